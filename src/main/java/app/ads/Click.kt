package app.ads

import android.view.View
import utils.setOnClickAction

/** The debounced click (utils.setOnClickAction) under the name the photo detail screen calls. */
fun View.click(action: (View) -> Unit) = setOnClickAction(action = action)

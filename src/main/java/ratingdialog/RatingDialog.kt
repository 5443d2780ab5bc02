/*
 * Inflates its layout in init and routes the rate and exit buttons to an optional Listener. With
 * no listener set, taps do nothing. The dialog never dismisses itself, so closing it is left to
 * the listener's owner.
 */
package ratingdialog

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.RatingBar
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R

/**
 * Rate dialog (layout rating_app_dialog): rate with 4-5 stars calls rating(), with 1-3 stars sendThank(),
 * with none nothing; the exit button calls later().
 */
class RatingDialog(context: Context) : Dialog(context) {
    interface Listener {
        fun rating()
        fun later()
        fun sendThank()
    }

    /**
     * JvmField exposes listener to Java callers as a plain field.
     */
    @JvmField
    var listener: Listener? = null

    init {
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = layoutInflater.inflate(R.layout.rating_app_dialog, null)
        setContentView(view)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)!!
        view.findViewById<View>(R.id.btnRate)!!.setOnClickListener {
            // Worked thresholds: 4 or 4.5 stars call rating(), 1 to 3.5 call sendThank(), and 0
            // calls nothing.
            if (ratingBar.rating >= 4) listener?.rating()
            else if (ratingBar.rating > 0) listener?.sendThank()
        }
        view.findViewById<View>(R.id.tvExit)!!.setOnClickListener { listener?.later() }
    }
}

@file:JvmName("ViewExtensions")

package extension

import android.widget.ImageView

/** Shows a drawable icon, e.g. from FileType.getFileIcon. */
fun loadIcon(image: ImageView, iconRes: Int) {
    image.setImageResource(iconRes)
}

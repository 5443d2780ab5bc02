package app.ads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R

/** View setters the data bindings call. */
object ViewBindingAdapters {
    private val TYPE_LABELS = intArrayOf(R.string.photo, R.string.video, R.string.audio, R.string.document)

    @JvmStatic
    fun loadImage(filePath: String?, image: ImageView) {
        Glide.with(image).load(filePath).into(image)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Label of the type with this FileType ordinal; other values leave the text as it is. */
    @JvmStatic
    fun setFileTypeText(textView: TextView, typeOrdinal: Int) {
        if (typeOrdinal in TYPE_LABELS.indices) textView.setText(TYPE_LABELS[typeOrdinal])
    }
}

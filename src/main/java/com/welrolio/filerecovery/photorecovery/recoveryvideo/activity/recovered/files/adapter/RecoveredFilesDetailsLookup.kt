/*
 * Turns a touch on the file list into the item details of the row beneath it.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.adapter

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter.isTouchInView

/** The file under a touch; a touch outside its check box also opens it. */
class RecoveredFilesDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        // A touch between rows, or on a holder of another type, yields null, and the selection
        // library ignores it.
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val holder = recyclerView.getChildViewHolder(child) as? RecoveredFileAdapter.ViewHolder ?: return null
        return holder.getItemDetails(!isTouchInView(e, holder.binding.checkBox))
    }
}

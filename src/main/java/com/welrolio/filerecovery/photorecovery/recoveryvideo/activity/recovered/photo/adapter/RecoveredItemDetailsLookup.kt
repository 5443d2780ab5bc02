package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

/** The photo under a touch; a touch outside its check box also opens it. */
internal class RecoveredItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val holder = recyclerView.getChildViewHolder(child) as? RecoveredAdapter.ViewHolder ?: return null
        return holder.getItemDetails(!isTouchInView(e, holder.binding.checkBox))
    }
}

/** Raw coordinates and the global visible rectangle share screen space. */
internal fun isTouchInView(e: MotionEvent, view: View): Boolean {
    val rect = Rect()
    view.getGlobalVisibleRect(rect)
    return rect.contains(e.rawX.toInt(), e.rawY.toInt())
}

/*
 * Tells the selection library which audio row a touch landed on and whether that touch should
 * start selection. getItemDetails finds the child view under the event. Only when that child's
 * holder is an AudioViewHolder with a checkboxSelect view does it ask the holder for details,
 * passing true only when the touch lies outside the checkbox's on-screen rectangle.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public AudioItemDetailsLookup(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    /**
     * Raw event coordinates and the global visible rectangle are both in screen space, so they can
     * be compared directly. The float coordinates are truncated to int before the containment
     * test.
     */
    private final boolean isTouchInView(MotionEvent motionEvent, View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
            AudioListAdapter.AudioViewHolder audioViewHolder = null;
            if (viewHolder instanceof AudioListAdapter.AudioViewHolder) {
                audioViewHolder = (AudioListAdapter.AudioViewHolder) viewHolder;
            }
            if (audioViewHolder != null) {
                CheckBox checkBox = audioViewHolder.itemView.findViewById(R.id.checkboxSelect);
                if (checkBox != null) {
                    return audioViewHolder.getItemDetails(!isTouchInView(motionEvent, checkBox));
                }
            }
        }
        // Returning null covers three cases: no child under the touch, a holder of another type,
        // or a row without the checkbox. In each case the library treats the touch as hitting no
        // item.
        return null;
    }
}

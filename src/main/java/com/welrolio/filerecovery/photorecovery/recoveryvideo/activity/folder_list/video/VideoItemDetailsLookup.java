/*
 * Tells the selection library which video row a touch falls on. getItemDetails finds the child
 * under the touch. For a video holder whose row has a checkbox, it returns the holder's details,
 * passing whether the touch missed the checkbox.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

/**
 * Maps a touch to the row under it; the details open the item only when the touch misses the
 * row's checkbox.
 */
public final class VideoItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public VideoItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private boolean isTouchInView(MotionEvent motionEvent, View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // getRawX and getRawY are used to match the global rect; the list-relative getX and getY
        // would not line up with it.
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent motionEvent) {
        // findChildViewUnder takes coordinates in the list's own space, which getX and getY give.
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null && recyclerView.getChildViewHolder(childView) instanceof VideoListAdapter.VideoViewHolder) {
            VideoListAdapter.VideoViewHolder viewHolder = (VideoListAdapter.VideoViewHolder) recyclerView.getChildViewHolder(childView);
            CheckBox checkBox = viewHolder.itemView.findViewById(R.id.checkBox);
            if (checkBox != null) {
                return viewHolder.getItemDetails(!isTouchInView(motionEvent, checkBox));
            }
        }
        // null when the touch is on empty space, on another holder type or on a row without a
        // checkbox, so no item is reported.
        return null;
    }
}

/*
 * Reports to the selection library which document row a touch hit and whether that touch should
 * start selection. getItemDetails finds the child under the event. Only for a DocViewHolder that
 * holds a checkBox view does it ask the holder for details, passing true when the touch falls
 * outside the checkbox's on-screen bounds.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public DocumentItemDetailsLookup(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    /**
     * Both the event's raw coordinates and the global visible rectangle are in screen space. The
     * raw floats are cast to int before contains is called.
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
        // This stays null unless every step finds its view, which tells the library that no item
        // lies under the touch.
        ItemDetailsLookup.ItemDetails<Long> itemDetails = null;
        if (childView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
            DocumentListAdapter.DocViewHolder docViewHolder = viewHolder instanceof DocumentListAdapter.DocViewHolder ? (DocumentListAdapter.DocViewHolder) viewHolder : null;
            if (docViewHolder != null) {
                CheckBox checkBox = docViewHolder.itemView.findViewById(R.id.checkBox);
                if (checkBox != null) {
                    itemDetails = docViewHolder.getItemDetails(!isTouchInView(motionEvent, checkBox));
                }
            }
        }
        return itemDetails;
    }
}

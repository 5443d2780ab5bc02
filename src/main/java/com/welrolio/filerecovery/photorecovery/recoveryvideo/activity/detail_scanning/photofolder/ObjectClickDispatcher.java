/*
 * Click listener that picks a static handler by an integer action type and casts the stored target
 * to match. Action 0 sends the click to PhotoFolderAdapter.handleItemClick.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.view.View;

public final class ObjectClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ObjectClickDispatcher(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // The target must be a PhotoFolderAdapter here, or the cast fails when the view is
                // clicked.
                PhotoFolderAdapter.handleItemClick((PhotoFolderAdapter) target, view);
                return;
            // Other values had targets outside this app (merged third-party code); they do nothing.
            default:
                return;
        }
    }
}

/*
 * Routes a view click to one of several static handlers, chosen by an integer action type fixed at
 * construction, and casts the stored activity to the type that handler expects.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.app.Activity;
import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final Activity activity;

    public ActivityClickDispatcher(Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 needs a PhotoFolderActivity and action 1 needs a VideoListActivity. Any other
        // value takes the last branch. If the activity has the wrong type, the cast throws
        // ClassCastException at click time, not at construction.
        switch (actionType) {
            case 0:
                PhotoFolderActivity.onBackClick((PhotoFolderActivity) activity, view);
                return;
            case 1:
                VideoListActivity.onSelectAllClick((VideoListActivity) activity, view);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) activity,
                        view);
                return;
        }
    }
}

/*
 * Routes a click by a mode fixed at construction: mode 0 closes an AudioListActivity, and any
 * other mode passes the clicked view to PlayVideoActivity.onInfoClick. Each branch casts the
 * stored activity, so its runtime type must match the mode.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity;

public final class ActivityClickRouter implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public ActivityClickRouter(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        // Mode 0 targets the audio list screen, any other mode the video player
        switch (mode) {
            case 0:
                ((AudioListActivity) baseActivity).finish();
                return;
            default:
                PlayVideoActivity.onInfoClick((PlayVideoActivity) baseActivity, view);
                return;
        }
    }
}

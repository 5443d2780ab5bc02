package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity;

import dialogs.RatingDialog;

/**
 * actionType selects the handler. target must match that case's type, otherwise the cast throws
 * ClassCastException.
 */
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
                PhotoFolderAdapter.handleItemClick((PhotoFolderAdapter) target, view);
                return;
            case 1:
                BeginScanActivity.handleClick((BeginScanActivity) target, view);
                return;
            // Calls later on the dialog's listener. A null listener throws NullPointerException.
            case 2:
                {
                    RatingDialog ratingDialog = (RatingDialog) target;
                    RatingDialog.Listener listener = ratingDialog.listener;
                    listener.later();
                    return;
                }
            // All other values go to a_2.c.
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target,
                        view);
                return;
        }
    }
}

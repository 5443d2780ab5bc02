/*
 * Single click listener class shared by several screens. The selector fixed at construction picks
 * which static handler gets the click, and the stored target is cast to that screen's type.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.fragments.dialog_rating.RatingAppDialog;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class ViewClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickRouter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

	@Override
    public final void onClick(View v) {
        int i = this.selector;
        Object obj = this.target;
        // The selector picks which handler receives the click
        switch (i) {
            // Each case casts target to its own type, so pairing a selector with the wrong target
            // throws ClassCastException on click, not at construction.
            case 0:
                DocumentFolderActivity.onNavigateBackClick((DocumentFolderActivity) obj, v);
                return;
            // Case 0 is this package's back navigation; cases 1 to 4 hand off to other screens and
            // a dialog.
            case 1:
                MainActivity.onRateClick((MainActivity) obj, v);
                return;
            case 2:
                PermissionActivity.onRequestPermissionClick((PermissionActivity) obj, v);
                return;
            case 3:
                RecoveredActivity.handleBackClick((RecoveredActivity) obj, v);
                return;
            case 4:
                RatingAppDialog.onViewClick((RatingAppDialog) obj, v);
                return;
            // Any selector outside 0 to 4, negative ones included, falls here and needs a
            // MaxNativeAd target.
            default:
                MaxNativeAdView.b((MaxNativeAd) obj, v);
                return;
        }
    }
}

/*
 * Click listener whose kind picks the action. Kind 0 turns off text tracks in the player controls.
 * Kinds 1 to 3 and every other kind forward the click to a screen's static handler with the stored
 * target. The target must match the type its kind casts to.
 */
package app.ui.anim;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailInformationActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.fragments.dialog_rating.RatingAppDialog;

public final class AutoTrackClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AutoTrackClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        androidx.media3.ui.b_2.i_2 textAdapter = (androidx.media3.ui.b_2.i_2) this.target;
        androidx.media3.ui.b_2 controls = textAdapter.this$0$;
        // The change runs only when a player is set and reports hasCommand(29); otherwise the
        // click does nothing and the popup stays open.
        if (controls.j0 != null && controls.j0.hasCommand(29)) {
          // Overrides of type 3 are cleared and text types are disabled in one rebuilt parameter
          // set. Only after that is the popup window m dismissed.
          controls.j0.setTrackParameters(
              controls.j0.getTrackParameters().buildUpon().clearOverridesOfType(3).disableTextType().build());
          controls.m.dismiss();
        }
        break;
      case 1:
        DocumentListActivity.onBackClick((DocumentListActivity) this.target, v);
        break;
      case 2:
        MainActivity.onCloseDrawerClick((MainActivity)target, v);
        break;
      case 3:
        VideoDetailInformationActivity.onViewClick((VideoDetailInformationActivity) this.target, v);
        break;
      // Any kind other than 0 to 3 reaches the rating dialog handler.
      default:
        RatingAppDialog.onViewClick((RatingAppDialog) this.target, v);
        break;
    }
  }
}

/*
 * Click listener keyed by kind: kind 0 restores automatic selection for track type 1 in the player
 * controls, and the other kinds hand the click to screen handlers or to y4_2.b. As in the sibling
 * listeners, the target must match the type its kind casts to.
 */
package app.ui.anim;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilescompleted.DeleteCompletedActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language.LanguageActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity;
import com.applovin.impl.y4_2;

public final class MenuClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public MenuClickHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        androidx.media3.ui.b_2.a_2 trackAdapter = (androidx.media3.ui.b_2.a_2) this.target;
        androidx.media3.ui.b_2 controls = trackAdapter.this$0$;
        // Requires a player that reports hasCommand(29); otherwise the click returns and nothing
        // changes.
        if (controls.j0 != null && controls.j0.hasCommand(29)) {
          controls.j0.setTrackParameters(
              controls.j0.getTrackParameters().buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
          controls.h.j[1] = controls.getResources().getString(R.string.exo_track_selection_auto);
          controls.m.dismiss();
          // Case 0 returns instead of breaking; the effect is the same because nothing follows the
          // switch.
          return;
        }
        return;
      case 1:
        DeleteCompletedActivity.onViewClick((DeleteCompletedActivity) this.target, v);
        break;
      case 2:
        LanguageActivity.onViewClick((LanguageActivity) this.target, v);
        break;
      case 3:
        PlayVideoActivity.onBackClick((PlayVideoActivity) this.target, v);
        break;
      default:
        y4_2.b((y4_2) this.target, v);
        break;
    }
  }
}

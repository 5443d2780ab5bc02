/*
 * Shares one click listener across several screens: the kind given at construction picks which
 * static handler receives the stored target and the clicked view. The target is kept as Object, so
 * each caller must pair a kind with a target of the matching type. Otherwise the cast in onClick
 * throws ClassCastException.
 */
package app.ui.anim;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoAdapter;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity;

public final class ActivityClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ActivityClickHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // Kinds 0 to 4 map to fixed handlers, and any other value, including a negative one, falls to
    // the default branch.
    switch (kind) {
      case 0:
        // Kind 0 passes only the target, not the clicked view.
        androidx.media3.ui.b_2.a((androidx.media3.ui.b_2)target);
        break;
      case 1:
        ControlsLayoutManager.handleClick((ControlsLayoutManager)target, v);
        break;
      case 2:
        VideoAdapter.VideoViewHolder.handleItemClick((VideoAdapter)target, v);
        break;
      case 3:
        IntroActivity.onNextClick((IntroActivity)target, v);
        break;
      case 4:
        ControlCenterActivity.onPermissionButtonClick((ControlCenterActivity)target, v);
        break;
      default:
        com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2)target, v);
        break;
    }
  }
}

/*
 * Applies one track choice from the controls' menu. It adds an override for the captured track
 * group with the option's b list, enables the track type reached through option.a.b.c, then calls
 * holder.c and closes the popup.
 */
package app.ui.anim;

import android.view.View;

import collect.FrozenList;

import media.MediaTrackGroup;
import media.PlaybackController;
import media.TrackOverride;

public final class TrackOverrideClickListener implements View.OnClickListener {
  public final androidx.media3.ui.b_2.k_2 holder;
  public final PlaybackController player;
  public final MediaTrackGroup overrideParams;
  public final androidx.media3.ui.b_2.j_2 option;

  public TrackOverrideClickListener(androidx.media3.ui.b_2.k_2 holder, PlaybackController player,
      MediaTrackGroup overrideParams, androidx.media3.ui.b_2.j_2 option) {
    this.holder = holder;
    this.player = player;
    this.overrideParams = overrideParams;
    this.option = option;
  }

  @Override
  public final void onClick(View v) {
    holder.getClass();
    // Without hasCommand(29) the click is ignored and the popup stays open.
    if (player.hasCommand(29)) {
      player.setTrackParameters(player.getTrackParameters().buildUpon().addOverride(new TrackOverride(overrideParams, FrozenList.copyOf(option.b))).enableTrackType(option.a.b.c).build());
      // holder.c is given option.c only after the new parameters are set, and the popup closes
      // last.
      holder.c(option.c);
      holder.this$0.m.dismiss();
    }
  }
}

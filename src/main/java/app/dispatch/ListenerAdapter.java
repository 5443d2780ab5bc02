/*
 * Adapter that implements several single-method callback interfaces and forwards each call to its
 * target, cast to the type that interface expects. The type field only matters in invoke and b,
 * where it picks between two branches. The other methods ignore it and always cast the target the
 * same way, so a caller must pair the constructor's target with the interface it will be used
 * through.
 */
package app.dispatch;

import android.os.Bundle;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity;
import com.applovin.impl.hc_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.vb_2;

import arch.Mapper;
import captions.CaptionEncoder;
import captions.CaptionGroup;
import captions.CaptionWriter;
import connector.DeferredConnector;
import listeners.BundleListener;
import player.MetadataInfo;
import player.PlayerEvents;
import util.Consumer;
import util.Listeners;

public final class ListenerAdapter implements Listeners.Event, Consumer, androidx.activity.result.b_2, hc_2.a_2, Mapper, vb_2.a_2, BundleListener {
  public final int type;

  public final Object target;

  public ListenerAdapter(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    CaptionWriter writer = (CaptionWriter)this.target;
    CaptionGroup group = (CaptionGroup)value;
    writer.getClass();
    // Each group is encoded and appended to samples. It is written out here only when no start
    // time is set or the group starts at or after it, so earlier groups are stored without being
    // written.
    long l = group.startTimeUs;
    writer.encoder.getClass();
    byte[] arrayOfByte = CaptionEncoder.encode(group.cues, group.durationUs);
    CaptionWriter.Sample sample = new CaptionWriter.Sample(l, arrayOfByte);
    writer.samples.add(sample);
    // -9223372036854775807L means no start time is set
    if (writer.startTimeUs == -9223372036854775807L || group.startTimeUs >= writer.startTimeUs)
      writer.writeSample(sample);
  }

  @Override
  public final Object apply(Object input) {
    return AppLovinNativeAdImpl.c((AppLovinNativeAdImpl)this.target, (tl)input);
  }

  @Override
  public final Object a() {
    return vb_2.d_2.c((vb_2.a_2)this.target);
  }

  @Override
  public final void invoke(Object listener) {
    switch (this.type) {
      case 0:
        ((PlayerEvents.Listener)listener).onMediaMetadataChanged((MetadataInfo)this.target);
        return;
      default:
        ((PlayerEvents.Listener)listener).onMediaMetadataChanged(((PlayerCore.ComponentListener)this.target).outer.metadata);
        return;
    }
  }

  @Override
  public final void a(Object value) {
    com.applovin.impl.r0_2.d0((com.applovin.impl.s0_2.a_2)this.target, (com.applovin.impl.s0_2)value);
  }

  @Override
  public final void b(Object result) {
    switch (this.type) {
      case 3:
        VideoFolderActivity.onPermissionResult((VideoFolderActivity)this.target, (androidx.activity.result.a_2)result);
        return;
      default:
        PermissionActivity.onStoragePermissionResult((PermissionActivity)this.target, (androidx.activity.result.a_2)result);
        return;
    }
  }

  @Override
  public final void onSaveState(Bundle bundle) {
    ((DeferredConnector)this.target).bundleListener.onSaveState(bundle);
  }
}

/*
 * Declares the member-injection method that Hilt_RecoveringActivity calls on its generated
 * component.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering;

public interface RecoveringActivity_GeneratedInjector {
  void injectRecoveringActivity(RecoveringActivity recoveringActivity);
}

/*
 * Lets Hilt_IntroActivity.inject pass an IntroActivity to its component for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}

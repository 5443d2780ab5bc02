/*
 * Lets Hilt_FragmentIntro.inject pass a FragmentIntro to its component for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro;

public interface FragmentIntro_GeneratedInjector {
  void injectFragmentIntro(FragmentIntro fragmentIntro);
}

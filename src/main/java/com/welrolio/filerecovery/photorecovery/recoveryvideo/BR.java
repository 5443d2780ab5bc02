/*
 * Integer ids for data-binding variables, passed to setVariable and notifyPropertyChanged; for
 * example, VideoListBinding accepts only viewModel, which is 8, and _all is 0.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo;

public class BR {
  public static final int _all = 0;

  public static final int document = 1;

  public static final int image = 2;

  public static final int imageResId = 3;

  public static final int item = 4;

  public static final int labelText = 5;

  public static final int valueText = 6;

  public static final int video = 7;

  public static final int viewModel = 8;

  public static final int vm = 9;
}

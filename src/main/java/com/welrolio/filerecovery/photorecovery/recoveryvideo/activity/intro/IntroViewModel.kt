/*
 * An empty view model; FragmentIntro's base takes it as its view-model type.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class IntroViewModel(application: Application) : AndroidViewModel(application)

/*
 * A view model with no state or logic beyond the application reference that AndroidViewModel
 * keeps.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class RecoveryFailedViewModel(application: Application) : AndroidViewModel(application)

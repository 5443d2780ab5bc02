/*
 * Shows the progress screen for deleting the files whose integer ids come in the launching intent,
 * then opens the completed screen once the view model reports success. launch() packs the ids into
 * an IntArray extra. initData binds the view model, hands it the ids and collects its events while
 * the activity is at least STARTED. On a success event, a remote flag picks between loading a
 * native ad, whose two callbacks both lead to the completed screen, and opening that screen
 * straight away. A close event just finishes the activity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess

import app.di.DeleteSuccessNativeAdClearer
import app.di.DeleteSuccessNativeAdSetter
import app.ads.getPhotoRecoveryFlag
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilescompleted.DeleteCompletedActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDeleteFilesProcessBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteFilesProcessActivity :
    Hilt_DeleteFilesProcessActivity<ActivityDeleteFilesProcessBinding>() {
    /**
     * Assigned at the start of initData, so reading it before then throws.
     */
    private lateinit var viewModel: DeleteFilesProcessViewModel

    override fun getLayoutId(): Int = R.layout.activity_delete_files_process

    override fun initData() {
        viewModel = ViewModelProvider(this)[DeleteFilesProcessViewModel::class.java]

        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel

        // Without the extra, deleteFiles is never called. The ids arrive as an IntArray, the form
        // launch() writes, and are turned back into a List here.
        intent.getIntArrayExtra(KEY_ID_LIST)?.let { idList ->
            viewModel.deleteFiles(idList.toList())
        }

        // Collection stops when the activity drops below STARTED and restarts on each return, so
        // no event is handled while the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: DeleteFilesProcessViewModel.Event) {
        when (event) {
            is DeleteFilesProcessViewModel.Event.OnDeleteSuccess -> {
                // When the flag is off, the completed screen opens at once with no ad step.
                if (getPhotoRecoveryFlag("native_delete_success")) {
                    val app = App.instance
                    val openCompleted = { DeleteCompletedActivity.launch(this) }
                    // Both ad callbacks get the same continuation to the completed screen
                    app.deleteSuccessAd?.load(
                        DeleteSuccessNativeAdSetter(app, openCompleted),
                        DeleteSuccessNativeAdClearer(app, openCompleted),
                    )
                } else {
                    DeleteCompletedActivity.launch(this)
                }
            }

            is DeleteFilesProcessViewModel.Event.OnCloseClicked -> {
                finish()
            }
        }
    }

    companion object {
        private const val KEY_ID_LIST = "KEY_ID_LIST"

        /**
         * The list is converted to an IntArray here because that is the form initData reads back
         * with getIntArrayExtra.
         */
        fun launch(
            context: Context,
            ids: List<Int>,
        ) {
            val intent = Intent(context, DeleteFilesProcessActivity::class.java)
            intent.putExtra(KEY_ID_LIST, ids.toIntArray())
            context.startActivity(intent)
        }
    }
}

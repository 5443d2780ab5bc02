/*
 * Runs recovery of the file paths passed in its intent and shows progress. initData creates
 * RecoveringViewModel, binds it to the layout, collects its events while the screen is started,
 * sends back to the view model, and then calls recoverFiles. Events update an "n/total" counter,
 * open the stop dialog, or, on RecoverDone, move to the failure or success screen. The success
 * screen may open only after a native ad load when getPhotoRecoveryFlag returns true for
 * "native_recovery_success".
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.getPhotoRecoveryFlag
import app.databinding.ConfirmDialogBinding
import app.databinding.RecoveringStatusBinding
import app.di.RecoverySuccessNativeAdClearer
import app.di.RecoverySuccessNativeAdSetter
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed.RecoveryFailedActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.success.RecoverySuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import enums.FileType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveringActivity : Hilt_RecoveringActivity<RecoveringStatusBinding>() {
    private lateinit var viewModel: RecoveringViewModel

    override fun getLayoutId(): Int = R.layout.activity_recovering

    override fun initData() {
        // ViewModelProvider(this) uses the default factory from the Hilt base.
        viewModel = ViewModelProvider(this)[RecoveringViewModel::class.java]
        // The layout needs a lifecycle owner so LiveData bound in it updates the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Applies the bindings now rather than on the next frame.
        binding.executePendingBindings()

        lifecycleScope.launch {
            // Collection pauses when the activity stops and starts again when it is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not close the screen directly. It is handed to
                // viewModel.toolbarAction.
                viewModel.toolbarAction()
            }
        })

        // A missing extra gives an empty list, which is still passed to recoverFiles.
        val paths = intent.getStringArrayListExtra(KEY_PATHS) ?: arrayListOf()
        // The extra is used as an index into FileType.entries. It defaults to PHOTO when absent,
        // so it must be an ordinal that launch callers pass.
        val fileType = FileType.entries[intent.getIntExtra(KEY_FILE_TYPE, FileType.PHOTO.ordinal)]
        viewModel.recoverFiles(paths, fileType)
    }

    private fun handleEvent(event: RecoveringViewModel.Event) {
        when (event) {
            is RecoveringViewModel.Event.UpdateRecovered -> {
                // For example, number 3 and totalFiles 10 show "3/10".
                binding.statusText.text = "${event.number}/${event.totalFiles}"
            }

            is RecoveringViewModel.Event.ToolbarOnClick -> showStopDialog()

            is RecoveringViewModel.Event.RecoverDone -> {
                // An error takes priority over the ad branch, even if some files were recovered.
                if (event.isErrorOccurred) {
                    RecoveryFailedActivity.launch(this)
                    finish()
                } else if (getPhotoRecoveryFlag("native_recovery_success")) {
                    val app = App.instance
                    // Opening the success screen with totalSize and finishing this one are wrapped
                    // in a single lambda.
                    val openSuccess = {
                        RecoverySuccessActivity.launch(this, event.totalSize)
                        finish()
                    }
                    // The same openSuccess lambda goes to both RecoverySuccessNativeAdSetter and
                    // RecoverySuccessNativeAdClearer. When App holds no recoverySuccessAd, the ?.
                    // call skips load and neither is handed over.
                    app.recoverySuccessAd?.load(
                        RecoverySuccessNativeAdSetter(app, openSuccess),
                        RecoverySuccessNativeAdClearer(app, openSuccess),
                    )
                } else {
                    RecoverySuccessActivity.launch(this, event.totalSize)
                    finish()
                }
            }
        }
    }

    private fun showStopDialog() {
        val dialog = Dialog(this)
        val dialogBinding: ConfirmDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_recovery, null, false)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.yesButton.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before stopping, and finish is passed as the callback that
            // stopRecover runs.
            viewModel.stopRecover { finish() }
        }
        dialogBinding.noButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        /**
         * The extra keys are private, so launch is the only way shown to build a matching intent.
         */
        private const val KEY_PATHS = "KEY_PATHS"
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        fun launch(context: Context, paths: List<String>, fileTypeOrdinal: Int) {
            val intent = Intent(context, RecoveringActivity::class.java)
            // The list is copied into an ArrayList because putStringArrayListExtra takes that
            // type.
            intent.putStringArrayListExtra(KEY_PATHS, ArrayList(paths))
            // The file type travels as its ordinal, and initData maps it back through
            // FileType.entries.
            intent.putExtra(KEY_FILE_TYPE, fileTypeOrdinal)
            context.startActivity(intent)
        }
    }
}

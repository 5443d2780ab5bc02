/*
 * Home screen with an optional banner, a side drawer and one button per recovery category, which
 * also decides when to ask for a store rating. Button taps call HomeViewModel, which answers
 * through its onEvent stream. handleEvent then checks storage access and opens either the target
 * screen or ControlCenterActivity. Rating state lives in the private "data" preferences: "rated"
 * stops every prompt, while "counts" and "counts_home" are visit counters read with a default of
 * 1. viewModel is assigned only in initData, so initData has to run before onResume or any click
 * handler reads it.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language.LanguageActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBinding
import ratingdialog.RatingDialog
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import utils.setOnClickAction

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeBinding>() {

    /**
     * Lateinit, so reading it before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Becomes true on every onPause and is never set back in this class, so after the first pause
     * each onResume offers the dialog until "rated" is stored.
     */
    var isShowRate: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun initData() {

        // The banner is only requested when the "banner_home" flag is on. Both lambdas passed to
        // loadBannerAd hide the shimmer placeholder, so it goes away whichever one is called.
        if (getPhotoRecoveryFlag("banner_home")) {
            loadBannerAd(
                1,
                binding.frameBanner,
                {
                    binding.shimmerBanner.root.visibility = View.GONE
                }, {
                    binding.shimmerBanner.root.visibility = View.GONE
                })
        }

        // ViewModelProvider scopes the HomeViewModel to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // The lifecycle owner lets LiveData bound in the layout update views, and
        // executePendingBindings applies the bindings now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        if (intent.getStringExtra("open") != null) {
            if (intent.getStringExtra("open") == "success") {
                // Prompt for a rating on selected visits, otherwise count this visit
                val count = getSharedPreferences("data", MODE_PRIVATE).getInt("counts_home", 1)
                // A prompt appears only when not yet rated and the counter is 2, 4 or 6. For
                // example, with counts_home at 3 the counter becomes 4 and nothing shows. The next
                // success visit finds 4 and opens the dialog, and later() moves it to 5. Past 6,
                // success visits never prompt again.
                if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false) || (count != 2 && count != 4 && count != 6)) {
                    val prefs = getSharedPreferences("data", MODE_PRIVATE)
                    val editor = prefs.edit()
                    // This reads the same key as count again, and again falls back to 1 when it is
                    // absent.
                    editor.putInt("counts_home", prefs.getInt("counts_home", 1) + 1)
                    editor.apply()
                } else {
                    showDialogRate(false)
                }
            }
        }

        // repeatOnLifecycle starts collecting each time the activity reaches STARTED and cancels
        // when it drops below, so no event is handled while the activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }

        binding.buttonMenu.setOnClickListener { onMenuClick(it) }
        binding.navHeader.btnReturnToHome.setOnClickListener { onCloseDrawerClick(it) }
        binding.navHeader.btnRate.setOnClickListener { onRateClick(it) }
        binding.navHeader.btnShare.setOnClickListener { onShareClick(it) }
        binding.navHeader.btnLanguage.setOnClickListener { onLanguageClick(it) }
        binding.navHeader.btnPolicy.setOnClickListener { onPolicyClick(it) }
        binding.navHeader.btnStorageDetail.setOnClickListener { onStorageClick(it) }
        binding.btnRestoreAudio.setOnClickAction {
            viewModel.openAudioList()
        }
        binding.btnRestorePhoto.setOnClickAction {
            viewModel.openPhotoList()
        }
        binding.btnRestoreVideo.setOnClickAction {
            viewModel.openVideoList()
        }
        binding.btnRestoreOtherFile.setOnClickAction {
            viewModel.openDocumentList()
        }
        binding.btnRecoveredFiles.setOnClickAction {
            viewModel.openRecoveredList()
        }

        // "counts" is raised on exit, either by a back press when rated or by later() in the exit
        // dialog. So while unrated, every launch after the first exit opens the dialog at once:
        // after one exit the counter is 2, which is greater than 1.
        val count = getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)

        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false) && count > 1) {
            showDialogRate(false)
        }

    }

    /**
     * Turns each HomeViewModel event into navigation. Three branches repeat the same
     * storage-access test before opening their screen.
     */
    private fun handleEvent(event: HomeViewModel.Event) {
        when (event) {
            is HomeViewModel.Event.GoToBeginScan -> {
                // On R and above, all-files access is required. Below R, both storage permission
                // strings must be granted. Without access, the permission screen opens
                // instead of the target.
                val hasStorageAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }
                if (hasStorageAccess) {
                    // The ordinal carried by the event is passed through unchanged to
                    // BeginScanActivity.
                    BeginScanActivity.launch(this, event.fileTypeOrdinal)
                } else {
                    ControlCenterActivity.launch(this)
                }
            }

            is HomeViewModel.Event.OnScanRecoveredFilesSuccess -> {

            }
            is HomeViewModel.Event.GoToMenuScreen -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            is HomeViewModel.Event.GoToRecoveredList -> {
                // This is the same access test as for scans. Without access, the permission screen
                // opens instead of the recovered list.
                val hasStorageAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }
                if (hasStorageAccess) {
                    RecoveredActivity.launch(this)
                } else {
                    ControlCenterActivity.launch(this)
                }
            }
            is HomeViewModel.Event.GoToStorageDetail -> {
                // The storage detail screen is gated the same way.
                val hasStorageAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }
                if (hasStorageAccess) {
                    StorageDetailActivity.launch(this)
                } else {
                    ControlCenterActivity.launch(this)
                }
            }
        }
    }

    private fun onRateClick(view: View) {
        closeDrawer()
        showDialogRate(false)
    }


    /**
     * Toggles the start drawer: it opens when closed and closes when open.
     */
    private fun onMenuClick(view: View) {
        val isDrawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        if (!isDrawerOpen) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }


    private fun onCloseDrawerClick(view: View) {
        closeDrawer()
    }

    private fun onShareClick(view: View) {
        closeDrawer()
        shareApp()
    }

    /**
     * The extra carries open_from_setting = true. finish() removes this instance, so leaving the
     * language screen does not return to it.
     */
    private fun onLanguageClick(view: View) {
        closeDrawer()
        val intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra("open_from_setting", true)
        startActivity(intent)
        finish()
    }

    private fun onPolicyClick(view: View) {
        closeDrawer()
        // Opens the policy page in whichever app handles ACTION_VIEW for that URI.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"))
        startActivity(intent)
    }

    private fun onStorageClick(view: View) {
        closeDrawer()
        viewModel.openStorageDetail()
    }

     fun rateInStore() {
        // The market scheme targets the store app directly. NO_HISTORY keeps it out of the history
        // stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * isExit comes from onBackPressed as true, and then declining finishes the screen while
     * thanking ends the whole app. With false, the user stays on the home screen. Both paths store
     * "rated" when the user rates or thanks.
     */
    private fun showDialogRate(isExit: Boolean) {
        val ratingDialog = RatingDialog(this)
        ratingDialog.listener = object : RatingDialog.Listener {
            override fun rating() {
                // commit writes synchronously, so "rated" is stored before the store intent takes
                // the user away.
                getSharedPreferences("data", MODE_PRIVATE).edit().putBoolean("rated", true).commit()
                ratingDialog.dismiss()
                rateInStore()
            }

            override fun later() {
                if (isExit) {
                    ratingDialog.dismiss()
                    val prefs = getSharedPreferences("data", MODE_PRIVATE)
                    val editor = prefs.edit()
                    // The exit path raises "counts", the counter initData checks. The non-exit
                    // path below raises "counts_home" instead.
                    editor.putInt("counts", prefs.getInt("counts", 1) + 1)
                    editor.commit()
                    finish()
                } else {
                    ratingDialog.dismiss()
                    val prefs = getSharedPreferences("data", MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putInt("counts_home", prefs.getInt("counts_home", 1) + 1)
                    editor.apply()
                }
            }

            override fun sendThank() {
                if (isExit) {
                    getSharedPreferences("data", MODE_PRIVATE).edit().putBoolean("rated", true).commit()
                    ratingDialog.dismiss()
                    Toast.makeText(
                        this@MainActivity,
                        this@MainActivity.getString(R.string.string_thank_for_rate),
                        Toast.LENGTH_SHORT
                    ).show()
                    // finishAffinity closes every activity in this task, and exitProcess then
                    // stops the process itself.
                    finishAffinity()
                    exitProcess(1)
                } else {
                    getSharedPreferences("data", MODE_PRIVATE).edit().putBoolean("rated", true).commit()
                    ratingDialog.dismiss()
                    Toast.makeText(
                        this@MainActivity,
                        this@MainActivity.getString(R.string.string_thank_for_rate),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // show() throws BadTokenException when the activity's window token is no longer valid, for
        // example while it is finishing. The exception is only logged and no dialog appears.
        try {
            ratingDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

        ratingDialog.setOnDismissListener { }
    }

     fun closeDrawer() {
        val isDrawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        if (isDrawerOpen) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * An unrated user gets the exit version of the dialog instead of leaving right away. Only a
     * rated user has the exit counted here and goes back normally.
     */
    override fun onBackPressed() {
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            showDialogRate(true)
        } else {
            val prefs = getSharedPreferences("data", MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("counts", prefs.getInt("counts", 1) + 1)
            editor.commit()
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        isShowRate = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the recovered-files scan each time the screen comes back to the foreground.
        // isShowRate is still false on the first resume after creation, so that resume does not
        // prompt here.
        viewModel.scanRecoveredFiles()
        if (isShowRate && !getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            showDialogRate(false)
        }
    }

    companion object {
        fun launch(context: Context) {
            with(context) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }

        /**
         * CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity in the task, closing the
         * screens above it, instead of creating a new one. context must be an Activity, or the
         * cast below throws ClassCastException.
         */
        fun launchBack(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            (context as Activity).run {
                // Called right after startActivity so no transition animation plays.
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

}

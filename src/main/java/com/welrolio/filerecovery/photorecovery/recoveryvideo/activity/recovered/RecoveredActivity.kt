/*
 * Shows recovered items in a four-page tab pager (photos, videos, audio, documents) and routes
 * user actions to RecoveredViewModel. initData builds the pager, starts two collectors, and wires
 * the buttons. One collector hides the loading view on a scan-success event; the other shows or
 * hides the delete text from a title on ScanEventBus. Tab selection is listened to only between
 * onResume and onPause, and onResume also asks the view model to reload its data.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import app.databinding.ActivityRecoveredBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.RecoveredFilesFragment
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.RecoveredPhotoFragment
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.RecoveredVideoFragment
import enums.FileType
import eventbus.ScanEvent
import eventbus.ScanEventBus
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveredActivity : Hilt_RecoveredActivity<ActivityRecoveredBinding>() {

    /**
     * Page order is 0 photo, 1 video, 2 audio, 3 documents. The view model gets these indexes from
     * tab positions and from the current pager item.
     */
    lateinit var pagerAdapter: PagerAdapter
    private lateinit var viewModel: RecoveredViewModel

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, RecoveredActivity::class.java))
        }
    }

    /**
     * Only OnScanDataSuccess has an effect here; every other event is ignored.
     */
    private fun handleEvent(event: RecoveredViewModel.Event) {
        when (event) {
            is RecoveredViewModel.Event.OnScanDataSuccess -> {
                binding.loadingView.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recovered
    }

    override fun initData() {
        // The banner loads only when this flag is true. Both callbacks passed in hide the shimmer
        // placeholder.
        if (getPhotoRecoveryFlag("banner_recovered")) {
            loadBannerAd(
                4,
                binding.frameBanner,
                {
                    binding.shimmerBanner.root.visibility = View.GONE
                }, {
                    binding.shimmerBanner.root.visibility = View.GONE
                }
            )
        }
        // viewModel is lateinit, so the collectors, click listeners and onResume's fetchData call
        // depend on this assignment running first.
        viewModel = ViewModelProvider(this)[RecoveredViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.onBindingReady()

        pagerAdapter = PagerAdapter(supportFragmentManager)

        // Pages of the ViewPager
        with(pagerAdapter) {
            addFragment(RecoveredPhotoFragment.create(), getString(R.string.photo))
            addFragment(RecoveredVideoFragment.create(), getString(R.string.video))
            // Audio and documents share one fragment class and are told apart by the FileType
            // ordinal.
            addFragment(
                RecoveredFilesFragment.create(FileType.AUDIO.ordinal),
                getString(R.string.audio)
            )
            addFragment(
                RecoveredFilesFragment.create(FileType.DOCUMENTS.ordinal),
                getString(R.string.document)
            )
        }

        with(binding.viewPager) {
            // Setting the limit to the page count (four) keeps every page retained rather than
            // recreated when switching tabs.
            offscreenPageLimit = pagerAdapter.count
            adapter = pagerAdapter
        }

        // Tabs are built from the pager, so they follow the same order as the pages added above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start, so events emitted
            // while stopped are not handled by this collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops unfinished handling of an older title when a newer one
                // arrives. An empty title hides the delete text.
                ScanEventBus.events
                    .filterIsInstance<ScanEvent.ReceiveDeleteTitle>()
                    .collectLatest { event ->
                        binding.textDeleteFiles.text = event.title
                        binding.textDeleteFiles.isVisible = event.title.isNotEmpty()
                    }
            }
        }


        binding.backButton.setOnClickListener {
            MainActivity.launchBack(this)
            finish()
        }
        binding.textDeleteFiles.setOnClickListener {
            // Passes the visible page index (0–3), so the delete action targets the type shown in
            // the current tab.
            viewModel.onDeleteButtonClicked(binding.viewPager.currentItem)
        }

    }

    /**
     * Removing the listener here pairs with adding it in onResume, so repeated pause and resume
     * cycles never register it twice.
     */
    override fun onPause() {
        super.onPause()
        binding.tabLayout.removeOnTabSelectedListener(onTabChangedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.addOnTabSelectedListener(onTabChangedListener)
        // Data is fetched again on every resume, not only at creation.
        viewModel.fetchData()
    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Runs for taps and swipes alike (the pager has already moved when this listener runs).
            run {
                // Sets the app-wide resetSelection flag on each tab change, before the view model
                // learns the new position.
                App.instance.resetSelection.value = true
                // Update ViewModel's current tab
                viewModel.updateCurrentTab(tab.position)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }
}

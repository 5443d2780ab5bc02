/*
 * Fills one intro page's binding from the IntroPage ordinal stored in its arguments, looking up
 * the image, title and description in three parallel resource arrays. Build it with newInstance,
 * since initData needs that argument.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro

import android.os.Bundle
import app.databinding.FragmentIntroBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * One intro page: image, title and description of the page given in the arguments.
 */
@AndroidEntryPoint
class FragmentIntro : Hilt_FragmentIntro<FragmentIntroBinding, IntroViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_intro

    override fun initData() {
        // requireArguments fails when the fragment was built without newInstance. The stored
        // ordinal maps back to its constant, e.g. 1 gives SECOND.
        val page = ViewPagerSlideAdapter.IntroPage.values()[requireArguments().getInt(KEY_PAGE)]
        binding.setImageResId(IMAGES[page.ordinal])
        binding.setLabelText(getString(TITLES[page.ordinal]))
        binding.setValueText(getString(DESCRIPTIONS[page.ordinal]))
        binding.executePendingBindings()
    }

    companion object {
        private const val KEY_PAGE = "KEY_PAGE"
        /**
         * These arrays are indexed by ordinal, so each must keep IntroPage's order and size:
         * SECOND maps to ph_video, intro_title_2 and intro_desc_2.
         */
        private val IMAGES = intArrayOf(R.drawable.ph_photo, R.drawable.ph_video, R.drawable.ph_success)
        private val TITLES = intArrayOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3)
        private val DESCRIPTIONS = intArrayOf(R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3)

        fun newInstance(page: ViewPagerSlideAdapter.IntroPage): FragmentIntro {
            val fragment = FragmentIntro()
            fragment.arguments = Bundle().apply { putInt(KEY_PAGE, page.ordinal) }
            return fragment
        }
    }
}

/*
 * Gives ViewPager2 one FragmentIntro per IntroPage constant; the page at position n shows the
 * constant with ordinal n.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerSlideAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    enum class IntroPage { FIRST, SECOND, THIRD }

    override fun getItemCount(): Int = IntroPage.values().size

    /**
     * Positions run from zero to itemCount minus one, so each one indexes an existing constant.
     */
    override fun createFragment(position: Int): Fragment = FragmentIntro.newInstance(IntroPage.values()[position])
}

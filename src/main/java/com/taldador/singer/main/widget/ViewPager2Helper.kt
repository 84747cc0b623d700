/*
 * Forwards each page-change callback of a ViewPager2 to a MagicIndicator, so the indicator follows
 * both scrolling and selection.
 */
package com.taldador.singer.main.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Makes a MagicIndicator follow a ViewPager2, as ViewPagerHelper does for a ViewPager.
 */
object ViewPager2Helper {
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
        // Moves the indicator to the page shown at bind time. For example, a pager already on page
        // 2 starts with indicator tab 2 selected, without waiting for a page change.
        indicator.onPageSelected(pager.currentItem)
    }
}

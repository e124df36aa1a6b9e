/*
 * Keeps the dot row in llDots in step with the selected page by passing each selection to the
 * adapter's addBottomDots. The scroll callbacks do nothing.
 */
package com.melbera.view.home

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

import java.util.ArrayList

class ViewProfilePagerAdapterInstantiateItemClosure9(private val list: ArrayList<String>,private val adapter: ViewProfilePagerAdapter, private val llDots: LinearLayout) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // With one entry or none, the dots are not redrawn and llDots stays as it was.
        if (list.size > 1) adapter.addBottomDots(position, list, llDots)
    }
}

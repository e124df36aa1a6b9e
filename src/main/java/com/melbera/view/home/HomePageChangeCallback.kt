package com.melbera.view.home

import androidx.viewpager2.widget.ViewPager2

/**
 * Page change callback of the matches pager in [HomeFragment]; the pager only moves when the
 * fragment moves it (user input is off), so the defaults of [ViewPager2.OnPageChangeCallback] serve.
 */
class HomePageChangeCallback(val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback()

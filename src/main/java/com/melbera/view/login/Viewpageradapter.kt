/*
 * Supplies a ViewPager with one page per image resource, inflating customviewpagerswipe and
 * setting its ImageView to images[position]. Pages are added to and removed from the container
 * directly, and isViewFromObject matches the returned page itself, which must be a LinearLayout.
 */
package com.melbera.view.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.melbera.R

class Viewpageradapter(private val context: Context, private val images: Array<Int>) : PagerAdapter() {

    lateinit var layoutInflater: LayoutInflater
    private var currentPosition = 0

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // currentPosition wraps to 0 after the last index and rises by one for each page, but the
        // image shown comes from position, not from it.
        if (currentPosition > images.size - 1)
            currentPosition = 0

        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View =layoutInflater.inflate(R.layout.customviewpagerswipe, container, false)
        view.findViewById<ImageView>(R.id.image).setImageResource(images[position])
        currentPosition++
        container.addView(view)
        return view
    }

    /**
     * Removing the view at "position"
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}

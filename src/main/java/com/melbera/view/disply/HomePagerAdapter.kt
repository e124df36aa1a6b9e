/*
 * Shows a swipeable set of images, one page per string in the list, with each string passed to the
 * shared image loader to fill an inflated image layout. The pager asks for the count, creates
 * pages on demand and removes them when they leave its window. The inflated page view itself is
 * the page key, so the identity check only has to compare it with the view.
 */
package com.melbera.view.disply

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.util.MmatchApplication

class HomePagerAdapter constructor(activity: FragmentActivity?, private val mValues: List<String>) : PagerAdapter() {
    internal lateinit var context: Context
    var activity: FragmentActivity? = null
    internal var layoutInflater: LayoutInflater

    init {
        layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.activity = activity
    }

    override fun getCount(): Int {
        return mValues.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.item_image, container, false)
        val value: String = mValues[position]
        val imageView = view.findViewById<View>(R.id.prof_img) as ImageView
        ConstantsNew.loadGlideImage(MmatchApplication.getContext(), imageView, value, 0, 0, null, "")
        (container as ViewPager).addView(view, 0)
        // The view added to the container is returned as the key that isViewFromObject and
        // destroyItem later receive.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

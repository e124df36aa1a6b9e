/*
 * Supplies pages to a ViewPager in one of two modes chosen by pageFrom. Mode 1 builds each page
 * from package features stored under the PACKAGEFEATURES key, and mode 2 builds them from the
 * TITLE, CONTENT and IMAGES lists passed to the constructor. For each position, instantiateItem
 * inflates a layout, maps that page's image key to a drawable and fills its text. The drawable is
 * picked by the stored MMGENDER value, and the finished view is added to the container.
 * destroyItem removes the view again once the pager lets it go.
 */
package com.melbera.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.PackagesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication

class MenupagerAdapter(
    private var context: Context?,
    private var pageFrom: Int = 1,features: PackagesListParser.PackageFeatures? = null) : PagerAdapter() {

    private var currentPosition: Int = 0
    lateinit var layoutInflater: LayoutInflater
    val payBenifitsTitle: ArrayList<String> by lazy { ArrayList<String>() }
    val payBenifitsText: ArrayList<String> by lazy { ArrayList<String>() }
    val imgTint: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Read from preferences once, on the first page built, so later changes to MMGENDER are not
     * seen by this adapter. An empty value selects the first drawable of each gendered pair below.
     */
    private val gender:String by lazy {
        StoreSharedPrefData.INSTANCE.getPref("MMGENDER","",MmatchApplication.getContext()) as String
    }
    private val exceptionTrack = ExceptionTrack.getInstance()

    /**
     * Loaded once at construction, this drives both the page count and the content of every mode-1
     * page.
     */
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures? = ConstantsNew.getObjectPref(
        SingleLoginParserNew.PackageFeatures::class.java,
        "PACKAGEFEATURES")


    /**
     * Only mode 2 copies the constructor features, so in mode 1 these three lists stay empty.
     */
    init {
        if (pageFrom == 2){
            features?.TITLE?.let { payBenifitsTitle.addAll(it) }
            features?.CONTENT?.let { payBenifitsText.addAll(it) }
            features?.IMAGES?.let {imgTint.addAll(it)  }
        }

    }

    /**
     * Pages are the inflated layout roots, so each must be a RelativeLayout or this cast throws.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as RelativeLayout
    }

    /**
     * Same RelativeLayout assumption as isViewFromObject, applied to a page the pager no longer
     * keeps.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as RelativeLayout)
    }

    override fun getCount():
            Int {
        // For example, in mode 1 an IMAGES list of 5 keys gives 5 pages, and a null IMAGES gives
        // 7. Any exception is logged and also yields 7.
        return try {
            if (pageFrom==2) {
                payBenifitsTitle.size
            }
            else if (PACKAGEFEATURES?.IMAGES != null ) PACKAGEFEATURES?.IMAGES?.size!! else 7
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
            7
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // In mode 1 the title list is empty, so size - 1 is -1, and this resets currentPosition to
        // 0 on every call.
        if (currentPosition > payBenifitsTitle.size - 1) {
            currentPosition = 0
        }
        // Any pageFrom other than 1 or 2 falls through to the final else and throws a
        // NullPointerException.
        if (pageFrom==1)
        {
        // A null context makes this cast throw, so the adapter needs a live context whenever pages
        // are built.
        layoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view: View =
            layoutInflater.inflate(R.layout.menuswipe_item, container, false)


       // A null IMAGES, where getCount falls back to 7 pages, matches no branch and leaves the
       // layout's default image; so does an unlisted key. A non-null IMAGES needs an entry at this
       // position.
       when (PACKAGEFEATURES?.IMAGES?.get(position)) {
           "swipes" ->{if (gender == "")
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(
                   R.drawable.female_promoimg)
           else
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(
                   R.drawable.female_swipeimg)
           }
           "filters" ->  view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(R.drawable.premium_filterimg)

           "viewed" -> { if (gender == "")
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(R.drawable.men_viewedprofile)
           else
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(
                   R.drawable.female_viewedimg)
           }
           "superchat" -> view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(R.drawable.superchat_img)
           "premium" ->  { if (gender == "")
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(
                   R.drawable.men_premium_lookimg)
           else
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(
                   R.drawable.female_premiumimg)
           }
           "liked" -> { if (gender == "")
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(R.drawable.men_likedyourprofile)
           else
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(R.drawable.female_likedimg) }
           "skipped" -> {if (gender == "")
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(R.drawable.men_skipped_profileimg)
           else
               view.findViewById<ImageView>(R.id.menu_swipeimges).setImageResource(
                   R.drawable.female_skippedimg)
           }

       }
        // Without a TITLE list the text keeps its layout value. With one, the list needs an entry
        // for every position getCount allows.
        PACKAGEFEATURES?.TITLE?.let { view.findViewById<TextView>(R.id.menu_swipeimgtxt).text = it[position] }

        currentPosition++
        container.addView(view)
        return view}
        else
        if (pageFrom==2)
        {
            layoutInflater = context?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val view: View =
                layoutInflater.inflate(R.layout.premium_pagerswipe_item, container, false)


            // Here getCount is the title count, so imgTint and payBenifitsText need at least as
            // many entries as payBenifitsTitle, or these lookups throw an index error.
            when (imgTint[position]) {
                "swipes" ->{if (gender == "")
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.female_promoimg)
                else
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.female_swipeimg)
                }
                "filters" ->  view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.premium_filterimg)

                "viewed" -> { if (gender == "")
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.men_viewedprofile)
                else
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.female_viewedimg)
                }
                "superchat" -> view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.superchat_img)
                "premium" ->  { if (gender == "")
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.men_premium_lookimg)
                else
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.female_premiumimg)
                }
                "liked" -> { if (gender == "")
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.men_likedyourprofile)
                else
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.female_likedimg) }
                "skipped" -> {if (gender == "")
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.men_skipped_profileimg)
                else
                    view.findViewById<ImageView>(R.id.menu_swipeimg).setImageResource(R.drawable.female_skippedimg)
                }

            }
            view.findViewById<TextView>(R.id.menu_swipeimgtxt).text = payBenifitsTitle[position]
            view.findViewById<TextView>(R.id.menu_swipetxtcontent).text = payBenifitsText[position]
            currentPosition++
            container.addView(view)
            return view}

        else
            throw NullPointerException()
    }

}

/*
 * Builds a screen of four pages in a view pager linked to a tab layout, replacing each tab with a
 * custom view that holds a title and a count badge. onCreateView loads the two badge counts from
 * stored preferences, builds the tabs through getTabView, picks the starting page from flags on
 * the HomeScreenNew activity or ConstantsNew, then registers a tab listener. When a tab is
 * selected, that listener moves the pager, sets a stored count to zero, shows or hides badges and
 * sends a screen-view analytics event. getTabView reads tabTitles and both count fields, so they
 * must be filled before the tab loop runs.
 */
package com.melbera.view.interest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.melbera.R
import com.melbera.databinding.FragmentInterestBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.MmatchApplication
import com.melbera.view.home.HomeScreenNew
import com.melbera.viewmodel.interest.InterestViewModel

class InterestFragment : Fragment() {

    private lateinit var interestBinding: FragmentInterestBinding
    private lateinit var interestAdapter: InterestAdapter
    /**
     * Created with the fragment itself and bound to the layout in onCreateView.
     */
    private val interestViewModel = InterestViewModel(this)

    /**
     * Filled from the VIEWEDCOUNT preference in onCreateView; a non-zero value shows a badge on
     * tab 0.
     */
    private var countViewed: Int = 0
    /**
     * Filled from the LIKEDCOUNT preference; set to 0 when tab 1 is selected while it is non-zero.
     */
    private var countLikedYou: Int = 0

    /**
     * Indexed by tab position 0 to 3; getTabView reads the title for each position from here.
     */
    private var tabTitles: Array<String?>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        interestBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_interest, container, false)
        interestAdapter = InterestAdapter(childFragmentManager, this)
        interestBinding.setViewModel(interestViewModel)
        val toolbarTitle = interestBinding.toolbar.toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = activity?.resources?.getString(R.string.interest_title)
        interestBinding.viewPager.adapter = interestAdapter
        interestBinding.viewPager.offscreenPageLimit = 1
        tabTitles = arrayOfNulls(4)
        tabTitles!![0] = resources.getString(R.string.viewed_title)
        tabTitles!![1] = resources.getString(R.string.liked_me_title)
        tabTitles!![2] = resources.getString(R.string.liked_title)
        tabTitles!![3] = resources.getString(R.string.skipped_title)

        // Creates tabs from the adapter's pages; the loop below swaps each one for a custom view.
        interestBinding.tabLayout.setupWithViewPager(interestBinding.viewPager)
        // Keeps the tab indicator in step when the user swipes between pages.
        interestBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(interestBinding.tabLayout))
        interestBinding.tabLayout.setSmoothScrollingEnabled(true)

        // The stored values are cast to Int; the default 0 means no badge is shown.
        countLikedYou = StoreSharedPrefData.INSTANCE.getPref("LIKEDCOUNT", 0, activity) as Int
        countViewed = StoreSharedPrefData.INSTANCE.getPref("VIEWEDCOUNT", 0, activity) as Int
        // Replace each tab with one using the custom tab view
        for (inminitemPos in 0 until interestBinding.tabLayout.tabCount) {
            // The range end was read once before the loop, and each tab is removed and re-added at
            // the same index, so the tab count and indexes stay the same.
            interestBinding.tabLayout.removeTabAt(inminitemPos)
            val tabJustCreated = interestBinding.tabLayout.newTab()
            tabJustCreated.setCustomView(getTabView(inminitemPos, 2, 0, 0, 0))
            interestBinding.tabLayout.addTab(tabJustCreated, inminitemPos)
        }
        // Activity flags are checked before the push flag. Each branch clears the flag it used, so
        // a later visit does not jump to the same tab again. The cast assumes the host is
        // HomeScreenNew.
        if ((activity as HomeScreenNew).fromPage == "liked-you") {
            (activity as HomeScreenNew).fromPage = ""
            interestBinding.viewPager.currentItem = 1
        } else if ((activity as HomeScreenNew).fromPage == "liked-me") {
            (activity as HomeScreenNew).fromPage = ""
            interestBinding.viewPager.currentItem = 2
        } else if ((activity as HomeScreenNew).fromPage == "skipped") {
            (activity as HomeScreenNew).fromPage = ""
            interestBinding.viewPager.currentItem = 3
        } else if (ConstantsNew.fromPushNotify == "newlike") {
            ConstantsNew.fromPushNotify = ""
            if ((activity as HomeScreenNew).fromNotifySkip == "skip") {
                (activity as HomeScreenNew).fromNotifySkip = ""
                (activity as HomeScreenNew).fromPage = ""
                interestBinding.viewPager.currentItem = 3
            } else {
                (activity as HomeScreenNew).fromPage = ""
                interestBinding.viewPager.currentItem = 2
            }
        }

        // Registered after the starting page is set, so that first page change does not run this
        // listener.
        interestBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                interestBinding.viewPager.currentItem = tab.position
                val sharedPrefs = context?.getSharedPreferences(
                    context?.packageName, Context.MODE_PRIVATE
                )
                val prefsEditor = sharedPrefs?.edit()
                var numberTextView: TextView? = tab.customView?.findViewById(R.id.tab_layout_count)

                // Example with countLikedYou 3: selecting tab 0 sets VIEWEDCOUNT to 0, hides the
                // badges on tabs 0 and 2, and shows the badge on tab 1. Selecting tab 1 takes the
                // else branch instead.
                if (tab.position != 1 || countLikedYou == 0) {
                    prefsEditor?.putInt("VIEWEDCOUNT", 0)
                    prefsEditor?.apply()
                    if (countLikedYou != 0) {
                        numberTextView?.visibility = View.GONE
                        numberTextView = interestBinding.tabLayout.getTabAt(1)?.customView?.findViewById(R.id.tab_layout_count)
                        numberTextView?.visibility = View.VISIBLE
                        numberTextView = interestBinding.tabLayout.getTabAt(0)?.customView?.findViewById(R.id.tab_layout_count)
                        numberTextView?.visibility = View.GONE
                    } else {
                        numberTextView?.visibility = View.GONE
                        numberTextView = interestBinding.tabLayout.getTabAt(1)?.customView?.findViewById(R.id.tab_layout_count)
                        numberTextView?.visibility = View.GONE
                        numberTextView = interestBinding.tabLayout.getTabAt(0)?.customView?.findViewById(R.id.tab_layout_count)
                        numberTextView?.visibility = View.GONE
                    }
                } else {
                    // Once this is zero, later selections take the first branch, which hides the
                    // badge on tab 1.
                    countLikedYou = 0
                    prefsEditor?.putInt("LIKEDCOUNT", 0)
                    prefsEditor?.apply()
                    numberTextView?.visibility = View.VISIBLE
                    numberTextView = interestBinding.tabLayout.getTabAt(0)?.customView?.findViewById(R.id.tab_layout_count)
                    numberTextView?.visibility = View.GONE
                }
                //Screen view event
                when (tab.position) {
                    0 -> AnalyticsManager.sendScreenView(activity, "interest:viewedyou")
                    1 -> AnalyticsManager.sendScreenView(activity, "interest:likedyou")
                    2 -> AnalyticsManager.sendScreenView(activity, "interest:iliked")
                    3 -> AnalyticsManager.sendScreenView(activity, "interest:skipped")
                }
            }
        })

        // A stored type of "P" changes the toolbar logo and the title colour.
        val type: String = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        if (type == "P") {
            interestBinding.toolbar.logoToolbar.setImageResource(R.drawable.ic_chat_mutual_match_paid)
            interestBinding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(MmatchApplication.getContext(), R.color.paid_sep))
        }
        // Runs after the listener is registered, so selecting tab 1 here also sets the liked count
        // to zero and sends the analytics event. With no arguments, the comparison with 1 is
        // false.
        if (arguments?.getInt("mailerType") == 1) {
            interestBinding.tabLayout.getTabAt(1)?.select()
        }
        return interestBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    private fun getTabView(position: Int, position1: Int, position2: Int, position3: Int, i: Int): View? {
        val v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
        val tv = v.findViewById<TextView>(R.id.tab_layout)
        val tvCount = v.findViewById<TextView>(R.id.tab_layout_count)
        tv.text = tabTitles?.get(position)
        // Example: countViewed 5 at position 0 shows "5". The showViewdCount flag is then cleared,
        // so tab views built later show no viewed badge.
        if (countViewed != 0 && position == 0 && ConstantsNew.showViewdCount) {
            tvCount.visibility = View.VISIBLE
            tvCount.text = countViewed.toString()
            ConstantsNew.showViewdCount = false
        } else {
            // The badge on tab 1 shows only when the count is non-zero and showLikedCount is set.
            // Its text is set to countLikedYou in every case, so the tab listener can show it
            // later.
            if (countLikedYou != 0 && position == 1 && ConstantsNew.showLikedCount) {
                tvCount.visibility = View.VISIBLE
            } else {
                tvCount.visibility = View.GONE
            }
            tvCount.text = countLikedYou.toString()
        }
        // An analytics screen view is sent each time the view for tab 0 is built.
        if (position == 0) {
            AnalyticsManager.sendScreenView(activity, "interest:viewedyou")
        }
        return v
    }

}

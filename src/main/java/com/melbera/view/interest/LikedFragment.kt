/*
 * Shows a paged, pull-to-refresh list of profiles that ProfileListViewModel loads with apiType 3,
 * and handles what that view model sends by acting as its java.util.Observer. onCreateView binds
 * the layout, registers the fragment as observer and the view model as lifecycle observer, and
 * adds a scroll listener that asks for further pages. Each notification is either a View, where a
 * tap on one of two payment views opens PackagedetailsActivity, or a CommonResult whose parsed
 * ViewedYouListParser replaces or extends the list, or else shows an empty or error panel. The
 * view model's startLimit is the offset of the next page, previousStLimit stops the same offset
 * from being requested twice, and both are reset to 0 on create and on refresh.
 */
package com.melbera.view.interest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melbera.R
import com.melbera.databinding.FragmentLikedBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.viewprofile.ViewProfileActivity
import com.melbera.viewmodel.profilelist.ProfileListViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class LikedFragment : Fragment(), Observer, SwipeRefreshLayout.OnRefreshListener, LikedItemAdapter.InterestOnItemClickListener {


    /**
     * True only from onRefresh until the next response, so the swipe spinner is stopped once and
     * only when a refresh started it.
     */
    private var isRefresh = false
    private var isToastShowed = false
    private lateinit var likedMeAdapter: LikedItemAdapter
    private lateinit var likedBinding: FragmentLikedBinding
    /**
     * The startLimit at which the scroll listener last asked for a page; no new request is made
     * until a response has moved startLimit away from it.
     */
    internal var previousStLimit = 0
    /**
     * Total count reported by the last successful response; the scroll listener only pages while
     * the adapter holds fewer items than this.
     */
    internal var totalResults = 0
    internal var likedViewModel = ProfileListViewModel()
    private var entryType = ""
    private var gender = ""
    /**
     * Extra rows added to the on-screen child count when deciding whether the end of the list is
     * near.
     */
    internal var visibleThreshold = 5
    /**
     * Backing list handed to the adapter: a new list is made for the first page and later pages
     * are appended, and onClick reads the tapped profile from it by position.
     */
    private var likedMeListArray: ArrayList<ViewedYouListParser.SearchProfile>? = ArrayList()

    internal val exceptionTrack = ExceptionTrack.getInstance()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View {


        likedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_liked, container, false, null)
        likedBinding.viewModel = likedViewModel
        // The fragment hears the view model's results and clicks, while the view model follows the
        // fragment's lifecycle.
        likedViewModel.addObserver(this)
        lifecycle.addObserver(likedViewModel)
        likedBinding.likedSwipeContainer.setEnabled(true)
        likedBinding.likedSwipeContainer.setOnRefreshListener(this)
        likedBinding.likedSwipeContainer.setColorSchemeResources(R.color.colorAccent)
        likedBinding.likedList.layoutManager = LinearLayoutManager(activity)
        val manager = likedBinding.likedList.layoutManager as LinearLayoutManager
        // Both preference values are read once per view and only decide whether the payment promo
        // is shown, when entryType is "F" and gender is "M".
        entryType =
            StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        gender =
            StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
        // Loads the next page once scrolling stops near the end of the list
        likedBinding.likedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // Zero is RecyclerView's idle state, so paging is checked once when a scroll
                // settles rather than on every scroll step.
                if (newState == 0) {
                    try {
                        val firstVisibleItem = manager.findFirstVisibleItemPosition()
                        // Despite its name this holds the adapter's total item count, not the last
                        // visible position.
                        val lastVisibleItem = manager.itemCount
                        val visibleItemCount = manager.childCount

                        // Example: totalResults 40, 20 items loaded, first visible 12, 6 children
                        // on screen gives 20 - 12 = 8, which is no more than 6 + 5 = 11, so the
                        // next page loads; with first visible 2 the gap is 18 and nothing loads.
                        if (totalResults > lastVisibleItem && lastVisibleItem - firstVisibleItem <= visibleItemCount + visibleThreshold) {
                            if (previousStLimit != likedViewModel.startLimit && totalResults > likedViewModel.startLimit) {
                                likedViewModel.apiType = 3
                                likedViewModel.getProfilesList()
                                // Recording the offset straight away stops further idle scrolls
                                // from sending the same page again before its response arrives.
                                previousStLimit = likedViewModel.startLimit
                            }
                        }
                    } catch (e: Exception) {
                        exceptionTrack.TrackLog(e)
                    }

                }
            }
        })
        likedViewModel.apiType = 3
        return likedBinding.root

    }


    /**
     * Stops the swipe spinner and clears the refresh flags, but only if a pull-to-refresh is in
     * progress.
     */
    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                isToastShowed = false
                likedBinding.likedSwipeContainer.setRefreshing(false)
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    /**
     * Opens the tapped profile by its matriid with "liked-you" as the source, started from the
     * host activity with request code 3 so the result goes back to that activity.
     */
    override fun onClick(view: View, position: Int) {
        (activity as HomeScreenNew).fromPage = "liked-you"
        if (activity != null) {
            activity!!.startActivityForResult(
                Intent(activity, ViewProfileActivity::class.java)
                    .putExtra("viewId", likedMeListArray?.get(position)?.matriid.toString())
                    .putExtra("fromPage", "liked-you"), 3
            )
        }

    }

    /**
     * Paging state is reset before super so a recreated fragment starts again from offset 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        likedViewModel.apiType = 3
        likedViewModel.startLimit = 0
        previousStLimit = 0
        super.onCreate(savedInstanceState)

    }


    /**
     * Resetting startLimit to 0 makes update treat the next response as a first page, which
     * rebuilds the adapter and drops the old rows.
     */
    override fun onRefresh() {
        likedViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        isToastShowed = false
        likedViewModel.apiType = 3
        likedViewModel.getProfilesList()

    }


    /**
     * Work is done only while the fragment is attached, since the view model can notify after the
     * fragment has gone.
     */
    override fun update(o: Observable?, arg: Any?) {


        if (activity != null && isAdded) {
            try {
                if (activity != null && isAdded) {

                    if (arg is View) {

                        if (arg.getId() == R.id.go_pay_page || arg.getId() == R.id.liked_pay_promo_cont) {
                            AnalyticsManager.sendEvent(context, "Payment", "interest:likedyou", "Click")
                            startActivity(Intent(context, PackagedetailsActivity::class.java))
                        }

                    } else {
                        // Any non-View notification is taken to be a CommonResult; anything else
                        // throws and is logged by the catch below.
                        val result = arg as CommonResult
                        // Only responseType 1 goes on to parse the body; every other type shows
                        // the error panel.
                        if (result.responseType == 1) {
                            val response = result.response
                            var viewedYouListParser: ViewedYouListParser? = null
                            if (response != null)
                                viewedYouListParser =
                                    RetroConnectNew.getInstance().dataConvertor<ViewedYouListParser>(
                                        response,
                                        ViewedYouListParser::class.java
                                    )

                            // A page counts as valid only when it parsed and carries responsecode
                            // 1 with errcode 0; anything else falls to the error panel.
                            if (viewedYouListParser != null && viewedYouListParser.responsecode == 1 && viewedYouListParser.errcode == 0) {

                                cancelPullToRefresh()

                                likedBinding.showProgress.setVisibility(View.GONE)
                                likedBinding.likedList.setVisibility(View.VISIBLE)
                                likedBinding.noRecords.setVisibility(View.GONE)

                                if (viewedYouListParser.totalresults > 0) {
                                    if (entryType == "F" && gender == "M") {
                                        likedBinding.likedPayPromoCont.setVisibility(View.VISIBLE)
                                    }
                                    // Offset 0 marks a first page, either the first load or a
                                    // refresh, so a new list and adapter replace whatever was
                                    // shown.
                                    if (likedViewModel.startLimit == 0) {

                                        likedMeListArray = ArrayList()
                                        likedMeAdapter = LikedItemAdapter(activity, likedMeListArray)
                                        likedBinding.likedList.setAdapter(likedMeAdapter)
                                        likedMeAdapter.setOnItemClickListener(this@LikedFragment)
                                    }

                                    val profiles =
                                        viewedYouListParser.SEARCHRES["PROFILE"]
                                    if (profiles != null) {
                                        likedMeListArray?.addAll(profiles)
                                    }

                                    totalResults = viewedYouListParser.totalresults
                                    // The next offset grows by the size of this page, e.g. 0 then
                                    // 20 after a 20-profile page, then 40 after the next one.
                                    likedViewModel.startLimit =
                                        likedViewModel.startLimit + viewedYouListParser.SEARCHRES["PROFILE"]!!.size




                                    likedMeAdapter.notifyDataSetChanged()

                                } else {
                                    // A count of zero shows the empty state with its own image and
                                    // text and hides the promo and the list.
                                    likedBinding.likedPayPromoCont.setVisibility(View.GONE)
                                    likedBinding.showProgress.setVisibility(View.GONE)
                                    likedBinding.likedList.setVisibility(View.GONE)
                                    likedBinding.noRecords.setVisibility(View.VISIBLE)
                                    likedBinding.noRecords.setVisibility(View.VISIBLE)
                                    likedBinding.noRecords.findViewById<ImageView>(R.id.opps_img)
                                        .setVisibility(View.VISIBLE)
                                    likedBinding.noRecords.findViewById<ImageView>(R.id.opps_img)
                                        .setImageResource(R.drawable.no_liked_you_bg)
                                    likedBinding.noRecords.findViewById<TextView>(R.id.opps_txt)
                                        .setVisibility(View.GONE)
                                    likedBinding.noRecords.findViewById<TextView>(R.id.errorNote1)
                                        .setText(resources.getString(R.string.no_profiles_cont_liked))
                                }
                            } else {
                                // A parse failure or error codes show the generic error panel and
                                // hide the list.
                                cancelPullToRefresh()
                                likedBinding.showProgress.setVisibility(View.GONE)
                                likedBinding.likedList.setVisibility(View.GONE)
                                likedBinding.noRecords.setVisibility(View.VISIBLE)
                                likedBinding.noRecords.findViewById<ImageView>(R.id.opps_img)
                                    .setVisibility(View.VISIBLE)
                                likedBinding.noRecords.findViewById<TextView>(R.id.opps_txt)
                                    .setVisibility(View.VISIBLE)
                            }
                        } else {
                            // Other response types stop the spinner here directly and show the
                            // error panel, leaving the list's visibility as it was.
                            if (isRefresh) {
                                isRefresh = false
                                isToastShowed = false
                                likedBinding.likedSwipeContainer.setRefreshing(false)
                            }

                            likedBinding.showProgress.setVisibility(View.GONE)
                            likedBinding.noRecords.setVisibility(View.VISIBLE)
                            likedBinding.noRecords.findViewById<ImageView>(R.id.opps_img)
                                .setVisibility(View.VISIBLE)
                            likedBinding.noRecords.findViewById<TextView>(R.id.opps_txt)
                                .setVisibility(View.VISIBLE)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from parsing, casting or view lookups are logged and not rethrown, so
                // the screen stays in whatever state it reached.
                exceptionTrack.TrackLog(e)
            }

        }
    }
}

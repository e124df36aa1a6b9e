/*
 * Shows a paged list of profiles that viewed the user, with pull-to-refresh and a payment promo.
 * The fragment registers as a java.util.Observer of ProfileListViewModel. It starts each load by
 * setting apiType to 1 and calling getProfilesList, and the view model reports back through update
 * with either a clicked View or a CommonResult. The view model's startLimit is the paging offset
 * that both sides share: the fragment resets it to 0 to start over and advances it by the number
 * of profiles in each successful page. When a response arrives with startLimit at 0, a fresh list
 * and adapter are built; otherwise rows are appended.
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
import com.melbera.databinding.FragmentViewedYouBinding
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

class ViewedYouFragment : Fragment(), Observer, SwipeRefreshLayout.OnRefreshListener,
    ViewedItemAdapter.InterestOnItemClickListener {
    /**
     * Assigned in onCreateView; the other methods read it and assume the view has already been
     * created.
     */
    private lateinit var viewedYouBinding: FragmentViewedYouBinding
    private lateinit var viewedAdapter: ViewedItemAdapter
    /**
     * True only from a swipe-driven onRefresh until the next response, so cancelPullToRefresh
     * touches the spinner only for refreshes.
     */
    private var isRefresh = false
    private var isToastShowed = false
    val viewedYouViewModel = ProfileListViewModel()
    var entryType: String = ""
    var gender: String = ""
    /**
     * Offset at which the scroll listener last asked for a page; comparing it with startLimit
     * stops a second request for the same offset while the first is still pending.
     */
    internal var previousStLimit = 0
    /**
     * Total count reported by the server, used to decide whether more pages remain to fetch.
     */
    internal var totalResults = 0
    /**
     * Number of rows from the end of the list at which the next page is requested.
     */
    internal var visibleThreshold = 5
    /**
     * Replaced by a new list on each first-page response; the adapter is built over this list, and
     * later pages are appended to it.
     */
    private var viewedYouListArray: ArrayList<ViewedYouListParser.SearchProfile>? = ArrayList()
    val exceptionTrack = ExceptionTrack.getInstance()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewedYouBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_viewed_you, container, false, null)
        viewedYouBinding.viewModel = viewedYouViewModel
        // Registers for the view model's notifications, which arrive in update.
        viewedYouViewModel.addObserver(this)
        // Also lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewedYouViewModel)
        viewedYouBinding.viewedSwipeContainer.setEnabled(true)
        viewedYouBinding.viewedSwipeContainer.setOnRefreshListener(this)
        viewedYouBinding.viewedSwipeContainer.setColorSchemeResources(R.color.colorAccent)
        viewedYouBinding.viewedList.setLayoutManager(LinearLayoutManager(activity))
        val manager = viewedYouBinding.viewedList.getLayoutManager() as LinearLayoutManager
        entryType =
            StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String

        // Loads the next page once scrolling stops near the end of the list
        viewedYouBinding.viewedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once each time scrolling
                // settles, not during the scroll.
                if (newState == 0) {
                    try {
                        val visibleItemCount = manager.childCount
                        val totalItemCount = manager.itemCount
                        val firstVisibleItem = manager.findFirstVisibleItemPosition()
                        // Example: totalItemCount 20, firstVisibleItem 12, visibleItemCount 6 and
                        // threshold 5 give 20 - 12 = 8 <= 11. A page then loads if totalResults
                        // exceeds both 20 and startLimit, and startLimit has moved since the last
                        // request.
                        if (totalResults > totalItemCount && totalItemCount - firstVisibleItem <= visibleItemCount + visibleThreshold && previousStLimit != viewedYouViewModel.startLimit && totalResults > viewedYouViewModel.startLimit) {
                            viewedYouViewModel.apiType = 1
                            viewedYouViewModel.getProfilesList()
                            // Recorded after the call, so scrolling again before the response
                            // arrives, while startLimit is unchanged, does not repeat the request.
                            previousStLimit = viewedYouViewModel.startLimit
                        }
                    } catch (e: Exception) {
                        exceptionTrack.TrackLog(e)
                    }

                }
            }
        })
        viewedYouViewModel.apiType = 1
        return viewedYouBinding.root
    }

    /**
     * Acts only after onRefresh; for ordinary page loads isRefresh stays false and the spinner
     * state is left alone.
     */
    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                isToastShowed = false
                viewedYouBinding.viewedSwipeContainer.setRefreshing(false)
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }

    }

    /**
     * Opens the profile of the tapped row on the hosting activity with request code 3, passing the
     * row's MATRIID as viewId; position indexes viewedYouListArray, the list the adapter was built
     * over.
     */
    override fun onClick(view: View, position: Int) {
        (activity as HomeScreenNew).fromPage = "viewedyou"
        if (activity != null) {
            activity!!.startActivityForResult(
                Intent(activity, ViewProfileActivity::class.java)
                    .putExtra(
                        "viewId",
                        viewedYouListArray?.get(position)?.getMATRIID().toString()
                    )
                    .putExtra("fromPage", "viewedyou"), 3
            )
        }

    }

    /**
     * Resets paging before super.onCreate so that the first response is handled as page one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewedYouViewModel.apiType = 1
        viewedYouViewModel.startLimit = 0
        previousStLimit = 0
        super.onCreate(savedInstanceState)
    }

    /**
     * Starting again from offset 0 makes the next response in update replace the list and adapter
     * instead of appending to them.
     */
    override fun onRefresh() {
        viewedYouViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        isToastShowed = false
        viewedYouViewModel.apiType = 1
        viewedYouViewModel.getProfilesList()

    }

    /**
     * Handles both kinds of notification from the view model. It first checks that the fragment is
     * attached, and it logs rather than throws any exception, including a payload that fails the
     * CommonResult cast.
     */
    override fun update(observable: Observable?, o: Any?) {
        if (activity != null && isAdded) {
            try {
                if (activity != null && isAdded) {
                    if (o is View) {
                        val viewId = o.getId()
                        when (viewId) {
                            // Either payment button logs an analytics event and opens the package
                            // details screen.
                            R.id.go_pay_page, R.id.view_pay_promo_cont -> {
                                AnalyticsManager.sendEvent(
                                    context,
                                    "Payment",
                                    "interest:viewedyou",
                                    "Click"
                                )
                                startActivity(
                                    Intent(
                                        context,
                                        PackagedetailsActivity::class.java
                                    )
                                )
                            }
                        }
                    } else {
                        val commonResult = o as CommonResult
                        // Only response type 1 is parsed; any other type falls to the last branch,
                        // which shows the no-records container with both image and text visible.
                        if (commonResult.getResponseType() == 1) {
                            val authParser: ViewedYouListParser?
                            authParser =
                                commonResult.getResponse()?.let {
                                    RetroConnectNew.getInstance()
                                        .dataConvertor(
                                            it,
                                            ViewedYouListParser::class.java
                                        )
                                }
                            // A parsed body with RESPONSECODE 1 and ERRCODE 0 counts as success;
                            // anything else, including a null body, shows the no-records container
                            // with its image and text hidden.
                            if (authParser != null && authParser.getRESPONSECODE() == 1 && authParser.getERRCODE() == 0) {
                                cancelPullToRefresh()
                                viewedYouBinding.showProgress.setVisibility(View.GONE)
                                viewedYouBinding.viewedList.setVisibility(View.VISIBLE)
                                viewedYouBinding.noRecords.setVisibility(View.GONE)
                                // A total of 0 hides the list and promo and shows the empty state
                                // with the no-viewed image and message.
                                if (authParser.getTOTALRESULTS() > 0) {
                                    // The promo is shown only for this entry type and gender pair;
                                    // the empty and error branches hide it again.
                                    if (entryType == "F" && gender == "M") {
                                        viewedYouBinding.viewPayPromoCont.setVisibility(View.VISIBLE)
                                    }
                                    // On the first page after onCreate or onRefresh, a new list
                                    // and adapter replace the old ones, so refreshed results do
                                    // not pile onto stale rows.
                                    if (viewedYouViewModel.startLimit == 0) {
                                        viewedYouListArray = ArrayList()
                                        viewedAdapter = ViewedItemAdapter(
                                            activity,
                                            viewedYouListArray
                                        )
                                        viewedYouBinding.viewedList.setAdapter(viewedAdapter)
                                        viewedAdapter.setOnItemClickListener(this)
                                    }
                                    val profiles = authParser.getSEARCHRES().get("PROFILE") as ArrayList<ViewedYouListParser.SearchProfile>?
                                    if (profiles != null) {
                                        viewedYouListArray?.addAll(profiles)
                                    }
                                    // Paging example: totalResults 45 with pages of 20 moves
                                    // startLimit from 0 to 20, then 40, then 45. At 45 the scroll
                                    // check totalResults > startLimit fails, and loading stops.
                                    totalResults = authParser.getTOTALRESULTS()
                                    viewedYouViewModel.startLimit =
                                        viewedYouViewModel.startLimit + (authParser.getSEARCHRES().get(
                                            "PROFILE"
                                        ) as ArrayList<*>).size
                                    // Rows were appended to the list the adapter was built over,
                                    // so a full rebind is needed to display them.
                                    viewedAdapter.notifyDataSetChanged()
                                } else {
                                    viewedYouBinding.viewPayPromoCont.setVisibility(View.GONE)
                                    viewedYouBinding.viewedList.setVisibility(View.GONE)
                                    viewedYouBinding.noRecords.setVisibility(View.VISIBLE)
                                    viewedYouBinding.noRecords.findViewById<View>(R.id.opps_img).setVisibility(
                                        View.VISIBLE
                                    )
                                    viewedYouBinding.noRecords.findViewById<ImageView>(R.id.opps_img).setImageResource(
                                        R.drawable.no_viewed_bg
                                    )
                                    viewedYouBinding.noRecords.findViewById<View>(R.id.opps_txt).setVisibility(
                                        View.GONE
                                    )
                                    (viewedYouBinding.noRecords.findViewById<View>(R.id.errorNote1) as TextView).text =
                                        getResources().getString(R.string.no_profiles_cont_viewed)
                                }
                            } else {
                                // The spinner is stopped on failure too, so a failed refresh does
                                // not leave it running.
                                cancelPullToRefresh()
                                viewedYouBinding.viewPayPromoCont.setVisibility(View.GONE)
                                viewedYouBinding.showProgress.setVisibility(View.GONE)
                                viewedYouBinding.noRecords.setVisibility(View.VISIBLE)
                                viewedYouBinding.noRecords.findViewById<View>(R.id.opps_img).setVisibility(
                                    View.GONE
                                )
                                viewedYouBinding.noRecords.findViewById<View>(R.id.opps_txt).setVisibility(
                                    View.GONE
                                )
                            }
                        } else {
                            cancelPullToRefresh()
                            viewedYouBinding.viewPayPromoCont.setVisibility(View.GONE)
                            viewedYouBinding.showProgress.setVisibility(View.GONE)
                            viewedYouBinding.noRecords.setVisibility(View.VISIBLE)
                            viewedYouBinding.noRecords.findViewById<View>(R.id.opps_img).setVisibility(
                                View.VISIBLE
                            )
                            viewedYouBinding.noRecords.findViewById<View>(R.id.opps_txt).setVisibility(
                                View.VISIBLE
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                exceptionTrack.TrackLog(e)
            }

        }
    }
}

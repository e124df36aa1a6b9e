/*
 * Shows a paged list of mutual matches and opens a chat with the match the user taps. The fragment
 * asks ProfileListViewModel for pages with apiType 5, either on pull-to-refresh or when scrolling
 * stops near the end of the list. The view model reports back through the java.util.Observer
 * callback update. update parses the result and then either replaces or extends mutualListArray,
 * which the adapter shares. The view model's startLimit serves as the offset of the next page, and
 * together with previousStLimit and totalResults it decides whether another page may be requested.
 */
package com.melbera.view.mutuallikes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melbera.R
import com.melbera.databinding.FragmentMutualLikeBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.viewmodel.profilelist.ProfileListViewModel
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class MutualLikeFragment : Fragment(), Observer, SwipeRefreshLayout.OnRefreshListener, MutualLikeItemAdapter.InterestOnItemClickListener {

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var mutualLikeBinding: FragmentMutualLikeBinding
    /**
     * Paging state lives here, because startLimit is the offset of the next page and update
     * advances it after each page arrives.
     */
    val mutualLikeViewModel = ProfileListViewModel()
    private lateinit var mutualLikeAdapter: MutualLikeItemAdapter
    /**
     * The adapter holds this same list, so appending to it and calling notifyDataSetChanged shows
     * new rows. onClick reads from it by adapter position.
     */
    private var mutualListArray:ArrayList<ViewedYouListParser.SearchProfile>? = ArrayList()
    /**
     * The total count the server reported. The scroll listener stops asking for pages once
     * startLimit reaches it.
     */
    var totalResults = 0
    /**
     * How many rows before the last loaded row scrolling must reach to trigger the next page.
     */
    var visibleThreshold = 5
    /**
     * Set only by onRefresh, so cancelPullToRefresh stops the spinner only for user-started
     * refreshes.
     */
    private var isRefresh = false
    private var isToastShowed = false
    val exceptionTrack = ExceptionTrack.getInstance()
    /**
     * The startLimit of the last scroll-triggered request, which keeps the same offset from being
     * requested twice while a response is pending. onCreate and onRefresh reset it to 0.
     */
    var previousStLimit = 0

    //LAYOUT
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mutualLikeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mutual_like, container, false)
        mutualLikeBinding.viewModel = mutualLikeViewModel
        // Results reach update through this registration. The lifecycle registration lets the view
        // model follow the fragment's lifecycle.
        mutualLikeViewModel.addObserver(this)
        lifecycle.addObserver(mutualLikeViewModel)
        mutualLikeBinding.viewedSwipeContainer.setEnabled(true)
        mutualLikeBinding.viewedSwipeContainer.setOnRefreshListener(this)
        mutualLikeBinding.viewedSwipeContainer.setColorSchemeResources(R.color.colorAccent)
        // apiType 5 selects the mutual-match request, and it is set again before every
        // getProfilesList call.
        mutualLikeViewModel.apiType = 5
        var textViewInterest = mutualLikeBinding.toolbar.toolbar.findViewById(R.id.toolbar_title) as TextView
        textViewInterest.text = activity?.resources?.getString(R.string.mutual_tool_title)
        mutualLikeBinding.mutualList.layoutManager = LinearLayoutManager(activity)
        // The cast gives access to findFirstVisibleItemPosition, which the scroll check needs.
        val mutlikeLayoutManager = mutualLikeBinding.mutualList.layoutManager as LinearLayoutManager
        mutualLikeBinding.mutualList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs only when scrolling settles, not on every scroll frame.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    try {
                        var firstVisibleItem = mutlikeLayoutManager.findFirstVisibleItemPosition()
                        val totalItemCount = mutlikeLayoutManager.itemCount
                        val countItem = mutlikeLayoutManager.childCount
                        // load the next page when the end of the loaded items is near
                        val loadMore = totalResults > totalItemCount && totalItemCount - countItem <= (firstVisibleItem + visibleThreshold)
                        // Example with 40 total results, 20 rows loaded, 8 rows on screen and row
                        // 8 first visible: 20-8=12 is at most 8+5=13, so loadMore is true.
                        // startLimit 20 differs from previousStLimit 0 and is below 40, so a
                        // request goes out. A second idle state before the response arrives sees
                        // previousStLimit equal to 20 and is skipped.
                        if (loadMore && previousStLimit != mutualLikeViewModel.startLimit && totalResults > mutualLikeViewModel.startLimit) {
                            mutualLikeViewModel.apiType = 5
                            mutualLikeViewModel.getProfilesList()
                            previousStLimit = mutualLikeViewModel.startLimit
                        }
                    } catch (e: Exception) {
                        exceptionTrack.TrackLog(e)
                    }
                }
            }
        })

        // A stored member type of "P" switches the toolbar logo and title colour, and every other
        // value keeps the layout defaults.
        val memType = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        if (memType.equals("P")) {
            mutualLikeBinding.toolbar.logoToolbar.setImageResource(R.drawable.ic_chat_mutual_match_paid)
            mutualLikeBinding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(MmatchApplication.getContext(), R.color.paid_sep))
        }
        AnalyticsManager.sendScreenView(activity, "mutualmatches")
        return mutualLikeBinding.root
    }

    /**
     * This is called in every branch of update, so a user-started refresh stops its spinner
     * whether the load succeeds or fails.
     */
    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                isToastShowed = false
                mutualLikeBinding.viewedSwipeContainer.isRefreshing = false
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    /**
     * pos indexes mutualListArray, and the partner's id, age, name and photo path are passed to
     * the chat screen as extras.
     */
    override fun onClick(view: View, pos: Int) {
        var chatWindowIntent =  Intent(activity, ChatWindowActivity::class.java)
        val chatWindowPrams = Bundle()
        chatWindowPrams.putString(ConstantsNew.KEY_PARTNER_ID,mutualListArray?.get(pos)?.matriid)
        chatWindowPrams.putString(ConstantsNew.KEY_PARTNER_AGE,mutualListArray?.get(pos)?.age.toString())
        chatWindowPrams.putString(ConstantsNew.KEY_PARTNER_NAME,mutualListArray?.get(pos)?.name)
        chatWindowPrams.putString(ConstantsNew.KEY_PARTNER_IMAGE,mutualListArray?.get(pos)?.photopath)
        chatWindowIntent.putExtras(chatWindowPrams)
        chatWindowIntent.putExtra("FromPage","MutualMatch")
        startActivity(chatWindowIntent)
        AnalyticsManager.sendEvent(context, "Chat", "Chat:mutual", "Initiate Chat")
    }

    /**
     * Paging is reset before super.onCreate so a newly created fragment starts from the first
     * page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mutualLikeViewModel.apiType = 5
        mutualLikeViewModel.startLimit = 0
        previousStLimit = 0
        super.onCreate(savedInstanceState)
         }

    /**
     * Setting startLimit to 0 makes update build a new list and adapter instead of appending to
     * the old ones.
     */
    override fun onRefresh() {
        mutualLikeViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        isToastShowed = false
        mutualLikeViewModel.apiType = 5
        mutualLikeViewModel.getProfilesList()
    }

    //OBSERVER
    override fun update(o: Observable?, arg: Any?) {
        try {
            if (activity == null || !isAdded) return
            val result = arg as CommonResult
            when (result.responseType) {
                1 -> {
                    // A null response leaves the parser null, which leads to the generic error
                    // branch.
                    val  viewedYouListParser = result.response?.let { RetroConnectNew.getInstance().dataConvertor(it, ViewedYouListParser::class.java) }
                    // Success requires both responsecode 1 and errcode 0. Anything else is shown
                    // as a failure.
                    if (viewedYouListParser!=null && viewedYouListParser.responsecode == 1 && viewedYouListParser.errcode == 0) {
                        cancelPullToRefresh()
                        mutualLikeBinding.showProgress.visibility=View.GONE
                        mutualLikeBinding.mutualList.visibility=View.VISIBLE
                        mutualLikeBinding.noRecords.visibility=View.GONE
                        if(viewedYouListParser.totalresults>0) {
                            mutualLikeBinding.mutualLikeTxt1.visibility=View.VISIBLE
                            mutualLikeBinding.mutualLikeTxt2.visibility=View.VISIBLE
                            // A response to a startLimit of 0 is the first page, so a new list and
                            // adapter replace any stale rows left from before a refresh.
                            if(mutualLikeViewModel.startLimit == 0) {
                                mutualListArray = ArrayList()
                                mutualLikeAdapter = MutualLikeItemAdapter(activity, mutualListArray)
                                mutualLikeBinding.mutualList.adapter = mutualLikeAdapter
                                mutualLikeAdapter.setOnItemClickListener(this)
                            }
                            if (viewedYouListParser.SEARCHRES["PROFILE"] != null) {
                                mutualListArray?.addAll(viewedYouListParser.SEARCHRES["PROFILE"] as ArrayList<ViewedYouListParser.SearchProfile>)
                            }
                            totalResults = viewedYouListParser.totalresults
                            // The offset grows by the size of the page, for example from 0 to 20
                            // after a 20-profile page, so the next request continues where this
                            // one ended.
                            mutualLikeViewModel.startLimit = mutualLikeViewModel.startLimit+(viewedYouListParser.SEARCHRES["PROFILE"] as ArrayList<ViewedYouListParser.SearchProfile>).size
                            mutualLikeAdapter.notifyDataSetChanged()
                        }  else {
                            // With zero total results the empty state uses the mutual-match image
                            // and message and hides the error text.
                            mutualLikeBinding.showProgress.visibility=View.GONE
                            mutualLikeBinding.mutualList.visibility=View.GONE
                            mutualLikeBinding.noRecords.visibility=View.VISIBLE
                            mutualLikeBinding.mutualLikeTxt1.visibility=View.GONE
                            mutualLikeBinding.mutualLikeTxt2.visibility=View.GONE
                            mutualLikeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                            mutualLikeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).setImageResource(R.drawable.no_mutual_like_bg)
                            mutualLikeBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.GONE
                            mutualLikeBinding.noRecords.findViewById<TextView>(R.id.errorNote1).text = resources.getString(R.string.no_profiles_cont_mutual)
                        }
                    } else {
                        // A parsed response that failed shows the generic error image and text.
                        cancelPullToRefresh()
                        mutualLikeBinding.showProgress.visibility=View.GONE
                        mutualLikeBinding.mutualList.visibility=View.GONE
                        mutualLikeBinding.noRecords.visibility=View.VISIBLE
                        mutualLikeBinding.mutualLikeTxt1.visibility=View.GONE
                        mutualLikeBinding.mutualLikeTxt2.visibility=View.GONE
                        mutualLikeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                        mutualLikeBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.VISIBLE
                    }
                }
                else -> {
                    // Any responseType other than 1 shows the same error view, without touching
                    // the header texts.
                    cancelPullToRefresh()
                    mutualLikeBinding.showProgress.visibility=View.GONE
                    mutualLikeBinding.noRecords.visibility=View.VISIBLE
                    mutualLikeBinding.mutualList.visibility=View.GONE
                    mutualLikeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                    mutualLikeBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Any exception from casting, parsing or view lookup is logged and the views stay as
            // they were.
            exceptionTrack.TrackLog(e)
        }
    }

}

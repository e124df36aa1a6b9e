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
import com.melbera.databinding.FragmentSkippedBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.util.ExceptionTrack
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.viewprofile.ViewProfileActivity
import com.melbera.viewmodel.profilelist.ProfileListViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * Interest tab of the profiles the member skipped (list type 4), paged and pull-to-refresh like
 * LikedFragment; a tap opens the profile with fromPage "skipped".
 */
class SkippedFragment : Fragment(), Observer, SwipeRefreshLayout.OnRefreshListener, SkippedItemAdapter.InterestOnItemClickListener {

    private var isRefresh = false
    private lateinit var skippedAdapter: SkippedItemAdapter
    private lateinit var skippedBinding: FragmentSkippedBinding
    internal var previousStLimit = 0
    internal var totalResults = 0
    internal var skippedViewModel = ProfileListViewModel()
    internal var visibleThreshold = 5
    private var skippedListArray: ArrayList<ViewedYouListParser.SearchProfile>? = ArrayList()

    internal val exceptionTrack = ExceptionTrack.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        skippedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_skipped, container, false, null)
        skippedBinding.viewModel = skippedViewModel
        skippedViewModel.addObserver(this)
        lifecycle.addObserver(skippedViewModel)
        skippedBinding.skippedSwipeContainer.setEnabled(true)
        skippedBinding.skippedSwipeContainer.setOnRefreshListener(this)
        skippedBinding.skippedSwipeContainer.setColorSchemeResources(R.color.colorAccent)
        skippedBinding.skippedList.layoutManager = LinearLayoutManager(activity)
        val manager = skippedBinding.skippedList.layoutManager as LinearLayoutManager
        // Loads the next page once scrolling stops near the end of the list
        skippedBinding.skippedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == 0) {
                    try {
                        val firstVisibleItem = manager.findFirstVisibleItemPosition()
                        val totalItemCount = manager.itemCount
                        val visibleItemCount = manager.childCount
                        if (totalResults > totalItemCount && totalItemCount - firstVisibleItem <= visibleItemCount + visibleThreshold) {
                            if (previousStLimit != skippedViewModel.startLimit && totalResults > skippedViewModel.startLimit) {
                                skippedViewModel.apiType = 4
                                skippedViewModel.getProfilesList()
                                previousStLimit = skippedViewModel.startLimit
                            }
                        }
                    } catch (e: Exception) {
                        exceptionTrack.TrackLog(e)
                    }
                }
            }
        })
        skippedViewModel.apiType = 4
        return skippedBinding.root
    }

    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                skippedBinding.skippedSwipeContainer.setRefreshing(false)
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    override fun onClick(image: View, position: Int) {
        (activity as HomeScreenNew).fromPage = "skipped"
        activity?.startActivityForResult(
            Intent(activity, ViewProfileActivity::class.java)
                .putExtra("viewId", skippedListArray?.get(position)?.matriid.toString())
                .putExtra("fromPage", "skipped"), 3
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        skippedViewModel.apiType = 4
        skippedViewModel.startLimit = 0
        previousStLimit = 0
        super.onCreate(savedInstanceState)
    }

    override fun onRefresh() {
        skippedViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        skippedViewModel.apiType = 4
        skippedViewModel.getProfilesList()
    }

    override fun update(o: Observable?, arg: Any?) {
        if (activity == null || !isAdded) return
        if (arg is View) {
            if (arg.id == R.id.go_pay_page || arg.id == R.id.skipped_pay_promo_cont) {
                startActivity(Intent(context, PackagedetailsActivity::class.java))
            }
            return
        }
        if (arg !is CommonResult) return
        try {
            cancelPullToRefresh()
            val response = if (arg.responseType == 1) arg.response else null
            val parser = if (response != null)
                RetroConnectNew.getInstance().dataConvertor<ViewedYouListParser>(response, ViewedYouListParser::class.java)
            else null
            skippedBinding.showProgress.visibility = View.GONE
            if (parser != null && parser.responsecode == 1 && parser.errcode == 0) {
                if (parser.totalresults > 0) {
                    skippedBinding.skippedList.visibility = View.VISIBLE
                    skippedBinding.noRecords.visibility = View.GONE
                    if (skippedViewModel.startLimit == 0) {
                        skippedListArray = ArrayList()
                        skippedAdapter = SkippedItemAdapter(activity, skippedListArray)
                        skippedBinding.skippedList.adapter = skippedAdapter
                        skippedAdapter.setOnItemClickListener(this@SkippedFragment)
                    }
                    val profiles = parser.SEARCHRES["PROFILE"]
                    if (profiles != null) {
                        skippedListArray?.addAll(profiles)
                    }
                    totalResults = parser.totalresults
                    skippedViewModel.startLimit = skippedViewModel.startLimit + (profiles?.size ?: 0)
                    skippedAdapter.notifyDataSetChanged()
                } else {
                    skippedBinding.skippedList.visibility = View.GONE
                    skippedBinding.noRecords.visibility = View.VISIBLE
                    skippedBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                    skippedBinding.noRecords.findViewById<ImageView>(R.id.opps_img).setImageResource(R.drawable.no_skipped_bg)
                    skippedBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.GONE
                    skippedBinding.noRecords.findViewById<TextView>(R.id.errorNote1).setText(resources.getString(R.string.no_profiles_cont_skipped))
                }
            } else {
                skippedBinding.skippedList.visibility = View.GONE
                skippedBinding.noRecords.visibility = View.VISIBLE
                skippedBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                skippedBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }
}

/*
 * Shows a paged list of profiles from ProfileListViewModel and lets the user open one of them or
 * go to the premium packages screen. The fragment is a java.util.Observer of the view model, and
 * update receives either a clicked View or a CommonResult. A successful result creates a new list
 * and adapter when startLimit is 0, and otherwise appends to the current list. Each result then
 * moves startLimit forward by the number of profiles received. Pull-to-refresh and scrolling to
 * rest near the bottom both set apiType to 2 and call getProfilesList, and a refresh first resets
 * both offsets to 0 so that its response rebuilds the list.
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
import com.melbera.databinding.FragmentLikedMeBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.viewprofile.ViewProfileActivity
import com.melbera.viewmodel.profilelist.ProfileListViewModel
import java.util.Observable
import java.util.Observer

class LikedMeFragment : Fragment(), Observer, SwipeRefreshLayout.OnRefreshListener,
        LikedYouItemAdapter.InterestOnItemClickListener {
    private lateinit var likedMeBinding: FragmentLikedMeBinding
    /**
     * The adapter holds this same list, so rows added here show up after notifyDataSetChanged. It
     * is replaced by a new list each time a first page arrives.
     */
    private var likedYouListArray: ArrayList<ViewedYouListParser.SearchProfile>? = ArrayList()
    private lateinit var likedYouAdapter: LikedYouItemAdapter
    /**
     * Set only by onRefresh, so cancelPullToRefresh stops the spinner only when a refresh is
     * running.
     */
    private var isRefresh = false
    private var isToastShowed = false
    /**
     * Server-reported total from the last successful response. Paging stops once startLimit or the
     * item count reaches it.
     */
    var totalResults: Int = 0
    /**
     * The startLimit used for the last scroll-triggered request. If another idle event fires
     * before the response moves startLimit forward, this stops a second request for the same
     * offset.
     */
    var previousStLimit: Int = 0
    var likedMeViewModel = ProfileListViewModel()
    var visibleThreshold = 5
    val exceptionTrack = ExceptionTrack.getInstance()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        likedMeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_liked_me, container, false)

        likedMeBinding.viewModel = likedMeViewModel
        // Two-way wiring: the view model pushes results into update, and the fragment lifecycle
        // drives the view model.
        likedMeViewModel.addObserver(this@LikedMeFragment)
        lifecycle.addObserver(likedMeViewModel)

        likedMeBinding.likedmeSwipeContainer.setEnabled(true)
        likedMeBinding.likedmeSwipeContainer.setOnRefreshListener(this)
        likedMeBinding.likedmeSwipeContainer.setColorSchemeResources(R.color.colorAccent)
        likedMeBinding.likedmeList.setLayoutManager(LinearLayoutManager(activity))

        val manager = likedMeBinding.likedmeList.getLayoutManager() as LinearLayoutManager
        likedMeBinding.likedmeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops, not on every scroll frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    try{
                        // Example: totalResults 40, itemCount 20, childCount 6 and first visible
                        // 10 give 20 - 6 = 14 <= 10 + 5. With previousStLimit 0, startLimit 20 and
                        // 40 > 20, a request is sent.
                        val visibleItemCount = manager.childCount
                        val totalItemCount = manager.itemCount
                        val firstVisibleItem = manager.findFirstVisibleItemPosition()
                        // Load the next page when scrolling stops near the end of the loaded list
                        if (totalResults > totalItemCount && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold) && previousStLimit != likedMeViewModel.startLimit && totalResults > likedMeViewModel.startLimit) {
                            likedMeViewModel.apiType = 2
                            likedMeViewModel.getProfilesList()
                            previousStLimit = likedMeViewModel.startLimit
                        }
                    }catch (e: Exception) {
                        exceptionTrack.TrackLog(e)
                    }
                }
            }
        })
        likedMeViewModel.apiType = 2
        return likedMeBinding.root
    }

    /**
     * Opens the tapped row's profile by its MATRIID. The host activity must be a HomeScreenNew,
     * and the request is started on the activity, so request code 3 comes back to the activity and
     * not to this fragment.
     */
    override fun onClick(view: View, position: Int) {
        (activity as HomeScreenNew).fromPage = "liked-me"
        activity?.startActivityForResult(Intent(activity, ViewProfileActivity::class.java).putExtra("viewId", likedYouListArray?.get(position)?.getMATRIID().toString())
            .putExtra("fromPage", "liked-me"), 3)
    }
    /**
     * Resets paging before the view exists, so a newly created fragment asks for the first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        likedMeViewModel.apiType = 2
        likedMeViewModel.startLimit = 0
        previousStLimit = 0
        super.onCreate(savedInstanceState)
    }


    /**
     * Zeroing startLimit makes update treat the response as a first page and replace the list.
     * Zeroing previousStLimit lets scroll paging fire again.
     */
    override fun onRefresh() {
        likedMeViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        isToastShowed = false
        likedMeViewModel.apiType = 2
        likedMeViewModel.getProfilesList()

    }

    /**
     * Runs for every kind of response, so the spinner stops on success and on failure. Any error
     * is logged rather than thrown.
     */
    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                isToastShowed = false
                likedMeBinding.likedmeSwipeContainer.setRefreshing(false)
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }

    }

    /**
     * Single entry point for everything the view model sends. Every branch is wrapped, so a
     * parsing or cast error is logged and does not crash.
     */
    override fun update(o: Observable?, arg: Any?) {
        // Results can arrive after the fragment is detached, when touching views or resources
        // would fail.
        if(activity == null || !isAdded){
            return
        }
        try{
            when(arg){
                is View -> {
                    if(arg.id == R.id.btn_premiumAccount){
                        startActivity(Intent(activity, PackagedetailsActivity::class.java))
                    }
                }else -> {
                    if(activity == null || !isAdded){
                        return
                    }
                    // Any argument that is not a View is treated as a CommonResult.
                    val response = arg as CommonResult
                    if (response.getResponseType() == 1) {
                        val responseBody = response.getResponse()
                        // A missing body gives a null parser, which ends in the error branch
                        // below.
                        val likedMeParser: ViewedYouListParser? = if (responseBody == null) null else RetroConnectNew.getInstance().dataConvertor(responseBody, ViewedYouListParser::class.java)


                        if (likedMeParser != null && likedMeParser.getRESPONSECODE() == 1 && likedMeParser.getERRCODE() == 0) {
                            cancelPullToRefresh()
                            likedMeBinding.showProgress.visibility = View.GONE
                            likedMeBinding.likedmeList.visibility = View.VISIBLE
                            likedMeBinding.noRecords.visibility = View.GONE

                            // A zero total shows the empty-state image and message in place of the
                            // list.
                            if (likedMeParser.getTOTALRESULTS() > 0) {

                                val mmExem : String = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE","",MmatchApplication.getContext()) as String
                                val pref : String = StoreSharedPrefData.INSTANCE.getPref("MMGENDER","",MmatchApplication.getContext()) as String

                                // The premium promotion is shown only when both stored preferences
                                // are empty strings.
                                if(pref == "" && mmExem ==""){
                                    likedMeBinding.superchatPPlay.visibility = View.VISIBLE
                                    likedMeBinding.btnPremiumAccount.visibility = View.VISIBLE

                                }

                                // Offset 0 means a first page (initial load or refresh), so a new
                                // list and adapter drop any stale rows and reattach the click
                                // listener.
                                if (likedMeViewModel.startLimit == 0) {
                                    likedYouListArray = ArrayList()
                                    likedYouAdapter = LikedYouItemAdapter(activity, likedYouListArray)
                                    likedMeBinding.likedmeList.setAdapter(likedYouAdapter)
                                    likedYouAdapter.setOnItemClickListener(this@LikedMeFragment)
                                }
                                val likesList = likedMeParser.getSEARCHRES().get("PROFILE")
                                if (likesList != null)
                                    likedYouListArray?.addAll(likesList!!)
                                totalResults = likedMeParser.getTOTALRESULTS()
                                // The offset moves forward by the page size. For example, 0 + 20 =
                                // 20, and the next scroll request starts there. A response without
                                // a PROFILE entry throws here, and the exception goes to the catch
                                // block.
                                val stLimit = likedMeViewModel.startLimit + likedMeParser.getSEARCHRES().get("PROFILE")!!.size
                                likedMeViewModel.startLimit = stLimit
                                likedYouAdapter.notifyDataSetChanged()
                            } else {
                                // Empty state: the no-likes image with its message, and the
                                // generic text hidden.
                                likedMeBinding.showProgress.visibility = View.GONE
                                likedMeBinding.likedmeList.visibility = View.GONE
                                likedMeBinding.noRecords.visibility = View.VISIBLE
                                likedMeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                                likedMeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).setImageResource(R.drawable.no_liked_bg)
                                likedMeBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.GONE
                                likedMeBinding.noRecords.findViewById<TextView>(R.id.errorNote1).setText(resources.getString(R.string.no_profiles_cont_liked_you))
                            }
                        } else {
                            // The parser is null, or its response or error code is not the success
                            // pair 1 and 0. The generic error state is shown and the list stays
                            // hidden.
                            cancelPullToRefresh()
                            likedMeBinding.showProgress.visibility = View.GONE
                            likedMeBinding.likedmeList.visibility = View.GONE
                            likedMeBinding.noRecords.visibility = View.VISIBLE
                            likedMeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                            likedMeBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.VISIBLE
                        }

                    } else {
                        // Response type other than 1: the same error state as a failed parse.
                        cancelPullToRefresh()
                        likedMeBinding.showProgress.visibility = View.GONE
                        likedMeBinding.likedmeList.visibility = View.GONE
                        likedMeBinding.noRecords.visibility = View.VISIBLE
                        likedMeBinding.noRecords.findViewById<ImageView>(R.id.opps_img).visibility = View.VISIBLE
                        likedMeBinding.noRecords.findViewById<TextView>(R.id.opps_txt).visibility = View.VISIBLE

                    }
                }

            }

        }catch (e:Exception){
            // Logged and swallowed, which leaves the views as they were when the exception
            // happened.
            exceptionTrack.TrackLog(e)
        }

    }
}

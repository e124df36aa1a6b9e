package com.melbera.view.home

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melbera.R
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import java.util.Observer

class HomeFragment   : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    lateinit var fragmentHomeBinding: FragmentHomeBinding
    private var mLastClickTime: Long = 0
    private var profileClickedCount = 0
    var selfieBanner = 0
    private var selfieBannerFirst = 0
    private var selfieBannerSecond = 0
    private var totalMatches = 0
    lateinit var homeViewModel: HomeViewModel
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = null
    private var isSelfieBannerShow = false

    override fun onInterestClick(view: View?, i: Int, layoutIntested: ConstraintLayout?, interestedImage: ImageView?, matchesScrollbar: ScrollView) {

        setMatchesScrollBar(matchesScrollbar)
        isSelfieBannerShow = StoreSharedPrefData.INSTANCE.getPref("ISSELFIEBANNER", true, activity) as Boolean

        val showDemo = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, activity) as Boolean

        if (showDemo) {
            return
        }
        if (ConstantsNew.isNetworkAvailable()) {
            val takeSelfieStatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String

            if (isUsable == 1) {
                checkIsUsableProfile()
                return
            } else if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return
            }
            var abc = matchesResultsArrayList?.size!!
            val ratingPopUpWaitingState: Int
            var ratingPopUpWaitingState2 = 0
            var ratingPopUpWaitingState3 = 0
            if (abc > fragmentHomeBinding.matchesViewPager.getCurrentItem()) {
                if (!checkIsViewedProfile(matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.getCurrentItem())?.BASIC?.ID.toString())) {
                    val is_five_star_rating = StoreSharedPrefData.INSTANCE.getPref("FIVESTARRATING", 0, MmatchApplication.getContext()) as Int
                    if (is_five_star_rating == 0 && ConstantsNew.ratingPopUpHoldState() == 0 && !ConstantsNew.checkTakeSelfiePromoIsNext() &&
                            !ConstantsNew.checkFeaturePayPromoIsNext()) {
                        if (forcedRatingPopUpState() == 1) {
                            ConstantsNew.ratingPopUpType = ConstantsNew.getForcedPopUpRating()
                            openRatingPopUp(false)
                            return
                        }
                        ratingPopUpWaitingState = ConstantsNew.showRatingPopUpBasedOnLike()
                        ratingPopUpWaitingState2 = ConstantsNew.showRatingPopUpBasedOnAction(1)
                        ratingPopUpWaitingState3 = ConstantsNew.showRatingPopUpBasedOnPN()
                    } else {
                        ratingPopUpWaitingState = 0
                    }
                    if (ratingPopUpWaitingState == 1 || ratingPopUpWaitingState2 == 1 || ratingPopUpWaitingState3 == 1) {
                        ConstantsNew.ratingPopUpType =
                                when {
                                    ratingPopUpWaitingState == 1 -> ConstantsNew.getLikeBasedRating()
                                    ratingPopUpWaitingState2 == 1 -> ConstantsNew.getActionBasedRating()
                                    else -> ConstantsNew.getPushNotifBasedRating()
                                }
                        openRatingPopUp(false)
                        return
                    } else {
                        if (takeSelfieStatus == "" || takeSelfieStatus == "" && selfieBanner == 1) {
                            if (profileClickedCount == selfieBannerFirst) {
                                showTakeSelfieDialog()
                            } else if (profileClickedCount >= selfieBannerSecond) {
                                if (isSelfieBannerShow) {
                                    showTakeSelfieDialog()

                                    activity?.let { StoreSharedPrefData.INSTANCE.savePrefValue("ISSELFIEBANNER", false, it) }
                                }
                            } else {
                                if (ConstantsNew.takeSelfiePromotion() == 1) {
                                    showTakeSelfieDialogNext()
                                }
                            }

                        } else if (takeSelfieStatus == "" && ConstantsNew.checkFeaturePayPromo() == 1) {
                            showFeaturePPdialog()
                            return
                        }
                    }
                }
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            ConstantsNew.setClikedMatches(true)
            if (layoutIntested != null) {
                setLayoutIntestedClick(layoutIntested)
                interestedImage?.setImageResource(R.drawable.ic_interested)
            }
            homeViewModel.callLikedApi(matchesResultsArrayList?.get(i)?.BASIC?.ID.toString(), "1", "1")
            if (fragmentHomeBinding.matchesViewPager.getCurrentItem() == (totalMatches - 1)) {
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.VISIBLE
                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
            }

        } else {
            fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
            fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
            fragmentHomeBinding.showProgress.visibility = View.GONE
            fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
            fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
            val msg = getString(R.string.network_error)
            ConstantsNew.showToastMessage(msg, context)
        }

    }

    override fun onSkipClick(view: View?, i: Int, layoutIntested: ConstraintLayout?, interestedImage: ImageView?, matchesScrollbar: ScrollView) {
        setMatchesScrollBar(matchesScrollbar)
        val showDemo = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, activity) as Boolean
        if (showDemo) {
            return
        }

        if (ConstantsNew.isNetworkAvailable()) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return
            }
            val takeSelfieStatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String
            if (isUsable == 1 && ConstantsNew.showCompleteProfileDialog() == 1) {
                // The skip itself is still recorded below
                checkIsUsableProfile()
            } else {
                val abc = matchesResultsArrayList?.size!!
                if (abc > fragmentHomeBinding.matchesViewPager.getCurrentItem()) {
                    if (!checkIsViewedProfile(matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.getCurrentItem())?.BASIC?.ID.toString())) {
                        val is_five_star_rating = StoreSharedPrefData.INSTANCE.getPref("FIVESTARRATING", 0, MmatchApplication.getContext()) as Int
                        var ratingPopUpWaitingState3: Int
                        if (is_five_star_rating == 0 && ConstantsNew.ratingPopUpHoldState() == 0 && !ConstantsNew.checkTakeSelfiePromoIsNext() && !ConstantsNew.checkFeaturePayPromoIsNext()) {
                            ConstantsNew.showRatingPopUpBasedOnAction(0)
                            ratingPopUpWaitingState3 = ConstantsNew.showRatingPopUpBasedOnPN()
                        } else {
                            ratingPopUpWaitingState3 = 0
                        }
                        if ( ratingPopUpWaitingState3 == 1) {
                            ConstantsNew.ratingPopUpType =
                                    when {
                                        else -> ConstantsNew.getPushNotifBasedRating()
                                    }
                            openRatingPopUp(false)
                            return
                        } else {
                            if ((takeSelfieStatus == "" || takeSelfieStatus == "") && selfieBanner == 1) {

                                if (profileClickedCount == selfieBannerFirst) {
                                    showTakeSelfieDialog()
                                } else {
                                    if (ConstantsNew.takeSelfiePromotion() == 1) {
                                        showTakeSelfieDialogNext()
                                    }
                                }
                            } else if (takeSelfieStatus == "" && ConstantsNew.checkFeaturePayPromo() == 1) {
                                showFeaturePPdialog()
                                return
                            }
                        }
                    }
                }
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            ConstantsNew.setClikedMatches(true)
            if (layoutIntested != null) {
                setLayoutIntestedClick(layoutIntested)
                interestedImage?.setImageResource(R.drawable.ic_skipped)
            }
            homeViewModel.callSkipedApi(matchesResultsArrayList?.get(i)?.BASIC?.ID.toString(), "1", "1")

            if (fragmentHomeBinding.matchesViewPager.getCurrentItem() == (totalMatches - 1)) {
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.VISIBLE
                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
            }

        } else {
            fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
            fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
            fragmentHomeBinding.showProgress.visibility = View.GONE
            fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
            fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
            val msg = getString(R.string.network_error)
            ConstantsNew.showToastMessage(msg, context)
        }
    }



    companion object {
        private var isUsable = 0
    }
}

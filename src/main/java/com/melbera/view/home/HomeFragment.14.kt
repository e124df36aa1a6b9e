package com.melbera.view.home

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melbera.R
import com.melbera.databinding.CommonPopupBinding
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.viewmodel.registration.RegisterViewModel
import java.util.ArrayList
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    lateinit var openDialogViewmodel: RegisterViewModel
    private lateinit var dialog: Dialog
    lateinit var layoutIntestedClick: ConstraintLayout
    lateinit var matchesScrollBar: ScrollView
    var remainingTime: String = ""
    private var gender: String? = null
    private var profileClickedCount = 0
    private var profilePendingCount = 0
    private var customPagerAdapter: CustomPagerAdapter? = null
    var likedProfileList: ArrayList<String> = ArrayList()
    var skippedProfileList: ArrayList<String> = ArrayList()
    var viewedProfileList: ArrayList<String> = ArrayList()
    private lateinit var commonPopupBinding: CommonPopupBinding
    var entryType: String? = null
    private var selfieBanner = 0
    var currentOppMatriId: String = ""
    private lateinit var fragmentHomeBinding: FragmentHomeBinding
    private var homeViewModel: HomeViewModel = HomeViewModel()
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = null
    lateinit var timer: CountDownTimer

    fun openRatingPopUp(update: Boolean) {
        ConstantsNew.resetRatingFlags()
        dialog = Dialog(activity as HomeScreenNew)
        ConstantsNew.showRatingPopUp(activity as HomeScreenNew, dialog, update)
    }

    fun setPPLayoutComponent() {
        commonPopupBinding.ppclose.visibility = View.GONE
        commonPopupBinding.actionPaymentPromoLay.visibility = View.GONE
        commonPopupBinding.paymentVisitPromoLay.visibility = View.VISIBLE
        commonPopupBinding.ppFailureSwipeLay.visibility = View.GONE
        commonPopupBinding.ppFailureWhoViewedLay.visibility = View.GONE
        commonPopupBinding.ppFailureFilterLay.visibility = View.GONE
        commonPopupBinding.ppFailureSkipppedLikeLay.visibility = View.GONE
        commonPopupBinding.ppFailurePreLookLay.visibility = View.GONE
        commonPopupBinding.ppFailureSuperchatLay.visibility = View.GONE
        commonPopupBinding.ppFemaleFailureSwipeLay.visibility = View.VISIBLE
        commonPopupBinding.ppFemaleFailureWhoViewedLay.visibility = View.VISIBLE
        commonPopupBinding.ppFemaleFailureSkipppedLikeLay.visibility = View.VISIBLE
        commonPopupBinding.ppFemaleFailurePreLookLay.visibility = View.VISIBLE

        commonPopupBinding.scrollMainLay.setBackgroundColor(resources.getColor(R.color.white))
        commonPopupBinding.ppFeatureSet.setBackgroundColor(resources.getColor(R.color.white))
        commonPopupBinding.paymentVisitPromoLay.setBackgroundColor(resources.getColor(R.color.white))
        commonPopupBinding.mainLay.setBackgroundColor(resources.getColor(R.color.white))
    }

    fun showFeaturePPdialog() {
        if (gender != "") {
            val pPType = StoreSharedPrefData.INSTANCE.getPref(
                "FEATUREPPTYPE",
                1,
                MmatchApplication.getContext()
            ) as Int
            if (pPType == 1) {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FEATUREPPTYPE",
                    2,
                    MmatchApplication.getContext()
                )
                showSuperChatFilterPPdialog(1)
            } else {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FEATUREPPTYPE",
                    1,
                    MmatchApplication.getContext()
                )
                showSuperChatFilterPPdialog(2)
            }
        } else {
            showSuperChatFilterPPdialog(2)
        }
    }

    fun showTakeSelfieDialog() {
        if (selfieBanner == 1) {
            completeSelfieVerificationDialog()
        }
    }

    fun showTakeSelfieDialogNext() {
        val bannerType = StoreSharedPrefData.INSTANCE.getPref(
            "SELFIEBANNERTYPE",
            1,
            MmatchApplication.getContext()
        ) as Int
        if (bannerType == 1) {
            StoreSharedPrefData.INSTANCE.savePrefValue(
                "SELFIEBANNERTYPE",
                2,
                MmatchApplication.getContext()
            )
            if (gender == "") {
                claimRewardsSuperChat()
            } else {
                completeSelfieVerificationDialogNext()
            }
        } else {
            StoreSharedPrefData.INSTANCE.savePrefValue(
                "SELFIEBANNERTYPE",
                1,
                MmatchApplication.getContext()
            )
            claimYourRewardVerificationBadge()
        }
    }

    fun showTimer() {
        val selfieStatus = StoreSharedPrefData.INSTANCE.getPref(
            "TAKESELFIESTATUS",
            "0",
            MmatchApplication.getContext()
        ) as String
        if (selfieStatus != "" && selfieBanner == 1) {
            fragmentHomeBinding.clSelfieNotVerifiedPromo
                .findViewById<TextView>(R.id.premiumPackdetNote).visibility = View.VISIBLE
            fragmentHomeBinding.clSelfieNotVerifiedPromo
                .findViewById<TextView>(R.id.SelfieTimer).visibility = View.VISIBLE
        } else {
            fragmentHomeBinding.layoutFreeMemberPayPromo
                .findViewById<TextView>(R.id.premiumPackdetNote).visibility = View.VISIBLE
            fragmentHomeBinding.layoutFreeMemberPayPromo
                .findViewById<TextView>(R.id.timer).visibility = View.VISIBLE
        }
    }

    override fun slideLeftClick(
        view: View?, position: Int, matchesScrollbar: ScrollView, layoutIntestedClick: ConstraintLayout
    ) {
        matchesScrollBar = matchesScrollbar
        fragmentHomeBinding.matchesViewPager.currentItem =
            fragmentHomeBinding.matchesViewPager.currentItem - 1
        customPagerAdapter?.notifyDataSetChanged()
    }

    override fun slideRightClick(
        view: View?, position: Int, matchesScrollbar: ScrollView, layoutIntestedClick: ConstraintLayout
    ) {
        matchesScrollBar = matchesScrollbar
        if ((matchesResultsArrayList?.size!!) > position + 1) {
            if (!checkIsViewedProfile(matchesResultsArrayList?.get(position)?.bASIC?.iD.toString())) {
                profilePendingCount -= 1
                profileClickedCount += 1

                storeViewedProfileDetails(matchesResultsArrayList?.get(position)?.bASIC?.iD.toString())
                val selfieStatus = StoreSharedPrefData.INSTANCE.getPref(
                    "TAKESELFIESTATUS",
                    "0",
                    MmatchApplication.getContext()
                ) as String
                if ((selfieStatus == "" || selfieStatus == "") && ConstantsNew.takeSelfiePromotion() == 1) {
                    showTakeSelfieDialogNext()
                } else if (selfieStatus == "" && ConstantsNew.checkFeaturePayPromo() == 1) {
                    showFeaturePPdialog()
                }

                homeViewModel.viewMatchesApiCall(
                    matchesResultsArrayList?.get(
                        position
                    )?.bASIC?.iD.toString(),
                    "MATCHES"
                )
            }

            fragmentHomeBinding.matchesViewPager.currentItem =
                fragmentHomeBinding.matchesViewPager.currentItem + 1

        } else {

            if (!checkIsViewedProfile(matchesResultsArrayList?.get(position)?.bASIC?.iD.toString())) {
                storeViewedProfileDetails(matchesResultsArrayList?.get(position)?.bASIC?.iD.toString())
                homeViewModel.viewMatchesApiCall(
                    matchesResultsArrayList?.get(
                        position
                    )?.bASIC?.iD.toString(), "MATCHES"
                )
                profilePendingCount -= 1
                profileClickedCount += 1

            }
            itemClick()
        }
    }

    fun startTimer(startTime: Long) {
        val selfieStatus =
            StoreSharedPrefData.INSTANCE.getPref(
                "TAKESELFIESTATUS",
                "0",
                MmatchApplication.getContext()
            ) as String

        var timerMillis: Long = startTime * 1000
        // Counts down in whole seconds and shows the remaining time on the active promo banner
        timer = object : CountDownTimer(timerMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerMillis = millisUntilFinished
                val hours = millisUntilFinished / 3600000
                val minutes = millisUntilFinished / 60000 % 60
                val seconds = millisUntilFinished / 1000 % 60
                remainingTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                val timerView = if (selfieStatus != "" && selfieBanner == 1) {
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(R.id.SelfieTimer)
                } else {
                    fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<TextView>(R.id.timer)
                }
                timerView.text = remainingTime
            }

            override fun onFinish() {
                remainingTime = ""
            }
        }
        timer.start()
    }

    fun storeLikedProfileDetails() {
        if (currentOppMatriId.isNotEmpty())
            likedProfileList.add(currentOppMatriId)
    }

    fun storeSkippedProfileDetails() {
        if (currentOppMatriId.isNotEmpty())
            skippedProfileList.add(currentOppMatriId)
    }

    fun storeViewedProfileDetails(matriId: String) {
        if (matriId.isNotEmpty()) viewedProfileList.add(matriId)
    }

    companion object {
        var isUsable: Int = 0
        var fromBackPressAction: Boolean = false
    }

}

package com.melbera.view.home

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melbera.R
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.viewmodel.registration.RegisterViewModel
import java.util.Observer

class HomeFragment : Fragment(),
        CustomPagerAdapter.HomeInfoItemClickListener,
        Observer {

    lateinit var fragmentHomeBinding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = null
    var likedProfileList = ArrayList<String>()
    var skippedProfileList = ArrayList<String>()
    var viewedProfileList = ArrayList<String>()
    var currentOppMatriId: String = ""
    lateinit var openDialogViewmodel : RegisterViewModel
    lateinit var timer: CountDownTimer
    var remainingTime: String = ""
    var entryType: String? = ""

    lateinit var layoutIntestedClick: ConstraintLayout
    private var mLastClickTime: Long = 0
    private var promotionType = 0
    private var profilePendingCount: Int = 0
    private lateinit var reportMenu: MenuItem
    private lateinit var blockMenu: MenuItem

    lateinit var matchesScrollBar: ScrollView
    private var fORCEUPGRADE: Int = 0

    companion object {
        private var isUsable = 0
        @JvmStatic
        fun completeSelfieVerificationClick(fragment: HomeFragment, view: View) {
            completeSelfieVerificationDialog(fragment,view)
        }
        @JvmStatic
        fun completeSelfieVerificationNextClick(fragment: HomeFragment, view: View) {
            completeSelfieVerificationDialogNext(fragment,view)
        }
        @JvmStatic
        fun onCreateViewClick(fragment: HomeFragment,view: View) {
            onCreateViewAction(fragment,view)
        }

        @JvmStatic
        fun onUpdateDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            updateDialog(fragment,di)
        }
        @JvmStatic
        fun onSuperChatFilterDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            showSuperChatFilterPPdialog(fragment,di)
        }

        // Moves the matches pager on to the next profile
        @JvmStatic
        private fun advanceMatchesPage31(fragment: HomeFragment) {
            fragment.fragmentHomeBinding.matchesViewPager.setCurrentItem(fragment.fragmentHomeBinding.matchesViewPager.currentItem + 1)
        }

        @JvmStatic
        private fun advanceMatchesPage28(fragment: HomeFragment) {
            fragment.fragmentHomeBinding.matchesViewPager.setCurrentItem(fragment.fragmentHomeBinding.matchesViewPager.currentItem + 1)
        }
    }

    fun checkIsLikedProfile(matriId: String): Boolean {
        currentOppMatriId = matriId
        if (likedProfileList.size > 0) {
            for (matri in likedProfileList) {
                if (matri == matriId){
                    return true
                }
            }
        }
        return false
    }

    fun checkIsSkipedProfile(matriId: String):Boolean{
        currentOppMatriId = matriId
        if (skippedProfileList.size > 0) {
            for (matri in skippedProfileList){
                if (matri == matriId){
                    return true
                }
            }
        }
        return false
    }

    fun checkIsViewedProfile(matriId: String):Boolean{
        if (viewedProfileList.size > 0) {
            for (matri in viewedProfileList){
                if (matri == matriId){
                    return true
                }
            }
        }
        return false
    }

    fun forcedRatingPopUpCheck():Int{

        var forcedPopupDayLimit = StoreSharedPrefData.INSTANCE.getPref("RATINGFORCEDPOPUPDAYLIMIT",0,MmatchApplication.getContext()) as Int
        var startDate = StoreSharedPrefData.INSTANCE.getPref("RATINGFORCEDPOPUPSTARTDATE","",MmatchApplication.getContext()) as String
        var currentDate = ConstantsNew.getCurrentDateMonthYear()

        if (startDate != ""){
            var diffDate = ConstantsNew.getDayDifference((ConstantsNew.getDatefromStr(startDate)))
            if (diffDate >= forcedPopupDayLimit){
                return 1
            }
        }else{
            StoreSharedPrefData.INSTANCE.savePrefValue("RATINGFORCEDPOPUPSTARTDATE",currentDate,MmatchApplication.getContext())
        }
        return 0
    }

    fun forcedRatingPopUpState():Int{
        var left = 0
        if (forcedRatingPopUpCheck() == 1){
            var countLimit = StoreSharedPrefData.INSTANCE.getPref("FORCEDPOPUPLIKELIMIT", left, MmatchApplication.getContext())as Int
            var count = StoreSharedPrefData.INSTANCE.getPref("FORCEDPOPUPLIKECOUNT", left, MmatchApplication.getContext())as Int
            if (count == 0){
                StoreSharedPrefData.INSTANCE.savePrefValue("FORCEDPOPUPLIKECOUNT",count + 1,MmatchApplication.getContext())
            }else if (count != 0){
                StoreSharedPrefData.INSTANCE.savePrefValue("FORCEDPOPUPLIKECOUNT",count + 1,MmatchApplication.getContext())
            }

            var updateCount =StoreSharedPrefData.INSTANCE.getPref("FORCEDPOPUPLIKECOUNT", left, MmatchApplication.getContext())as Int

            if (updateCount == countLimit){
                return 1
            }
        }
        return 0
    }

    fun hideTimer(){
        fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<TextView>(R.id.premiumPackdetNote).setVisibility(View.GONE)
        fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<TextView>(R.id.timer).setVisibility(View.GONE)

        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(R.id.premiumPackdetNote).setVisibility(View.GONE)
        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(R.id.SelfieTimer).setVisibility(View.GONE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (StoreSharedPrefData.INSTANCE.getPref("PAYMENTVISITFLAG", 0, context)as Int == 1 &&
                fORCEUPGRADE == 0){
            StoreSharedPrefData.INSTANCE.savePrefValue("PAYMENTVISITFLAG", 0, MmatchApplication.getContext())

            val gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", activity) as String
            if (gender == "") {
                promotionType = 3
            } else if (gender == "") {
                promotionType = 4
            }
            showIntermediatePromo(this.promotionType)
        } else {
            promotionType = 0
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        openDialogViewmodel = RegisterViewModel(context as Activity)
    }

    override fun onChatClick(view: View?, position: Int) {
        val showDemoFlag = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, activity) as Boolean
        if (showDemoFlag) {
            return
        }

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if (ConstantsNew.isNetworkAvailable()) {
            val rewardPoint = StoreSharedPrefData.INSTANCE.getPref("REWARDCHAT", 0, MmatchApplication.getContext())as Int
            if (isUsable == 1){
                checkIsUsableProfile()
            } else{
                homeViewModel.callSuperChat(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())
            }
        } else {
            fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
            fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
            fragmentHomeBinding.showProgress.visibility = View.GONE
            fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
            fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE

            ConstantsNew.showToastMessage(getString(R.string.network_error), context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_file, menu)
        menu.findItem(R.id.menuFeedback).isVisible = false

        reportMenu = menu.getItem(0)
        blockMenu = menu.getItem(1)

        if (profilePendingCount != 0){
            reportMenu.isEnabled = true
            blockMenu.isEnabled = true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

}

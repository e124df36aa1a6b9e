package com.melbera.view.home

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.BlockDialogBinding
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.databinding.ReportDialogBinding
import com.melbera.databinding.SuperchatPromoBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ChatPromoActivity
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.editprofile.EditPreferencesActivity
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.upgrade.UpgradePayment
import com.melbera.viewmodel.feedback.ReportBlockViewmodel
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = null

    private var reportval: Int? = null
    lateinit var homeViewModel: HomeViewModel
    lateinit var fragmentHomeBinding: FragmentHomeBinding
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var remainingTime: String
    private lateinit var exceptionTrack: ExceptionTrack
    private var gender: String? = ""

    private var PACKAGES: SingleLoginParserNew.Packages? = null

    private var pkgName: String? = null
    private var pkgAmt: String? = null
    private var pkgDuration: String? = null
    private var pkgId: String? = null
    private var pkgcurrency: String? = null
    private lateinit var paymentTerms: String
    private lateinit var payTermsUrl: String

    private lateinit var blockDialogBinding: BlockDialogBinding
    private lateinit var blockMenu: MenuItem
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var customPagerAdapter: CustomPagerAdapter? = null
    private var entryType: String? = null
    private var filterFlag: Int = 0
    lateinit var layoutIntestedClick: ConstraintLayout
    private var profileClickedCount: Int = 0
    private var profilePendingCount: Int = 0
    private var promotionType: Int = 0
    private lateinit var reportDialogBinding: ReportDialogBinding
    private lateinit var reportMenu: MenuItem
    private lateinit var superchatPromoBinding: SuperchatPromoBinding
    private var widenFilterResult: MatchesListParser.WidenFilter? = null
    private lateinit var reportBlockViewmodel: ReportBlockViewmodel

    companion object {
        private var fromBackPressAction = false
        private var isUsable = 0
    }

    override fun update(observable: Observable?, arg: Any?) {
        if (activity == null || !isAdded) {
            return
        }
        fun currentMatch() = matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)
        fun currentBasicId() = currentMatch()?.BASIC?.ID

        try {
            if (arg is View) {
                val view = arg
                when (view.id) {

                    R.id.pp_pkg_one, com.iraqimuslimmatch.R.id.pkg_one -> {

                        if (promotionType != 0) {
                            val pkg = PACKAGES?.PKG?.get(0)
                            pkgName = pkg?.PACKAGENAME
                            pkgAmt = pkg?.PACKAGEAMOUNT
                            pkgDuration = pkg?.PACKAGEDURATION
                            pkgId = pkg?.PACKAGEID
                            pkgcurrency = pkg?.CURRENCY
                            val intent = Intent(context, UpgradePayment::class.java)
                            intent.putExtra("pkgName", pkgName)
                            intent.putExtra("", pkgAmt)
                            intent.putExtra("pkgId", pkgId)
                            intent.putExtra("pkgDuration", pkgDuration)
                            intent.putExtra("pkgcurrency", pkgcurrency)
                            intent.putExtra("PAYMENTTERMS", paymentTerms)
                            intent.putExtra("PAYTERMSURL", payTermsUrl)
                            startActivity(intent)

                        } else {
                            AnalyticsManager.sendEvent(
                                context,
                                "Payment",
                                "Superchat promo",
                                "Click"
                            )
                            startActivity(
                                Intent(
                                    context, PackagedetailsActivity::class.java
                                )
                            )
                        }

                    }


                    R.id.pp_pkg_two, com.iraqimuslimmatch.R.id.pkg_two -> {

                        if (promotionType != 0) {
                            val pkg = PACKAGES?.PKG?.get(1)
                            pkgName = pkg?.PACKAGENAME
                            pkgAmt = pkg?.PACKAGEAMOUNT
                            pkgDuration = pkg?.PACKAGEDURATION
                            pkgId = pkg?.PACKAGEID
                            pkgcurrency = pkg?.CURRENCY
                            val intent = Intent(context, UpgradePayment::class.java)
                            intent.putExtra("pkgName", pkgName)
                            intent.putExtra("", pkgAmt)
                            intent.putExtra("pkgId", pkgId)
                            intent.putExtra("pkgDuration", pkgDuration)
                            intent.putExtra("pkgcurrency", pkgcurrency)
                            intent.putExtra("PAYMENTTERMS", paymentTerms)
                            intent.putExtra("PAYTERMSURL", payTermsUrl)
                            startActivity(intent)

                        } else {
                            AnalyticsManager.sendEvent(
                                context,
                                "Payment",
                                "Superchat promo",
                                "Click"
                            )
                            startActivity(
                                Intent(
                                    context, PackagedetailsActivity::class.java
                                )
                            )
                        }

                    }

                    R.id.pp_pkg_three, com.iraqimuslimmatch.R.id.pkg_three -> {

                        if (promotionType != 0) {
                            val pkg = PACKAGES?.PKG?.get(2)
                            pkgName = pkg?.PACKAGENAME

                            pkgAmt = pkg?.PACKAGEAMOUNT
                            pkgDuration = pkg?.PACKAGEDURATION
                            pkgId = pkg?.PACKAGEID
                            pkgcurrency = pkg?.CURRENCY
                            val intent = Intent(context, UpgradePayment::class.java)
                            intent.putExtra("pkgName", pkgName)
                            intent.putExtra("", pkgAmt)
                            intent.putExtra("pkgId", pkgId)
                            intent.putExtra("pkgDuration", pkgDuration)
                            intent.putExtra("pkgcurrency", pkgcurrency)
                            intent.putExtra("PAYMENTTERMS", paymentTerms)
                            intent.putExtra("PAYTERMSURL", payTermsUrl)
                            startActivity(intent)

                        } else {
                            AnalyticsManager.sendEvent(
                                context,
                                "Payment",
                                "Superchat promo",
                                "Click"
                            )
                            startActivity(
                                Intent(
                                    context, PackagedetailsActivity::class.java
                                )
                            )
                        }

                    }

                    R.id.btn_premiumAccount -> {
                        startActivity(
                            Intent(
                                context, PackagedetailsActivity::class.java
                            )
                        )
                    }

                    R.id.ll_close, R.id.ppclose, R.id.ppfailureclose, R.id.ll_cp__close -> bottomSheetDialog?.dismiss()

                    R.id.report_cancel -> bottomSheetDialog?.dismiss()

                    R.id.btn_rep_submit -> if (ConstantsNew.isNetworkAvailable()) {

                        val selectedId = reportDialogBinding.radioGroupReport.checkedRadioButtonId
                        when (selectedId) {
                            R.id.radio1 -> reportval = 1
                            R.id.radio2 -> reportval = 2
                            R.id.radio3 -> reportval = 3
                            R.id.radio4 -> reportval = 4
                            else -> {
                                ConstantsNew.showToastMessage(
                                    getString(R.string.report_error),
                                    MmatchApplication.getContext()
                                )
                                return
                            }
                        }

                        mProgressDialog.show()
                        reportDialogBinding.radioGroupReport.isClickable = false
                        reportDialogBinding.btnRepSubmit.isClickable = false
                        reportBlockViewmodel.callReportApi(currentBasicId().toString(), currentMatch()?.BASIC?.NAME.toString(),reportval.toString(),"1")

                    } else ConstantsNew.showToastMessage(
                        getString(R.string.network_error),
                        context
                    )

                    R.id.btn_rep_close -> if (homeViewModel.fromPage != "") {
                        bottomSheetDialog?.dismiss()

                        val fragmentManager = fragmentManager
                        fragmentManager?.popBackStack("HomePage", 0)
                        val homeScreenNew: HomeScreenNew? = activity as? HomeScreenNew
                        val navView = homeScreenNew?.getNavView()
                        navView?.selectedItemId = R.id.navigation_interest
                    } else {
                        ConstantsNew.setClikedMatches(true)
                        matchesResultsArrayList?.removeAt(fragmentHomeBinding.matchesViewPager.currentItem)
                        fragmentHomeBinding.matchesViewPager.currentItem =
                            fragmentHomeBinding.matchesViewPager.currentItem
                        customPagerAdapter?.notifyDataSetChanged()
                        bottomSheetDialog?.dismiss()
                        --profilePendingCount
                        ++profileClickedCount
                        itemClick()
                    }

                    R.id.btn_block_submit -> if (ConstantsNew.isNetworkAvailable()) {
                        mProgressDialog.show()
                        reportBlockViewmodel.callBlockApi(
                            currentBasicId().toString(),
                            "1",
                            "1"
                        )
                    } else {
                        ConstantsNew.showToastMessage(
                            getString(R.string.network_error),
                            context
                        )
                    }

                    R.id.block_cancel -> bottomSheetDialog?.dismiss()

                    R.id.btn__block_close -> if (homeViewModel.fromPage != "") {

                        bottomSheetDialog?.dismiss()

                        val fragmentManager = fragmentManager
                        fragmentManager?.popBackStack("HomePage", 0)
                        val homeScreenNew: HomeScreenNew? = activity as? HomeScreenNew

                        val navView = homeScreenNew?.getNavView()
                        navView?.selectedItemId = R.id.navigation_interest
                    } else {

                        ConstantsNew.setClikedMatches(true)
                        matchesResultsArrayList?.removeAt(fragmentHomeBinding.matchesViewPager.currentItem)
                        fragmentHomeBinding.matchesViewPager.currentItem =
                            fragmentHomeBinding.matchesViewPager.currentItem
                        customPagerAdapter?.notifyDataSetChanged()
                        bottomSheetDialog?.dismiss()
                        profilePendingCount -= 1
                        profileClickedCount += 1
                        itemClick()

                    }

                    R.id.btn_widenfilter -> {

                        if (ConstantsNew.isNetworkAvailable()) {

                            if (isUsable == 1) {
                                checkIsUsableProfile()
                            } else {
                                val intent = Intent(context, EditPreferencesActivity::class.java)
                                intent.putExtra("filter", "filter")
                                activity?.startActivityForResult(
                                    intent,
                                    2
                                )
                            }
                        } else {
                            context?.let {
                                ConstantsNew.showToastMessage(
                                    it.getString(R.string.network_error),
                                    it
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            } else {
                if (arg is CommonResult) {
                    val commonResult: CommonResult = arg
                    if (commonResult.getResponseType() == 1) {
                        when (commonResult.getReqType()) {
                            RequestTypeNew.REPORT_CALL -> {
                                val bcpn: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                if (bcpn != null && bcpn.RESPONSECODE == 1 && bcpn.ERRCODE == 0) {
                                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                                    reportDialogBinding.tvMemname.setVisibility(View.GONE)
                                    reportDialogBinding.reportBorder.setVisibility(View.GONE)
                                    reportDialogBinding.reportCancel.setVisibility(View.GONE)
                                    reportDialogBinding.btnRepSubmit.setVisibility(View.GONE)
                                    reportDialogBinding.chatReportCancel.setVisibility(View.GONE)
                                    reportDialogBinding.llVerContainer.setVisibility(View.VISIBLE)
                                    reportDialogBinding.tvReportMsg.text = ConstantsNew.fromAppHtml(bcpn.MSG)
                                    remainingTime = bcpn.REMAININGTIME
                                    ConstantsNew.convertSecIntoHHmmss(remainingTime)
                                    startTimer(remainingTime.toLong())
                                } else {
                                    reportDialogBinding.chatReportCancel.setVisibility(View.GONE)
                                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                                    reportDialogBinding.tvMemname.setVisibility(View.GONE)
                                    reportDialogBinding.reportBorder.setVisibility(View.GONE)
                                    reportDialogBinding.reportCancel.setVisibility(View.GONE)
                                    reportDialogBinding.btnRepSubmit.setVisibility(View.GONE)
                                    reportDialogBinding.llVerContainer.setVisibility(View.VISIBLE)
                                    reportDialogBinding.tvReportMsg.setText(bcpn?.MSG)
                                }
                                bottomSheetDialog?.setCanceledOnTouchOutside(false)
                                bottomSheetDialog?.setCancelable(false)
                                reportDialogBinding.radioGroupReport.isClickable = true
                                reportDialogBinding.btnRepSubmit.isClickable = true
                            }
                            RequestTypeNew.BLOCK_CALL -> {
                                val basicCommonParserNew: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                if (basicCommonParserNew != null && basicCommonParserNew.RESPONSECODE == 1 && basicCommonParserNew.ERRCODE == 0) {
                                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                                    blockDialogBinding.llBlockMaincontent.setVisibility(View.GONE)
                                    if (currentMatch()?.PHOTO?.PHOTOURL?.size != 0) {
                                        Glide.with(this@HomeFragment).load(currentMatch()?.PHOTO?.PHOTOURL?.get(0))
                                            .placeholder(if (gender.equals("", true)) R.drawable.avatar_female_small else R.drawable.avatar_male_small)
                                            .error(if (!gender.equals("", true)) R.drawable.avatar_male_small else R.drawable.avatar_female_small)
                                            .into(blockDialogBinding.oppsmemImg)
                                    } else blockDialogBinding.oppsmemImg.setImageResource(if (!gender.equals("", true)) R.drawable.avatar_male_small else R.drawable.avatar_female_small)
                                    blockDialogBinding.tvBlockcon.text = basicCommonParserNew.MSG
                                    blockDialogBinding.llBlockedContent.setVisibility(View.VISIBLE)
                                    bottomSheetDialog?.setCanceledOnTouchOutside(false)
                                    bottomSheetDialog?.setCancelable(false)
                                    remainingTime = basicCommonParserNew.REMAININGTIME
                                    ConstantsNew.convertSecIntoHHmmss(remainingTime)
                                    startTimer(remainingTime.toLong())
                                    if (homeViewModel.fromPage != "") {
                                        return
                                    }
                                } else {
                                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                                    blockDialogBinding.llBlockMaincontent.setVisibility(View.GONE)
                                    if (currentMatch()?.PHOTO?.PHOTOURL?.size != 0) {
                                        Glide.with(this@HomeFragment).load(currentMatch()?.PHOTO?.PHOTOURL?.get(0))
                                            .placeholder(if (gender.equals("", true)) R.drawable.avatar_female_small else R.drawable.avatar_male_small)
                                            .error(if (!gender.equals("", true)) R.drawable.avatar_male_small else R.drawable.avatar_female_small)
                                            .into(blockDialogBinding.oppsmemImg)
                                    } else blockDialogBinding.oppsmemImg.setImageResource(if (!gender.equals("", true)) R.drawable.avatar_male_small else R.drawable.avatar_female_small)
                                    blockDialogBinding.tvBlockcon.text = basicCommonParserNew?.MSG
                                    bottomSheetDialog?.setCanceledOnTouchOutside(false)
                                    bottomSheetDialog?.setCancelable(false)
                                    blockDialogBinding.llBlockedContent.setVisibility(View.VISIBLE)
                                    if (homeViewModel.fromPage != "") {
                                        return
                                    }
                                }
                                itemClick()
                            }
                            RequestTypeNew.LIKED_CALL -> {
                                val parser: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                if (parser != null && parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                                    if (this::layoutIntestedClick.isInitialized) layoutIntestedClick.setVisibility(View.VISIBLE)
                                    storeLikedProfileDetails()
                                    if (!checkIsViewedProfile(currentBasicId().toString())) {
                                        storeViewedProfileDetails(currentBasicId().toString())
                                        profilePendingCount--
                                        profileClickedCount++
                                    }
                                    if (matchesResultsArrayList?.size!! > fragmentHomeBinding.matchesViewPager.currentItem + 1) Handler().postDelayed(
                                        Runnable { swipeToProfile() },
                                        500
                                    )
                                    if (parser.MUTUALLIKE == 1) {
                                        val intent = Intent(context, ChatPromoActivity::class.java)
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "sendername",
                                            matchesResultsArrayList?.get(0)?.BASIC?.NAME
                                        )
                                        bundle.putString(
                                            "senderId",
                                            matchesResultsArrayList?.get(0)?.BASIC?.ID
                                        )
                                        bundle.putString(
                                            "oppmemphoto", parser.PARTNERIMG
                                        )
                                        intent.putExtras(bundle)
                                        startActivity(intent)
                                    }
                                    remainingTime = parser.REMAININGTIME
                                    ConstantsNew.convertSecIntoHHmmss(remainingTime)
                                } else if (parser != null && parser.RESPONSECODE == 2 && parser.ERRCODE == 1) {
                                    openSkippedAgainBottomSheetDialog(
                                        parser.MSG,
                                        1
                                    )
                                    return
                                } else if (parser != null && parser.RESPONSECODE == 2 && parser.ERRCODE == 2) {
                                    if (entryType.equals("", true)) openLikedAgainBottomSheetDialog(2)
                                    return
                                } else if (parser?.MSG == null) return
                                itemClick()
                            }
                            RequestTypeNew.SKIPPED_CALL -> {
                                val parser: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                if (parser != null && parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                                    if (this::layoutIntestedClick.isInitialized) layoutIntestedClick.setVisibility(View.VISIBLE)
                                    storeSkippedProfileDetails()
                                    if (!checkIsViewedProfile(currentBasicId().toString())) {
                                        storeViewedProfileDetails(currentBasicId().toString())
                                        profilePendingCount--
                                        profileClickedCount++
                                    }
                                    if (matchesResultsArrayList?.size!! > fragmentHomeBinding.matchesViewPager.currentItem + 1) Handler().postDelayed(
                                        Runnable { swipeToProfile() },
                                        500
                                    )
                                    remainingTime = parser.REMAININGTIME
                                    ConstantsNew.convertSecIntoHHmmss(remainingTime)
                                } else if (parser != null && parser.RESPONSECODE == 2 && parser.ERRCODE == 1 || parser != null && parser.RESPONSECODE == 2 && parser.ERRCODE == 2) {
                                    openSkippedAgainBottomSheetDialog(
                                        parser.MSG,
                                        0
                                    )
                                    return
                                } else if (parser?.MSG == null) return
                                itemClick()
                            }
                            RequestTypeNew.MATCHES_RESULT -> {
                                val fetchMembers: MatchesListParser? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, MatchesListParser::class.java) }
                                if (fetchMembers != null && fetchMembers.RESPONSECODE == 1 && fetchMembers.ERRCODE == 0) {
                                    widenFilterResult = fetchMembers.WIDENFILTER
                                    filterFlag = widenFilterResult?.FILTERFLAG as Int
                                    profileClickedCount = fetchMembers.VIEWCOUNT
                                    profilePendingCount = fetchMembers.TOTALRESULTS
                                    StoreSharedPrefData.INSTANCE.savePrefValue(
                                        "REWARDCHAT",
                                        fetchMembers.REWARDCHAT,
                                        MmatchApplication.getContext()
                                    )
                                    remainingTime = fetchMembers.REMAININGTIME
                                    ConstantsNew.convertSecIntoHHmmss(remainingTime)
                                    startTimer((remainingTime.toLong()))
                                    if (fetchMembers.TOTALRESULTS > 0) {
                                        setHasOptionsMenu(true)
                                        (activity as? HomeScreenNew)?.viewedId = ""

                                        (activity as? HomeScreenNew)?.fromPage = ""
                                        fragmentHomeBinding.layoutProfileCountEmpty.visibility =
                                            View.GONE
                                        fragmentHomeBinding.matchesViewPager.visibility =
                                            View.VISIBLE
                                        fragmentHomeBinding.showProgress.visibility =
                                            View.GONE
                                        fragmentHomeBinding.layoutFreeMemberPayPromo.visibility =
                                            View.GONE
                                        fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility =
                                            View.GONE
                                        fragmentHomeBinding.layoutViewedAllProfile.visibility =
                                            View.GONE
                                        fragmentHomeBinding.layoutErrorLayout.visibility =
                                            View.GONE
                                        customPagerAdapter = CustomPagerAdapter(
                                            activity as HomeScreenNew,
                                            matchesResultsArrayList
                                        )
                                        fragmentHomeBinding.matchesViewPager.adapter = customPagerAdapter
                                        customPagerAdapter?.setMatchesItemClickListener(this)
                                        fetchMembers.MATCHES?.let { matchesResultsArrayList?.addAll(it) }
                                        customPagerAdapter!!.notifyDataSetChanged()
                                        if (this::reportMenu.isInitialized && this::blockMenu.isInitialized) {
                                            reportMenu.isEnabled = true
                                            blockMenu.isEnabled = true
                                        }
                                    } else {
                                        itemClick()
                                    }
                                } else {
                                    if (this::reportMenu.isInitialized && this::blockMenu.isInitialized) {
                                        reportMenu.isEnabled = false
                                        blockMenu.isEnabled = false
                                    }
                                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                                    fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                                    fragmentHomeBinding.showProgress.visibility = View.GONE
                                    fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                                    fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                                    fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                                    fragmentHomeBinding.layoutErrorLayout.visibility = View.VISIBLE
                                }
                            }
                            RequestTypeNew.SUPER_CHAT -> {
                                val basicCommonParserNew: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                    "REWARDCHAT",
                                    (basicCommonParserNew?.REWARDCHAT),
                                    MmatchApplication.getContext()
                                )

                                if (basicCommonParserNew != null && basicCommonParserNew.RESPONSECODE == 1 && basicCommonParserNew.ERRCODE == 0) {
                                    fromBackPressAction = true
                                    customPagerAdapter?.notifyDataSetChanged()
                                    val fiveStarRatingValue: Int =
                                        StoreSharedPrefData.INSTANCE.getPref(
                                            "FIVESTARRATING", 0, MmatchApplication.getContext()
                                        ) as Int
                                    if (fiveStarRatingValue == 0) {
                                        if (ConstantsNew.ratingPopUpHoldState() == 0 && gender == "") {
                                            val continuesDate: String =
                                                StoreSharedPrefData.INSTANCE.getPref(
                                                    "CONTINUESSUPERCHATSTARTEDDATE", "",
                                                    MmatchApplication.getContext()
                                                ) as String
                                            val mContinuesDayLimit: Int =
                                                StoreSharedPrefData.INSTANCE.getPref(
                                                    "CONTINUESSUPERCHATDAYLIMIT", 0,
                                                    MmatchApplication.getContext()
                                                ) as Int
                                            val mContinuesDayCount: Int =
                                                StoreSharedPrefData.INSTANCE.getPref(
                                                    "CONTINUESSUPERCHATDAYCOUNT", 0,
                                                    MmatchApplication.getContext()
                                                ) as Int
                                            val dayCheckingId: String =
                                                StoreSharedPrefData.INSTANCE.getPref(
                                                    "DAYSUPERCHATID", "", MmatchApplication.getContext()
                                                ) as String
                                            val superChatSendUserId: String = currentBasicId().toString()
                                            val dateString: String = ConstantsNew.getCurrentDateMonthYear()
                                            val dayDifference: Long =
                                                if (continuesDate != "") ConstantsNew.getDayDifference(
                                                    ConstantsNew.getDatefromStr(continuesDate)
                                                ) else 0
                                            if (continuesDate != "" && dayDifference == 1L && dayCheckingId != superChatSendUserId) {
                                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                                    "CONTINUESSUPERCHATDAYCOUNT", mContinuesDayCount + 1,
                                                    MmatchApplication.getContext()
                                                )
                                                StoreSharedPrefData.INSTANCE
                                                    .savePrefValue(
                                                        "DAYSUPERCHATID",
                                                        superChatSendUserId,
                                                        MmatchApplication.getContext()
                                                    )
                                            }
                                            val continuesChatDayCount: Int =
                                                StoreSharedPrefData.INSTANCE.getPref(
                                                    "CONTINUESSUPERCHATDAYCOUNT", 0,
                                                    MmatchApplication.getContext()
                                                ) as Int
                                            if (continuesChatDayCount == mContinuesDayLimit) {
                                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                                    "CONTINUESSUPERCHATFLAG", true,
                                                    MmatchApplication.getContext()
                                                )
                                            }
                                            // Start a new streak when none is running or the running one has expired
                                            if (continuesDate == "" || dayDifference > mContinuesDayLimit) {
                                                StoreSharedPrefData.INSTANCE
                                                    .savePrefValue(
                                                        "CONTINUESSUPERCHATSTARTEDDATE",
                                                        dateString,
                                                        MmatchApplication.getContext()
                                                    )
                                                StoreSharedPrefData.INSTANCE
                                                    .savePrefValue(
                                                        "CONTINUESSUPERCHATDAYCOUNT",
                                                        1,
                                                        MmatchApplication.getContext()
                                                    )
                                                StoreSharedPrefData.INSTANCE
                                                    .savePrefValue(
                                                        "CONTINUESSUPERCHATFLAG",
                                                        false,
                                                        MmatchApplication.getContext()
                                                    )
                                                StoreSharedPrefData.INSTANCE
                                                    .savePrefValue(
                                                        "DAYSUPERCHATID",
                                                        superChatSendUserId,
                                                        MmatchApplication.getContext()
                                                    )
                                            }
                                        }
                                    }
                                    val superChatListAct = Intent(activity, ChatWindowActivity::class.java)
                                    val extras = Bundle()
                                    extras.putString(
                                        ConstantsNew.KEY_PARTNER_ID,
                                        currentBasicId()
                                    )
                                    extras.putString(
                                        ConstantsNew.KEY_PARTNER_AGE,
                                        currentMatch()?.BASIC?.AGE
                                    )
                                    extras.putString(
                                        ConstantsNew.KEY_PARTNER_NAME,
                                        currentMatch()?.BASIC?.NAME
                                    )
                                    extras.putString(
                                        ConstantsNew.KEY_PARTNER_IMAGE,
                                        currentMatch()?.PHOTO?.THUMIMG
                                    )
                                    superChatListAct.putExtras(extras)
                                    superChatListAct.putExtra("FromPage", "MutualMatch")
                                    superChatListAct.putExtra(
                                        "chatInitiateFrom",
                                        99
                                    )
                                    AnalyticsManager.sendEvent(
                                        context,
                                        "SuperChat",
                                        "Chat:matches",
                                        "Initiate Chat"
                                    )
                                    startActivity(superChatListAct)
                                } else if (!entryType.equals("", true) && !gender.equals("", true)) {
                                    showPayPromo()
                                } else {
                                    val inflater =
                                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    superchatPromoBinding =
                                        DataBindingUtil.inflate<SuperchatPromoBinding>(
                                            inflater,
                                            R.layout.superchat_promo,
                                            view!!.findViewById<ConstraintLayout>(R.id.container),
                                            false,
                                            null
                                        )
                                    bottomSheetDialog?.onSaveInstanceState()?.clear()
                                    bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
                                    bottomSheetDialog?.setContentView(superchatPromoBinding.root)
                                    superchatPromoBinding.setViewmodel(homeViewModel)
                                    homeViewModel.addObserver(this)

                                    superchatPromoBinding.btnPremiumAccount.visibility = View.GONE
                                    superchatPromoBinding.ppimg.visibility = View.GONE
                                    superchatPromoBinding.superchatPromoImg.visibility = View.VISIBLE
                                    bottomSheetDialog?.setOnShowListener(
                                        HomeShowOptionsListener(
                                            this,
                                            1
                                        )
                                    )
                                    val homeScreen: HomeScreenNew? = activity as? HomeScreenNew
                                    if (homeScreen?.getNavView()?.selectedItemId == R.id.navigation_home) {
                                        if (!bottomSheetDialog?.isShowing!!) bottomSheetDialog?.show() else bottomSheetDialog?.hide()
                                    }
                                }
                            }
                        }
                    } else {
                        when (commonResult.getReqType()) {
                            RequestTypeNew.MATCHES_RESULT -> {
                                if (this::reportMenu.isInitialized && this::blockMenu.isInitialized) {
                                    reportMenu.isEnabled = false
                                    blockMenu.isEnabled = false
                                }
                                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                                fragmentHomeBinding.matchesViewPager.visibility = View.GONE

                                fragmentHomeBinding.showProgress.visibility = View.GONE
                                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                                fragmentHomeBinding.layoutErrorLayout.visibility = View.VISIBLE
                            }

                            RequestTypeNew.LIKED_CALL, RequestTypeNew.SKIPPED_CALL -> itemClick()
                            RequestTypeNew.REPORT_CALL -> {
                                reportDialogBinding.radioGroupReport.isClickable = true
                                reportDialogBinding.btnRepSubmit.isClickable = true
                            }
                        }
                    }
                }
            }


        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
            if (mProgressDialog.isShowing) mProgressDialog.dismiss()
        }
    }


}

package com.melbera.view.home

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.BlockDialogBinding
import com.melbera.databinding.CommonPopupBinding
import com.melbera.databinding.CompleteprofileBtmsheetBinding
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.databinding.ItemClaimRewardSuperChatBinding
import com.melbera.databinding.ItemClaimRewardVerifiedBadgeBinding
import com.melbera.databinding.ItemCompleteSelfieVerificationChatBinding
import com.melbera.databinding.LikedDialogBinding
import com.melbera.databinding.PromotionChoosepackageBtmsheetBinding
import com.melbera.databinding.ReportDialogBinding
import com.melbera.databinding.SuperchatPromoBinding
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.util.ExceptionTrack
import com.melbera.viewmodel.feedback.ReportBlockViewmodel
import com.melbera.viewmodel.registration.RegisterViewModel
import com.melbera.viewmodel.settings.SettingsViewModelNew
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel

import java.util.ArrayList
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {
    lateinit var fragmentHomeBinding: FragmentHomeBinding
    lateinit var openDialogViewmodel: RegisterViewModel
    lateinit var homeViewModel: HomeViewModel
    private lateinit var reportBlockViewmodel: ReportBlockViewmodel
    private lateinit var promotionChoosepackageBtmsheetViewmodel: PromotionChoosepackageBtmsheetViewmodel
    private lateinit var promotionChoosepackageBtmsheetBinding: PromotionChoosepackageBtmsheetBinding
    private lateinit var completeVerification: ItemCompleteSelfieVerificationChatBinding
    private lateinit var claimRewardVerifiedBadge: ItemClaimRewardVerifiedBadgeBinding
    private lateinit var claimRewardSuperChat: ItemClaimRewardSuperChatBinding
    lateinit var matchesScrollBar: ScrollView
    private var profilePendingCount: Int = 0
    private lateinit var completeprofileBtmsheetBinding: CompleteprofileBtmsheetBinding
    lateinit var timer: CountDownTimer
    lateinit var layoutIntestedClick: ConstraintLayout
    private var isTakeSelfieSkip = false
    private var fewPhotoRejected = false
    companion object {
        var isUsable = 0
        var fromBackPressAction = false
    }

    private var PACKAGES: SingleLoginParserNew.Packages? = null
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures? = null

    private lateinit var deleteViewModel: SettingsViewModelNew
    private var pkgName: String? = ""
    private var pkgDuration: String? = ""
    private var pkgId: String? = ""

    private var pkgcurrency: String? = ""
    private var pkgAmt: String? = ""
    private lateinit var mProgressDialog: ProgressDialog
    private var mLastClickTime: Long = 0
    private var bottomSheetDialog:BottomSheetDialog?=null
    private lateinit var blockDialogBinding: BlockDialogBinding
    private lateinit var reportDialogBinding: ReportDialogBinding
    private lateinit var likedDialogBinding: LikedDialogBinding
    private var SELFIEPROMOCONTENT: SingleLoginParserNew.SelfiePromoContent? = null
    private lateinit var dialog: Dialog
    private var selfieBannerFirst = 0
    private var selfieBannerSecond = 0
    internal var selfieBanner = 0
    private lateinit var exceptionTrack: ExceptionTrack
    private var profileClickedCount: Int = 0
    private var isSelfieBannerShow = false
    private var totalMatches: Int = 0
    private lateinit var commonPopupBinding: CommonPopupBinding
    private lateinit var menuswiping:Array<Int>
    private lateinit var currentOppMatriId:String
    private lateinit var payTermsUrl: String
    private lateinit var paymentTrackFor:String
    private lateinit var remainingTime:String
    private var userName: String? = ""
    private var gender: String? = ""
    private var promotionType = 0
    private var entryType: String? = ""

    private var fORCEUPGRADE: Int = 0
    private var fromFilter: Int? = 0

    private lateinit var paymentTerms: String

    private lateinit var superchatPromoBinding: SuperchatPromoBinding

    private var fromPushnotify = ""
    private var reportval: Int? = 0
    private var reportTxtid: Int? = null
    private var fromchat = ""

    private var likedProfileList: ArrayList< String> = arrayListOf()
    private var skippedProfileList: ArrayList< String> = arrayListOf()
    private var viewedProfileList: ArrayList< String> = arrayListOf()
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = arrayListOf()
    private var widenFilterResult: MatchesListParser.WidenFilter? = null

    private var filterFlag = 0

    private lateinit var blockMenu: MenuItem
    private lateinit var reportMenu: MenuItem

    private var customPagerAdapter: CustomPagerAdapter? = null
    private fun checkIsUsableProfile() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        completeprofileBtmsheetBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.completeprofile_btmsheet,
            view!!.findViewById<ConstraintLayout>(R.id.container),
            false
        )
        completeprofileBtmsheetBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let {
            BottomSheetDialog(
                it,
                R.style.SheetDialog
            )
        }
        bottomSheetDialog?.setContentView(completeprofileBtmsheetBinding.root)
        bottomSheetDialog?.setOnShowListener(DialogInterface.OnShowListener {
            // Open the sheet fully as soon as it is shown
            BottomSheetBehavior.from(completeprofileBtmsheetBinding.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        })
        bottomSheetDialog?.show()
        completeprofileBtmsheetBinding.llCpClose.setOnClickListener(View.OnClickListener {
            bottomSheetDialog?.dismiss()
        })
        completeprofileBtmsheetBinding.btnCpSubmit.setOnClickListener(View.OnClickListener {
            homeActivity.navController.navigate(R.id.action_matchesListFragment_to_editProfile)
            bottomSheetDialog?.dismiss()
        })


    }

    private fun claimYourRewardVerificationBadge() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        claimRewardVerifiedBadge = DataBindingUtil.inflate(
            inflater,
            R.layout.item_claim_reward_verified_badge,
            view!!.findViewById<ConstraintLayout>(R.id.container),
            false
        )
        claimRewardVerifiedBadge.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let {
            BottomSheetDialog(
                it,
                R.style.SheetDialog
            )
        }
        bottomSheetDialog?.setContentView(claimRewardVerifiedBadge.root)
        bottomSheetDialog?.setOnShowListener(DialogInterface.OnShowListener {
            BottomSheetBehavior.from(claimRewardVerifiedBadge.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        })
        bottomSheetDialog?.show()
        claimRewardVerifiedBadge.llCpClose.setOnClickListener(View.OnClickListener {
            bottomSheetDialog?.dismiss()
        })
        claimRewardVerifiedBadge.takeSelfieSubmit.setOnClickListener(View.OnClickListener {
            //Go to Selfie Verification Flow
            val intent = Intent(context, FaceCameraActivity::class.java)
            intent.putExtra("FromFace", "2")
            startActivity(intent)
            bottomSheetDialog?.dismiss()
        })


    }

    private fun claimRewardsSuperChat() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        claimRewardSuperChat = DataBindingUtil.inflate(
            inflater,
            R.layout.item_claim_reward_super_chat,
            view!!.findViewById<ConstraintLayout>(R.id.container),
            false
        )
        claimRewardSuperChat.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let {
            BottomSheetDialog(
                it,
                R.style.SheetDialog
            )
        }
        bottomSheetDialog?.setContentView(claimRewardSuperChat.root)
        bottomSheetDialog?.setOnShowListener(DialogInterface.OnShowListener {
            BottomSheetBehavior.from(claimRewardSuperChat.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        })
        bottomSheetDialog?.show()
        claimRewardSuperChat.llCpClose.setOnClickListener(View.OnClickListener {
            bottomSheetDialog?.dismiss()
        })
        claimRewardSuperChat.takeSelfieSubmit.setOnClickListener(View.OnClickListener {
            //Go to Selfie Verification Flow
            val intent = Intent(context, FaceCameraActivity::class.java)
            intent.putExtra("FromFace", "3")
            startActivity(intent)
            bottomSheetDialog?.dismiss()
        })


    }


}

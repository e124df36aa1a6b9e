/*
 * Drives the matches screen. It asks HomeViewModel for a batch of matches and shows them one page
 * at a time in a ViewPager2 whose swiping is turned off. It then sends like, skip, view, report,
 * block and super-chat requests for the profile on the current page. The fragment observes its
 * view models as a java.util.Observer, so forwarded View clicks and CommonResult responses both
 * arrive in update, which branches on the view id or the request type. Progress is kept in
 * profileClickedCount, profilePendingCount and the liked, skipped and viewed id lists, and
 * itemClick turns those counters into one of several end-of-list panels. Every bottom sheet reuses
 * the single bottomSheetDialog field, and the thresholds and flags the handlers compare against
 * are read from StoreSharedPrefData in onCreateView before the first matches request.
 */
package com.melbera.view.home

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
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
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ChatPromoActivity
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.editprofile.EditPreferencesActivity
import com.melbera.view.feedback.FeedbackActivityNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.upgrade.UpgradePayment
import com.melbera.viewmodel.feedback.ReportBlockViewmodel
import com.melbera.viewmodel.registration.RegisterViewModel
import com.melbera.viewmodel.settings.SettingsViewModelNew
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * Implements the adapter's HomeInfoItemClickListener callbacks (like, skip, chat, slide left and
 * right) and java.util.Observer. The companion object holds process-wide state and static entry
 * points that take the fragment as an argument and forward to its members.
 */
class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {
    /**
     * Assigned in onCreateView; every banner, pager and visibility change goes through it, so none
     * of the helpers that touch it may run before the view has been created.
     */
    lateinit var fragmentHomeBinding: FragmentHomeBinding
    lateinit var openDialogViewmodel: RegisterViewModel
    /**
     * Created together with the fragment and registered in onCreateView both as an observable
     * source for this fragment and as a lifecycle observer; update handles the CommonResult
     * objects it notifies with.
     */
    var homeViewModel: HomeViewModel = HomeViewModel()
    private var reportBlockViewmodel: ReportBlockViewmodel = ReportBlockViewmodel()
    private var promotionChoosepackageBtmsheetViewmodel: PromotionChoosepackageBtmsheetViewmodel = PromotionChoosepackageBtmsheetViewmodel()
    private lateinit var promotionChoosepackageBtmsheetBinding: PromotionChoosepackageBtmsheetBinding
    private lateinit var completeVerification: ItemCompleteSelfieVerificationChatBinding
    private lateinit var claimRewardVerifiedBadge: ItemClaimRewardVerifiedBadgeBinding
    private lateinit var claimRewardSuperChat: ItemClaimRewardSuperChatBinding
    lateinit var matchesScrollBar: ScrollView
    /**
     * Seeded from TOTALRESULTS of the matches response and lowered by one for each profile that is
     * handled for the first time or removed after a report or block; itemClick treats 0 together
     * with profileClickedCount < totalMatches as the empty-batch state.
     */
    private var profilePendingCount: Int = 0
    private lateinit var completeprofileBtmsheetBinding: CompleteprofileBtmsheetBinding
    lateinit var timer: CountDownTimer
    lateinit var layoutIntestedClick: ConstraintLayout
    private var isTakeSelfieSkip = false
    private var fewPhotoRejected = false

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
    /**
     * One slot shared by every bottom sheet in this fragment; each show method overwrites it, and
     * onResume, the close handlers in update and the companion dismiss helpers act on whichever
     * sheet it refers to at that moment.
     */
    private var bottomSheetDialog:BottomSheetDialog?=null
    private lateinit var blockDialogBinding: BlockDialogBinding
    private lateinit var reportDialogBinding: ReportDialogBinding
    private lateinit var likedDialogBinding: LikedDialogBinding
    private var SELFIEPROMOCONTENT: SingleLoginParserNew.SelfiePromoContent? = null
    private lateinit var dialog: Dialog
    /**
     * Thresholds on profileClickedCount read from SELFIEBANNERFIRST and SELFIEBANNERSECOND; the
     * first is matched with == and the second with >=, so the second keeps applying at every count
     * past its value.
     */
    private var selfieBannerFirst = 0
    private var selfieBannerSecond = 0
    /**
     * Read from SELFIEBANNERDISPLAY; only the value 1 lets showTakeSelfieDialog open its sheet and
     * makes the countdown write to the selfie banner instead of the pay banner.
     */
    internal var selfieBanner = 0
    private var exceptionTrack = ExceptionTrack.getInstance()
    /**
     * Seeded from VIEWCOUNT of the matches response and raised by one for each newly handled
     * profile; compared with totalMatches in itemClick and with the selfie thresholds in the like
     * and skip handlers.
     */
    private var profileClickedCount: Int = 0
    private var isSelfieBannerShow = false
    /**
     * Read from MATCHCOUNT; once profileClickedCount reaches it itemClick shows a limit panel, and
     * a like or skip on index totalMatches - 1 shows the empty layout at once.
     */
    private var totalMatches: Int = 0
    private lateinit var commonPopupBinding: CommonPopupBinding
    /**
     * Four drawables addressed by index 0 to 3; showPayPromo uses index 3 together with
     * PACKAGEFEATURES index 3.
     */
    private var menuswiping: Array<Int> = arrayOf(R.drawable.menu_swipepagerimg1, R.drawable.menu_swipepagerimg2, R.drawable.menu_swipepagerimg3, R.drawable.superchat_img)
    /**
     * Written as a side effect of checkIsLikedProfile and checkIsSkipedProfile and read by
     * storeLikedProfileDetails and storeSkippedProfileDetails, so a check call has to come before
     * the response that stores the id.
     */
    var currentOppMatriId: String = ""
    private lateinit var payTermsUrl: String
    private lateinit var paymentTrackFor:String
    /**
     * Holds seconds as text from the latest response until startTimer's countdown replaces it each
     * tick with hh:mm:ss text; onFinish sets it back to an empty string.
     */
    var remainingTime: String = ""
    private var userName: String? = ""
    private var gender: String? = ""
    /**
     * 0 makes the package buttons in update open PackagedetailsActivity and lets onResume dismiss
     * an open sheet; any other value sends a package click straight to UpgradePayment with that
     * package's fields.
     */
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

    /**
     * Ids handled in this session, searched by linear scans. Only the viewed list stays free of
     * repeats, because its callers consult checkIsViewedProfile before adding.
     */
    private var likedProfileList: ArrayList< String> = arrayListOf()
    private var skippedProfileList: ArrayList< String> = arrayListOf()
    private var viewedProfileList: ArrayList< String> = arrayListOf()
    /**
     * Pages for the pager in the order the matches response delivered them; the pager's
     * currentItem indexes into this list everywhere, and closing a report or block dialog removes
     * the current entry from it.
     */
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = arrayListOf()
    private var widenFilterResult: MatchesListParser.WidenFilter? = null

    /**
     * Copied from WIDENFILTER.FILTERFLAG on each successful matches response; 1 makes itemClick
     * show the widen-filter banner instead of the plain empty layout.
     */
    private var filterFlag = 0

    /**
     * Assigned in onCreateOptionsMenu. Responses can arrive before the menu exists, so every place
     * that toggles these items first checks isInitialized.
     */
    private lateinit var blockMenu: MenuItem
    private lateinit var reportMenu: MenuItem

    /**
     * Replaced by a new adapter on each successful matches response that has results.
     */
    private var customPagerAdapter: CustomPagerAdapter? = null
    /**
     * Shown in place of the requested action whenever the companion's isUsable is 1. The layout is
     * inflated without attaching it to the container because the dialog takes it as content. The
     * submit button hands the activity to ConstantsNew.redirectIncompletePage with FROM_MATCHES
     * and closes the sheet.
     */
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
        // context?.let leaves bottomSheetDialog null when the fragment has no context, and every
        // following ?. call on it then does nothing.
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
        // Both buttons close the sheet; only the submit button also leaves for the
        // incomplete-profile page.
        completeprofileBtmsheetBinding.btnCpSubmit.setOnClickListener(View.OnClickListener {
            activity?.let { ConstantsNew.redirectIncompletePage(it, "FROM_MATCHES") }
            bottomSheetDialog?.dismiss()
        })


    }

    /**
     * Opened by showTakeSelfieDialogNext on its second turn. The take-selfie button opens
     * FaceCameraActivity with FromFace "2", the same extra the companion's
     * onRewardBadgeTakeSelfieClick passes through takeSelfie.
     */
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
        // The sheet is dismissed after startActivity, so it is closed by the time the camera
        // screen returns.
        claimRewardVerifiedBadge.takeSelfieSubmit.setOnClickListener(View.OnClickListener {
            //Go to Selfie Verification Flow
            val intent = Intent(context, FaceCameraActivity::class.java)
            intent.putExtra("FromFace", "2")
            startActivity(intent)
            bottomSheetDialog?.dismiss()
        })


    }

    /**
     * Same sheet pattern with the super-chat reward layout; its selfie button passes FromFace "3",
     * matching onSuperChatTakeSelfieClick.
     */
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


    // Texts of the bottom sheet depend on how many profiles have been clicked
    private fun completeSelfieVerificationDialog() {
        // The completeVerification binding is shared with completeSelfieVerificationDialogNext, so
        // whichever of the two ran last decides what the companion's expand helpers act on.
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        completeVerification = DataBindingUtil.inflate(
            inflater, R.layout.item_complete_selfie_verification_chat, view!!.findViewById<ConstraintLayout>(R.id.container), false
        )
        completeVerification.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        bottomSheetDialog?.setContentView(completeVerification.root)
        bottomSheetDialog?.setOnShowListener {
            BottomSheetBehavior.from(completeVerification.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // IMAGES index 0 or 1 is chosen by the gender comparison, each with its own bundled
        // placeholder that shows while the remote image loads.
        if (gender == "") {
            Glide.with(this).load(SELFIEPROMOCONTENT?.IMAGES?.get(0)).placeholder(R.drawable.selfie_badge_male).into(completeVerification.imageViewHeartIcon)
        } else {
            Glide.with(this).load(SELFIEPROMOCONTENT?.IMAGES?.get(1)).placeholder(R.drawable.selfie_badge_female).into(completeVerification.imageViewHeartIcon)
        }
        // The second threshold is tested first. With selfieBannerFirst 5 and selfieBannerSecond
        // 15, a count of 5 gets TITLE and CONTENT index 0, a count of 15 or more gets index 1, and
        // a count of 8 gets neither and keeps the layout's own texts. If both thresholds were 5,
        // index 1 would win.
        if (profileClickedCount >= selfieBannerSecond) {
            completeVerification.takeSelfieSubmit.text = getString(R.string.verify_selfie)
            completeVerification.txtViewClaimVerifiedBadge.text = SELFIEPROMOCONTENT?.TITLE?.get(1)
            completeVerification.txtViewVerifiedProfilesHelps.text = SELFIEPROMOCONTENT?.CONTENT?.get(1)
        } else if (profileClickedCount == selfieBannerFirst) {
            completeVerification.takeSelfieSubmit.text = getString(R.string.takeSelfieBtn)
            completeVerification.txtViewClaimVerifiedBadge.text = SELFIEPROMOCONTENT?.TITLE?.get(0)
            completeVerification.txtViewVerifiedProfilesHelps.text = SELFIEPROMOCONTENT?.CONTENT?.get(0)
        }
        bottomSheetDialog?.show()
        completeVerification.llCpClose.setOnClickListener(HomeNavClickListener(this, 1))
        completeVerification.takeSelfieSubmit.setOnClickListener(HomeMiscClickListener(this, 0))
    }

    /**
     * Shows the selfie verification bottom sheet with the heart image.
     */
    private fun completeSelfieVerificationDialogNext() {
        // Inflates the same layout into the same completeVerification field as
        // completeSelfieVerificationDialog, so the companion's onSelfieDialogNextDismiss and
        // onSelfieDialogDismiss expand whichever of the two sheets was built last.
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        completeVerification = DataBindingUtil.inflate(
            inflater, R.layout.item_complete_selfie_verification_chat, view!!.findViewById<ConstraintLayout>(R.id.container), false
        )
        completeVerification.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        bottomSheetDialog?.setContentView(completeVerification.root)
        bottomSheetDialog?.setOnShowListener {
            BottomSheetBehavior.from(completeVerification.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Only the image is set here; the title, body and button texts stay as the layout defines
        // them.
        Glide.with(this).load(R.drawable.heart).into(completeVerification.imageViewHeartIcon)
        bottomSheetDialog?.show()
        completeVerification.llCpClose.setOnClickListener(HomeClickListener(this, 2))
        completeVerification.takeSelfieSubmit.setOnClickListener(HomeFabClickListener(this, 1))
    }

    /**
     * Picks the one panel the matches screen shows from profileClickedCount, totalMatches and
     * profilePendingCount. With totalMatches 20: 20 clicked gives the limit state, 12 clicked with
     * 0 pending gives the empty or widen-filter state, and 12 clicked with 3 pending keeps the
     * pager. It runs after likes, skips, blocks, report or block closes, last-page slides and
     * matches responses with no results.
     */
    private fun itemClick() {
        // The two branches handle the empty and pager states the same way and differ in the limit
        // state. This branch shows the plain viewed-all panel; the other picks a promo banner and
        // a timer.
        if (entryType.equals("", ignoreCase = false)) {
            if (profileClickedCount >= totalMatches) {
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.VISIBLE
                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                // Report and block act on the page under the pager, so they are disabled whenever
                // the pager is hidden.
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                // Returning early skips the trailing hide of layoutViewedAllProfile, which this
                // branch has just made visible.
                return
            } else if (profileClickedCount < totalMatches && profilePendingCount == 0) {
                // With filterFlag 1 the widen-filter banner is filled from widenFilterResult;
                // otherwise the plain empty-count layout appears.
                if(filterFlag == 1){
                    setupWidenFilterBanner(widenFilterResult)
                }else{
                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.VISIBLE
                }

                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else {
                // Profiles remain, so the pager is shown again and every overlay is hidden.
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE

            }
        } else {
            // TAKESELFIESTATUS falls back to "0" when nothing has been stored.
            val takeSelfieStatus: String = StoreSharedPrefData.INSTANCE.getPref(
                "TAKESELFIESTATUS", "0",
                MmatchApplication.getContext()
            ) as String
            // Limit reached for this membership type. One of three banners is chosen from the
            // selfie status and selfieBanner: the pay promo with package buttons, the
            // selfie-under-validation banner, or the selfie-not-verified banner.
            if (profileClickedCount >= totalMatches) {
                if (takeSelfieStatus != "" && (takeSelfieStatus != "" || selfieBanner != 1)) {
                    if(takeSelfieStatus != "" && takeSelfieStatus != ""){
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                        fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.VISIBLE

                        if (gender=="") {
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<ImageView>(R.id.promotion_content_img).setImageResource(
                                R.drawable.femaleswipelimit
                            )
                        } else {
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<ImageView>(R.id.promotion_content_img).setImageResource(
                                R.drawable.maleswipelimit
                            )
                        }

                        paymentTrackFor= "likesexpirty"

                        // With PACKAGES null the three buttons keep their layout text. Each label
                        // joins amount, currency, the for_txt string and duration with spaces, so
                        // amount 20, currency USD and duration "3 Months" read "20 USD <for_txt> 3
                        // Months". PKG is read at indexes 0 to 2, so it needs at least three
                        // entries or get throws.
                        PACKAGES?.let {
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<AppCompatButton>(R.id.pkg_one)
                                .text = it.PKG?.get(0)?.let { pkg ->
                                    StringBuilder()
                                        .append(pkg.PACKAGEAMOUNT).append(" ")
                                        .append(pkg.CURRENCY)
                                        .append(" ").append(context?.getString(R.string.for_txt)).append(" ")
                                        .append((pkg.PACKAGEDURATION))
                                        .toString()
                                }

                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<AppCompatButton>(R.id.pkg_two)
                                .text = it.PKG?.get(1)?.let { pkg ->
                                    StringBuilder()
                                        .append(pkg.PACKAGEAMOUNT).append(" ")
                                        .append(pkg.CURRENCY)
                                        .append(" ").append(context?.getString(R.string.for_txt)).append(" ")
                                        .append((pkg.PACKAGEDURATION))
                                        .toString()
                                }
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<AppCompatButton>(R.id.pkg_three)
                                .text = it.PKG?.get(2)?.let { pkg ->
                                    StringBuilder()
                                        .append(pkg.PACKAGEAMOUNT).append(" ")
                                        .append(pkg.CURRENCY)
                                        .append(" ").append(context?.getString(R.string.for_txt)).append(" ")
                                        .append((pkg.PACKAGEDURATION))
                                        .toString()
                                }
                        }

                        fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                        fragmentHomeBinding.showProgress.visibility = View.GONE
                        fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                        fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                        fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                    }else{
                        // MATCHESBANNERCNT is stored as a string and is inserted into
                        // selfie_pending_note with String.format.
                        val noSelfieMatchesCnt: String = StoreSharedPrefData.INSTANCE.getPref(
                            "MATCHESBANNERCNT", "0",
                            MmatchApplication.getContext()
                        ) as String
                        fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                        fragmentHomeBinding.showProgress.visibility = View.GONE
                        fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                        fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                        fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                        fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                        fragmentHomeBinding.clSelfieUnderValidationPromo.visibility = View.VISIBLE
                        fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<TextView>(
                            R.id.uvText
                        ).text = String.format(
                            activity!!.getString(R.string.selfie_pending_note),
                            noSelfieMatchesCnt
                        )
                        if (gender=="") {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(
                                R.id.promotion_content_img
                            )
                                .setImageResource(R.drawable.femaleswipelimit)
                        } else {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(R.id.promotion_content_img)
                                .setImageResource(R.drawable.maleswipelimit)
                        }

                        if (gender=="") {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(
                                R.id.uv_content_img
                            ).setImageResource(R.drawable.selfie_uv_male)
                        } else {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(R.id.uv_content_img)
                                .setImageResource(R.drawable.selfie_uv_female)
                        }

                        // Sets ISSELFIEBANNER back to true, which lets onInterestClick show the
                        // second-threshold selfie sheet once more.
                        activity?.let {
                            StoreSharedPrefData.INSTANCE.savePrefValue(
                                "ISSELFIEBANNER", true,
                                it
                            )
                        }
                    }

                } else {
                    // NONSELFIEPROFILECNT is stored as an Int and MATCHESBANNERCNT as a String;
                    // each cast has to match how the value was saved, or it throws
                    // ClassCastException.
                    val noSelfieProfileCount: Int = StoreSharedPrefData.INSTANCE.getPref(
                        "NONSELFIEPROFILECNT", 0,
                        MmatchApplication.getContext()
                    ) as Int

                    val noSelfieMatchesCnt: String = StoreSharedPrefData.INSTANCE.getPref(
                        "MATCHESBANNERCNT", "0",
                        MmatchApplication.getContext()
                    ) as String

                    fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                    fragmentHomeBinding.showProgress.visibility = View.GONE
                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                    fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                    fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                    fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.VISIBLE
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(
                        R.id.premiumPackdetNoteTxt
                    ).text = String.format(
                        activity!!.getString(R.string.selfie_not_note_txt),
                        noSelfieProfileCount
                    )
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(
                        R.id.promotionContent
                    )
                        .text = String.format(
                        activity!!.getString(R.string.selfie_limite_exe_txt),
                        noSelfieMatchesCnt
                    )

                    if (gender=="") {
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<ImageView>(
                            R.id.promotion_content_img
                        )
                            .setImageResource(R.drawable.femaleswipelimit)
                    } else {
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<ImageView>(R.id.promotion_content_img)
                            .setImageResource(R.drawable.maleswipelimit)
                    }

                    activity?.let {
                        StoreSharedPrefData.INSTANCE.savePrefValue(
                            "ISSELFIEBANNER", true,
                            it
                        )
                    }
                }
                // MATCHESTIMERFLAG 0 hides and 1 shows the timer views, and any other value leaves
                // them as they are. The countdown itself is started by the matches, report and
                // block responses, not here.
                val profileTimerFlagFromApi = StoreSharedPrefData.INSTANCE.getPref(
                    "MATCHESTIMERFLAG",
                    0,
                    MmatchApplication.getContext()
                ) as Int
                when(profileTimerFlagFromApi){
                    0 -> hideTimer()
                    1 -> showTimer()
                }
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else if (profileClickedCount < totalMatches && profilePendingCount == 0) {
                if(filterFlag == 1){
                    setupWidenFilterBanner(widenFilterResult)
                }else{
                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.VISIBLE
                }

                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else {
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE

            }
        }
        // Reached only by the branches that keep the pager visible, since the others return early.
        fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
    }


    /**
     * Offline, only a toast appears and the banner stays hidden. Online, the banner and its
     * spinner are shown before the image load starts. Both Glide outcomes fill the header, content
     * and button texts and reveal the button, so the banner can be used even when the image fails.
     */
    private fun setupWidenFilterBanner(widenFilterContent: MatchesListParser.WidenFilter?) {

        if (ConstantsNew.isNetworkAvailable()) {
            try {
                fragmentHomeBinding.widenFilterll.widenFilterlayout.visibility = View.VISIBLE
                fragmentHomeBinding.widenFilterll.showProgress.visibility = View.VISIBLE
                // Glide is bound to the application context, so the load follows the application's
                // lifecycle rather than this fragment's.
                val glide = Glide.with(MmatchApplication.getContext())

                val tar = glide.asBitmap()
                    .load(widenFilterResult?.IMAGE)

                tar.into(object : BitmapImageViewTarget(fragmentHomeBinding.widenFilterll.widenFilterimg) {

                    override fun onResourceReady(
                        resource: Bitmap,
                        glideAnimation: Transition<in Bitmap>?
                    ) {
                        super.onResourceReady(resource, glideAnimation)
                        fragmentHomeBinding.widenFilterll.showProgress.visibility = View.GONE
                        showBannerTexts()

                        // Membership types containing "P" get the orange button background; the
                        // others keep the layout's background.
                        if (entryType!!.contains("P")) {
                            fragmentHomeBinding.widenFilterll.btnWidenfilter.background =
                                context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.curved_rectangle_orange_btn
                                    )
                                }
                        }
                        fragmentHomeBinding.widenFilterll.btnWidenfilter.visibility = View.VISIBLE
                    }

                    // On failure the texts are still shown and the spinner is hidden, leaving the
                    // image view empty.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)

                        // show the banner texts without the image
                        showBannerTexts()
                        fragmentHomeBinding.widenFilterll.btnWidenfilter.visibility = View.VISIBLE
                        fragmentHomeBinding.widenFilterll.showProgress.visibility = View.GONE
                    }

                    private fun showBannerTexts() {
                        fragmentHomeBinding.widenFilterll.widenfilterTitle.text =
                            widenFilterContent?.HEADER
                        fragmentHomeBinding.widenFilterll.widenfilterContent.text =
                            widenFilterContent?.CONTENT
                        fragmentHomeBinding.widenFilterll.btnWidenfilter.text =
                            widenFilterContent?.CTABUTTON
                    }

                })

            } catch (e: Exception) {
                // An exception while starting the load is logged and only the spinner is hidden;
                // the banner stays visible without its texts.
                exceptionTrack.TrackLog(e)
                fragmentHomeBinding.widenFilterll.showProgress.visibility = View.GONE
            }


        } else {
            // The lambda parameter shadows the fragment's context, so the toast uses the non-null
            // context.
            context?.let { context -> ConstantsNew.showToastMessage(context.getString(R.string.network_error), context) }
        }
    }

    // Builds the promotion bottom sheet, fills the package price texts and applies the layout for the given type (3 or 4).
    private fun showIntermediatePromo(promoType: Int) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // requireView() throws if the view does not exist yet; onActivityCreated, the caller, runs
        // after onCreateView has returned.
        commonPopupBinding = DataBindingUtil.inflate(
            inflater, R.layout.common_popup,
            requireView().findViewById<ConstraintLayout>(R.id.container), false, null
        )

        commonPopupBinding.setViewmodel(promotionChoosepackageBtmsheetViewmodel)
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)

        // The fullscreen style, together with setupFullHeight below, gives this sheet the whole
        // window height.
        bottomSheetDialog = context?.let {
            BottomSheetDialog(
                    it,
                    R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen
            )
        }
        // The pkg and pp_pkg buttons get identical labels, and update sends both id sets to the
        // same package index, so either row works.
        commonPopupBinding.pkgOne?.text =PACKAGES?.PKG?.get(0)?.let {

            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.pkgTwo?.text =PACKAGES?.PKG?.get(1)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.pkgThree?.text =PACKAGES?.PKG?.get(2)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }

        commonPopupBinding.ppPkgOne?.text =PACKAGES?.PKG?.get(0)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.ppPkgTwo?.text =PACKAGES?.PKG?.get(1)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.ppPkgThree?.text =PACKAGES?.PKG?.get(2)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }

        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog?.setContentView(commonPopupBinding.root)

        // Resizes the dialog's design_bottom_sheet frame to the display height before the dialog
        // is shown.
        bottomSheetDialog?.let { setupFullHeight(it) }

        // Reads the field rather than the listener argument. The elvis return skips expansion when
        // no sheet frame is found.
        bottomSheetDialog?.setOnShowListener {
            val dialog = this.bottomSheetDialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        if(Constants.getCurrentLanguage() == "") {
            commonPopupBinding.ppTitle.text = this@HomeFragment.getString(R.string.become_a_premium_member_pp)
            commonPopupBinding.ppTitle2.text = this@HomeFragment.getString(R.string.become_a_premium_member_pp)
        }

        // PAIDSWIPES is stored as a string and is inserted into ppSwipeNote.
        val swipesAvailable= StoreSharedPrefData.INSTANCE.getPref("PAIDSWIPES", "", MmatchApplication.getContext()) as String

        // Type 3 replaces all four feature icons and notes; type 4 sets only the swipe note and
        // keeps the layout's other icons. Any other type shows the popup without
        // setPPLayoutComponent.
        when (promoType) {
            3 ->{
                setPPLayoutComponent()
                commonPopupBinding.ppFemaleFailureSwipeIcon.setImageResource(R.drawable.pploginfemaleswipe)
                commonPopupBinding.ppFemaleFailureSwipeNote.text = resources.getString(R.string.ppSwipeNote, swipesAvailable)

                commonPopupBinding.ppFemaleFailureWhoViewedIcon.setImageResource(R.drawable.pploginmaleviewedyou)
                commonPopupBinding.ppFemaleFailureFilterNote.text = resources.getString(R.string.ppWhoViewedNote)
                commonPopupBinding.ppFemaleFailureSkippedLikeIcon.setImageResource(R.drawable.pploginfilter)
                commonPopupBinding.ppFemaleSkippedLikeNote.text = resources.getString(R.string.ppFilterNote)
                commonPopupBinding.femalefailureskipppedLikeIcon.setImageResource(R.drawable.pploginsuperchat)
                commonPopupBinding.femalefailurePreLookNote.text = resources.getString(R.string.ppSuperchatNote)
            }
            4 ->{
                setPPLayoutComponent()
                commonPopupBinding.ppFemaleFailureSwipeNote.text = resources.getString(R.string.ppSwipeNote, swipesAvailable)
            }
        }
        bottomSheetDialog?.show()
    }

    /**
     * Shown when a super-chat response fails for a matching entryType and gender. It uses
     * PACKAGEFEATURES and PACKAGES from onCreateView and sets promotionType to 5 before showing,
     * so its package buttons lead directly to UpgradePayment.
     */
    private fun showPayPromo(){
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        promotionChoosepackageBtmsheetBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.promotion_choosepackage_btmsheet,
                view!!.findViewById<ConstraintLayout>(R.id.container),
                false
            )
        promotionChoosepackageBtmsheetBinding.viewmodel = promotionChoosepackageBtmsheetViewmodel
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)

        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }

        promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(menuswiping.get(3))
        promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.superchat_img)
        // TITLE and CONTENT are read at index 3, the same index menuswiping uses for the image.
        promotionChoosepackageBtmsheetBinding.promotionTitle.text = PACKAGEFEATURES?.TITLE?.get(3)
        promotionChoosepackageBtmsheetBinding.promotionContent.text = PACKAGEFEATURES?.CONTENT?.get(3)


        promotionChoosepackageBtmsheetBinding.pkgOne.text = PACKAGES?.PKG?.get(0)?.let {
            it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + context?.getString(R.string.for_txt) + " " + it.PACKAGEDURATION
        }

        promotionChoosepackageBtmsheetBinding.pkgTwo.text = PACKAGES?.PKG?.get(1)?.let {
            it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + context?.getString(R.string.for_txt) + " " + it.PACKAGEDURATION
        }

        promotionChoosepackageBtmsheetBinding.pkgThree.text = PACKAGES?.PKG?.get(2)?.let {
            it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + context?.getString(R.string.for_txt) + " " + it.PACKAGEDURATION
        }


        val bundle = bottomSheetDialog?.onSaveInstanceState()
        bundle?.clear()

        bottomSheetDialog?.setContentView(promotionChoosepackageBtmsheetBinding.root)
        bottomSheetDialog?.setOnShowListener(HomeShowOptionsListener(this,2))
        // Set before show so that onResume does not dismiss this sheet when the user comes back
        // from another screen.
        promotionType = 5
        bottomSheetDialog?.show()
    }

    /**
     * Reached through the companion's onPayPromoDismiss. The parent of the binding root is the
     * sheet frame that carries the BottomSheetBehavior that from() looks up; the DialogInterface
     * is not used.
     */
    private fun onPayPromoShow(fragment : HomeFragment, di : DialogInterface) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from((fragment.promotionChoosepackageBtmsheetBinding.root.parent) as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }




    /**
     * Reached through onSuperChatFilterDialogDismiss; it expands the super-chat promo sheet and
     * ignores the DialogInterface.
     */
    private fun onSuperChatFilterShow(fragment : HomeFragment, di : DialogInterface) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from((fragment.superchatPromoBinding.root.parent) as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reached through onUpdateDialogDismiss and does the same expansion as onSuperChatFilterShow.
     */
    private fun onSuperChatUpdateShow(fragment : HomeFragment, di : DialogInterface) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from((fragment.superchatPromoBinding.root.parent) as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reads every stored threshold and flag before the first matches request, because the response
     * handling and itemClick compare against them. Offline, no request is sent and the error panel
     * replaces the pager. The toolbar, the click listeners for the banners and the pager setup are
     * wired on every call, including the rebuild that onResume triggers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The host has to be a HomeScreenNew; this cast and the later ones throw
        // ClassCastException otherwise.
        AnalyticsManager.sendScreenView(context as HomeScreenNew,"home_viewprofile")
        fragmentHomeBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        deleteViewModel = SettingsViewModelNew(activity as HomeScreenNew)
        lifecycle.addObserver(homeViewModel)
        // isUsable lives in the companion, so this read also changes what every other HomeFragment
        // instance sees.
        isUsable = StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int
        gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
        userName = StoreSharedPrefData.INSTANCE.getPref("MMNAME", "", MmatchApplication.getContext()) as String
        isTakeSelfieSkip = StoreSharedPrefData.INSTANCE.getPref("SKIP_TAKESELFIE", false, activity) as Boolean
        totalMatches = StoreSharedPrefData.INSTANCE.getPref("MATCHCOUNT", 0, context) as Int
        selfieBanner = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERDISPLAY", 0, activity) as Int
        selfieBannerFirst = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERFIRST", 0, activity) as Int
        selfieBannerSecond = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERSECOND", 0, activity) as Int
        // FORCEUPDATEPOPUP is read through SharedDataFile and parsed from its string form; a
        // non-numeric value throws NumberFormatException.
        fORCEUPGRADE = Integer.parseInt(SharedDataFile.sharedDataContext().getPref<Any>("FORCEUPDATEPOPUP", 0).toString())
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
        (activity as AppCompatActivity?)!!.setSupportActionBar(fragmentHomeBinding.toolbar.toolbar)
        // Arguments are optional. Without them, viewId and fromPage keep the view model's own
        // values and fromFilter stays 0.
        if (arguments != null) {
            homeViewModel.viewId = requireArguments().getString("viewId", "")
            homeViewModel.fromPage = requireArguments().getString("fromPage", "")
            fromchat = requireArguments().getString("fromPage", "")
            fromPushnotify = requireArguments().getString("fromPush_notify", "")
            fromFilter = requireArguments().getInt("from_filter", 0)
            fewPhotoRejected = requireArguments().getBoolean("fewPhotoRejected", false)
        }
        // The three objects are read back by ConstantsNew.getObjectPref and may be null; the ?.
        // chains in the sheet builders allow for that.
        PACKAGES = ConstantsNew.getObjectPref(SingleLoginParserNew.Packages::class.java, "PACKAGES")
        PACKAGEFEATURES = ConstantsNew.getObjectPref(SingleLoginParserNew.PackageFeatures::class.java, "PACKAGEFEATURES")
        SELFIEPROMOCONTENT = ConstantsNew.getObjectPref(SingleLoginParserNew.SelfiePromoContent::class.java, "SELFIEPROMOCONTENT")
        paymentTerms = StoreSharedPrefData.INSTANCE.getPref("PAYMENTTERMS", "", MmatchApplication.getContext()) as String
        payTermsUrl = StoreSharedPrefData.INSTANCE.getPref("PAYTERMSURL", "", MmatchApplication.getContext()) as String
        mProgressDialog = ConstantsNew.setupProgressDialog(context!!)
        // Online, the request goes out now; the response later shows the pager or one of
        // itemClick's panels.
        if (ConstantsNew.isNetworkAvailable()) {
            if (null != fromFilter && fromFilter == 1) {
                // opened from the filter screen: request matches after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800)
                    homeViewModel.callMatches()
                }
            } else {
                homeViewModel.callMatches()
            }
        } else {
            // Offline: everything but the error layout is hidden and its note carries the network
            // error text.
            fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
            fragmentHomeBinding.matchesViewPager.visibility = View.GONE
            fragmentHomeBinding.showProgress.visibility = View.GONE
            fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
            fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
            fragmentHomeBinding.layoutErrorLayout.visibility = View.VISIBLE
            (fragmentHomeBinding.layoutErrorLayout.findViewById<View>(R.id.errorNote1) as TextView).text = resources.getString(R.string.network_error)
        }
        (fragmentHomeBinding.toolbar.toolbar.findViewById<View>(R.id.imageView_Filter) as ImageView).visibility = View.GONE
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(R.drawable.filter_free)
        fragmentHomeBinding.toolbar.toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP)
        fragmentHomeBinding.toolbar.toolbar.overflowIcon?.setColorFilter(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.btn_active_state), PorterDuff.Mode.SRC_ATOP)
        // Read after the default toolbar styling so the paid check below can override it;
        // itemClick and the widen-filter banner also consult this value.
        entryType = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        // Types starting with "P" switch the filter icon, title colour, title drawable and
        // overflow tint to the paid resources.
        if (entryType!!.startsWith("P")) {
            (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_filter_paid)
            fragmentHomeBinding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.paid_sep))
            fragmentHomeBinding.toolbar.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_mutual_match_paid, 0, 0, 0)
            fragmentHomeBinding.toolbar.toolbar.overflowIcon?.setColorFilter(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.paid_sep), PorterDuff.Mode.SRC_ATOP)
        }
        fragmentHomeBinding.toolbar.toolbar.setNavigationOnClickListener(HomeClickListener(this, 3))

        (fragmentHomeBinding.layoutErrorLayout.findViewById<View>(R.id.errorNote1) as TextView).setOnClickListener(HomeNavClickListener(this, 2))

        (fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<View>(R.id.tv_selfie_submit) as TextView).setOnClickListener(HomeMiscClickListener(this, 1))

        (fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<View>(R.id.pkg_one) as AppCompatButton).setOnClickListener(HomeFabClickListener(this, 2))

        (fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<View>(R.id.pkg_two) as AppCompatButton).setOnClickListener(HomeClickListener(this, 4))

        (fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<View>(R.id.pkg_three) as AppCompatButton).setOnClickListener(HomeNavClickListener(this, 3))

        fragmentHomeBinding.matchesViewPager.registerOnPageChangeCallback(HomePageChangeCallback(this))
        // User swiping is off, so pages change only through setCurrentItem in the slide callbacks,
        // the delayed advance after a like or skip, and the index reset after a report or block
        // removal.
        fragmentHomeBinding.matchesViewPager.isUserInputEnabled = false
        fragmentHomeBinding.matchesViewPager.setPageTransformer(HingeTransformation())
        return fragmentHomeBinding.root
    }

    /**
     * Report and block both require isUsable other than 1 and a network, and read the name of the
     * profile on the current page. These items are enabled only while matches are loaded, which
     * keeps currentItem inside the list.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menuFeedback -> {
                startActivity(Intent(context, FeedbackActivityNew::class.java))
            }

            // The report sheet opens only when the profile is usable and the network is up; the
            // submission itself happens in update on btn_rep_submit.
            R.id.menuReport ->
                if (isUsable==1){
                    checkIsUsableProfile()
                }else{
                    if (ConstantsNew.isNetworkAvailable()) {
                        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        reportDialogBinding = DataBindingUtil.inflate(inflater, R.layout.report_dialog, requireView().findViewById<ConstraintLayout>(R.id.container), false)
                        bottomSheetDialog?.onSaveInstanceState()?.clear()
                        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }

                        bottomSheetDialog?.setContentView(reportDialogBinding.root)
                        reportDialogBinding.viewmodel = reportBlockViewmodel
                        reportDialogBinding.radioGroupReport.setOnCheckedChangeListener{ _, checkedId ->
                            // checkedId is the RadioButton selected
                            when (checkedId) {

                            }
                        }

                        // A null NAME still formats, and appears as "null" in the string resource.
                        val matchesName = matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.BASIC?.NAME

                        reportDialogBinding.tvMemname.text = resources.getString(R.string.report_popup_profile_name, matchesName)

                        reportBlockViewmodel.addObserver(this)
                        this.lifecycle.addObserver(reportBlockViewmodel)

                        // skipCollapsed makes a downward drag hide the sheet instead of stopping
                        // at its collapsed height.
                        bottomSheetDialog?.setOnShowListener{
                            var ds: BottomSheetDialog? = it as BottomSheetDialog?
                            var d_bottomSheet = ds!!.findViewById<View>(R.id.design_bottom_sheet)
                            var behaviour_state = BottomSheetBehavior.from(d_bottomSheet!!)
                            behaviour_state.state =BottomSheetBehavior.STATE_EXPANDED
                            behaviour_state.skipCollapsed = true
                        }
                        bottomSheetDialog?.show()

                    } else
                        ConstantsNew.showToastMessage(getString(R.string.network_error), context)
                }

            R.id.menuBlock -> {
                if (isUsable==1){
                    checkIsUsableProfile()
                }else{
                    if (ConstantsNew.isNetworkAvailable()) {
                        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        blockDialogBinding = DataBindingUtil.inflate(inflater, R.layout.block_dialog, requireView().findViewById<ConstraintLayout>(R.id.container), false)

                        bottomSheetDialog?.onSaveInstanceState()?.clear()
                        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
                        bottomSheetDialog?.setContentView(blockDialogBinding.root)
                        blockDialogBinding.viewmodel = reportBlockViewmodel

                        reportBlockViewmodel.addObserver(this)

                        val matchesName = matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.BASIC?.NAME

                        blockDialogBinding.tvMemname.text = resources.getString(R.string.block_popup_profile_name, matchesName)

                        blockDialogBinding.tvBlockExit.text = resources.getString(R.string.are_you_sure_want_to_black, matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.BASIC?.NAME)
                        blockDialogBinding.tvCon.text = resources.getString(R.string.not_able_to_send_message_in_future, matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.BASIC?.NAME)

                        bottomSheetDialog?.setOnShowListener{
                            val shownDialog: BottomSheetDialog? = it as BottomSheetDialog?
                            val bottomSheetView = shownDialog!!.findViewById<View>(R.id.design_bottom_sheet)
                            val behaviour = BottomSheetBehavior.from(bottomSheetView!!)
                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                            behaviour.skipCollapsed = true
                        }
                        bottomSheetDialog?.show()
                    } else
                        ConstantsNew.showToastMessage(getString(R.string.network_error), context)
                }

            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Feedback, report and block are consumed here; every other id goes to the superclass.
        return true
    }

    /**
     * A sheet still open on return is dismissed only when promotionType is 0, so sheets shown with
     * a non-zero promotionType stay open across a trip to another screen.
     */
    override fun onResume() {
        super.onResume()
        if (bottomSheetDialog?.isShowing!! && promotionType == 0)
            bottomSheetDialog?.dismiss()
        // Set after a successful super chat and consumed here once. Clearing the list first
        // matters because the rebuilt view runs onCreateView again, which requests a fresh batch
        // that is appended to this list.
        if (fromBackPressAction) {
            fromBackPressAction = false
            matchesResultsArrayList?.clear()
            // Detach and re-attach this fragment so its view is recreated
            if (fragmentManager != null) {
                fragmentManager?.let {
                    val ft: FragmentTransaction = it.beginTransaction()
                    ft.detach(this).attach(this).commit()
                }
            }
        }
    }

    /**
     * openType 2 shows the skipped-profile image with PACKAGEFEATURES entries at index 2 and sets
     * promotionType 0. openType 3 hides that image, shows the liked icon with the current
     * profile's name and sets promotionType 5. Any other openType keeps the layout's default
     * content. The package buttons are filled in either case.
     */
    fun openLikedAgainBottomSheetDialog(openType: Int) {
        val layoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        promotionChoosepackageBtmsheetBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.promotion_choosepackage_btmsheet,
            requireView().findViewById<ConstraintLayout>(R.id.container),
            false
        )

        promotionChoosepackageBtmsheetBinding.viewmodel =
            promotionChoosepackageBtmsheetViewmodel
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)

        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.SheetDialog)

        when (openType) {
            //openType-2 - Skip again
            2 -> {
                promotionType = 0
                if(gender==""){
                    promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.men_skipped_profileimg)
                }else{
                    promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.female_skippedimg)
                }


                // openType also serves as the TITLE and CONTENT index.
                promotionChoosepackageBtmsheetBinding.promotionTitle.setText(PACKAGEFEATURES?.TITLE?.get(openType))
                promotionChoosepackageBtmsheetBinding.promotionContent.setText(PACKAGEFEATURES?.CONTENT?.get(openType))

            }
            //openType-3 - like again
            3 -> {
                promotionType = 5
                promotionChoosepackageBtmsheetBinding.promotionContentImg.visibility = View.INVISIBLE
                promotionChoosepackageBtmsheetBinding.likedProfileIcon.visibility = View.VISIBLE
                promotionChoosepackageBtmsheetBinding.promotionTitle.setText(getString(R.string.likeprofilelikeTitle))
                // BASIC?.NAME.toString() turns a missing name into the text "null".
                promotionChoosepackageBtmsheetBinding.promotionContent.setText(
                    String.format(getString(R.string.likeprofilelikeTitleNote), matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.BASIC?.NAME.toString())
                )

            }

        }



        // With PACKAGES null the package buttons keep their layout texts; PKG needs at least three
        // entries for the three get calls.
        PACKAGES?.apply {
            promotionChoosepackageBtmsheetBinding.pkgOne.setText(
                PKG?.get(0)?.let {
                    it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + getString(
                        R.string.for_txt
                    ) + " " + it.PACKAGEDURATION
                }
            )
            promotionChoosepackageBtmsheetBinding.pkgTwo.setText(
                PKG?.get(1)?.let {
                    it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + getString(
                        R.string.for_txt
                    ) + " " + it.PACKAGEDURATION
                }
            )
            promotionChoosepackageBtmsheetBinding.pkgThree.setText(
                PKG?.get(2)?.let {
                    it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + getString(
                        R.string.for_txt
                    ) + " " + it.PACKAGEDURATION
                }
            )
        }



        bottomSheetDialog?.let {
            val dialogState: Bundle? = it.onSaveInstanceState()

            dialogState?.clear()
        }

        bottomSheetDialog?.apply {
            setContentView(promotionChoosepackageBtmsheetBinding.root)
        }

        // Runs once the sheet is laid out: it sets full height, expands the sheet and adds a
        // callback that dismisses the dialog when the sheet reaches STATE_HIDDEN.
        bottomSheetDialog?.setOnShowListener(OnShowListener { dialog: DialogInterface ->
            val parentLayout =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetDialog?.dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        })


        bottomSheetDialog?.show()

    }

    /**
     * Shows a short notice sheet with msg as its text. update passes openType 1 after a liked
     * response with codes 2/1, and 0 after a skipped response with codes 2/1 or 2/2.
     */
    fun openSkippedAgainBottomSheetDialog(msg: String, openType: Int) {
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        likedDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.liked_dialog,
            requireView().findViewById<ConstraintLayout>(R.id.container),
            false
        )
        likedDialogBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.let {

            val state :Bundle? = it.onSaveInstanceState()
            state?.clear()


        }

        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.SheetDialog)
        bottomSheetDialog?.apply {
            setContentView(likedDialogBinding.root)
        }

        // 0 gives the skip image and 1 the liked image; other values keep the layout's image.
        when (openType) {
            0 -> {
                likedDialogBinding.imgvwLiked.setImageResource(R.drawable.ic_skip_dialog)
            }
            1 -> {
                likedDialogBinding.imgvwLiked.setImageResource(R.drawable.ic_liked_dialog)
            }
        }



        likedDialogBinding.textViewActionMessage.setText(msg)


        bottomSheetDialog?.setOnShowListener(OnShowListener { dialog: DialogInterface ->
            val parentLayout =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetDialog?.dismiss()


                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        })


        likedDialogBinding.close.setOnClickListener {

            bottomSheetDialog?.dismiss()

        }

        // The sheet is not shown while the activity is finishing, since its window is being torn
        // down.
        if (!activity!!.isFinishing) {



            bottomSheetDialog?.show()
        }


        // Auto-close the dialog after two seconds when a profile is being viewed
        if (homeViewModel.viewId != "") {
            // The delayed dismiss reads bottomSheetDialog when it fires, so whichever sheet
            // occupies the field two seconds later is the one closed.
            Handler().postDelayed({
                bottomSheetDialog?.dismiss()
            }, 2000)
        }


    }

    /**
     * Chosen by showFeaturePPdialog. It makes the premium button and ppimg visible and hides the
     * super-chat image. The sheet is only shown while the home tab is selected.
     */
    fun showSuperChatFilterPPdialog(type:Int){

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = view!!.findViewById<ConstraintLayout>(R.id.container)
        superchatPromoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.superchat_promo,
            layout,
            false,
            null
        )
        val dialogState = bottomSheetDialog?.onSaveInstanceState()
        dialogState?.clear()
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)

        bottomSheetDialog?.apply {
            setContentView(superchatPromoBinding.root)
        }

        superchatPromoBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        superchatPromoBinding.btnPremiumAccount.visibility = View.VISIBLE
        superchatPromoBinding.ppimg.visibility = View.VISIBLE
        superchatPromoBinding.superchatPromoImg.visibility = View.GONE

        // Type 1 sets the super-chat image and texts, type 2 the filter-preference ones; any other
        // value keeps the layout's texts.
        if(type == 1){
            superchatPromoBinding.ppimg.setImageResource(R.drawable.superchatwithbg)
            superchatPromoBinding.tvCantFind.text = getString(R.string.ppSuperchatTitle)
            superchatPromoBinding.tvMaincont.text = getString(R.string.ppSuperChatNote)
            superchatPromoBinding.btnPremiumAccount.text = getString(R.string.goPremium)

        }else if(type == 2){
           superchatPromoBinding.ppimg.setImageResource(R.drawable.filterwithbg)
            superchatPromoBinding.tvCantFind.text = getString(R.string.ppFilterPrefTitle)
            superchatPromoBinding.tvMaincont.text = getString(R.string.ppFilterPrefNote)
            superchatPromoBinding.btnPremiumAccount.text = getString(R.string.ppFilterSubmitTxt)
        }



        bottomSheetDialog?.setOnShowListener(HomeShowListener(this, 1))
        // The sheet is only toggled while the home tab is selected
        val homeActivity: HomeScreenNew? = activity as? HomeScreenNew
        // With another tab selected the sheet is built but not shown.
        val isFromHomePage = (homeActivity?.navView?.selectedItemId == R.id.navigation_home)
        if (isFromHomePage) {
            if (!bottomSheetDialog?.isShowing!!) {
                bottomSheetDialog?.show()
            } else {
                bottomSheetDialog?.hide()
            }
        }
    }

    /**
     * Single entry point for observable notifications and for the companion's View forwards. A
     * View argument is treated as a click and dispatched on its id; a CommonResult is an API
     * outcome dispatched on getReqType, with response type 1 choosing the success table. Any
     * exception inside is logged and the progress dialog closed, leaving the screen as it was.
     */
    override fun update(observable: Observable?, arg: Any?) {
        // Notifications can arrive after the fragment has been detached, when views and activity
        // calls are no longer available.
        if (activity == null || !isAdded) {
            return
        }
        // Evaluated on every call, so each read reflects the page shown at that moment, including
        // after removeAt has shifted the list.
        fun currentMatch() = matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)
        fun currentBasicId() = currentMatch()?.BASIC?.ID

        try {
            // Any other argument type, including null, does nothing.
            if (arg is View) {
                val view = arg
                when (view.id) {

                    R.id.pp_pkg_one, com.iraqimuslimmatch.R.id.pkg_one -> {

                        // promotionType 0 (set by openLikedAgainBottomSheetDialog type 2, or by
                        // onActivityCreated when no payment visit is pending) logs an analytics
                        // event and opens PackagedetailsActivity. Otherwise package index 0 is
                        // copied into the pkg fields and sent to UpgradePayment with the payment
                        // terms and terms URL.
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


                    // Same routing as the first button, using package index 1.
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

                    // Same routing using package index 2.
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

                    // Opens the package list whatever promotionType is.
                    R.id.btn_premiumAccount -> {
                        startActivity(
                            Intent(
                                context, PackagedetailsActivity::class.java
                            )
                        )
                    }

                    // The close buttons of several sheets share one dismiss of the current
                    // bottomSheetDialog.
                    R.id.ll_close, R.id.ppclose, R.id.ppfailureclose, R.id.ll_cp__close -> bottomSheetDialog?.dismiss()

                    R.id.report_cancel -> bottomSheetDialog?.dismiss()

                    // Needs a network; offline only a toast appears and nothing is sent.
                    R.id.btn_rep_submit -> if (ConstantsNew.isNetworkAvailable()) {

                        // The checked radio button maps to reportval 1 to 4. With none checked a
                        // toast is shown and update returns without sending.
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

                        // The radio group and submit button stay unclickable until a REPORT_CALL
                        // result makes them clickable again, which both the success and the
                        // failure tables do.
                        mProgressDialog.show()
                        reportDialogBinding.radioGroupReport.isClickable = false
                        reportDialogBinding.btnRepSubmit.isClickable = false
                        // The profile id and name are read from the page shown at submit time.
                        reportBlockViewmodel.callReportApi(currentBasicId().toString(), currentMatch()?.BASIC?.NAME.toString(),reportval.toString(),"1")

                    } else ConstantsNew.showToastMessage(
                        getString(R.string.network_error),
                        context
                    )

                    // With a non-empty fromPage, closing pops the back stack down to the HomePage
                    // entry (flag 0 keeps that entry) and selects the interest tab. Otherwise the
                    // reported profile leaves the list: with [A, B, C] on page 1, B is dropped and
                    // setting the same index shows C. The counters then move one profile from
                    // pending to clicked, and itemClick re-evaluates the panel.
                    R.id.btn_rep_close -> if (homeViewModel.fromPage != "") {
                        bottomSheetDialog?.dismiss()

                        fragmentManager?.popBackStack("HomePage", 0)
                        val homeScreenNew: HomeScreenNew? = activity as? HomeScreenNew
                        val navView = homeScreenNew?.navView
                        navView?.selectedItemId = R.id.navigation_interest
                    } else {
                        ConstantsNew.setClikedMatches(true)
                        // removeAt is index based, so it depends on the pager still showing the
                        // reported profile.
                        matchesResultsArrayList?.removeAt(fragmentHomeBinding.matchesViewPager.currentItem)
                        fragmentHomeBinding.matchesViewPager.currentItem =
                            fragmentHomeBinding.matchesViewPager.currentItem
                        customPagerAdapter?.notifyDataSetChanged()
                        bottomSheetDialog?.dismiss()
                        --profilePendingCount
                        ++profileClickedCount
                        itemClick()
                    }

                    // Shows progress until the BLOCK_CALL result arrives in the CommonResult
                    // branch below, which dismisses it.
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

                    // Same two paths as the report close button.
                    R.id.btn__block_close -> if (homeViewModel.fromPage != "") {

                        bottomSheetDialog?.dismiss()

                        fragmentManager?.popBackStack("HomePage", 0)
                        val homeScreenNew: HomeScreenNew? = activity as? HomeScreenNew

                        val navView = homeScreenNew?.navView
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

                    // Same target as the companion's onFilterPreferencesClick, plus a network
                    // check. startActivityForResult is called on the activity, so request code 2
                    // is delivered to the activity's result handler.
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
                    // Response type 1 selects this table; any other value goes to the smaller
                    // table at the end.
                    if (commonResult.getResponseType() == 1) {
                        when (commonResult.getReqType()) {
                            // Success shows the server message as HTML and restarts the countdown
                            // from REMAININGTIME; any other outcome shows the plain message. Both
                            // paths make the dialog non-cancelable, so only its own buttons close
                            // it.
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
                                    // toLong throws NumberFormatException for non-numeric text,
                                    // and the outer catch then logs it.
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
                                // Applied to both outcomes, so the user leaves this dialog only
                                // through its close buttons.
                                bottomSheetDialog?.setCanceledOnTouchOutside(false)
                                bottomSheetDialog?.setCancelable(false)
                                reportDialogBinding.radioGroupReport.isClickable = true
                                reportDialogBinding.btnRepSubmit.isClickable = true
                            }
                            // Both outcomes swap the main content for the blocked content with the
                            // partner's first photo or a gender avatar and lock the dialog; only
                            // success restarts the timer. With a non-empty fromPage, update
                            // returns before itemClick.
                            RequestTypeNew.BLOCK_CALL -> {
                                val basicCommonParserNew: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                if (basicCommonParserNew != null && basicCommonParserNew.RESPONSECODE == 1 && basicCommonParserNew.ERRCODE == 0) {
                                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                                    blockDialogBinding.llBlockMaincontent.setVisibility(View.GONE)
                                    // size != 0 is also true when PHOTOURL is null; Glide then
                                    // receives a null model and shows the error drawable.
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
                                    // Screens opened for a single profile skip itemClick, since
                                    // their own close handler navigates away.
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
                            // The response codes pick the outcome. 1/0 records the like and the
                            // view and schedules a page advance. 2/1 shows the repeat notice with
                            // the liked image. 2/2 opens openLikedAgainBottomSheetDialog(2) when
                            // entryType matches. A null message returns silently. Any other pair
                            // falls through to itemClick.
                            RequestTypeNew.LIKED_CALL -> {
                                val parser: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                if (parser != null && parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                                    if (this::layoutIntestedClick.isInitialized) layoutIntestedClick.setVisibility(View.VISIBLE)
                                    storeLikedProfileDetails()
                                    // The view is counted only once, so liking a profile that a
                                    // right slide already counted leaves the counters unchanged.
                                    if (!checkIsViewedProfile(currentBasicId().toString())) {
                                        storeViewedProfileDetails(currentBasicId().toString())
                                        profilePendingCount--
                                        profileClickedCount++
                                    }
                                    // The page advances only if a next page exists. With 5 matches
                                    // on page 3, 5 > 4, so the pager moves to 4 after 500 ms; on
                                    // page 4 it stays.
                                    if (matchesResultsArrayList?.size!! > fragmentHomeBinding.matchesViewPager.currentItem + 1) Handler().postDelayed(
                                        Runnable { advanceMatchesPage31(this) },
                                        500
                                    )
                                    // MUTUALLIKE 1 opens ChatPromoActivity with the partner's
                                    // name, id and the response's PARTNERIMG.
                                    if (parser.MUTUALLIKE == 1) {
                                        val intent = Intent(context, ChatPromoActivity::class.java)
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "sendername",
                                            currentMatch()?.BASIC?.NAME
                                        )
                                        bundle.putString(
                                            "senderId",
                                            currentBasicId()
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
                                    // Returns before itemClick, so the panel stays as it is behind
                                    // the notice.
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
                            // Mirrors LIKED_CALL, except that both 2/1 and 2/2 show the repeat
                            // notice with the skip image and there is no mutual-like step.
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
                                        Runnable { advanceMatchesPage28(this) },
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
                            // On success the counters are reset from VIEWCOUNT and TOTALRESULTS,
                            // REWARDCHAT is saved and the countdown restarts. When TOTALRESULTS >
                            // 0, a new adapter is installed and the matches are appended;
                            // TOTALRESULTS 0 goes straight to itemClick. A failed or unparsable
                            // response shows the error layout with report and block disabled.
                            RequestTypeNew.MATCHES_RESULT -> {
                                val fetchMembers: MatchesListParser? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, MatchesListParser::class.java) }
                                if (fetchMembers != null && fetchMembers.RESPONSECODE == 1 && fetchMembers.ERRCODE == 0) {
                                    widenFilterResult = fetchMembers.WIDENFILTER
                                    filterFlag = widenFilterResult?.FILTERFLAG as Int
                                    // The server's counts replace the local ones, discarding
                                    // anything counted locally since the previous batch.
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
                                    // The host's viewedId and fromPage are cleared once a batch
                                    // with results arrives.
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
                                        // The adapter is created before the new matches are
                                        // appended, and notifyDataSetChanged then makes it re-read
                                        // its items.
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
                                    // Report and block are disabled before the error layout is
                                    // shown.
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
                            // REWARDCHAT is saved before the outcome is checked, so a failed
                            // response updates it too.
                            RequestTypeNew.SUPER_CHAT -> {
                                val basicCommonParserNew: BasicCommonParserNew? = commonResult.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                    "REWARDCHAT",
                                    (basicCommonParserNew?.REWARDCHAT),
                                    MmatchApplication.getContext()
                                )

                                // fromBackPressAction makes the next onResume clear the list and
                                // reload the matches.
                                if (basicCommonParserNew != null && basicCommonParserNew.RESPONSECODE == 1 && basicCommonParserNew.ERRCODE == 0) {
                                    fromBackPressAction = true
                                    customPagerAdapter?.notifyDataSetChanged()
                                    val fiveStarRatingValue: Int =
                                        StoreSharedPrefData.INSTANCE.getPref(
                                            "FIVESTARRATING", 0, MmatchApplication.getContext()
                                        ) as Int
                                    // Streak bookkeeping runs only while no five-star rating is
                                    // stored and the rating popup is not on hold. With limit 3, a
                                    // start date whose day difference is 2, a count of 2 and a
                                    // different last partner, the count becomes 3, equals the
                                    // limit and CONTINUESSUPERCHATFLAG is set. A day difference of
                                    // 4, greater than 3, restarts the streak today with count 1,
                                    // flag false and this partner's id.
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
                                            // The id of the current page's profile marks which
                                            // partner counted for today; a second super chat to
                                            // the same partner on a matching day does not raise
                                            // the count.
                                            val superChatSendUserId: String = currentBasicId().toString()
                                            val dateString: String = ConstantsNew.getCurrentDateMonthYear()
                                            // Without a stored start date the difference is taken
                                            // as 0 and the reset branch below starts the streak.
                                            val dayDifference: Long =
                                                if (continuesDate != "") ConstantsNew.getDayDifference(
                                                    ConstantsNew.getDatefromStr(continuesDate)
                                                ) else 0
                                            if (continuesDate != "" && dayDifference == mContinuesDayCount.toLong() && dayCheckingId != superChatSendUserId) {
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
                                            // The count is read back after the possible increment,
                                            // so reaching the limit on this chat sets the flag at
                                            // once.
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
                                    // Opens the chat with the current page's partner id, age, name
                                    // and thumbnail; FromPage MutualMatch and chatInitiateFrom 99
                                    // are passed along unchanged.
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
                                    // The other failure case shows the super-chat promo sheet with
                                    // its own image and no premium button.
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
                                    // Shown only while the home tab is selected.
                                    if (homeScreen?.navView?.selectedItemId == R.id.navigation_home) {
                                        if (!bottomSheetDialog?.isShowing!!) bottomSheetDialog?.show() else bottomSheetDialog?.hide()
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-success results: matches show the error layout, likes and skips
                        // re-run itemClick, and a report re-enables its inputs; other request
                        // types are ignored.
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
            // The progress dialog is closed so a failed report or block does not leave it on
            // screen.
            exceptionTrack.TrackLog(e)
            if (mProgressDialog.isShowing) mProgressDialog.dismiss()
        }
    }


    /**
     * Also stores matriId in currentOppMatriId, which storeLikedProfileDetails later records;
     * returns true only for an exact string match in likedProfileList.
     */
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

    /**
     * Same as checkIsLikedProfile but over skippedProfileList; it writes the same
     * currentOppMatriId field, so the later of the two calls wins.
     */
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

    /**
     * A pure lookup that leaves currentOppMatriId alone. The like, skip and slide paths consult it
     * so each profile lowers profilePendingCount only once.
     */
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

    /**
     * With no stored start date, the first call saves today's date and returns 0. Later calls
     * return 1 once ConstantsNew.getDayDifference for that date reaches RATINGFORCEDPOPUPDAYLIMIT,
     * so a difference of 3 with limit 3 gives 1. This method never resets the start date, so once
     * the limit is reached it keeps returning 1.
     */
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

    /**
     * Each call past the date check stores FORCEDPOPUPLIKECOUNT + 1 and returns 1 only when the
     * new count equals FORCEDPOPUPLIKELIMIT. With limit 5, the call that raises 4 to 5 returns 1,
     * and the next, raising it to 6, returns 0. Both branches of the count test store the same
     * increment.
     */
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

    /**
     * Hides the note and timer on both the pay banner and the selfie banner, whichever of them is
     * showing.
     */
    fun hideTimer(){
        fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<TextView>(R.id.premiumPackdetNote).setVisibility(View.GONE)
        fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<TextView>(R.id.timer).setVisibility(View.GONE)

        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(R.id.premiumPackdetNote).setVisibility(View.GONE)
        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(R.id.SelfieTimer).setVisibility(View.GONE)
    }

    /**
     * Runs after onCreateView, so showIntermediatePromo can rely on requireView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The popup appears only when a payment visit is flagged and FORCEUPDATEPOPUP was 0 when
        // onCreateView read it.
        if (StoreSharedPrefData.INSTANCE.getPref("PAYMENTVISITFLAG", 0, context)as Int == 1 &&
                fORCEUPGRADE == 0){
            // Clearing the flag first makes the popup appear once for each time the flag is set.
            StoreSharedPrefData.INSTANCE.savePrefValue("PAYMENTVISITFLAG", 0, MmatchApplication.getContext())

            // The local gender shadows the field and is read again from storage to choose
            // promotionType.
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
        // The cast means the fragment can only be attached with an Activity as its context.
        openDialogViewmodel = RegisterViewModel(context as Activity)
    }

    /**
     * Ignored while the stored showdemo flag is true, which is also its default when unset, and
     * for a second tap within 1000 ms. Online, it either shows the complete-profile sheet or asks
     * homeViewModel for a super chat with the profile at position.
     */
    override fun onChatClick(view: View?, position: Int) {
        val showDemoFlag = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, activity) as Boolean
        if (showDemoFlag) {
            return
        }

        // SystemClock.elapsedRealtime keeps counting in deep sleep and is not affected by clock
        // changes, which makes it suited to this debounce.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The time is stored before the request, so the 1000 ms window also covers taps while the
        // request is pending.
        mLastClickTime = SystemClock.elapsedRealtime()
        if (ConstantsNew.isNetworkAvailable()) {
            val rewardPoint = StoreSharedPrefData.INSTANCE.getPref("REWARDCHAT", 0, MmatchApplication.getContext())as Int
            if (isUsable == 1){
                checkIsUsableProfile()
            } else{
                homeViewModel.callSuperChat(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())
            }
        } else {
            // Offline, the pager stays visible and a toast reports the network error.
            fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
            fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
            fragmentHomeBinding.showProgress.visibility = View.GONE
            fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
            fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE

            ConstantsNew.showToastMessage(getString(R.string.network_error), context)
        }
    }

    /**
     * Requesting the options menu here makes onCreateOptionsMenu run, which assigns reportMenu and
     * blockMenu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Inflates main_file and hides the feedback item. Report and block are enabled here only when
     * profilePendingCount is non-zero; otherwise they keep the menu resource's state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_file, menu)
        menu.findItem(R.id.menuFeedback).isVisible = false

        // The items are taken by position, so reordering the menu resource changes which action
        // each handler controls.
        reportMenu = menu.getItem(0)
        blockMenu = menu.getItem(1)

        if (profilePendingCount != 0){
            reportMenu.isEnabled = true
            blockMenu.isEnabled = true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Stops the countdown so its onTick no longer writes into the banner views.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

    /**
     * Handles a like on page i. Before liking, it may stop for the demo flag, the complete-profile
     * sheet, a tap within 1500 ms of the last sent action, a rating popup or the feature pay
     * popup. Selfie sheets are shown without stopping the like. Popups are considered only for a
     * profile not yet in viewedProfileList.
     */
    override fun onInterestClick(view: View?, i: Int, layoutIntested: ConstraintLayout?, interestedImage: ImageView?, matchesScrollbar: ScrollView) {

        matchesScrollBar = matchesScrollbar
        // ISSELFIEBANNER defaults to true, so the second-threshold selfie sheet can appear once
        // before it is switched off below.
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
            var matchCount = matchesResultsArrayList?.size!!
            val ratingPopUpWaitingState: Int
            var ratingPopUpWaitingState2 = 0
            var ratingPopUpWaitingState3 = 0
            // The popups are checked only when the pager index lies inside the loaded list.
            if (matchCount > fragmentHomeBinding.matchesViewPager.getCurrentItem()) {
                if (!checkIsViewedProfile(matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.getCurrentItem())?.BASIC?.ID.toString())) {
                    val is_five_star_rating = StoreSharedPrefData.INSTANCE.getPref("FIVESTARRATING", 0, MmatchApplication.getContext()) as Int
                    // Rating popups are considered only while no five-star rating is stored, the
                    // popup is not on hold, and no selfie or feature promo is due next.
                    if (is_five_star_rating == 0 && ConstantsNew.ratingPopUpHoldState() == 0 && !ConstantsNew.checkTakeSelfiePromoIsNext() &&
                            !ConstantsNew.checkFeaturePayPromoIsNext()) {
                        // The forced popup is checked first and ends the click without sending the
                        // like.
                        if (forcedRatingPopUpState() == 1) {
                            ConstantsNew.ratingPopUpType = ConstantsNew.forcedPopUpRating
                            openRatingPopUp(false)
                            return
                        }
                        ratingPopUpWaitingState = ConstantsNew.showRatingPopUpBasedOnLike()
                        ratingPopUpWaitingState2 = ConstantsNew.showRatingPopUpBasedOnAction(1)
                        ratingPopUpWaitingState3 = ConstantsNew.showRatingPopUpBasedOnPN()
                    } else {
                        ratingPopUpWaitingState = 0
                    }
                    // Precedence is like-based, then action-based, then push-based.
                    if (ratingPopUpWaitingState == 1 || ratingPopUpWaitingState2 == 1 || ratingPopUpWaitingState3 == 1) {
                        ConstantsNew.ratingPopUpType =
                                when {
                                    ratingPopUpWaitingState == 1 -> ConstantsNew.likeBasedRating
                                    ratingPopUpWaitingState2 == 1 -> ConstantsNew.actionBasedRating
                                    else -> ConstantsNew.pushNotifBasedRating
                                }
                        openRatingPopUp(false)
                        return
                    } else {
                        // At exactly selfieBannerFirst clicks the selfie sheet shows. At or past
                        // selfieBannerSecond it shows only while ISSELFIEBANNER is true, which is
                        // then stored as false. In between, ConstantsNew.takeSelfiePromotion
                        // decides whether the alternating sheets appear.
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
                            // The feature pay popup ends the click without sending the like.
                            showFeaturePPdialog()
                            return
                        }
                    }
                }
            }
            // Stored only when a like is sent, so popups that return early do not start the 1500
            // ms window.
            mLastClickTime = SystemClock.elapsedRealtime()
            ConstantsNew.setClikedMatches(true)
            if (layoutIntested != null) {
                layoutIntestedClick = layoutIntested
                interestedImage?.setImageResource(R.drawable.ic_interested)
            }
            // Uses the adapter's position i, while the checks above used the pager's current item.
            homeViewModel.callLikedApi(matchesResultsArrayList?.get(i)?.BASIC?.ID.toString(), "1", "1")
            // A like on index totalMatches - 1 shows the empty layout at once, without waiting for
            // the response; with totalMatches 20 this happens on index 19.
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

    /**
     * Same gatekeeping as onInterestClick with three differences: the debounce comes first, the
     * complete-profile sheet requires ConstantsNew.showCompleteProfileDialog() == 1, and only the
     * push-based rating popup can interrupt.
     */
    override fun onSkipClick(view: View?, i: Int, layoutIntested: ConstraintLayout?, interestedImage: ImageView?, matchesScrollbar: ScrollView) {
        matchesScrollBar = matchesScrollbar
        val showDemo = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, activity) as Boolean
        if (showDemo) {
            return
        }

        if (ConstantsNew.isNetworkAvailable()) {

            // The debounce here runs before the network-independent checks, so any tap within 1500
            // ms of the last sent like or skip is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return
            }
            val takeSelfieStatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String
            // Both conditions must hold; a usable-flag of 1 on its own does not open the sheet
            // here.
            if (isUsable == 1 && ConstantsNew.showCompleteProfileDialog() == 1) {
                // The skip itself is still recorded below
                checkIsUsableProfile()
            } else {
                val matchCount = matchesResultsArrayList?.size!!
                if (matchCount > fragmentHomeBinding.matchesViewPager.getCurrentItem()) {
                    if (!checkIsViewedProfile(matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.getCurrentItem())?.BASIC?.ID.toString())) {
                        val is_five_star_rating = StoreSharedPrefData.INSTANCE.getPref("FIVESTARRATING", 0, MmatchApplication.getContext()) as Int
                        var ratingPopUpWaitingState3: Int
                        if (is_five_star_rating == 0 && ConstantsNew.ratingPopUpHoldState() == 0 && !ConstantsNew.checkTakeSelfiePromoIsNext() && !ConstantsNew.checkFeaturePayPromoIsNext()) {
                            ConstantsNew.showRatingPopUpBasedOnAction(0)
                            ratingPopUpWaitingState3 = ConstantsNew.showRatingPopUpBasedOnPN()
                        } else {
                            ratingPopUpWaitingState3 = 0
                        }
                        // Only the push-based state can stop a skip.
                        if ( ratingPopUpWaitingState3 == 1) {
                            ConstantsNew.ratingPopUpType =
                                    when {
                                        else -> ConstantsNew.pushNotifBasedRating
                                    }
                            openRatingPopUp(false)
                            return
                        } else {
                            // Skips use only the first selfie threshold and the alternating
                            // sheets; the second threshold is not consulted here.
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
            // Shares mLastClickTime with likes, so a like and a skip within 1500 ms of each other
            // are debounced together.
            mLastClickTime = SystemClock.elapsedRealtime()
            ConstantsNew.setClikedMatches(true)
            if (layoutIntested != null) {
                layoutIntestedClick = layoutIntested
                interestedImage?.setImageResource(R.drawable.ic_skipped)
            }
            homeViewModel.callSkipedApi(matchesResultsArrayList?.get(i)?.BASIC?.ID.toString(), "1", "1")

            // Same immediate empty layout as a like on the last index.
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

    /**
     * Resets ConstantsNew's rating flags, then hands a new Dialog, kept in the dialog field, to
     * ConstantsNew.showRatingPopUp along with update.
     */
    fun openRatingPopUp(update: Boolean) {
        ConstantsNew.resetRatingFlags()
        dialog = Dialog(activity as HomeScreenNew)
        ConstantsNew.showRatingPopUp(activity as HomeScreenNew, dialog, update)
    }

    /**
     * Switches common_popup to the payment-visit layout: it hides the close button, the action
     * promo and the six pp failure rows, shows the four female failure rows and paints the
     * containers white. Promo types 3 and 4 call it before filling their texts.
     */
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

    /**
     * Takes turns through FEATUREPPTYPE, default 1: the first call shows type 1 and stores 2, the
     * next shows type 2 and stores 1, and so on. In the other gender branch type 2 is shown and
     * the stored turn is left unchanged.
     */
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

    /**
     * Only selfieBanner 1 opens the sheet; any other value does nothing.
     */
    fun showTakeSelfieDialog() {
        if (selfieBanner == 1) {
            completeSelfieVerificationDialog()
        }
    }

    /**
     * Takes turns through SELFIEBANNERTYPE, default 1. On turn 1 it stores 2 and shows the
     * super-chat reward sheet or the heart selfie sheet, depending on gender. On turn 2 it stores
     * 1 and shows the verified-badge reward sheet.
     */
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

    /**
     * Uses the same test as startTimer's onTick, so the timer made visible is the one the
     * countdown writes to.
     */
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

    /**
     * Moves back one page; no counters or lists change, so revisiting a profile does not count it
     * again.
     */
    override fun slideLeftClick(
        view: View?, position: Int, matchesScrollbar: ScrollView, layoutIntestedClick: ConstraintLayout
    ) {
        matchesScrollBar = matchesScrollbar
        fragmentHomeBinding.matchesViewPager.currentItem =
            fragmentHomeBinding.matchesViewPager.currentItem - 1
        customPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * When a next page exists, a first-time view moves one profile from pending to clicked,
     * records it, may show a selfie or feature promo and reports the view before the pager
     * advances. On the last page there is nothing to advance to, so after the view is recorded
     * itemClick picks the end panel.
     */
    override fun slideRightClick(
        view: View?, position: Int, matchesScrollbar: ScrollView, layoutIntestedClick: ConstraintLayout
    ) {
        matchesScrollBar = matchesScrollbar
        // With 5 matches, position 3 gives 5 > 4 and the pager moves to 4; at position 4 the else
        // branch runs.
        if ((matchesResultsArrayList?.size!!) > position + 1) {
            if (!checkIsViewedProfile(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())) {
                profilePendingCount -= 1
                profileClickedCount += 1

                storeViewedProfileDetails(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())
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
                    )?.BASIC?.ID.toString(),
                    "MATCHES"
                )
            }

            fragmentHomeBinding.matchesViewPager.currentItem =
                fragmentHomeBinding.matchesViewPager.currentItem + 1

        } else {

            // The last page is also counted only on its first view, and the report to the server
            // comes before the counter change.
            if (!checkIsViewedProfile(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())) {
                storeViewedProfileDetails(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())
                homeViewModel.viewMatchesApiCall(
                    matchesResultsArrayList?.get(
                        position
                    )?.BASIC?.ID.toString(), "MATCHES"
                )
                profilePendingCount -= 1
                profileClickedCount += 1

            }
            itemClick()
        }
    }

    /**
     * startTime is in seconds. 3725 gives 3,725,000 ms; a tick at that value shows 3725000 /
     * 3600000 = 1 hour, 3725000 / 60000 % 60 = 2 minutes and 3725 % 60 = 5 seconds, that is
     * "01:02:05". Hours do not wrap, so 90000 seconds show as "25:00:00".
     */
    fun startTimer(startTime: Long) {
        // Read once, so the target banner stays fixed for this countdown even if the selfie status
        // changes while it runs.
        val selfieStatus =
            StoreSharedPrefData.INSTANCE.getPref(
                "TAKESELFIESTATUS",
                "0",
                MmatchApplication.getContext()
            ) as String

        // Cancelling any running timer first keeps a single countdown writing to the banner.
        var timerMillis: Long = startTime * 1000
        // Counts down in whole seconds and shows the remaining time on the active promo banner
        if (this::timer.isInitialized) timer.cancel()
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

            // Only remainingTime is cleared; the banner keeps its last displayed text.
            override fun onFinish() {
                remainingTime = ""
            }
        }
        timer.start()
    }

    /**
     * Records the id left by the latest checkIsLikedProfile or checkIsSkipedProfile call; an empty
     * id is ignored and repeats are not filtered.
     */
    fun storeLikedProfileDetails() {
        if (currentOppMatriId.isNotEmpty())
            likedProfileList.add(currentOppMatriId)
    }

    /**
     * Same as storeLikedProfileDetails, for the skipped list.
     */
    fun storeSkippedProfileDetails() {
        if (currentOppMatriId.isNotEmpty())
            skippedProfileList.add(currentOppMatriId)
    }

    /**
     * Callers check checkIsViewedProfile first, which keeps this list free of duplicates.
     */
    fun storeViewedProfileDetails(matriId: String) {
        if (matriId.isNotEmpty()) viewedProfileList.add(matriId)
    }

    /**
     * Returns the display height in pixels from defaultDisplay.getMetrics; setupFullHeight uses it
     * so that an expanded sheet spans the screen.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Writing the layout params back is what makes the new height take effect.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getWindowHeight()
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Looks up design_bottom_sheet inside the dialog; if no such view is found nothing changes.
     */
    private fun setupFullHeight(dialog: BottomSheetDialog) {
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { setupFullHeight(it) }
    }

    companion object {
        @JvmField
        var isUsable = 0
        /**
         * Set after a successful super chat and consumed by the next onResume of any instance.
         */
        var fromBackPressAction = false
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
            fragment.onSuperChatUpdateShow(fragment,di)
        }
        @JvmStatic
        fun onSuperChatFilterDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            fragment.onSuperChatFilterShow(fragment,di)
        }

        // Moves the matches pager on to the next profile
        @JvmStatic
        private fun advanceMatchesPage31(fragment: HomeFragment) {
            // Scheduled 500 ms after a successful like; the index is read when the runnable fires,
            // not when it is posted.
            fragment.fragmentHomeBinding.matchesViewPager.setCurrentItem(fragment.fragmentHomeBinding.matchesViewPager.currentItem + 1)
        }

        @JvmStatic
        private fun advanceMatchesPage28(fragment: HomeFragment) {
            // Identical step used 500 ms after a successful skip.
            fragment.fragmentHomeBinding.matchesViewPager.setCurrentItem(fragment.fragmentHomeBinding.matchesViewPager.currentItem + 1)
        }

        /**
         * Changes the gate checked before report, block, chat, like, skip and filter actions in
         * every instance.
         */
        fun setUsable(usable: Int) {
            isUsable = usable
        }

        /**
         * Reads the same static that the instance methods compare with 1.
         */
        fun isUsable(): Int = isUsable

        /**
         * sheetContent must already sit inside a BottomSheetDialog, whose sheet frame is its
         * parent and carries the BottomSheetBehavior; otherwise from() throws
         * IllegalArgumentException.
         */
        private fun expandSheet(sheetContent: View) {
            BottomSheetBehavior.from(sheetContent.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }

        /**
         * Opens FaceCameraActivity, adding FromFace only when fromFace is non-null, then closes
         * the shared sheet.
         */
        private fun takeSelfie(fragment: HomeFragment, fromFace: String?) {
            val intent = Intent(fragment.context, FaceCameraActivity::class.java)
            fromFace?.let { intent.putExtra("FromFace", it) }
            fragment.startActivity(intent)
            fragment.bottomSheetDialog?.dismiss()
        }

        private fun completeSelfieVerificationDialog(fragment: HomeFragment, view: View) {
            takeSelfie(fragment, null)
        }

        private fun completeSelfieVerificationDialogNext(fragment: HomeFragment, view: View) {
            takeSelfie(fragment, null)
        }

        private fun onCreateViewAction(fragment: HomeFragment, view: View) {
            takeSelfie(fragment, null)
        }

        @JvmStatic
        fun onReportTypeChanged(fragment: HomeFragment, radioGroup: RadioGroup, checkedId: Int) {
        }

        @JvmStatic
        fun onRewardBadgeDismissClick(fragment: HomeFragment, view: View) {
            // Closes whichever sheet bottomSheetDialog currently refers to, not only the reward
            // badge sheet.
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onUsableProfileClick(fragment: HomeFragment, view: View) {
            // Same action as the submit button that checkIsUsableProfile wires itself.
            fragment.activity?.let { ConstantsNew.redirectIncompletePage(it, "FROM_MATCHES") }
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onSelfieDialogNextClick(fragment: HomeFragment, view: View) {
            fragment.bottomSheetDialog?.dismiss()
        }

        /**
         * Reached directly or through onFilterClick; unlike the btn_widenfilter branch in update,
         * no network check is made here.
         */
        @JvmStatic
        fun onFilterPreferencesClick(fragment: HomeFragment, view: View) {
            if (isUsable == 1) {
                fragment.checkIsUsableProfile()
            } else {
                val intent = Intent(fragment.context, EditPreferencesActivity::class.java)
                intent.putExtra("filter", "filter")
                fragment.activity?.startActivityForResult(intent, 2)
            }
        }

        @JvmStatic
        fun onMatchesUpgradeClick(fragment: HomeFragment, view: View) {
            // Routing the View through update keeps the package-button logic in one place; the
            // null Observable is not read there.
            fragment.update(null, view)
        }

        @JvmStatic
        fun onUsableProfileDismissClick(fragment: HomeFragment, view: View) {
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onPackageFirstClick(fragment: HomeFragment, view: View) {
            fragment.update(null, view)
        }

        @JvmStatic
        fun onSkippedAgainDismissClick(fragment: HomeFragment, view: View) {
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onSuperChatTakeSelfieClick(fragment: HomeFragment, view: View) {
            takeSelfie(fragment, "3")
        }

        @JvmStatic
        fun onSuperChatDismissClick(fragment: HomeFragment, view: View) {
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onRewardBadgeTakeSelfieClick(fragment: HomeFragment, view: View) {
            takeSelfie(fragment, "2")
        }

        @JvmStatic
        fun onSelfieDialogDismissClick(fragment: HomeFragment, view: View) {
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onFilterClick(fragment: HomeFragment, view: View) {
            onFilterPreferencesClick(fragment, view)
        }

        @JvmStatic
        fun onPackageThirdClick(fragment: HomeFragment, view: View) {
            fragment.update(null, view)
        }

        @JvmStatic
        fun onUsableProfileDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            // Expands the complete-profile sheet; the DialogInterface is not used.
            expandSheet(fragment.completeprofileBtmsheetBinding.root)
        }

        @JvmStatic
        fun onSelfieDialogNextDismiss(fragment: HomeFragment, di: DialogInterface) {
            // Expands whichever selfie sheet last set completeVerification.
            expandSheet(fragment.completeVerification.root)
        }

        @JvmStatic
        fun onSkippedAgainSheetDismiss(fragment: HomeFragment, di: DialogInterface) {
            expandSheet(fragment.likedDialogBinding.root)
        }

        @JvmStatic
        fun onRewardBadgeDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            expandSheet(fragment.claimRewardVerifiedBadge.root)
        }

        @JvmStatic
        fun onPaymentOptionsShown(fragment: HomeFragment, di: DialogInterface) {
            // The payment and liked-again helpers all expand
            // promotionChoosepackageBtmsheetBinding, so they apply to whichever of showPayPromo or
            // openLikedAgainBottomSheetDialog inflated it last.
            expandSheet(fragment.promotionChoosepackageBtmsheetBinding.root)
        }

        @JvmStatic
        fun onLikedAgainDismiss(fragment: HomeFragment, di: DialogInterface) {
            expandSheet(fragment.promotionChoosepackageBtmsheetBinding.root)
        }

        @JvmStatic
        fun onPayPromoDismiss(fragment: HomeFragment, di: DialogInterface) {
            // Delegates to onPayPromoShow, which expands the same binding as
            // onPaymentOptionsShown.
            fragment.onPayPromoShow(fragment, di)
        }

        @JvmStatic
        fun onSuperChatDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            expandSheet(fragment.superchatPromoBinding.root)
        }

        @JvmStatic
        fun onSelfieDialogDismiss(fragment: HomeFragment, di: DialogInterface) {
            expandSheet(fragment.completeVerification.root)
        }

        @JvmStatic
        fun onPaymentOptionsDismiss(fragment: HomeFragment, di: DialogInterface) {
            expandSheet(fragment.promotionChoosepackageBtmsheetBinding.root)
        }

        @JvmStatic
        fun onIntermediatePromoShow(fragment: HomeFragment, di: DialogInterface) {
            // Expands the common_popup sheet built by showIntermediatePromo.
            expandSheet(fragment.commonPopupBinding.root)
        }
    }
}

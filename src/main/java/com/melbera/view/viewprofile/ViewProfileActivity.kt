/*
 * Shows one or more member profiles in a pager and lets the user like, skip, super-chat, report or
 * block the profile on screen. onCreate reads the launch extras: a notification sender, a view id
 * and the calling page. It hands the profile id to HomeViewModel and starts callMatches.
 * HomeViewModel, ReportBlockViewmodel and the promotion view model report back through
 * java.util.Observer.update. update receives either a clicked View from a data-bound sheet or a
 * CommonResult tagged with its request type, and routes each one. Every sheet is shown through the
 * one bottomSheetDialog field, which each sheet replaces. Outcomes go back to the caller as an
 * "action" extra of "YES" or "NO".
 */
package com.melbera.view.viewprofile

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.melbera.R
import com.melbera.databinding.ActivityViewProfileBinding
import com.melbera.databinding.BlockDialogBinding
import com.melbera.databinding.CompleteprofileBtmsheetBinding
import com.melbera.databinding.LikedDialogBinding
import com.melbera.databinding.PromotionChoosepackageBtmsheetBinding
import com.melbera.databinding.ReportDialogBinding
import com.melbera.databinding.SuperchatPromoBinding
import com.melbera.model.api.AutoRenewalClickListener
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.socket.SocketEmitter
import com.melbera.model.socket.SocketHandler
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ChatPromoActivity
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.chat.DispatchClickListener
import com.melbera.view.feedback.FeedbackActivityNew
import com.melbera.view.home.CheckedChangeRouter
import com.melbera.view.home.DialogShowRouter
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.home.HomeViewModel
import com.melbera.view.home.ViewProfilePagerAdapter
import com.melbera.view.home.ViewProfileShowListener
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.upgrade.UpgradePayment
import com.melbera.viewmodel.feedback.ReportBlockViewmodel
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class ViewProfileActivity : BaseActivity(), Observer, ViewProfilePagerAdapter.ViewProfileItemClickListener {

    /**
     * Sender id taken from the "senderid" extra. When it is non-empty and the network is up, it
     * becomes the profile to load and picks the notification branch by messageType.
     */
    private var senderid: String? = null
    /**
     * Notification kind from the "messageType" extra, and 0 when the extra is absent. The branches
     * are 1 for a new like, 2 for a mutual like, 4 for viewed you and 1000 for a new chat.
     * onBackPressed resets it to 0.
     */
    private var messageType=0
    /**
     * Assigned first in onCreate. Every other method reads it, so none of them may run before
     * onCreate.
     */
    private lateinit var profileBinding: ActivityViewProfileBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * The single slot for whichever bottom sheet is showing. Each sheet method puts a new dialog
     * here, so dismiss() in update or in the delayed exit always acts on the most recently shown
     * sheet.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var promotionChoosepackageBtmsheetBinding: PromotionChoosepackageBtmsheetBinding
    /**
     * Backs only the package-chooser sheet. This activity is added to it as an observer each time
     * that sheet is built.
     */
    private var promotionChoosepackageBtmsheetViewmodel: PromotionChoosepackageBtmsheetViewmodel =
        PromotionChoosepackageBtmsheetViewmodel()
    /**
     * Runs the report and block requests. Their REPORT_CALL and BLOCK_CALL results come back
     * through update once this activity is registered as its observer in the menu handlers.
     */
    private var reportBlockViewmodel: ReportBlockViewmodel = ReportBlockViewmodel()
    /**
     * Inflated only when the report sheet is first built. update touches it on submit and on
     * REPORT_CALL results; an earlier access throws UninitializedPropertyAccessException, which
     * update's catch logs.
     */
    private lateinit var reportDialogBinding: ReportDialogBinding
    /**
     * Inflated only when the block sheet is first built, and read by update on BLOCK_CALL results.
     */
    private lateinit var blockDialogBinding: BlockDialogBinding
    private lateinit var completeprofileBtmsheetBinding: CompleteprofileBtmsheetBinding
    private lateinit var likedDialogBinding: LikedDialogBinding
    private var viewProfilePagerAdapter: ViewProfilePagerAdapter? = null
    /**
     * Radio id recorded by the report sheet's listener. Submission reads the radio group directly
     * instead.
     */
    private var reportTxtid: Int? = 0
    /**
     * The same list instance is handed to ViewProfilePagerAdapter. Clearing and filling it in
     * update therefore changes what the pager shows. Click positions and the pager's currentItem
     * both index into it.
     */
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = ArrayList()
    private lateinit var superchatPromoBinding: SuperchatPromoBinding
    /**
     * Label of the calling screen from the "fromPage" extra, and empty when absent. It picks
     * analytics labels, gates likes on the skipped list, and decides whether closing a report or
     * block sheet finishes with a result.
     */
    var fromPage: String = ""
    /**
     * Report reason code sent to the server, 1 to 4, taken from whichever radio button is checked
     * at submit.
     */
    private var reportval: Int? = 1
    /**
     * Read from stored preferences in onCreate and null when nothing is stored. showPayPromo reads
     * package amounts from it by index 0 to 2.
     */
    private var PACKAGES: SingleLoginParserNew.Packages? = null
    /**
     * Title and content lists for the promotion sheet, indexed by showPayPromo's argument.
     */
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures? = null
    /**
     * The user's own gender from "MMGENDER". It picks the avatar placeholder and which promotion
     * sheet a failed super chat shows.
     */
    private var gender: String? = null
    /**
     * Set by showPayPromo: 0 for the skipped-list promo and 5 for the super chat promo.
     * upgradePayment opens package details for 0 and the payment screen otherwise.
     */
    private var promotionType: Int = 0
    /**
     * Sender name and photo from the notification extras, passed on to ChatPromoActivity for a
     * mutual like.
     */
    private var notifySenderName: String = ""
    private var notifySenderPhoto: String = ""
    /**
     * Assigned in onCreateOptionsMenu, which may run after the profile response arrives. That is
     * why update checks isInitialized before enabling these items.
     */
    private lateinit var reportMenu: MenuItem
    private lateinit var blockMenu: MenuItem
    /**
     * Membership type from "MMMEMTYPE". "P" gets the paid toolbar colours and the super chat promo
     * sheet. "F" on the skipped list turns a like into the pay promo.
     */
    private var entryType: String? = null
    /**
     * Set to "notifyviewedyou" for messageType 4. The other notification kinds write
     * ConstantsNew.fromPushNotify instead, and that shared value is what the exit logic checks.
     */
    private var fromPushNotify:String=""
    private var exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Created in onCreate. It is shown for report and block submits and dismissed when their
     * result arrives or when update throws.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Promotion images indexed by showPayPromo's argument. For 2 and 3 the image is overwritten
     * right after with a gender-specific or super chat picture.
     */
    private var menuswipeimg = arrayOf(
        R.drawable.menu_swipepagerimg1,
        R.drawable.menu_swipepagerimg2,
        R.drawable.menu_swipepagerimg3,
        R.drawable.superchat_img
    )

    /**
     * Time of the last accepted chat tap, in elapsedRealtime milliseconds. Example: a tap at 5000
     * is accepted, one at 5600 is ignored because 600 < 1000, and one at 6100 is accepted.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must exist before any other line here touches profileBinding.
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_profile)

        homeViewModel = HomeViewModel()
        profileBinding.viewModel = homeViewModel
        // Registers for results before callMatches runs, so the VIEWPROFILE response reaches
        // update.
        homeViewModel.addObserver(this)
        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        setSupportActionBar(profileBinding.toolbar.toolbar)


        // The shared toolbar layout carries a filter icon that this screen hides.
        val i=profileBinding.toolbar.toolbar.findViewById<ImageView>(R.id.imageView_Filter)
        i.visibility=View.GONE

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        // Both package objects are deserialised from preferences and stay null when nothing is
        // stored.
        PACKAGES = ConstantsNew.getObjectPref(SingleLoginParserNew.Packages::class.java, "PACKAGES")
        PACKAGEFEATURES = ConstantsNew.getObjectPref(SingleLoginParserNew.PackageFeatures::class.java, "PACKAGEFEATURES")
        val application=application as MmatchApplication
        // When the socket is already connected, the login object is emitted again. Otherwise a
        // connection is started through the application.
        if (SocketHandler.isConnected) {
            application.emitSocket(
                "Login",
                SocketEmitter.getLoginObject()
            )
        } else
            application.connectSocket();

        // getPref returns the stored value or the given default, and the casts assume a String and
        // an Int were stored.
        gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
        // isUsable lives in the companion object, so every instance shares it. When it is 1, like,
        // chat, report and block open the complete-profile sheet instead of acting.
        isUsable = StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int
        // Default tints first; the paid branch below overrides them.
        profileBinding.toolbar.toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorAccent),
            PorterDuff.Mode.SRC_ATOP
        )
        profileBinding.toolbar.toolbar.overflowIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.btn_active_state),
            PorterDuff.Mode.SRC_ATOP
        )
        //Premium account Paid Color
         entryType= StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        // Kotlin's String?.equals returns false for a null entryType, so only an exact "P" takes
        // the paid styling.
        if (entryType.equals("P", false)) {
            profileBinding.toolbar.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.paid_sep
                )
            )
            profileBinding.toolbar.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_chat_mutual_match_paid,
                0,
                0,
                0
            )
            profileBinding.toolbar.toolbar.overflowIcon?.setColorFilter(
                ContextCompat.getColor(this, R.color.paid_sep),
                PorterDuff.Mode.SRC_ATOP
            )
            profileBinding.toolbar.toolbar.navigationIcon?.setColorFilter(
                ContextCompat.getColor(this, R.color.paid_sep),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // Each extra is read only when present, so the field defaults stay in place otherwise.
        if (intent != null && intent.getStringExtra("senderid") != null) {
            senderid = intent.getStringExtra("senderid")
        }
        if (intent != null && intent.getIntExtra("messageType",0) != 0) {
            messageType = intent.getIntExtra("messageType",0)
        }
        if (intent != null && intent.getStringExtra("sendername") != null) {
            notifySenderName = intent.getStringExtra("sendername").toString()
        }
        if (intent != null && intent.getStringExtra("oppmemphoto") != null) {
            notifySenderPhoto = intent.getStringExtra("oppmemphoto").toString()
        }
        // The notification branch needs a non-empty sender id and a network connection. Without
        // them, only the "viewId" extra below can set the profile.
        if (senderid != null && senderid != "" && ConstantsNew.isNetworkAvailable()) {
            homeViewModel.viewId = senderid.toString()
            /*Based on Notification Type
            Open the corresponding screen.
            */
            // newlike
            if (messageType==1) {
                // Marking "newlike" in ConstantsNew makes back, close and the delayed exit go to
                // HomeScreenNew rather than back to the caller.
                homeViewModel.viewId = senderid.toString()
                ConstantsNew.fromPushNotify = "newlike"
            } else if (messageType==2){//mutuallike
                ConstantsNew.fromPushNotify = "mutuallike"
                // A mutual like opens ChatPromoActivity over this screen while the profile still
                // loads underneath. FLAG_ACTIVITY_NEW_TASK is required because it is started from
                // the application context, not an activity.
                var chat = Intent(MmatchApplication.getContext(), ChatPromoActivity::class.java)
                var bundle = Bundle()
                bundle.putString("sendername", notifySenderName)
                bundle.putString("message", "")
                bundle.putString("senderId", senderid)
                bundle.putString("oppmemphoto", notifySenderPhoto)
                chat.putExtras(bundle)
                chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MmatchApplication.getContext().startActivity(chat)
            }else if(messageType==4){ //viewedyou
                // Only the local field changes here. onBackPressed recognises this case through
                // messageType == 4.
                fromPushNotify = "notifyviewedyou"

            } else if(messageType==1000) { //newchat
                    // A new chat with a "UserCount" of exactly 1 opens that partner's chat window
                    // straight away with CHAT_WINDOW_REQUEST_CODE. Other counts stay on the profile.
                    if(intent.getIntExtra("UserCount",0)==1){
                        var bundle = Bundle()
                        bundle.putString(ConstantsNew.KEY_PARTNER_ID, senderid)
                        bundle.putString(ConstantsNew.KEY_PARTNER_NAME, intent.getStringExtra(ConstantsNew.KEY_PARTNER_NAME))
                        bundle.putString(ConstantsNew.KEY_PARTNER_IMAGE, intent.getStringExtra(ConstantsNew.KEY_PARTNER_IMAGE))
                        var chatIntent = Intent(applicationContext, ChatWindowActivity::class.java)
                        chatIntent.putExtras(bundle)
                        startActivityForResult(chatIntent, ConstantsNew.CHAT_WINDOW_REQUEST_CODE)
                    }
            }

        }

        // Gives the dismiss() calls a dialog to act on before any sheet has been built.
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)

        mProgressDialog=ConstantsNew.setupProgressDialog(this)
        profileBinding.toolbar.toolbar.setNavigationOnClickListener(DispatchClickListener(4, this))
        // This runs after the notification branch, so when both extras are present the "viewId"
        // value is the last one passed to setViewId.
        if (intent != null && intent.getStringExtra("viewId") != null)
            homeViewModel.viewId =
                intent.getStringExtra("viewId").toString()


        // fromPage stays empty when the extra is missing, which turns off every fromPage-specific
        // path.
        if (intent != null && intent.getStringExtra("fromPage") != null)
            fromPage = intent.getStringExtra("fromPage").toString()

        // callMatches fetches the profile, and its result arrives in update as VIEWPROFILE.
        // Offline, the pager and spinner are hidden and the error layout shows the network
        // message.
        if (ConstantsNew.isNetworkAvailable()) {
            homeViewModel.callMatches()

        } else {
            profileBinding.viewprofileViewPager.visibility = View.GONE
            profileBinding.showProgressViewProfile.visibility = View.GONE
            profileBinding.layoutErrorLayout.visibility = View.VISIBLE
            val errorMsg = profileBinding.layoutErrorLayout.findViewById<TextView>(R.id.errorNote1)
            errorMsg.text = resources.getString(R.string.network_error)


        }

    }

    /**
     * Shared across instances. fromBackPress is set when a super chat opens the chat window, and
     * onResume clears it and refreshes the adapter's super chat count. isUsable is written in
     * onCreate and read by the click handlers.
     */
    companion object {
        var fromBackPress: Boolean = false
        var isUsable: Int = 0

        @JvmStatic
        fun onToolbarBackClick(activity: ViewProfileActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onCompleteProfileCloseClick(activity: ViewProfileActivity, view: View) {
            activity.bottomSheetDialog?.dismiss()
        }

        // Once a reason is picked, the submit button takes the green background and white text.
        @JvmStatic
        fun onReportRadioChecked(activity: ViewProfileActivity, group: RadioGroup?, checkedId: Int) {
            activity.reportTxtid = group?.checkedRadioButtonId
            activity.reportDialogBinding.btnRepSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
            activity.reportDialogBinding.btnRepSubmit.setTextColor(ContextCompat.getColor(activity, R.color.white))
        }

        @JvmStatic
        fun onSuperchatPromoShow(activity: ViewProfileActivity, dialogInterface: DialogInterface) {
            BottomSheetBehavior.from(activity.superchatPromoBinding.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        @JvmStatic
        fun onBlockDialogShow(activity: ViewProfileActivity, dialog: DialogInterface) {
            BottomSheetBehavior.from(activity.blockDialogBinding.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Like handler called by the pager adapter. Checks run in order: network, then the
     * incomplete-profile gate, then free members on the skipped list get pay promo 2. Only after
     * that is the like tracked and sent, with the reply arriving as LIKED_CALL.
     */
    override fun onInterestClick(view: View?, position: Int, constraintLayout: ConstraintLayout?, img: ImageView?) {

        if (ConstantsNew.isNetworkAvailable()) {
            if (isUsable == 1)
                checkIsUsableProfile()
            else if (fromPage == "skipped" && entryType.equals("F", false)){
                showPayPromo(2)
            }else{
               homeViewpeofileFirebaseTracking(fromPage, 2, 1)
                // If the entry or its ID is null, Kotlin's toString on a null yields the text
                // "null", which is what gets sent. A position outside the list throws
                // IndexOutOfBoundsException.
                homeViewModel.callLikedApi(
                    matchesResultsArrayList?.get(position)?.BASIC?.ID.toString(),
                    "1",
                    ""
                )
            }

        } else {
            ConstantsNew.showToastMessage(
                resources.getString(R.string.network_error),
                this
            )
        }
    }

    /**
     * Skip handler. Unlike the like handler it has no usable-profile gate, and its reply arrives
     * as SKIPPED_CALL.
     */
    override fun onSkipClick(view: View?, position: Int, constraintLayout: ConstraintLayout?, img: ImageView?) {
        if (ConstantsNew.isNetworkAvailable()){
            homeViewpeofileFirebaseTracking(fromPage, 2, 0)
            homeViewModel.callSkipedApi(
                matchesResultsArrayList?.get(position)?.BASIC?.ID.toString(),
                "1",
                ""
            )
        }
        else {
            ConstantsNew.showToastMessage(
                resources.getString(R.string.network_error),
                this
            )
        }
    }

    /**
     * Chat handler. It debounces taps within 1000 ms, then applies the usable-profile gate, then
     * requests a super chat whose reply arrives as SUPER_CHAT.
     */
    override fun onChatClick(view: View?, position: Int) {

        if (ConstantsNew.isNetworkAvailable()) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            // Updated only after the debounce check passes, so an ignored tap does not extend the
            // window.
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isUsable == 1)
                checkIsUsableProfile()
            else {
                homeViewModel.callSuperChat(matchesResultsArrayList?.get(position)?.BASIC?.ID.toString())
            }
        } else {
            ConstantsNew.showToastMessage(
                resources.getString(R.string.network_error),
                this
            )
        }
    }

    /**
     * Shows the complete-profile sheet that replaces like, chat, report and block while isUsable
     * is 1.
     */
    private fun checkIsUsableProfile() {
        val layoutInflaterAndroid = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        completeprofileBtmsheetBinding = DataBindingUtil.inflate(layoutInflaterAndroid,
            R.layout.completeprofile_btmsheet, findViewById<ConstraintLayout>(R.id.container), false)

        completeprofileBtmsheetBinding.viewmodel = homeViewModel
        // java.util.Observable ignores an observer that is already registered, so repeated calls
        // do not multiply update calls.
        homeViewModel.addObserver(this)
        // The previous sheet's saved state is cleared before the field is replaced. The previous
        // dialog is not dismissed here.
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog!!.setContentView(completeprofileBtmsheetBinding.root)

        // Expands the sheet fully once shown, so all of it is visible rather than only the peek
        // height.
        bottomSheetDialog?.setOnShowListener {
            BottomSheetBehavior.from(completeprofileBtmsheetBinding.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog?.show()
        completeprofileBtmsheetBinding.llCpClose.setOnClickListener(AutoRenewalClickListener(8, this))
        completeprofileBtmsheetBinding.btnCpSubmit.setOnClickListener { v->
            try {
                // When permissions are recorded and the third profile-completion entry is "2",
                // PhotoActivity is flagged before redirecting. A list shorter than three throws,
                // and the catch below logs it.
                if (ConstantsNew.permissionsList != null && !ConstantsNew.permissionsList!!.isEmpty()
                    && ConstantsNew.proCompleteList[2] == "2")
                    PhotoActivity.setFromCompleteProfileDialog(true)

                // ConstantsNew picks the incomplete section to open, tagged with "FROM_MATCHES".
                ConstantsNew.redirectIncompletePage(this,"FROM_MATCHES")
                bottomSheetDialog?.dismiss()

            } catch (e: Exception) {
                exceptionTrack.TrackLog(e)
            }
        }
    }



    /**
     * Report and Block share the same pattern: usable-profile gate, network check, then a fresh
     * sheet bound to ReportBlockViewmodel whose buttons report back through update. Each returns
     * true to mark the item handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

       when (item.itemId) {
            R.id.menuReport -> {
                if (isUsable == 1)
                    checkIsUsableProfile()
                else {
                    if (ConstantsNew.isNetworkAvailable()) {

                        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        reportDialogBinding = DataBindingUtil.inflate(inflater,
                            R.layout.report_dialog, findViewById<ConstraintLayout>(R.id.container), false)
                        bottomSheetDialog?.onSaveInstanceState()?.clear()
                        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
                        bottomSheetDialog!!.setContentView(reportDialogBinding.root)
                        reportDialogBinding.viewmodel = reportBlockViewmodel
                        // Once a reason is picked, the submit button takes the green background
                        // and white text.
                        reportDialogBinding.radioGroupReport.setOnCheckedChangeListener(CheckedChangeRouter(1, this))

                        // The name comes from the pager's current item, so the report always
                        // concerns the profile on screen.
                        reportDialogBinding.tvMemname.setText(
                            resources.getString(
                                R.string.report_popup_profile_name,
                                matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME
                            )
                        )
                        // Registering twice is ignored by Observable, as is adding the same
                        // lifecycle observer again.
                        reportBlockViewmodel.addObserver(this)
                        lifecycle.addObserver(reportBlockViewmodel)
                        bottomSheetDialog?.setOnShowListener {
                            BottomSheetBehavior.from(reportDialogBinding.root.parent as View).state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }
                        bottomSheetDialog?.show()
                    } else {
                        ConstantsNew.showToastMessage(
                            resources.getString(R.string.network_error),
                            this
                        )
                    }
                }
                return true
            }
            // Block sheet. Its submit, cancel and close buttons are data-bound to
            // ReportBlockViewmodel and reach update as Views.
            R.id.menuBlock -> {
                if (isUsable == 1)
                    checkIsUsableProfile()
                else {

                    if (ConstantsNew.isNetworkAvailable()) {
                        val layoutInflaterAndroid =
                            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        blockDialogBinding = DataBindingUtil.inflate(layoutInflaterAndroid,
                            R.layout.block_dialog, findViewById<ConstraintLayout>(R.id.container), false)

                        bottomSheetDialog?.onSaveInstanceState()?.clear()
                        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
                        bottomSheetDialog!!.setContentView(blockDialogBinding.root)

                        blockDialogBinding.viewmodel = reportBlockViewmodel
                        reportBlockViewmodel.addObserver(this)
                        // All three texts are formatted with the name of the profile on screen.
                        blockDialogBinding.tvMemname.setText(resources.getString(R.string.block_popup_profile_name,
                            matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME))

                        blockDialogBinding.tvBlockExit.setText(resources.getString(R.string.are_you_sure_want_to_black,
                            matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME))
                        blockDialogBinding.tvCon.setText(resources.getString(R.string.not_able_to_send_message_in_future,
                            matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME))
                        bottomSheetDialog?.setOnShowListener(ViewProfileShowListener(3, this))
                        bottomSheetDialog?.show()


                    } else {
                        ConstantsNew.showToastMessage(
                            resources.getString(R.string.network_error),
                            this
                        )
                    }
                }
                return true
            }
            R.id.menuFeedback -> {
                startActivity(Intent(this, FeedbackActivityNew::class.java))
                return true
            }
        }



        // Items not handled above, such as system items, go to the default handling.
        return super.onOptionsItemSelected(item)
    }



    /**
     * Arrivals from a new-like or mutual-like notification, or a viewed-you notification, reset
     * the notification state and open HomeScreenNew. Every other arrival returns "NO" to the
     * caller.
     */
    override fun onBackPressed() {
        // ConstantsNew.fromPushNotify is shared, so it is cleared here to keep a later screen from
        // taking the notification exit.
        if(ConstantsNew.fromPushNotify == "newlike" || ConstantsNew.fromPushNotify == "mutuallike" || messageType==4){
            messageType=0
            ConstantsNew.fromPushNotify =""
            startActivity(Intent(this, HomeScreenNew::class.java))
        }
        else {
            val i = Intent()
            i.putExtra("action", "NO")
            setResult(RESULT_OK, i)
        }
        super.onBackPressed()
        // The exit animation is set after the navigation decision, before finish().
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        finish()
    }

    /**
     * Single entry point for every observed view model. A View means a data-bound sheet button was
     * clicked. A CommonResult carries a network reply, with responseType 1 for a received response
     * and reqType naming the request.
     */
    override fun update(observable: Observable?, data: Any?) {


        try {
            if (data is View) {
                when (data.id) {
                    // Closing the report result: with a calling page, finish with "YES" so the
                    // caller can react. From a new-like notification, open home. Otherwise stay.
                    R.id.btn_rep_close -> {
                        bottomSheetDialog?.dismiss()
                        if (fromPage != "") {
                            val i = Intent()
                            i.putExtra("action", "YES")
                            setResult(RESULT_OK, i)
                            finish()
                            return
                        }
                        if(ConstantsNew.fromPushNotify == "newlike")
                            startActivity(Intent(this, HomeScreenNew::class.java))
                    }
                    // Plain dismiss buttons only close the current sheet.
                    R.id.ll_close -> {
                        bottomSheetDialog?.dismiss()

                        return
                    }
                    // Same exit rules as closing the report result, applied after a block.
                    R.id.btn__block_close -> {
                        bottomSheetDialog?.dismiss()

                        if (fromPage != "") {
                            val i = Intent()
                            i.putExtra("action", "YES")
                            setResult(RESULT_OK, i)
                            finish()
                            return
                        }
                        if(ConstantsNew.fromPushNotify == "newlike")
                            startActivity(Intent(this, HomeScreenNew::class.java))
                    }
                    R.id.report_cancel -> {
                        bottomSheetDialog?.dismiss()
                        return
                    }
                    R.id.block_cancel -> {
                        bottomSheetDialog?.dismiss()
                        return
                    }
                    // Maps the checked radio to a reason code from 1 to 4. With nothing checked, a
                    // toast is shown and no request is sent.
                    R.id.btn_rep_submit -> {//onRepSubmitClick
                        when (reportDialogBinding.radioGroupReport.checkedRadioButtonId) {
                            R.id.radio1 -> {

                                reportval = 1
                            }
                            R.id.radio2 -> {
                                reportval = 2
                            }
                            R.id.radio3 -> {
                                reportval = 3
                            }
                            R.id.radio4 -> {
                                reportval = 4
                            }
                            else -> {
                                ConstantsNew.showToastMessage(
                                    resources.getString(R.string.report_error),
                                    MmatchApplication.getContext()
                                )
                                return
                            }
                        }
                        mProgressDialog?.show()
                        // Taps are disabled until the REPORT_CALL result re-enables them, which
                        // prevents a double submit.
                        reportDialogBinding.radioGroupReport.isClickable = false
                        reportDialogBinding.btnRepSubmit.isClickable = false
                        reportBlockViewmodel.callReportApi(matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.ID.toString(),
                                matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME.toString(),
                                 reportval.toString(),
                                ""
                            )

                        return
                    }

                    // Checks the network again because it may have dropped since the sheet was
                    // opened.
                    R.id.btn_block_submit -> {//onBlockSubmitClick
                        if (ConstantsNew.isNetworkAvailable()) {
                            mProgressDialog?.show()
                            reportBlockViewmodel.callBlockApi(
                                matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.ID.toString(), "1", ""
                            )
                        } else
                            ConstantsNew.showToastMessage(
                                resources.getString(R.string.network_error),
                                this
                            )

                        return
                    }

                    // Completes the profile from the data-bound button and closes the sheet.
                    R.id.btn_cp_submit -> {//onCompleteProfileSubmitClick
                        ConstantsNew.redirectIncompletePage(this,"FROM_MATCHES")
                        bottomSheetDialog?.dismiss()
                        return
                    }
                    R.id.ll_cp__close -> {
                        bottomSheetDialog?.dismiss()
                        return
                    }

                     // Package buttons in the promotion sheet pass the package index 0, 1 or 2 to
                     // ConstantsNew.upgradePayment.
                     com.iraqimuslimmatch.R.id.pkg_one -> {
                          ConstantsNew.upgradePayment(0, this, 2)
                          return
                      }

                      com.iraqimuslimmatch.R.id.pkg_two -> {
                          ConstantsNew.upgradePayment(1, this, 2)
                          return
                      }
                      com.iraqimuslimmatch.R.id.pkg_three -> {
                          ConstantsNew.upgradePayment(2, this, 2)
                          return
                      }

                }
            } else if (data is CommonResult) {
                // Replies marked responseType 1 are parsed here. Anything else goes to the failure
                // branch at the end.
                if (data.responseType == 1) {
                    when {
                        (data.reqType == RequestTypeNew.VIEWPROFILE) -> {
                            // A null response yields a null parser, which falls into the error
                            // branch with a null message.
                            val matchesListParser =
                                if (data.response == null) null else RetroConnectNew.getInstance()
                                    .dataConvertor(
                                        data.response,
                                        MatchesListParser::class.java
                                    )
                            // Success needs RESPONSECODE 1 and ERRCODE 0. REWARDCHAT is stored
                            // from the first match when the MATCHES list has one.
                            if (matchesListParser != null && matchesListParser.RESPONSECODE == 1 && matchesListParser.ERRCODE == 0) {
                                if (!matchesListParser.MATCHES.isNullOrEmpty())
                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                    "REWARDCHAT",
                                    matchesListParser.MATCHES?.get(0)?.OTHERINFO?.REWARDCHAT,
                                    MmatchApplication.getContext()
                                )
                                // The list is cleared, the adapter is created on that same list,
                                // and then the matches are added. notifyDataSetChanged afterwards
                                // makes the pager pick up items added after the adapter was set.
                                matchesResultsArrayList?.clear()
                                profileBinding.showProgressViewProfile.visibility = View.GONE

                                viewProfilePagerAdapter = ViewProfilePagerAdapter(this,matchesResultsArrayList)
                                profileBinding.viewprofileViewPager.adapter = viewProfilePagerAdapter
                                matchesListParser.MATCHES?.let { matchesResultsArrayList?.addAll(it) }
                                viewProfilePagerAdapter?.setMatchesItemClickListener(this)
                                // Records the screen view once for the calling page.
                                homeViewpeofileFirebaseTracking(fromPage, 1, null)
                                viewProfilePagerAdapter?.notifyDataSetChanged()
                               // The menu items exist only once the options menu has been created
                               if(::blockMenu.isInitialized && ::reportMenu.isInitialized){
                                   reportMenu.isEnabled = true
                                   blockMenu.isEnabled = true
                               }
                            } else {
                                // Failure hides the pager and spinner and shows the server's MSG
                                // in the error layout.
                                profileBinding.viewprofileViewPager.visibility = View.GONE
                                profileBinding.showProgressViewProfile.visibility = View.GONE
                                profileBinding.showProgressViewProfile.visibility = View.GONE
                                profileBinding.layoutErrorLayout.visibility = View.VISIBLE
                                val errorMsg = profileBinding.layoutErrorLayout.findViewById<TextView>(R.id.errorNote1)
                                errorMsg.text = (matchesListParser?.MSG)

                            }

                        }
                        (data.reqType == RequestTypeNew.REPORT_CALL) -> {

                            // Both outcomes swap the report form for the message container.
                            // Success renders MSG as HTML and failure shows it as plain text.
                            var reportParser =
                                if (data.response == null) null else RetroConnectNew.getInstance()
                                    .dataConvertor(
                                        data.response,
                                        BasicCommonParserNew::class.java
                                    )
                            if (reportParser != null && reportParser.responsecode == 1 && reportParser.errcode == 0) {
                                if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                                    mProgressDialog!!.dismiss()
                                }
                                reportDialogBinding.tvMemname.visibility = View.GONE
                                reportDialogBinding.reportBorder.visibility = View.GONE
                                reportDialogBinding.reportCancel.visibility = View.GONE
                                reportDialogBinding.btnRepSubmit.visibility = View.GONE
                                reportDialogBinding.chatReportCancel.visibility = View.GONE
                                reportDialogBinding.llVerContainer.visibility = View.VISIBLE
                                reportDialogBinding.tvReportMsg.text = ConstantsNew.fromAppHtml(reportParser.msg)
                            } else {
                                if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                                    mProgressDialog!!.dismiss()
                                }
                                reportDialogBinding.chatReportCancel.visibility = View.GONE
                                reportDialogBinding.tvMemname.visibility = View.GONE
                                reportDialogBinding.reportBorder.visibility = View.GONE
                                reportDialogBinding.reportCancel.visibility = View.GONE
                                reportDialogBinding.btnRepSubmit.visibility = View.GONE
                                reportDialogBinding.llVerContainer.visibility = View.VISIBLE
                                reportDialogBinding.tvReportMsg.text = reportParser?.msg
                                 }
                            // After a result the sheet can only be left through its close button,
                            // whose click runs the exit rules in update.
                            bottomSheetDialog?.setCanceledOnTouchOutside(false)
                            bottomSheetDialog?.setCancelable(false)
                            // Clicks are re-enabled here after being disabled at submit.
                            reportDialogBinding.radioGroupReport.isClickable = true
                            reportDialogBinding.btnRepSubmit.isClickable = true

                        }
                        (data.reqType == RequestTypeNew.SUPER_CHAT) -> {

                         // REWARDCHAT is saved only when a response came back.
                         var basicCommonParserNew:BasicCommonParserNew?=null
                            if(data.response!=null) {
                                basicCommonParserNew =RetroConnectNew.getInstance().dataConvertor(data.response,BasicCommonParserNew::class.java)
                                StoreSharedPrefData.INSTANCE.savePrefValue("REWARDCHAT", basicCommonParserNew?.rewardchat, MmatchApplication.getContext())
                            }

                            // When the chat is refused, premium users and female users get the
                            // super chat promo without the premium button. Everyone else gets pay
                            // promo 3.
                            if(basicCommonParserNew==null || basicCommonParserNew.responsecode!=1 || basicCommonParserNew.errcode!=0) {
                                // show superChatPromo
                                if (entryType.equals("P") || gender.equals("F")) {
                                    val layoutInflaterAndroid =
                                            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    superchatPromoBinding = DataBindingUtil.inflate(layoutInflaterAndroid,
                                                    R.layout.superchat_promo, findViewById<ConstraintLayout>(R.id.container), false);
                                    bottomSheetDialog?.onSaveInstanceState()?.clear();
                                    bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog);
                                    bottomSheetDialog!!.setContentView(superchatPromoBinding.root);
                                    superchatPromoBinding.viewmodel = homeViewModel;
                                    homeViewModel.addObserver(this);
                                    superchatPromoBinding.btnPremiumAccount.visibility=View.GONE
                                    superchatPromoBinding.ppimg.visibility=View.GONE
                                        superchatPromoBinding.superchatPromoImg.visibility=View.VISIBLE
                                    bottomSheetDialog?.setOnShowListener(DialogShowRouter(1, this));
                                    bottomSheetDialog?.show();
                                }else{
                                    showPayPromo(3)
                                }
                            }
                            else{
                                // start chat window
                                fromBackPress=true
                                val i = Intent(this, ChatWindowActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString(
                                    ConstantsNew.KEY_PARTNER_ID,
                                    matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.ID
                                )
                                bundle.putString(
                                    ConstantsNew.KEY_PARTNER_AGE,
                                    matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.AGE
                                )
                                bundle.putString(
                                    ConstantsNew.KEY_PARTNER_NAME,
                                    matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME
                                )
                                bundle.putString(
                                    ConstantsNew.KEY_PARTNER_IMAGE,
                                    matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.PHOTO?.THUMIMG
                                )
                                i.putExtras(bundle)
                                i.putExtra("FromPage", "MutualMatch")
                                i.putExtra("chatInitiateFrom", 99)
                                if (fromPage == "viewedyou")
                                    AnalyticsManager.sendEvent(
                                        this@ViewProfileActivity,
                                        "SuperChat",
                                        "Chat:viewedyou",
                                        "Initiate Chat"
                                    )
                                else if (fromPage == "liked-you")
                                    AnalyticsManager.sendEvent(
                                        this@ViewProfileActivity,
                                        "SuperChat",
                                        "Chat:iliked",
                                        "Initiate Chat"
                                    )
                                else if (fromPage == "liked-me")
                                    AnalyticsManager.sendEvent(
                                        this@ViewProfileActivity,
                                        "SuperChat",
                                        "Chat:likedyou",
                                        "Initiate Chat"
                                    )
                                else if (fromPage == "skipped")
                                    AnalyticsManager.sendEvent(
                                        this@ViewProfileActivity,
                                        "SuperChat",
                                        "Chat:skipped",
                                        "Initiate Chat"
                                    )
                                startActivity(i)

                            }

                        }
                        (data.reqType == RequestTypeNew.BLOCK_CALL) -> {
                            // Both outcomes hide the block form and show the blocked profile's
                            // first photo with the server message.
                            val r =
                                if (data.response == null) null else RetroConnectNew.getInstance()
                                    .dataConvertor(
                                        data.response,
                                        BasicCommonParserNew::class.java
                                    )

                            if (r != null && r.responsecode == 1 && r.errcode == 0) {
                                if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                                    mProgressDialog!!.dismiss()
                                }
                                blockDialogBinding.llBlockMaincontent.visibility = View.GONE
                                // A user whose own gender is "M" gets the female avatar as
                                // placeholder and error image; any other value gets the male one.
                                val me = Glide.with(this)
                                    .load(
                                        currentPhotoUrl()
                                    )
                                    .placeholder(
                                        if (gender == "M")
                                            R.drawable.avatar_female_small
                                        else
                                            R.drawable.avatar_male_small
                                    )
                                    .error(
                                        if (gender == "M")
                                            R.drawable.avatar_female_small
                                        else
                                            R.drawable.avatar_male_small
                                    )
                                me.into(blockDialogBinding.oppsmemImg)
                                blockDialogBinding.tvBlockcon.text = r.msg
                                blockDialogBinding.llBlockedContent.visibility = View.VISIBLE
                            } else {
                                if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                                    mProgressDialog!!.dismiss()
                                }
                                blockDialogBinding.llBlockMaincontent.visibility = View.GONE
                                val me = Glide.with(this)
                                    .load(
                                        currentPhotoUrl()
                                    )
                                    .placeholder(
                                        if (gender == "M")
                                            R.drawable.avatar_female_small
                                        else
                                            R.drawable.avatar_male_small
                                    )
                                    .error(
                                        if (gender == "M")
                                            R.drawable.avatar_female_small
                                        else
                                            R.drawable.avatar_male_small
                                    )
                                me.into(blockDialogBinding.oppsmemImg)
                                blockDialogBinding.tvBlockcon.text = r?.msg
                                blockDialogBinding.llBlockedContent.visibility = View.VISIBLE
                            }
                            // From here the sheet can only close through its close button, whose
                            // click applies the block exit rules.
                            bottomSheetDialog?.setCanceledOnTouchOutside(false)
                            bottomSheetDialog?.setCancelable(false)
                        }

                        (data.reqType == RequestTypeNew.LIKED_CALL) -> {
                            // Like reply. On success, a mutual like opens ChatPromoActivity, with
                            // the partner image coming from the response, and then the liked
                            // result sheet is shown.
                            val r =
                                    if (data.response == null) null else RetroConnectNew.getInstance()
                                            .dataConvertor(
                                                    data.response,
                                                    BasicCommonParserNew::class.java
                                            )

                            if(r!=null && r.responsecode == 1 && r.errcode == 0) {
                                if (r!=null && r.mutuallike==1) {
                                    val chat = Intent(this, ChatPromoActivity::class.java)
                                    val bundle = Bundle()
                                    // Name and id are taken from the pager's current item.
                                    bundle.putString(
                                        "sendername", matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.NAME
                                    )
                                    bundle.putString(
                                        "senderId", matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.BASIC?.ID
                                    )
                                    bundle.putString(
                                        "oppmemphoto", r.partnerimg
                                    )
                                    chat.putExtras(bundle)
                                    startActivity(chat)
                                }
                                // errCode 0 here lets the delayed exit in showActionResult run.
                                showActionResult(r.msg, 1,0)

                            } else if(r?.msg!=null) {
                                // Error Message
                                showActionResult(r.msg, 1,r.errcode)
                            }
                        }
                        (data.reqType == RequestTypeNew.SKIPPED_CALL) -> {
                            // Skip reply: the skipped icon is shown, with errCode 0 on success or
                            // the server's code on error.
                            val r =
                                    if (data.response == null) null else RetroConnectNew.getInstance()
                                            .dataConvertor(
                                                    data.response,
                                                    BasicCommonParserNew::class.java
                                            )

                            if(r!=null && r.responsecode == 1 && r.errcode == 0) {
                                showActionResult(r.msg, 0,0)
                            } else if(r?.msg!=null) {
                                showActionResult(r.msg, 0,r.errcode)
                            }
                        }

                    }
                } else {
                    // Failed profile, like and skip replies show the error layout without setting
                    // its text. A failed report or block dismisses the progress dialog, and a
                    // failed report also re-enables the sheet's controls. Other failures are
                    // ignored.
                    when {
                        (data.reqType == RequestTypeNew.VIEWPROFILE || data.reqType == RequestTypeNew.LIKED_CALL || data.reqType == RequestTypeNew.SKIPPED_CALL) -> {
                            profileBinding.viewprofileViewPager.visibility = View.GONE
                            profileBinding.showProgressViewProfile.visibility = View.GONE
                            profileBinding.showProgressViewProfile.visibility = View.GONE
                            profileBinding.layoutErrorLayout.visibility = View.VISIBLE

                        }
                        (data.reqType == RequestTypeNew.BLOCK_CALL ) -> {
                            mProgressDialog?.dismiss()
                        }
                        (data.reqType == RequestTypeNew.REPORT_CALL ) -> {
                            mProgressDialog?.dismiss()
                            reportDialogBinding.radioGroupReport.isClickable = true
                            reportDialogBinding.btnRepSubmit.isClickable = true
                        }
                     }


                }
            }
        } catch (e: Exception) {
            // Any exception above, including parse errors or uninitialised bindings, dismisses the
            // progress dialog before logging, so no spinner is left on screen.
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        exceptionTrack.TrackLog(e)
        }


    }


    /**
     * Shows the like or skip result sheet, where showDialog 1 picks the liked icon. If the view id
     * is set, the sheet closes after 2000 ms and the screen may exit.
     */
    private fun showActionResult(msg: String?, showDialog: Int, errCode: Int) {
        val layoutInflaterAndroid =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        likedDialogBinding = DataBindingUtil.inflate(
            layoutInflaterAndroid,
            R.layout.liked_dialog, findViewById<ConstraintLayout>(R.id.container), false)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog!!.setContentView(likedDialogBinding.root)
        likedDialogBinding.viewmodel = homeViewModel
        // Re-registering is ignored by Observable.
        homeViewModel.addObserver(this)
        if (showDialog == 1)
            likedDialogBinding.imgvwLiked.setImageResource(R.drawable.ic_liked_dialog)
        else
            likedDialogBinding.imgvwLiked.setImageResource(R.drawable.ic_skip_dialog)
        likedDialogBinding.textViewActionMessage.text = msg
        bottomSheetDialog?.setOnShowListener {
            BottomSheetBehavior.from(likedDialogBinding.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        likedDialogBinding.close.setOnClickListener { bottomSheetDialog?.dismiss() }
        // The sheet is not shown while the activity is finishing, because a dialog cannot attach
        // to a closing window.
        if (!isFinishing)
            bottomSheetDialog?.show()
        // The timed exit only runs when the view model's view id is not empty.
        if (homeViewModel.viewId != "") {
            // Example traces. fromPage "skipped" with a like returns "YES" and finishes. fromPage
            // "liked-me", or any errCode other than 0, only dismisses. fromPage "viewedyou" with a
            // successful skip returns "YES" and finishes, unless a new-like notification sends the
            // user home without finishing.
            Handler().postDelayed({
                try {
                    if (fromPage == "skipped" && showDialog==1) {

                        bottomSheetDialog?.dismiss()
                        val i = Intent()
                        i.putExtra("action", "YES")
                        setResult(RESULT_OK, i)

                    } else {
                        // Only a successful action outside the skipped and liked-me lists leaves the screen
                        if (fromPage == "skipped" || fromPage == "liked-me" || errCode != 0) {
                            bottomSheetDialog?.dismiss()
                            // Returning from the lambda skips the finish() below, so the profile
                            // stays on screen.
                            return@postDelayed
                        }
                        bottomSheetDialog?.dismiss()
                        if (ConstantsNew.fromPushNotify == "newlike") {
                            startActivity(Intent(this, HomeScreenNew::class.java))
                            return@postDelayed
                        }
                        val i = Intent()
                        i.putExtra("action", "YES")
                        setResult(RESULT_OK, i)
                    }
                    finish()
                }
                catch(e:Exception){exceptionTrack.TrackLog(e)
                }
            }, 2000)

        }
    }


   /**
    * First photo URL of the profile on screen, or null when any link in the chain is null; Glide
    * then shows the error image.
    */
   private fun currentPhotoUrl() = matchesResultsArrayList?.get(profileBinding.viewprofileViewPager.currentItem)?.PHOTO?.PHOTOURL?.getOrNull(0)



    /**
     * Builds the package-chooser sheet. The argument indexes the promo images and PACKAGEFEATURES
     * titles and contents. 2 is the skipped-list like with a gender-specific image and
     * promotionType 0. 3 is the refused super chat with promotionType 5.
     */
    private fun showPayPromo(from: Int) {

        val layoutInflaterAndroid =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        promotionChoosepackageBtmsheetBinding = DataBindingUtil.inflate(
            layoutInflaterAndroid,
            R.layout.promotion_choosepackage_btmsheet, findViewById<ConstraintLayout>(R.id.container), false)

        promotionChoosepackageBtmsheetBinding.viewmodel = promotionChoosepackageBtmsheetViewmodel
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(menuswipeimg[from])
        if (from == 2) {
            promotionType = 0
        if(gender=="M"){
            promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.men_skipped_profileimg)
        }
        else{
            promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.female_skippedimg)
        }

        } else if (from == 3) {
            promotionType = 5
            promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.superchat_img)
        }
        // An unset PACKAGEFEATURES leaves the title and content text null.
        promotionChoosepackageBtmsheetBinding.promotionTitle.text = PACKAGEFEATURES?.title?.get(from)
        promotionChoosepackageBtmsheetBinding.promotionContent.text =
            PACKAGEFEATURES?.content?.get(from)
        // Package Binding
        if (PACKAGES !=null) {
            // Each label reads amount, currency, the for_txt string and duration joined by spaces.
            // For example, amount 20, currency USD and duration 3 Months give "20 USD <for_txt> 3
            // Months". PKG must hold at least three entries.
            promotionChoosepackageBtmsheetBinding.pkgOne.text =
                PACKAGES?.pkg?.get(0)?.let { it.packageamount + " " + it.currency + " " + getString(R.string.for_txt) + " " + it.packageduration }
            promotionChoosepackageBtmsheetBinding.pkgTwo.text =
                PACKAGES?.pkg?.get(1)?.let { it.packageamount + " " + it.currency + " " + getString(R.string.for_txt) + " " + it.packageduration }
            promotionChoosepackageBtmsheetBinding.pkgThree.text =
                PACKAGES?.pkg?.get(2)?.let { it.packageamount + " " + it.currency + " " + getString(R.string.for_txt) + " " + it.packageduration }
        }
        // The new dialog already replaced the old one above, so this clears the fresh dialog's
        // state, not the previous sheet's.
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog?.setContentView(promotionChoosepackageBtmsheetBinding.root)
        bottomSheetDialog?.setOnShowListener {
            BottomSheetBehavior.from(promotionChoosepackageBtmsheetBinding.root.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog?.show()
    }






    /**
     * Exposes the membership type that drives paid styling and promo choices.
     */
    fun getEntryType(): String? {
        return entryType
    }

    fun setEntryType(entryType: String?) {
        this.entryType = entryType
    }

    /**
     * Sends a payment click event, then opens package details when promotionType is 0. Otherwise
     * it opens the payment screen with package i's name, amount, id, duration and currency, plus
     * the stored payment terms and terms URL.
     */
    private fun upgradePayment(i:Int) {
        AnalyticsManager.sendEvent(this, "Payment", "Superchat promo", "Click")
        val upgradePayment: Intent
        if (promotionType == 0) {
            upgradePayment = Intent(this, PackagedetailsActivity::class.java)
        } else {
            val PackgeName = PACKAGES?.pkg?.get(i)?.packagename
            val PackgeAmt = PACKAGES?.pkg?.get(i)?.packageamount
            val PackgeDuration = PACKAGES?.pkg?.get(i)?.packageduration
            val PackgeId = PACKAGES?.pkg?.get(i)?.packageid
            val Packagecurrency = PACKAGES?.pkg?.get(i)?.currency

            upgradePayment= Intent(this, UpgradePayment::class.java)
            upgradePayment.putExtra("pkgName", PackgeName)
            upgradePayment.putExtra("pkgAmt", PackgeAmt)
            upgradePayment.putExtra("pkgId", PackgeId)
            upgradePayment.putExtra("pkgDuration", PackgeDuration)
            upgradePayment.putExtra("pkgcurrency", Packagecurrency)
            upgradePayment.putExtra("PAYMENTTERMS",
                StoreSharedPrefData.INSTANCE.getPref("PAYMENTTERMS", "",MmatchApplication.getContext()) as String)
            upgradePayment.putExtra("PAYTERMSURL",
                StoreSharedPrefData.INSTANCE.getPref("PAYTERMSURL", "",MmatchApplication.getContext()) as String)
        }
        startActivity(upgradePayment)
    }



    /**
     * With from 1, sends a screen view for the calling page. Otherwise it sends an "EI" event
     * labelled "Yes" when yesNo is 1 and "Skip" otherwise. A fromPage outside the listed values
     * sends nothing.
     */
    private fun homeViewpeofileFirebaseTracking(fromPage:String,from:Int,yesNo:Int?){
        if(from==1){
            when (fromPage) {
                "viewedyou" -> AnalyticsManager.sendScreenView(this, " interest:viewedyou/viewprofile")
                "liked-you" -> AnalyticsManager.sendScreenView(this, " interest:likedyou/viewprofile")
                "ChatWindow" -> AnalyticsManager.sendScreenView(this, "mutualmatches_viewprofile")
                "liked-me" -> AnalyticsManager.sendScreenView(this, "interest:iliked/viewprofile")
                "skipped" -> AnalyticsManager.sendScreenView(this, "interest:skipped/viewprofile")
            }
        }
        else  {
            when (fromPage) {
                "viewedyou" -> if(yesNo==1) AnalyticsManager.sendEvent(this, "EI", " interest:viewedyou/viewprofile", "Yes") else
                    AnalyticsManager.sendEvent(this, "EI", " interest:viewedyou/viewprofile", "Skip")
                "liked-you" -> if(yesNo==1) AnalyticsManager.sendEvent(this, "EI", " interest:likedyou/viewprofile", "Yes") else
                    AnalyticsManager.sendEvent(this, "EI", " interest:likedyou/viewprofile", "Skip")
                "liked-me" -> if(yesNo==1) AnalyticsManager.sendEvent(this, "EI", "interest:iliked/viewprofile", "Yes") else
                    AnalyticsManager.sendEvent(this, "EI", "interest:iliked/viewprofile", "Skip")
                "skipped" -> if(yesNo==1) AnalyticsManager.sendEvent(this, "EI", "interest:skipped/viewprofile", "Yes") else
                    AnalyticsManager.sendEvent(this, "EI", "interest:skipped/viewprofile", "Skip")
                }
            }



        }

    /**
     * Items are taken by position, so report must be first and block second in the menu resource;
     * reordering it swaps what these fields hold.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_file, menu)
        reportMenu = menu.getItem(0)
        blockMenu = menu.getItem(1)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs when returning from the chat window opened by a super chat: the flag is cleared and the
     * adapter refreshes its super chat count once.
     */
    override fun onResume() {
        super.onResume()
        if(fromBackPress){
            fromBackPress=false
            viewProfilePagerAdapter?.setSuperChatCount()
        }

    }

}

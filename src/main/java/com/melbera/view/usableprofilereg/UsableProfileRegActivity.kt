/*
 * Runs a multi-page profile registration and edit wizard inside one activity, swapping which views
 * are visible instead of starting a new screen for each question. The current page name is kept in
 * the companion object's usableRegiPage. usableRegPageInflate redraws the layout for that page.
 * Taps and view-model replies both arrive in update, and handleCommonResult then picks the next
 * page from the reply and from editState, matchesState and registrationFlowFlag. Answers are
 * submitted through sendSeletedValueToAPI. Phone numbers and codes are encrypted and URL-encoded
 * before the view model sends them. Finishing or skipping ends in a login request, whose reply
 * routes to the home screen.
 */
package com.melbera.view.usableprofilereg

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityUsableProfileRegBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.RegPhoneVerifyParser
import com.melbera.model.api.entity.RegisterParser
import com.melbera.model.api.entity.ResidenceDetParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.ArrayClass
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.MmatchApplication
import com.melbera.util.Phonenumbervalidation
import com.melbera.util.RequestTypeNew
import com.melbera.util.SmsReceiver
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.login.LoginActivity
import com.melbera.view.photo.PhotoActivity
import com.melbera.viewmodel.usableprofilereg.UsableProfileRegViewModel

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * Acts as the java.util.Observer of its own view model, so update receives either a CommonResult
 * from a finished request or the View that was tapped. It also handles the two buttons of the
 * bottom sheet through onClick. All page state lives in fields and in the companion object, so any
 * method can be called only after onCreate has set mBinding, mViewModel, mProgress and
 * bottomSheetDialog.
 */
class UsableProfileRegActivity : BaseActivity(), Observer, View.OnClickListener {
    /**
     * Set when the user starts a missed-call verification. onResume reads it to send the
     * verification request after returning from the dialer, and openDialog reads it to choose the
     * success panel. Every page inflate and every missed-call reply clears it again.
     */
    private var missedCallRequest: Boolean = false
    lateinit var mBinding: ActivityUsableProfileRegBinding
    /**
     * True only when the screen was opened through a MatchesLand intent whose
     * FROM_NOTIFYREGINCOMPLETE extra equals REGINCOMPLETE. While set, close, skip and back leave
     * for the home screen or log in instead of following the usual route, and each of those paths
     * clears it once used.
     */
    private var regInCompleteBack: Boolean = false
    private var residenceArray: ArrayList<ResidenceDetParser.residencedetlist>? = null
    /**
     * Non-cancelable progress dialog shown by showProgress before each network request. Because
     * the user cannot dismiss it, every reply path has to reach dismissProgress or leave the
     * screen.
     */
    private lateinit var mProgress: ProgressDialog
    /**
     * Name of the last page inflated. onResume compares it with heightField, because the height
     * page's screen view is sent from onResume rather than from usableRegPageInflate.
     */
    private var usableRegPageForTraking: String = ""
    /**
     * Copy of the last inflated page name. onClick reads it to pick the analytics label when the
     * user chooses to finish later from the exit sheet.
     */
    private var usableRegPageForExit: String = ""
    /**
     * A single sheet reused both for the leave-registration prompt and for the missed-call success
     * message. openDialog switches which of its two panels is visible before showing it.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Number and code text saved when the user taps edit on the verify page. The enter-number page
     * refills from them once and then resets both to empty.
     */
    private var editPhNumberValue: String = ""
    private var editPhCodeValue: String = ""
    /**
     * About-me text taken from the launching intent. When non-empty, onCreate seeds the editor and
     * the letter count with it; when empty, the page shows the default counter text.
     */
    private var aboutMeValue: String = ""
    /**
     * Prefill values from an EditLand launch on the enter-number page. They are stored only when
     * both the PhoneNumber and PhoneCode extras are non-empty, and the page shows the code with a
     * leading plus.
     */
    private var phoneNumber: String = ""
    private var phoneCode: String = ""
    /**
     * Raw FROM_NOTIFYREGINCOMPLETE extra, left as an empty string when the intent does not carry
     * it.
     */
    private var FROM_NOTIFYREGINCOMPLETE: String = ""
    /**
     * Read from the REGISTRATIONFLOWFLAG preference, default 1. With 1, saved edits go through
     * gotoPhotoOrUsableRegPage and the basic pages end at the photo screen. With any other value,
     * edits jump to the next incomplete page and prayer frequency leads on to the phone pages.
     */
    var registrationFlowFlag = 1
    lateinit var mViewModel: UsableProfileRegViewModel
    /**
     * Receiver for SMS retriever broadcasts. It is registered in onCreate and paired with
     * unregisterReceiver in onDestroy.
     */
    private val smsReceiver = SmsReceiver(this)

    /**
     * Builds the binding, view model and bottom sheet, then chooses the first page from the
     * intent. RegLand is honoured only when the flag is 1. EditLand sets editState. MatchesLand
     * sets both editState and matchesState. With none of these extras, usableRegiPage keeps its
     * companion value, which is heightField after a normal onDestroy. The page is inflated only
     * after these flags are set, because inflate reads them for the close button and for
     * analytics.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityUsableProfileRegBinding>(
            this@UsableProfileRegActivity,
            R.layout.activity_usable_profile_reg
        )
        // The observer is attached before any request can start, so no reply is missed by update.
        mViewModel = UsableProfileRegViewModel(this@UsableProfileRegActivity)
        mBinding.setViewModel(mViewModel)
        mViewModel.addObserver(this@UsableProfileRegActivity)
        // Starts the Play services SMS retriever. The matching broadcast is delivered to
        // smsReceiver, registered just below.
        SmsRetriever.getClient(this).startSmsRetriever()
        // Play services sends the SMS_RETRIEVED broadcast from outside the app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), RECEIVER_EXPORTED)
        else registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))

        // The sheet's two buttons are routed to onClick, which always dismisses the sheet. The top
        // heart logo of the shared dialog layout is hidden for this screen.
        mProgress = ProgressDialog(this, R.style.AppProgressDialogTheme)
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(R.layout.common_dialog)
        bottomSheetDialog.findViewById<ImageView>(R.id.topHeartLogo)?.setVisibility(View.GONE)
        bottomSheetDialog.findViewById<TextView>(R.id.dialogSubmit)?.setOnClickListener(this)
        bottomSheetDialog.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener(this)
        if (intent != null) {
            if (intent.getStringExtra("FROM_NOTIFYREGINCOMPLETE") != null) {
                FROM_NOTIFYREGINCOMPLETE = intent.getStringExtra("FROM_NOTIFYREGINCOMPLETE")!!
            }
        }
        // The progress dialog cannot be cancelled, so only dismissProgress or leaving the screen
        // removes it.
        mProgress.setCancelable(false)
        // The preference is read here because the field initializer is only a placeholder of 1.
        // handleCommonResult reads it again after a login.
        registrationFlowFlag =
            SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
        // RegLand is taken only in the first-time flow (flag 1). Otherwise EditLand or MatchesLand
        // decide the page, and each of those also marks the screen as editing.
        if (registrationFlowFlag == 1 && intent.getStringExtra("RegLand") != null) {
            usableRegiPage = intent.getStringExtra("RegLand")!!
        } else if (intent.getStringExtra("EditLand") != null) {
            editState = true
            usableRegiPage = intent.getStringExtra("EditLand")!!
            // Prefill happens only for the enter-number page and only when both the number and the
            // code extras are non-empty, so a lone number is ignored.
            if (usableRegiPage == ConstantsNew.enterPhoneNumber && intent.getStringExtra("PhoneNumber") != null && intent.getStringExtra(
                    "PhoneNumber"
                ) != "" && intent.getStringExtra("PhoneCode") != null && intent.getStringExtra("PhoneCode") != ""
            ) {
                phoneNumber = intent.getStringExtra("PhoneNumber")!!
                phoneCode = intent.getStringExtra("PhoneCode")!!
            }
            // An EditLand launch for the about-me page must carry aboutMeValue, because the extra
            // is read with a non-null assertion. The count shown is the length of the raw extra,
            // taken before HTML is parsed for the editor.
            if (usableRegiPage == ConstantsNew.aboutMe) {
                aboutMeValue = intent.getStringExtra("aboutMeValue")!!
                if (aboutMeValue != "") {
                    mBinding.etAboutMe.setText(Html.fromHtml(aboutMeValue))
                    mBinding.letterCount.setText("" + aboutMeValue.length + (getString(R.string.aboutMeTxtLimit)))
                }
            }
        } else if (intent.getStringExtra("MatchesLand") != null) {
            editState = true
            matchesState = true
            usableRegiPage = intent.getStringExtra("MatchesLand")!!
            // The REGINCOMPLETE marker matters only on this matches route. It switches close, skip
            // and back to their regInCompleteBack handling.
            if (FROM_NOTIFYREGINCOMPLETE == "REGINCOMPLETE") {
                regInCompleteBack = true
            }
            if (usableRegiPage == ConstantsNew.aboutMe) {
                // Unlike the EditLand route, a missing aboutMeValue here keeps the field empty,
                // and the text is set as plain text, not parsed as HTML.
                if (intent.getStringExtra("aboutMeValue") != null) {
                    aboutMeValue = intent.getStringExtra("aboutMeValue")!!
                }
                if (aboutMeValue != "") {
                    mBinding.etAboutMe.setText(aboutMeValue)
                    mBinding.letterCount.setText("" + aboutMeValue.length + (getString(R.string.aboutMeTxtLimit)))
                }
            }
        }
        // Draws the starting page. This must come after the editState and matchesState flags above
        // are set.
        usableRegPageInflate(usableRegiPage)
        // Performs a click on finger lift so the view's click handling also runs. Returning false
        // leaves the touch to the EditText, so focus and the cursor still work.
        mBinding.phOtpEt.setOnTouchListener { view, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                view.performClick()
            }
            false
        }
        mBinding.etAboutMe.setOnTouchListener { view, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                view.performClick()
            }
            false
        }
        // Done, Search or a hardware Enter on the number field hides the keyboard and clicks
        // regGetOTP, which is the same submit path as tapping the button. Returning true consumes
        // the action.
        mBinding.regField1Et.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE)
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            ) {
                ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                mBinding.regGetOTP.performClick()
                true
            } else {
                false
            }
        }
        // Same shortcut for the one-time code field. regGetOTP checks the current page, so on the
        // verify page this submits the code.
        mBinding.phOtpEt.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE)
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            ) {
                ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                mBinding.regGetOTP.performClick()
                true
            } else {
                false
            }
        }
        //performClick for free text enter action in search
        mBinding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE)
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            ) {
                ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                // Clicking the search field itself only starts the delayed scroll handled under
                // R.id.searchEt in update.
                mBinding.searchEt.performClick()
                true
            } else {
                false
            }
        }
        // Touching the search field performs a click on it
        mBinding.searchEt.setOnTouchListener { view, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                view.performClick()
            }
            false
        }
        // The about-me action area is shown while the editor has focus and hidden once focus moves
        // away.
        mBinding.etAboutMe.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.aboutMeLayout.setVisibility(View.VISIBLE)
            } else {
                mBinding.aboutMeLayout.setVisibility(View.GONE)
            }
        }
        // Focusing the code field turns the focus into a click, so the first tap opens or closes
        // the code list instead of only moving focus.
        mBinding.phoneCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.performClick()
            }
        }
    }

    /**
     * One watcher is shared by the search, phone number, code and about-me fields. It branches on
     * the current page, not on which field fired, so usableRegiPage must already name the page
     * whose field is being edited.
     */
    private val listFilterWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // On the location page every non-empty keystroke sends a residence lookup, and an
            // emptied field clears the list. On profession and country pages the local list is
            // filtered in memory through regAdapter, which loadLocalRegValue has already built for
            // that page.
            if (usableRegiPage == ConstantsNew.currentLocation) {
                if (mBinding.searchEt.text.toString() == "") {
                    if (usableRegiPage == ConstantsNew.currentLocation) {
                        mBinding.usableRegListView.adapter = null
                    }
                } else {
                    mViewModel.callResidenceDetAPI(s)
                }
            } else if (usableRegiPage == ConstantsNew.professionField || usableRegiPage == ConstantsNew.countryFrom) {
                regAdapter.getFilter().filter(s)
            }
        }

        // Keeps the about-me counter in step with the text. For example, typing Hello shows 5
        // followed by the limit text. An empty field shows the default counter text. Past 3000
        // characters only the colour switches to reg_error, and the count text keeps its last
        // value.
        override fun afterTextChanged(s: Editable) {
            if (usableRegiPage == ConstantsNew.aboutMe) {
                if (mBinding.etAboutMe.text.toString() == "") {
                    mBinding.letterCount
                        .setTextColor(
                            resources.getColor(R.color.tab_unsel)
                        )
                    mBinding.letterCount.setText(getString(R.string.editprofile_abtmecount))
                } else if (mBinding.etAboutMe.text.toString().length <= 3000) {
                    mBinding.letterCount
                        .setTextColor(
                            resources.getColor(R.color.tab_unsel)
                        )
                    mBinding.letterCount.setText(
                        mBinding.etAboutMe.text.toString().length.toString()
                                + getString(R.string.aboutMeTxtLimit)
                    )
                } else if (mBinding.etAboutMe.text.toString().length > 3000) {
                    mBinding.letterCount
                        .setTextColor(
                            resources.getColor(
                                R.color.reg_error
                            )
                        )
                }
            } else if (usableRegiPage == ConstantsNew.enterPhoneNumber) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimension(
                        R.dimen._40sdp
                    ).toInt()
                )
                if (mBinding.usablePhoneCodeListView.adapter != null) {
                    params.setMargins(
                        resources.getDimension(
                            R.dimen._35sdp
                        ).toInt(),
                        resources.getDimension(
                            R.dimen._7sdp
                        ).toInt(),
                        resources.getDimension(
                            R.dimen._35sdp
                        ).toInt(),
                        resources.getDimension(
                            R.dimen._5sdp
                        ).toInt()
                    )
                } else {
                    params.setMargins(
                        resources.getDimension(
                            R.dimen._35sdp
                        ).toInt(),
                        resources.getDimension(
                            R.dimen._22sdp
                        ).toInt(),
                        resources.getDimension(
                            R.dimen._35sdp
                        ).toInt(),
                        resources.getDimension(
                            R.dimen._5sdp
                        ).toInt()
                    )
                }
                mBinding.regGetOTP.setLayoutParams(params)
                mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                if (mBinding.regField1Et.text.toString() == "") {
                    mBinding.regGetOTP
                        .setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regGetOTP
                        .setTextColor(resources.getColor(R.color.optionBlue))
                } else {
                    mBinding.regGetOTP
                        .setBackgroundResource(
                            R.drawable.curved_rectangle_green_btn
                        )
                    mBinding.regGetOTP.setTextColor(resources.getColor(R.color.white))
                }
            } else if (usableRegiPage == ConstantsNew.verifyPhoneNumber) {
                mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimension(
                            R.dimen._40sdp
                        ).toInt()
                    )
                params.setMargins(
                    resources.getDimension(
                        R.dimen._35sdp
                    ).toInt(),
                    resources.getDimension(
                        R.dimen._30sdp
                    ).toInt(),
                    resources.getDimension(
                        R.dimen._35sdp
                    ).toInt(),
                    resources.getDimension(
                        R.dimen._5sdp
                    ).toInt()
                )
                mBinding.regGetOTP.setLayoutParams(params)
                if (mBinding.phOtpEt.text.toString() == "") {
                    mBinding.regGetOTP
                        .setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regGetOTP
                        .setTextColor(resources.getColor(R.color.optionBlue))
                } else {
                    mBinding.regGetOTP
                        .setBackgroundResource(
                            R.drawable.curved_rectangle_green_btn
                        )
                    mBinding.regGetOTP.setTextColor(resources.getColor(R.color.white))
                }
            } else {
                // When the search box is emptied, the list is reset. The location list is cleared,
                // while profession and country reload their full local lists, so a previous filter
                // no longer applies.
                if (mBinding.searchEt.text.toString() == "") {
                    if (usableRegiPage == ConstantsNew.currentLocation) {
                        mBinding.usableRegListView.adapter = null
                    } else if (usableRegiPage == ConstantsNew.professionField) {
                        loadLocalRegValue("OCCUPATION")
                    } else if (usableRegiPage == ConstantsNew.countryFrom) {
                        loadLocalRegValue("COUNTRY")
                    }
                }
            }
        }
    }

    /**
     * Resets every shared view to a baseline, then applies the named page's titles, progress text,
     * heart image and analytics, and finally loads its option list. The name in reqNewValue
     * selects which LocalData list is loaded. Phone, about-me, location and completion pages are
     * excluded from that load because they do not show a local list.
     */
    private fun usableRegPageInflate(pageName: String) {
        ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
        // Leaving or redrawing a page cancels any pending missed-call verification, so onResume
        // will not send one later.
        missedCallRequest = false;
        // An empty page name skips the baseline reset and falls through to the final else branch,
        // which leaves the screen.
        if (pageName != "") {
            usableRegPageForTraking = pageName
            usableRegPageForExit = usableRegPageForTraking
            mBinding.regTitle.setText("")
            mBinding.regFormTitle.setText("")
            mBinding.regField1Hint.setText("")
            mBinding.phNumberTitle.setText("")
            mBinding.regGetOTP.setText("")
            mBinding.regField1Hint.setVisibility(View.GONE)
            mBinding.phNumberTitle.setVisibility(View.GONE)
            mBinding.regGetOTP.setVisibility(View.GONE)
            mBinding.usablePhoneNumberrLay.setVisibility(View.GONE)
            mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
            mBinding.phoneCodeTitle.setVisibility(View.GONE)
            mBinding.aboutMeLayout.setVisibility(View.GONE)
            mBinding.editPhNumber.setVisibility(View.GONE)
            mBinding.phonePageSkip.setVisibility(View.GONE)
            mBinding.usableRegClose.setVisibility(View.VISIBLE)
            mBinding.usableCenterHeart.setVisibility(View.VISIBLE)
            mBinding.optionMainLayout.setVisibility(View.VISIBLE)
            mBinding.usableRegCompletedLay.setVisibility(View.GONE)
            mBinding.usablePhoneNumberrLay.setVisibility(View.GONE)
            mBinding.usableAboutMe.setVisibility(View.GONE)
            mBinding.phOtpBorder.setVisibility(View.GONE)
            mBinding.otpResend.setVisibility(View.GONE)
            mBinding.missedCallLayout.setVisibility(View.GONE)
            mBinding.regFormTitle.setText(getString(R.string.basic_info))
            mBinding.searchEt.setVisibility(View.GONE)
            mBinding.searchNoResult.setVisibility(View.GONE)
            mBinding.searchEt.setText("")
            mBinding.regField1Et.setFocusable(true)
            mBinding.regField1Et.setFocusableInTouchMode(true)
            mBinding.regField1Et.setClickable(true)
            mBinding.phoneCode.setFocusable(true)
            mBinding.phoneCode.setFocusableInTouchMode(true)
            mBinding.phoneCode.setClickable(true)
            mBinding.usableRegFreeTextLay.setVisibility(View.GONE)
            // The option list goes back to wrap-content height here. Only the location branch
            // overrides it, to a fixed 200sdp.
            val params = mBinding.usableRegListView.getLayoutParams()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.usableRegListView.setLayoutParams(params)
            val paramsNew: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._40sdp).toInt()
            )
            paramsNew.setMargins(
                resources.getDimension(R.dimen._35sdp).toInt(),
                resources.getDimension(R.dimen._40sdp).toInt(),
                resources.getDimension(R.dimen._35sdp).toInt(),
                resources.getDimension(R.dimen._50sdp).toInt()
            )
            mBinding.regGetOTP.setLayoutParams(paramsNew)
            // In the first-time flow (flag 1) the close button is hidden unless the screen is
            // editing outside the matches route. In every other case it stays visible.
            if (registrationFlowFlag == 1 && (!editState || matchesState)) {
                mBinding.usableRegClose.visibility = View.INVISIBLE
            } else {
                mBinding.usableRegClose.visibility = View.VISIBLE
            }
        }
        // Each page branch below replaces this value with the LocalData field type of its list, or
        // with an empty string when the page loads no local list.
        var reqNewValue = "PINCODECOUNTRY"
        // The height page sends no screen view here; onResume sends it instead, and only outside
        // edit mode.
        if (pageName == ConstantsNew.heightField) {
            mBinding.regTitle.setText(R.string.your_ht)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(R.string.yah_lets_begin)
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart1
            )
            reqNewValue = "HEIGHT"
        } else if (pageName == ConstantsNew.maritalStatus) {
            mBinding.regTitle.setText(R.string.maritial_status)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "8%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart2
            )
            // Screen views for registration pages are sent only outside edit mode, so edits do not
            // count as registration traffic.
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/maritalstatus"
                )
            }
            reqNewValue = "MARITALSTATUS"
        } else if (pageName == ConstantsNew.halalField) {
            mBinding.regTitle.setText(R.string.eat_halai)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "16%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart3
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/eathalal"
                )
            }
            reqNewValue = "EATINGHABITS"
        } else if (pageName == ConstantsNew.alcoholField) {
            mBinding.regTitle.setText(R.string.do_you_drink)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "24%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart4
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/drinkalchol"
                )
            }
            reqNewValue = "DRINKINGHABITS"
        } else if (pageName == ConstantsNew.smokeField) {
            mBinding.regTitle.setText(R.string.do_yo_smaoke)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "32%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart5
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/smoking"
                )
            }
            reqNewValue = "SMOKINGHABITS"
        } else if (pageName == ConstantsNew.sectField) {
            mBinding.regTitle.setText(R.string.choose_your_sec)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "40%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart6
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/sect"
                )
            }
            reqNewValue = "SECT"
        } else if (pageName == ConstantsNew.educationField) {
            mBinding.regTitle.setText(R.string.what_ypur_edu)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "48%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart7
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/education"
                )
            }
            reqNewValue = "EDUCATION"
        } else if (pageName == ConstantsNew.professionField) {
            mBinding.regTitle.setText(R.string.your_profesion)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "56%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart8
            )
            // The search box and the shared watcher are enabled for profession. The watcher is
            // added each time this page is shown, and its filtering relies on the adapter that
            // loadLocalRegValue builds at the end of this method.
            mBinding.searchEt.setVisibility(View.VISIBLE)
            mBinding.searchEt.setText("")
            mBinding.searchEt.addTextChangedListener(listFilterWatcher)
            mBinding.searchEt.hint = getString(R.string.professionSearchHint)
            val params = mBinding.usableRegListView.getLayoutParams()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.usableRegListView.setLayoutParams(params)
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/profession"
                )
            }
            reqNewValue = "OCCUPATION"
        } else if (pageName == ConstantsNew.currentLocation) {
            mBinding.regTitle.setText(R.string.curr_location)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "84%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart9
            )
            // The location list starts empty and is filled only from residence lookups triggered
            // by typing. For that reason reqNewValue is empty and the page is excluded from the
            // local list load.
            mBinding.searchEt.setVisibility(View.VISIBLE)
            mBinding.searchEt.addTextChangedListener(listFilterWatcher)
            mBinding.searchEt.hint = getString(R.string.currentLocationSearchHint)
            val params = mBinding.usableRegListView.getLayoutParams()
            params.height = resources.getDimension(R.dimen._200sdp).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.usableRegListView.setLayoutParams(params)
            mBinding.usableRegListView.adapter = null
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/currentlocation"
                )
            }
            reqNewValue = ""
        } else if (pageName == ConstantsNew.residentStatus) {
            mBinding.regTitle.setText(R.string.residen_stauts)
            mBinding.regFormTitle.setText(R.string.basic_info)
            // The progress labels rise from 8% on marital status to 98%. Religious practice and
            // prayer frequency both show 98%.
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "88%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart10
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/resstatus"
                )
            }
            reqNewValue = "RESIDENCYSTATUS"
        } else if (pageName == ConstantsNew.ethnicity) {
            mBinding.regTitle.setText(R.string.ethnicityRegTitle)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "92%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart11
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/ethnicity"
                )
            }
            reqNewValue = "ETHNICITY"
        } else if (pageName == ConstantsNew.countryFrom) {
            mBinding.regTitle.setText(R.string.countryFromTitle)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "96%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart12
            )
            mBinding.searchEt.setVisibility(View.VISIBLE)
            mBinding.searchEt.addTextChangedListener(listFilterWatcher)
            mBinding.searchEt.hint = getString(R.string.countryFromSearchHint)
            val params = mBinding.usableRegListView.getLayoutParams()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.usableRegListView.setLayoutParams(params)
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/country"
                )
            }
            reqNewValue = "COUNTRY"
        } else if (pageName == ConstantsNew.practiceReligion) {
            mBinding.regTitle.setText(R.string.religiousPracticeRegTitle)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "98%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart13
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/religiouspractice"
                )
            }
            reqNewValue = "PRACTICEOFRELIGION"
        } else if (pageName == ConstantsNew.prayerFrequency) {
            mBinding.regTitle.setText(R.string.prayerFreqRegTitle)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.RegCompletePercentage.setText(
                getString(
                    R.string.usablePercentageTxt,
                    "98%"
                )
            )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart14
            )
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/prayerfreq"
                )
            }
            reqNewValue = "PRAYERFREQUENCY"
        } else if (pageName == ConstantsNew.enterPhoneNumber) {
            // The enter-number page hides the option list, shows the number field, the code
            // selector with a down arrow, and the skip link, and fills in any prefilled number.
            mBinding.regFormTitle.setText(R.string.finalStepTitle)
            mBinding.RegCompletePercentage.setText(R.string.finalStepNotes)
            mBinding.regField1Et.setHint(R.string.enter_mobile_num)
            mBinding.regField1Hint.setText(R.string.verify_num_title)
            mBinding.phNumberTitle.setText(R.string.mobile_numalert_msg)
            mBinding.regGetOTP.setText(R.string.getOtpBtnText)
            mBinding.regField1Et.addTextChangedListener(listFilterWatcher)
            // For Russian the hint's layout margins are reset to zero. The verify page applies the
            // same tweak.
            if (ConstantsNew.checkLanguage() == "rus") {
                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(0, 0, 0, 0)
                mBinding.regField1Hint.setLayoutParams(params)

            }
            mBinding.regField1Hint.setVisibility(View.VISIBLE)
            mBinding.phNumberTitle.setVisibility(View.VISIBLE)
            mBinding.phNumberLay.setVisibility(View.VISIBLE)
            mBinding.phoneCode.setVisibility(View.VISIBLE)
            mBinding.editPhNumber.setVisibility(View.GONE)
            mBinding.regField1Et.setVisibility(View.VISIBLE)
            mBinding.regGetOTP.setVisibility(View.VISIBLE)
            mBinding.usablePhoneNumberrLay.setVisibility(View.VISIBLE)
            mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
            mBinding.phonePageSkip.setVisibility(View.VISIBLE)
            mBinding.phoneCodeTitle.setVisibility(View.GONE)
            mBinding.optionMainLayout.setVisibility(View.GONE)
            mBinding.phoneCode
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down,
                    0
                )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart15
            )
            // Intent prefill comes first. The edit-tap values below are applied afterwards, so
            // they win when both exist.
            if (phoneNumber != "" && phoneCode != "") {
                mBinding.regField1Et.setText(phoneNumber)
                mBinding.phoneCode.setText("+" + phoneCode)
            } else {
                mBinding.regField1Et.setText("")
                mBinding.phoneCode.setText(getString(R.string.phCodeHint))
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._40sdp).toInt()
            )
            params.setMargins(
                resources.getDimension(R.dimen._35sdp).toInt(),
                resources.getDimension(R.dimen._22sdp).toInt(),
                resources.getDimension(R.dimen._35sdp).toInt(),
                resources.getDimension(R.dimen._5sdp).toInt()
            )
            mBinding.regGetOTP.setLayoutParams(params)
            // The values saved by the edit tap on the verify page are used once, then cleared so a
            // later visit starts fresh.
            if (editPhNumberValue != "") {
                mBinding.regField1Et.setText(editPhNumberValue)
                mBinding.phoneCode.setText(editPhCodeValue)
                editPhNumberValue = ""
                editPhCodeValue = ""
            }
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/mobile"
                )
            }
        } else if (pageName == ConstantsNew.verifyPhoneNumber) {
            // The verify page locks the number and code fields (not focusable, not clickable) and
            // removes the code's arrow. Changing them therefore goes through the edit link, which
            // returns to the enter-number page.
            mBinding.regFormTitle.setText(R.string.finalStepTitle)
            mBinding.RegCompletePercentage.setText(R.string.finalStepNotes)
            mBinding.regField1Et.setHint(R.string.verifyPhNoHint)
            if (ConstantsNew.checkLanguage() == "rus") {
                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(0, 0, 0, 0)
                mBinding.regField1Hint.setLayoutParams(params)
            }
            mBinding.regField1Hint.setText(R.string.verifyPhNoHintNote)
            mBinding.regField1Et.setTextColor(resources.getColor(R.color.optionBlue))
            mBinding.regField1Hint.setVisibility(View.VISIBLE)
            mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
            mBinding.editPhNumber.setVisibility(View.VISIBLE)
            mBinding.regGetOTP.setText(R.string.VerifyPhNoSubmitBtnText)
            mBinding.regField1Hint.setVisibility(View.VISIBLE)
            mBinding.phNumberLay.setVisibility(View.VISIBLE)
            mBinding.phoneCode.setVisibility(View.VISIBLE)
            mBinding.regField1Et.setVisibility(View.VISIBLE)
            mBinding.regGetOTP.setVisibility(View.VISIBLE)
            mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
            mBinding.usablePhoneNumberrLay.setVisibility(View.VISIBLE)
            mBinding.phoneCodeTitle.setVisibility(View.GONE)
            mBinding.phNumberTitle.setVisibility(View.GONE)
            mBinding.optionMainLayout.setVisibility(View.GONE)
            mBinding.phOtpBorder.setVisibility(View.VISIBLE)
            mBinding.otpResend.setVisibility(View.VISIBLE)
            mBinding.phonePageSkip.setVisibility(View.VISIBLE)
            mBinding.regField1Et.setFocusable(false)
            mBinding.regField1Et.setFocusableInTouchMode(false)
            mBinding.regField1Et.setClickable(false)
            mBinding.phoneCode.setFocusable(false)
            mBinding.phoneCode.setFocusableInTouchMode(false)
            mBinding.phoneCode.setClickable(false)
            mBinding.phoneCode
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart15
            )
            mBinding.phOtpEt.addTextChangedListener(listFilterWatcher)
            mBinding.regGetOTP
                .setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
            mBinding.regGetOTP
                .setTextColor(resources.getColor(R.color.optionBlue))
            // When the MISSEDCALLFLAG preference is 1, the missed-call option is shown and the
            // resend line becomes plain, non-clickable text. Otherwise the missed-call option
            // stays hidden and the resend line is a clickable link.
            val missedCallFlag: String =
                StoreSharedPrefData.INSTANCE.getPref(
                    "MISSEDCALLFLAG",
                    "0",
                    MmatchApplication.getContext()
                ) as String
            if (missedCallFlag == "1") {
                mBinding.missedCallLayout.setVisibility(View.VISIBLE)
                mBinding.otpResend.setText(getString(R.string.otp_receive_question))
                mBinding.otpResend.setClickable(false)
                // Under Russian the three missed-call texts are shrunk to 10sp. Padding is applied
                // whatever the language.
                if (ConstantsNew.checkLanguage() == "rus") {
                    mBinding.smsResend.setTextSize(10f)
                    mBinding.orTxt.setTextSize(10f)
                    mBinding.missedCallVerify.setTextSize(10f)
                }
                mBinding.smsResend.setPadding(1, 2, 2, 2)
                mBinding.missedCallVerify.setPadding(2, 2, 1, 2)
            } else {
                mBinding.missedCallLayout.setVisibility(View.GONE)
                mBinding.otpResend.setText(
                    Html.fromHtml("Did not receive? <font color='#673ab7'>Resend</font>")
                )
                mBinding.otpResend.setClickable(true)
            }
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimension(
                        R.dimen._40sdp
                    ).toInt()
                )
            params.setMargins(
                resources.getDimension(
                    R.dimen._35sdp
                ).toInt(),
                resources.getDimension(
                    R.dimen._30sdp
                ).toInt(),
                resources.getDimension(
                    R.dimen._35sdp
                ).toInt(),
                resources.getDimension(
                    R.dimen._5sdp
                ).toInt()
            )
            mBinding.regGetOTP.setLayoutParams(params)
            if (!editState) {
                AnalyticsManager.sendScreenView(
                    this@UsableProfileRegActivity,
                    "registration/mobileotp"
                )
            }
        } else if (pageName == ConstantsNew.moveAbroad) {
            // The move-abroad, marriage and about-me pages hide the percentage and the centre
            // heart.
            mBinding.regTitle.setText(R.string.moveAbroadTitle)
            mBinding.RegCompletePercentage.setVisibility(View.GONE)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.optionMainLayout.setVisibility(View.VISIBLE)
            mBinding.usableCenterHeart.setVisibility(View.GONE)
            reqNewValue = "WILLINGTOMOVEABROAD"
        } else if (pageName == ConstantsNew.getMarriage) {
            mBinding.regTitle.setText(R.string.getMarriageTitle)
            mBinding.RegCompletePercentage.setVisibility(View.GONE)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.usableCenterHeart.setVisibility(View.GONE)
            reqNewValue = "WANTTOGETMARRIED"
        } else if (pageName == ConstantsNew.aboutMe) {
            // The about-me page shows only the editor area. The watcher attached here drives the
            // letter counter, and the default count text appears only when no value was passed in.
            mBinding.usableAboutMe.setVisibility(View.VISIBLE)
            mBinding.usablePhoneNumberrLay.setVisibility(View.GONE)
            mBinding.usableRegCompletedLay.setVisibility(View.GONE)
            mBinding.optionMainLayout.setVisibility(View.GONE)
            mBinding.RegCompletePercentage.setVisibility(View.GONE)
            mBinding.regFormTitle.setText(R.string.basic_info)
            mBinding.usableCenterHeart.setVisibility(View.GONE)
            mBinding.aboutMeLayout.setVisibility(View.GONE)
            mBinding.etAboutMe.setHint(getString(R.string.aboutMeHint))
            mBinding.regTitle.setText(getString(R.string.aboutMeTitle))
            mBinding.etAboutMe.addTextChangedListener(listFilterWatcher)
            if (aboutMeValue == "") {
                mBinding.letterCount.setText(getString(R.string.editprofile_abtmecount))
            }
            reqNewValue = "ABOUTME"
        } else if (pageName == ConstantsNew.profileComplete) {
            AnalyticsManager.sendScreenView(
                this@UsableProfileRegActivity,
                "registration/herewego"
            )
            mBinding.usableRegClose.visibility = View.GONE
            mBinding.optionMainLayout.visibility = View.GONE
            mBinding.usableRegCompletedLay.visibility = View.VISIBLE
            mBinding.completedNote.visibility = View.VISIBLE
            mBinding.completedNote.setText(R.string.regCompleteNote)
            mBinding.regFormTitle.setText(R.string.regCompleteTitle)
            mBinding.RegCompletePercentage.setText(R.string.regCompleteTitleNote)
            mBinding.usableCenterHeart.setVisibility(View.GONE)
            mBinding.regCompletedDone.text = getString(R.string.regCompleteBtn)
            reqNewValue = ""
        } else {
            // An empty page name means there is nothing left to edit. The matches route saves
            // USEABLEPROFILE as 0 and goes back, and the edit route returns to the edit profile
            // screen. An unknown non-empty name only shows the baseline layout.
            if (pageName == "") {
                if (matchesState) {
                    StoreSharedPrefData.INSTANCE.savePrefValue("USEABLEPROFILE", 0, this)
                    onBackPressed()
                } else if (editState) {
                    goToEditProfile()
                }
            }
            reqNewValue = ""
        }
        // In edit mode the percentage text is hidden and the final heart is always shown,
        // whichever page is open.
        if (editState) {
            mBinding.RegCompletePercentage.visibility = View.GONE
            mBinding.usableCenterHeart.setImageResource(
                R.drawable.heart15
            )
        }

        // Only option-list pages load a local list. The other pages either have no list or fill it
        // from the server.
        if (pageName != ConstantsNew.verifyPhoneNumber &&
            pageName != ConstantsNew.enterPhoneNumber &&
            pageName != ConstantsNew.profileComplete &&
            pageName != ConstantsNew.aboutMe &&
            pageName != ConstantsNew.currentLocation &&
            pageName != ""
        ) {
            loadLocalRegValue(reqNewValue)
        }
        // The location search box is emptied again at the end so it starts blank. If the shared
        // watcher is attached, that also clears the list.
        if (pageName == ConstantsNew.currentLocation) {
            mBinding.searchEt.setText("")
        }
    }

    /**
     * Receives view-model notifications. A CommonResult is a finished request and goes to
     * handleCommonResult. A View is a tapped control and is handled by its id below. Other
     * argument types are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is CommonResult) {
            handleCommonResult(arg)
        } else if (arg is View) {
            when (arg.getId()) {
                // Saves the current number and code into the edit fields before switching pages,
                // so the enter-number page shows what was being verified.
                R.id.editPhNumber -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    missedCallRequest = false
                    mBinding.phOtpEt.setText("")
                    mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
                    editPhNumberValue = mBinding.regField1Et.getText().toString()
                    editPhCodeValue = mBinding.phoneCode.getText().toString()
                    advanceToPage(ConstantsNew.enterPhoneNumber)
                }
                R.id.etAboutMe -> {
                    mBinding.aboutMeLayout.setVisibility(View.VISIBLE)
                }
                // Cancelling about-me leaves the screen only in the matches or edit routes. In the
                // first-time flow it just hides the keyboard.
                R.id.cancelAboutMe -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    if (matchesState) {
                        super@UsableProfileRegActivity.onBackPressed()
                    } else if (editState) {
                        goToEditProfile()
                    }
                }
                // Rejects an about-me text that is blank after trimming. Otherwise it sends
                // EDIT_ABOUT_ME with the fixed form number 27 and the trimmed text plus the !~!
                // suffix. For example, typing Hi followed by a space is sent as Hi!~!.
                R.id.submitAboutMe -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    if (mBinding.etAboutMe.text.toString().trim() == "") {
                        showToastMessage(getString(R.string.please_enter_abtme))
                    } else if (ConstantsNew.isNetworkAvailable()) {
                        showProgress()
                        mViewModel.usableRegSubmitApiCall(
                            RequestTypeNew.EDIT_ABOUT_ME,
                            "27",
                            mBinding.etAboutMe.text.toString().trim() + "!~!"
                        )
                    } else {
                        ConstantsNew.showSnackBar(
                            mBinding.getRoot(),
                            getResources().getString(R.string.network_error),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                }
                // The done button on the completion page logs its event and starts the login
                // request. The COMMON_LOGIN or FB_LOGIN reply then decides where to go.
                R.id.regCompletedDone -> {
                    AnalyticsManager.sendEvent(
                        this,
                        "Registration",
                        "registration/herewego",
                        "Next"
                    )
                    showProgress()
                    emailOrFbLogin()
                }
                // Free text is accepted only on the profession page. The typed text is the value,
                // and the key is 999_ plus the text plus !~!, so Pilot is sent with the key
                // 999_Pilot!~!.
                R.id.freeTextAction -> {
                    if (usableRegiPage == ConstantsNew.professionField) {
                        sendSeletedValueToAPI(
                            mBinding.searchEt.text.toString(),
                            "999_" + mBinding.searchEt.text + "!~!"
                        )
                    }
                }
                // Marks a missed-call request and opens the phone dialer with the number stored
                // under MISSEDCALLTOLLFREE, if one is stored. The verification request itself is
                // sent from onResume once the user returns to this screen.
                R.id.missedCallVerify -> {
                    missedCallRequest = true
                    mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                    mBinding.phOtpEt.setText("")
                    val tempOtpBtnBottom =
                        resources.getDimension(R.dimen._30sdp).toInt()
                    var paramsTemp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimension(R.dimen._40sdp).toInt()
                    )
                    paramsTemp.setMargins(
                        resources.getDimension(R.dimen._35sdp).toInt(),
                        tempOtpBtnBottom,
                        resources.getDimension(R.dimen._35sdp).toInt(),
                        resources.getDimension(R.dimen._5sdp).toInt()
                    )

                    mBinding.regGetOTP.setLayoutParams(paramsTemp)
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    var missedCallToll: String =
                        StoreSharedPrefData.INSTANCE.getPref(
                            "MISSEDCALLTOLLFREE",
                            "",
                            MmatchApplication.getContext()
                        ) as String
                    if (missedCallToll != "") {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$missedCallToll")
                        startActivity(intent)
                    }
                }
                // Resends the code for the number and code shown on screen. Both are encrypted
                // through Config and URL-encoded as UTF-8, the same way as every other phone
                // request here. The reply is handled by handleRegistrationResult.
                R.id.smsResend, R.id.otpResend -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    if (ConstantsNew.isNetworkAvailable()) {
                        mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                        var paramsTemp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen._40sdp).toInt()
                        )
                        paramsTemp.setMargins(
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._22sdp).toInt(),
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._5sdp).toInt()
                        )
                        mBinding.regGetOTP.setLayoutParams(paramsTemp)
                        mBinding.phOtpEt.setText("")
                        showProgress()
                        var phoneNumberEncoder: String = URLEncoder.encode(
                            Config.getInstance()
                                .encryptCredentials(
                                    mBinding.regField1Et.text.toString().trim()
                                ), "UTF-8"
                        )
                        var phoneCodeValue: String = URLEncoder.encode(
                            Config.getInstance()
                                .encryptCredentials(
                                    mBinding.phoneCode.text.toString().trim()
                                ), "UTF-8"
                        )
                        mViewModel.reSendOtpApiCall(phoneNumberEncoder, phoneCodeValue)

                    } else {
                        ConstantsNew.showSnackBar(
                            mBinding.getRoot(),
                            getResources().getString(R.string.network_error),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                }
                // Tapping the code field toggles the code list. An open list is removed and the
                // button's 22sdp top margin restored; a closed list is shown through
                // loadPhoneCode.
                R.id.phoneCode -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                    if (mBinding.usablePhoneCodeListView.adapter != null) {
                        mBinding.usablePhoneCodeListView.adapter = null
                        mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
                        mBinding.phoneCodeTitle.setVisibility(View.GONE)
                        mBinding.phNumberTitle.setVisibility(View.VISIBLE)
                        var parmas1: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen._40sdp).toInt()
                        )
                        parmas1.setMargins(
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._22sdp).toInt(),
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._5sdp).toInt()
                        )
                        mBinding.regGetOTP.setLayoutParams(parmas1)

                    } else {
                        mBinding.phoneCodeTitle.setVisibility(View.VISIBLE)
                        loadPhoneCode()
                    }
                }
                // The main button submits whatever the current page expects. On the verify page it
                // sends the typed code, and on the enter-number page it asks for a code to be
                // sent.
                R.id.regGetOTP -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                    if (usableRegiPage == ConstantsNew.verifyPhoneNumber) {
                        // The code is sent trimmed but unencrypted, while the number and code
                        // fields are encrypted. An empty code never reaches the network.
                        var pinNumberTemp = mBinding.phOtpEt.text.toString().trim()
                        if (this@UsableProfileRegActivity.validatePinNumber(pinNumberTemp)) {
                            var tempOtpBtnBottom =
                                resources.getDimension(R.dimen._30sdp).toInt()

                            var params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimension(R.dimen._40sdp).toInt()
                            )
                            params.setMargins(
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                tempOtpBtnBottom,
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                resources.getDimension(R.dimen._5sdp).toInt()
                            )
                            mBinding.regGetOTP.setLayoutParams(params)
                            if (ConstantsNew.isNetworkAvailable()) {
                                showProgress()

                                var phoneNumberEncoder: String = URLEncoder.encode(
                                    Config.getInstance()
                                        .encryptCredentials(
                                            mBinding.regField1Et.text.toString().trim()
                                        ), "UTF-8"
                                )
                                var phoneCodeValue: String = URLEncoder.encode(
                                    Config.getInstance()
                                        .encryptCredentials(
                                            mBinding.phoneCode.text.toString().trim()
                                        ), "UTF-8"
                                )
                                mViewModel.submitOtpApiCall(
                                    phoneNumberEncoder,
                                    phoneCodeValue,
                                    mBinding.phOtpEt.text.toString().trim()
                                )

                            } else {
                                ConstantsNew.showSnackBar(
                                    mBinding.getRoot(),
                                    getResources().getString(R.string.network_error),
                                    Snackbar.LENGTH_SHORT
                                )
                            }
                        } else {
                            // An empty code shows the enterPinNumber note under the field and
                            // moves the button up to a 5sdp top margin.
                            var params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimension(R.dimen._40sdp).toInt()
                            )
                            params.setMargins(
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                resources.getDimension(R.dimen._5sdp).toInt(),
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                resources.getDimension(R.dimen._5sdp).toInt()
                            )
                            mBinding.regGetOTP.setLayoutParams(params)
                            var paramsHheight = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            paramsHheight.setMargins(
                                0,
                                resources.getDimension(R.dimen._13sdp).toInt(),
                                0,
                                0
                            )//left, top, right, bottom
                            mBinding.phoneNumberErrorNote.setLayoutParams(paramsHheight)
                            mBinding.phoneNumberErrorNote.setVisibility(View.VISIBLE)
                            mBinding.phoneNumberErrorNote.setText(getString(R.string.enterPinNumber))
                        }
                    } else if (ConstantsNew.enterPhoneNumber == usableRegiPage) {
                        // Submitting closes the code list first, so the button layout matches the
                        // closed-list state.
                        mBinding.usablePhoneCodeListView.adapter = null
                        mBinding.phNumberTitle.setVisibility(View.VISIBLE)
                        mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
                        mBinding.phoneCodeTitle.setVisibility(View.GONE)
                        var params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen._40sdp).toInt()
                        )
                        params.setMargins(
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._22sdp).toInt(),
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._5sdp).toInt()
                        )
                        mBinding.regGetOTP.setLayoutParams(params)
                        var verifyPhNum =
                            mBinding.regField1Et.text.toString().trim()
                        // On failure validatePhoneNumber has already shown its own error text, so
                        // the else branch below only adjusts the margins.
                        if (this@UsableProfileRegActivity.validatePhoneNumber(verifyPhNum)) {
                            // Drop a single leading zero from the number
                            if (verifyPhNum.isNotEmpty() && verifyPhNum[0].toString() == "0" && verifyPhNum.length != 1) {
                                // Validation above sees the number with its zero, but the request
                                // gets it without: 07123 becomes 7123, while a lone 0 is kept.
                                verifyPhNum = verifyPhNum.drop(1)
                            }
                            var phoneNumberEncoder: String = URLEncoder.encode(
                                Config.getInstance().encryptCredentials(
                                    verifyPhNum
                                ), "UTF-8"
                            )
                            var phoneCodeValue: String = URLEncoder.encode(
                                Config.getInstance()
                                    .encryptCredentials(
                                        mBinding.phoneCode.text.toString().trim()
                                    ), "UTF-8"
                            )
                            // The number and code are encoded before the network check, and the
                            // request goes out only when a connection is available.
                            if (ConstantsNew.isNetworkAvailable()) {
                                showProgress()
                                mBinding.phoneNumberErrorNote.setVisibility(View.GONE)
                                mViewModel.requestOtpApiCall(phoneNumberEncoder, phoneCodeValue)
                            } else {
                                ConstantsNew.showSnackBar(
                                    mBinding.getRoot(),
                                    getResources().getString(R.string.network_error),
                                    Snackbar.LENGTH_SHORT
                                )
                            }
                        } else {
                            var params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimension(R.dimen._40sdp).toInt()
                            )
                            params.setMargins(
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                resources.getDimension(R.dimen._5sdp).toInt(),
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                resources.getDimension(R.dimen._5sdp).toInt()
                            )
                            mBinding.regGetOTP.setLayoutParams(params)
                            var paramsHheight =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            paramsHheight.setMargins(
                                0,
                                resources.getDimension(R.dimen._5sdp).toInt(),
                                0,
                                0
                            )
                            mBinding.phoneNumberErrorNote.setLayoutParams(paramsHheight)
                        }
                    }
                }
                // Waits 500 ms, then scrolls the whole form to its bottom when the code field is
                // tapped.
                R.id.phOtpEt -> {
                    mBinding.usableScrollLay.postDelayed({
                        mBinding.usableScrollLay.smoothScrollTo(0, mBinding.usableScrollLay.bottom)
                    }, 500)
                }
                // Only pages with a search box scroll, by half the height of the list container
                // after a 500 ms delay.
                R.id.searchEt -> {
                    if (usableRegiPage == ConstantsNew.currentLocation ||
                        usableRegiPage == ConstantsNew.professionField ||
                        usableRegiPage == ConstantsNew.countryFrom
                    ) {
                        mBinding.usableScrollLay.postDelayed({
                            mBinding.usableScrollLay.smoothScrollTo(0, mBinding.listViewlay.bottom / 2)
                        }, 500)
                    }
                }
                // Skip picks its exit by state. The REGINCOMPLETE route logs in with flag 1 and
                // goes home otherwise. The matches route goes back when the flag is not 1, and
                // otherwise clears matchesState and logs in. The edit route returns to the edit
                // profile screen. The first-time flow logs in.
                R.id.phonePageSkip -> {
                    if (regInCompleteBack) {
                        val tempRegFlowFlag = registrationFlowFlag
                        regInCompleteBack = false
                        if (tempRegFlowFlag == 1) {
                            showProgress()
                            emailOrFbLogin()
                        } else {
                            startActivity(Intent(this@UsableProfileRegActivity, HomeScreenNew::class.java))
                            finish()
                        }
                    } else if (matchesState) {
                        if (registrationFlowFlag != 1) {
                            super@UsableProfileRegActivity.onBackPressed()
                        } else {
                            matchesState = false
                            showProgress()
                            emailOrFbLogin()
                        }
                    } else if (editState) {
                        goToEditProfile()
                    } else {
                        showProgress()
                        emailOrFbLogin()
                    }
                }
                // Close follows the same state order as skip. In the first-time flow it acts as
                // skip on the phone pages and opens the leave-registration sheet on other pages.
                R.id.usableRegClose -> {
                    ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
                    if (regInCompleteBack) {
                        startActivity(Intent(this@UsableProfileRegActivity, HomeScreenNew::class.java))
                        regInCompleteBack = false
                        finish()
                    } else if (matchesState) {
                        super@UsableProfileRegActivity.onBackPressed()
                    } else if (editState) {
                        goToEditProfile()
                    } else if (usableRegiPage == ConstantsNew.enterPhoneNumber || usableRegiPage == ConstantsNew.verifyPhoneNumber) {
                        mBinding.phonePageSkip.performClick()
                    } else {
                        openDialog()
                    }
                }
            }
        }
    }

    /**
     * Routes a finished request. Login replies go to the home or login screen, phone resend,
     * missed-call and residence replies go to handleRegistrationResult, and every other reply is
     * read as the answer to the current page's submit.
     */
    private fun handleCommonResult(result: CommonResult) {
        // A COMMON_LOGIN reply keeps the progress dialog up until routing is done. Every other
        // reply removes it first.
        if (result.reqType != RequestTypeNew.COMMON_LOGIN) {
            dismissProgress()
        }
        // A login counts as successful only with responseType 1, responsecode 1 and errcode 0. On
        // success it stores the packages, the completeness string and the common values, then goes
        // home. Any other outcome shows a toast and opens the login screen.
        if (result.reqType == RequestTypeNew.COMMON_LOGIN || result.reqType == RequestTypeNew.FB_LOGIN) {
            var responseValue: SingleLoginParserNew? = null
            if (result.responseType == 1) {
                if (result.response != null) {
                    responseValue = RetroConnectNew.getInstance()
                        .dataConvertor(result.response, SingleLoginParserNew::class.java)
                            as SingleLoginParserNew?
                }
                if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                    ConstantsNew.saveObjectPref("PACKAGES",responseValue.packages)
                    ConstantsNew.saveObjectPref("PACKAGEFEATURES",responseValue.packagefeatures)
                    ConstantsNew.saveObjectPref("SELFIEPROMOCONTENT",responseValue.selfiepromocontent)
                    // When the reply carries no redirect value, a fixed default string is stored
                    // instead.
                    if (responseValue.redirect.isNullOrEmpty()) {
                        ConstantsNew.proCompletenssString =
                            "0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0"
                    } else {
                        ConstantsNew.proCompletenssString = responseValue.redirect!!
                    }
                    ConstantsNew.profileCompletenessState()
                    ConstantsNew.saveCommonValues(responseValue, this@UsableProfileRegActivity)
                    registrationFlowFlag = SharedDataFile.sharedDataContext()
                        .getPref("REGISTRATIONFLOWFLAG", 1) as Int
                    var skipSelfie = StoreSharedPrefData.INSTANCE.getPref(
                        "SKIP_TAKESELFIE",
                        false,
                        this
                    ) as Boolean
                    // When the user has chosen to skip the selfie, step 2 is marked complete
                    // before going home.
                    if (skipSelfie)
                        ConstantsNew.updateProCompleteState(2)
                    goToHomePage()
                } else {
                    Toast.makeText(
                        getApplicationContext(),
                        responseValue?.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                    redirectLoginPage()
                }
            } else {
                Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.try_again),
                    Toast.LENGTH_SHORT
                ).show()
                redirectLoginPage()
            }
            dismissProgress()
        } else if (result.reqType == RequestTypeNew.RESEND_OTP
            || (result.reqType == RequestTypeNew.MISSED_CALL_VERIFY && usableRegiPage == ConstantsNew.verifyPhoneNumber)
            || (result.reqType == RequestTypeNew.GETRESIDENCEDET && usableRegiPage == ConstantsNew.currentLocation)
        ) {
            handleRegistrationResult(result)
        } else {
            // Each option page parses a RegisterParser and treats responsecode 1 with errcode 0 as
            // success. It then logs a Next event, marks its step and moves on. The steps are
            // height 3, marital 4, halal 5, alcohol 6, smoke 7, sect 8, education 9, profession
            // 10, location 11, resident status 12, ethnicity 13, country 14, practice 15, prayer
            // 16, verify 17, about-me 18, move abroad 19 and marriage 20.
            var responseValue: RegisterParser? = null
            if (usableRegiPage == ConstantsNew.currentLocation) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(result.response, RegisterParser::class.java) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/currentlocation",
                            "Next"
                        )
                        // Example: saving location with flag 1 marks step 11, then moves to
                        // resident status, or in edit mode goes to the next photo or incomplete
                        // page. With another flag, edit mode jumps to the next incomplete page and
                        // the first-time flow also moves to resident status.
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(11)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.residentStatus)
                            }
                        } else if (editState) {
                            advanceAfterStep(11)
                        } else {
                            advanceToPage(ConstantsNew.residentStatus)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.heightField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/height",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(3)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()

                            } else {
                                advanceToPage(ConstantsNew.maritalStatus)
                            }
                        } else if (editState) {
                            advanceAfterStep(3)
                        } else {
                            advanceToPage(ConstantsNew.maritalStatus)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.maritalStatus) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/maritalstatus",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(4)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.halalField)
                            }
                        } else if (editState) {
                            advanceAfterStep(4)
                        } else {
                            advanceToPage(ConstantsNew.halalField)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.halalField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/eathalal",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(5)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.alcoholField)
                            }
                        } else if (editState) {
                            advanceAfterStep(5)
                        } else {
                            advanceToPage(ConstantsNew.alcoholField)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.alcoholField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/drinkalchol",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(6)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.smokeField)
                            }
                        } else if (editState) {
                            advanceAfterStep(6)
                        } else {
                            advanceToPage(ConstantsNew.smokeField)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.smokeField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/smoking",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(7)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.sectField)

                            }
                        } else if (editState) {
                            advanceAfterStep(7)
                        } else {
                            advanceToPage(ConstantsNew.sectField)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.sectField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/sect",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(8)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.educationField)
                            }
                        } else if (editState) {
                            // The sect branch writes out the same two steps that
                            // advanceAfterStep(8) performs.
                            ConstantsNew.updateProCompleteState(8)
                            advanceToPage(ConstantsNew.getProCompleteStateForEditProfile(this))
                        } else {
                            advanceToPage(ConstantsNew.educationField)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.educationField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/education",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(9)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.professionField)
                            }
                        } else if (editState) {
                            advanceAfterStep(9)
                        } else {
                            advanceToPage(ConstantsNew.professionField)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.professionField) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/profession",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(10)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                // Profession leads straight to resident status, so the first-time
                                // flow does not pass through the location page from here.
                                advanceToPage(ConstantsNew.residentStatus)
                            }
                        } else if (editState) {
                            advanceAfterStep(10)
                        } else {
                            advanceToPage(ConstantsNew.residentStatus)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.residentStatus) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/resstatus",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(12)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.ethnicity)
                            }
                        } else if (editState) {
                            advanceAfterStep(12)
                        } else {
                            advanceToPage(ConstantsNew.ethnicity)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.ethnicity) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/ethnicity",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(13)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.countryFrom)
                            }
                        } else if (editState) {
                            advanceAfterStep(13)
                        } else {
                            advanceToPage(ConstantsNew.countryFrom)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.countryFrom) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/country",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(14)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.practiceReligion)
                            }
                        } else if (editState) {
                            advanceAfterStep(14)
                        } else {
                            advanceToPage(ConstantsNew.practiceReligion)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.practiceReligion) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/religiouspractice",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(15)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.prayerFrequency)
                            }
                        } else if (editState) {
                            advanceAfterStep(15)
                        } else {
                            advanceToPage(ConstantsNew.prayerFrequency)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.prayerFrequency) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/prayerfreq",
                            "Next"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(16)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                // With flag 1 outside edit mode, prayer frequency leaves for the
                                // photo screen on the add-photo stage. With another flag, the
                                // first-time flow continues to the enter-number page.
                                goToAddPhotoPage(ConstantsNew.addPhotoField)
                            }
                        } else if (editState) {
                            advanceAfterStep(16)
                        } else {
                            advanceToPage(ConstantsNew.enterPhoneNumber)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {

                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.enterPhoneNumber) {
                // The phone pages parse RegPhoneVerifyParser. A successful code request shows the
                // server message and opens the verify page.
                if (result.responseType == 1) {
                    val responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegPhoneVerifyParser::class.java
                        ) as RegPhoneVerifyParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/mobile",
                            "Next"
                        )
                        Toast.makeText(
                            this@UsableProfileRegActivity,
                            responseValue.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                        advanceToPage(ConstantsNew.verifyPhoneNumber)
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.verifyPhoneNumber) {
                // A verified code marks step 17. With flag 1 in edit mode it leaves through
                // gotoPhotoOrUsableRegPage and returns from the whole method. Otherwise it opens
                // the completion page or the next incomplete page. On failure the server message
                // is shown in the error note under the field.
                if (result.responseType == 1) {
                    val responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegPhoneVerifyParser::class.java
                        ) as RegPhoneVerifyParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "Registration",
                            "registration/mobileotp",
                            "Next"
                        )
                        var nextPage: String
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(17)
                            nextPage = if (editState) {
                                gotoPhotoOrUsableRegPage()
                                showToastMessage(responseValue.msg)
                                // This return ends handleCommonResult, so the page change below is
                                // skipped after the toast.
                                return
                            } else
                                ConstantsNew.profileComplete
                        } else if (editState) {
                            ConstantsNew.updateProCompleteState(17)
                            nextPage = ConstantsNew.getProCompleteStateForEditProfile(this)
                        } else {
                            nextPage =
                                ConstantsNew.profileComplete
                        }
                        usableRegiPage = nextPage
                        usableRegPageInflate(nextPage)
                        showToastMessage(responseValue.msg)
                    } else {
                        var params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen._40sdp).toInt()
                        )
                        params.setMargins(
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._5sdp).toInt(),
                            resources.getDimension(R.dimen._35sdp).toInt(),
                            resources.getDimension(R.dimen._5sdp).toInt()
                        )
                        mBinding.regGetOTP.setLayoutParams(params)

                        var paramsHheight =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        paramsHheight.setMargins(
                            0,
                            resources.getDimension(R.dimen._13sdp).toInt(),
                            0,
                            0
                        )
                        mBinding.phoneNumberErrorNote.setLayoutParams(paramsHheight)
                        mBinding.phoneNumberErrorNote.setVisibility(View.VISIBLE)
                        mBinding.phoneNumberErrorNote.setText(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.moveAbroad) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "ProfileComplete",
                            "Editprofile",
                            "moveabroadnext"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(19)

                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.getMarriage)
                            }
                        } else if (editState) {
                            advanceAfterStep(19)
                        } else {
                            advanceToPage(ConstantsNew.getMarriage)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.getMarriage) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(
                            result.response,
                            RegisterParser::class.java
                        ) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this,
                            "ProfileComplete",
                            "Editprofile",
                            "whenmarrynext"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(20)

                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.profileComplete)
                            }
                        } else if (editState) {
                            advanceAfterStep(20)
                        } else {
                            advanceToPage(ConstantsNew.profileComplete)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {

                    showTryAgainToast()
                }
            } else if (usableRegiPage == ConstantsNew.aboutMe) {
                if (result.responseType == 1) {
                    responseValue = if (result.response != null) RetroConnectNew.getInstance()
                        .dataConvertor(result.response, RegisterParser::class.java) as RegisterParser? else null
                    if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                        AnalyticsManager.sendEvent(
                            this@UsableProfileRegActivity,
                            "ProfileComplete",
                            "Editprofile",
                            "aboutmenext"
                        )
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(18)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                            } else {
                                advanceToPage(ConstantsNew.moveAbroad)
                            }
                        } else if (editState) {
                            advanceAfterStep(18)
                        } else {
                            advanceToPage(ConstantsNew.moveAbroad)
                        }
                    } else {
                        showToastMessage(responseValue?.msg)
                    }
                } else {
                    showTryAgainToast()
                }
            }
        }
    }

    /**
     * The page name is stored before inflating. Inflating can clear the search box, which runs the
     * shared watcher, and the watcher must already see the new page.
     */
    private fun advanceToPage(newPage: String) {
        usableRegiPage = newPage
        usableRegPageInflate(newPage)
    }

    /**
     * Marks the given step complete, then opens whatever page ConstantsNew now reports as the next
     * one for edit profile.
     */
    private fun advanceAfterStep(step: Int) {
        ConstantsNew.updateProCompleteState(step)
        advanceToPage(ConstantsNew.getProCompleteStateForEditProfile(this))
    }
    /**
     * Short toast for a server message. The message may be null when the reply could not be
     * parsed.
     */
    private fun showToastMessage(msg:String?) {
        Toast.makeText(this@UsableProfileRegActivity, msg, Toast.LENGTH_SHORT)
            .show()
    }
    private fun showTryAgainToast() {
        Toast.makeText(
            getApplicationContext(),
            getString(R.string.try_again),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Handles the phone resend, missed-call and residence lookup replies. Each of the first two
     * shows its error in the note under the field rather than in a toast.
     */
    private fun handleRegistrationResult(result: CommonResult) {
        if (result.reqType == RequestTypeNew.RESEND_OTP) {
            if (result.responseType == 1) {
                val responseValue = if (result.response != null) RetroConnectNew.getInstance()
                    .dataConvertor(result.response, RegPhoneVerifyParser::class.java) as RegPhoneVerifyParser? else null
                if (responseValue != null && responseValue.responsecode == 1 && responseValue.errcode == 0) {
                    showToastMessage(responseValue.msg)
                } else {
                    var params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimension(R.dimen._40sdp).toInt()
                    )
                    params.setMargins(
                        resources.getDimension(R.dimen._35sdp).toInt(),
                        resources.getDimension(R.dimen._5sdp).toInt(),
                        resources.getDimension(R.dimen._35sdp).toInt(),
                        resources.getDimension(R.dimen._5sdp).toInt()
                    )
                    mBinding.regGetOTP.setLayoutParams(params)
                    var paramsHheight =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // A reply with responsecode 2 and errcode 143 gets an 8sdp gap above the error
                    // note. Every other failure gets 13sdp.
                    if (responseValue != null && responseValue.responsecode == 2 && responseValue.errcode == 143) {
                        paramsHheight.setMargins(
                            0,
                            resources.getDimension(R.dimen._8sdp).toInt(),
                            0,
                            0
                        )
                    } else {
                        paramsHheight.setMargins(
                            0,
                            resources.getDimension(R.dimen._13sdp).toInt(),
                            0,
                            0
                        )
                    }
                    mBinding.phoneNumberErrorNote.setLayoutParams(paramsHheight)
                    mBinding.phoneNumberErrorNote.setVisibility(View.VISIBLE)
                    mBinding.phoneNumberErrorNote.setText(responseValue?.msg)
                }
            } else {
                showTryAgainToast()
            }
        } else if (result.reqType == RequestTypeNew.MISSED_CALL_VERIFY && usableRegiPage == ConstantsNew.verifyPhoneNumber) {
            if (result.responseType == 1) {
                val bcpn = if (result.response != null) RetroConnectNew.getInstance()
                    .dataConvertor(result.response, BasicCommonParserNew::class.java) as BasicCommonParserNew? else null
                if (bcpn != null && bcpn.responsecode == 1 && bcpn.errcode == 0) {
                    // openDialog runs while missedCallRequest is still true, so it selects the
                    // missed-call success panel. The flag is cleared only afterwards.
                    openDialog()
                    missedCallRequest = false;
                    // Close the success sheet after a short delay and continue the flow
                    Handler().postDelayed({
                        bottomSheetDialog.dismiss()
                        val nextPage: String
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(17)
                            if (editState) {
                                gotoPhotoOrUsableRegPage()
                                return@postDelayed
                            }
                            nextPage = ConstantsNew.profileComplete
                        } else if (editState) {
                            ConstantsNew.updateProCompleteState(17)
                            nextPage = ConstantsNew.getProCompleteStateForEditProfile(this)
                        } else {
                            nextPage = ConstantsNew.profileComplete
                        }
                        usableRegiPage = nextPage
                        usableRegPageInflate(nextPage)
                    }, 2000)
                } else {
                    missedCallRequest = false;
                    var params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimension(R.dimen._40sdp).toInt()
                    )
                    params.setMargins(
                        resources.getDimension(R.dimen._35sdp).toInt(),
                        resources.getDimension(R.dimen._5sdp).toInt(),
                        resources.getDimension(R.dimen._35sdp).toInt(),
                        resources.getDimension(R.dimen._5sdp).toInt()
                    ) //left, top, right, bottom
                    mBinding.regGetOTP.setLayoutParams(params)
                    var paramsHheight =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    var missedCallFlag: String =
                        StoreSharedPrefData.INSTANCE.getPref(
                            "MISSEDCALLFLAG",
                            "0",
                            MmatchApplication.getContext()
                        ) as String
                    // The gap above the error note is 13sdp when the missed-call options are shown
                    // and 45sdp when they are hidden.
                    if (missedCallFlag == "1") {
                        paramsHheight.setMargins(
                            0,
                            resources.getDimension(R.dimen._13sdp).toInt(),
                            0,
                            0
                        )
                    } else {
                        paramsHheight.setMargins(
                            0,
                            resources.getDimension(R.dimen._45sdp).toInt(),
                            0,
                            0
                        )
                    }

                    mBinding.phoneNumberErrorNote.setLayoutParams(paramsHheight)
                    mBinding.phoneNumberErrorNote.setVisibility(View.VISIBLE)
                    mBinding.phoneNumberErrorNote.setText(bcpn?.msg)

                }
            } else {
                missedCallRequest = false;
                showTryAgainToast()
            }
        } else if (result.reqType == RequestTypeNew.GETRESIDENCEDET && usableRegiPage == ConstantsNew.currentLocation) {
            // The residence list is rebuilt for every reply. A failed reply therefore installs an
            // empty adapter, which clears earlier results.
            residenceArrayNew = ArrayList()
            val responseValue = if (result.response != null) RetroConnectNew.getInstance()
                .dataConvertor(
                    result.response,
                    ResidenceDetParser::class.java
                ) as ResidenceDetParser? else null
            if (responseValue != null && responseValue.RESPONSECODE == 1 && responseValue.ERRCODE == 0) {
                residenceArray = ArrayList()
                var totalLanguage: Int = responseValue.residence!!.size
                if (totalLanguage > 0) {

                    mBinding.searchNoResult.setVisibility(View.GONE)
                    for (residelistCount in 0 until totalLanguage) {
                        var docid =
                            responseValue.residence?.get(residelistCount)?.docid
                        var cityname =
                            responseValue.residence?.get(residelistCount)?.cityname
                        var statename =
                            responseValue.residence?.get(residelistCount)?.statename
                        var countryname =
                            responseValue.residence?.get(residelistCount)?.countryname
                        (residenceArrayNew as ArrayList<ArrayClass>).add(
                            ArrayClass(
                                docid,
                                cityname + ", " + statename + ", " + countryname
                            )
                        )
                    }
                } else {
                    mBinding.searchNoResult.setVisibility(View.VISIBLE)
                }
            }
            regAdapter = RegAdapter(this@UsableProfileRegActivity, residenceArrayNew, usableRegiPage)
            mBinding.usableRegListView.setLayoutManager(LinearLayoutManager(this))
            mBinding.usableRegListView.setAdapter(regAdapter)
        }
    }

    /**
     * One adapter field serves both the option list and the phone code list, so whichever loader
     * ran last owns it. The search filter in the watcher uses that adapter.
     */
    lateinit var regAdapter: RegAdapter
    private lateinit var residenceArrayNew: List<ArrayClass>

    /**
     * Both sheet buttons dismiss the sheet. Cancel outside edit mode also logs a willdolater event
     * labelled with the page being left, then logs in. Pages without a label, such as completion,
     * send no event.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.dialog_cancel && !editState) {
            val deviceData: String? = if (usableRegPageForExit == ConstantsNew.heightField) {
                // Only for the height page, the saved exit page is also cleared.
                usableRegPageForExit = ""
                "registration/height"
            } else if (usableRegPageForExit == ConstantsNew.maritalStatus) {
                "registration/maritalstatus"
            } else if (usableRegPageForExit == ConstantsNew.halalField) {
                "registration/eathalal"
            } else if (usableRegPageForExit == ConstantsNew.alcoholField) {
                "registration/drinkalchol"
            } else if (usableRegPageForExit == ConstantsNew.smokeField) {
                "registration/smoking"
            } else if (usableRegPageForExit == ConstantsNew.sectField) {
                "registration/sect"
            } else if (usableRegPageForExit == ConstantsNew.educationField) {
                "registration/education"
            } else if (usableRegPageForExit == ConstantsNew.professionField) {
                "registration/profession"
            } else if (usableRegPageForExit == ConstantsNew.currentLocation) {
                "registration/currentlocation"
            } else if (usableRegPageForExit == ConstantsNew.residentStatus) {
                "registration/resstatus"
            } else if (usableRegPageForExit == ConstantsNew.ethnicity) {
                "registration/ethnicity"
            } else if (usableRegPageForExit == ConstantsNew.countryFrom) {
                "registration/country"
            } else if (usableRegPageForExit == ConstantsNew.practiceReligion) {
                "registration/religiouspractice"
            } else if (usableRegPageForExit == ConstantsNew.prayerFrequency) {
                "registration/prayerfreq"
            } else if (usableRegPageForExit == ConstantsNew.enterPhoneNumber) {
                "registration/mobile"
            } else if (usableRegPageForExit == ConstantsNew.verifyPhoneNumber) {
                "registration/mobileotp"
            } else if (usableRegPageForExit == ConstantsNew.moveAbroad) {
                "moveabroad"
            } else if (usableRegPageForExit == ConstantsNew.getMarriage) {
                "whenmarry"
            } else if (usableRegPageForExit == ConstantsNew.aboutMe) {
                "aboutme"
            } else {
                null
            }
            if (deviceData != null) {
                AnalyticsManager.sendEvent(
                    this,
                    "Registration",
                    deviceData,
                    "willdolater"
                )
            }
            showProgress()
            emailOrFbLogin()
        }
        bottomSheetDialog.dismiss()

    }

    /**
     * Removes the progress dialog, and does nothing when it is not showing.
     */
    private fun dismissProgress() {
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    /**
     * Uses the fb login request when both the stored fbUserId and fbToken are non-empty, and the
     * common login otherwise. The reply arrives in update as FB_LOGIN or COMMON_LOGIN.
     */
    private fun emailOrFbLogin() {
        val fbUserID: String = StoreSharedPrefData.INSTANCE.getPref(
            "fbUserId",
            "",
            this
        ) as String
        val fbToken: String = StoreSharedPrefData.INSTANCE.getPref(
            "fbToken",
            "",
            this
        ) as String
        //Facebook
        if (fbUserID != "" && fbToken != "") {
            mViewModel.fbLoginApiCall(fbUserID, fbToken)
        } else {
            //Common Login
            mViewModel.loginApiCall()
        }
    }

    /**
     * Opens the photo screen on the given stage, marked as coming from Login only in edit mode.
     * This screen finishes so back does not return to it.
     */
    private fun goToAddPhotoPage(nextStage: String) {
        val intent = Intent(this@UsableProfileRegActivity, PhotoActivity::class.java)
        if (editState) {
            intent.putExtra("PhotoLandFrom", "Login")
        }
        intent.putExtra(
            "PhotoLand",
            nextStage
        )
        startActivity(intent)
        finish()
    }

    /**
     * Finishes before starting the home screen, so this screen leaves the back stack.
     */
    private fun goToHomePage() {
        finish()
        startActivity(Intent(this@UsableProfileRegActivity, HomeScreenNew::class.java))
    }

    /**
     * Chooses where to go after a page is saved. It picks a photo stage that is still pending,
     * then any incomplete page in this wizard, and otherwise leaves for the edit profile, photo or
     * home screen.
     */
    private fun gotoPhotoOrUsableRegPage() {
        val skipTakeSelfie = StoreSharedPrefData.INSTANCE.getPref(
            "SKIP_TAKESELFIE",
            false,
            this
        ) as Boolean

        val proCompleteState = ConstantsNew.getProCompleteState(this)
        // The photo screen wins for the add-photo and add-more-photo stages, and for the selfie
        // stage unless the user chose to skip the selfie.
        if (proCompleteState == ConstantsNew.addPhotoField || (!skipTakeSelfie && proCompleteState == ConstantsNew.takeSelfieField) || (proCompleteState == ConstantsNew.addMorePhotoField)) {
            goToAddPhotoPage(proCompleteState)
        } else {
            // When no incomplete page is reported and the edit route is not the matches route,
            // entries 17 to 20 of the completeness list are checked in order, and the first one
            // still 0 names the page to open.
            var temp = ConstantsNew.goToUsableInCompletePage()
            if (temp == "" && editState && !matchesState) {
                if (ConstantsNew.proCompleteList[17] == "0") {
                    temp = ConstantsNew.getRegPageName(17)
                } else if (ConstantsNew.proCompleteList[18] == "0") {
                    temp = ConstantsNew.getRegPageName(18)
                } else if (ConstantsNew.proCompleteList[19] == "0") {
                    temp = ConstantsNew.getRegPageName(19)
                } else if (ConstantsNew.proCompleteList[20] == "0") {
                    temp = ConstantsNew.getRegPageName(20)
                }
            }
            if (temp == "") {
                val skipAddMorePhoto = StoreSharedPrefData.INSTANCE.getPref(
                    "SKIP_ADDMOREPHOTO",
                    false,
                    this
                ) as Boolean
                val photoShowCount: Int =
                    StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int
                // With nothing left to fill, the edit route returns to the edit profile screen.
                // Otherwise the add-more-photo stage opens when it has not been skipped and
                // availablePhotoCount is exactly 1, and the home screen opens in every other case.
                if (editState && !matchesState) {
                    startActivity(Intent(this@UsableProfileRegActivity, EditProfileActivity::class.java))
                    finish()
                } else {
                    val intent: Intent
                    if (skipAddMorePhoto == false && photoShowCount == 1) {
                        intent = Intent(this@UsableProfileRegActivity, PhotoActivity::class.java)
                        intent.putExtra(
                            "PhotoLandFrom",
                            "Login"
                        )
                        intent.putExtra(
                            "PhotoLand",
                            ConstantsNew.addMorePhotoField
                        )
                    } else {
                        intent = Intent(this@UsableProfileRegActivity, HomeScreenNew::class.java)
                    }
                    startActivity(intent)
                    finish()
                }
            } else {
                // An incomplete page stays inside this screen and is inflated directly.
                usableRegiPage = temp
                usableRegPageInflate(temp)
            }
        }
    }

    /**
     * Turns the LocalData entries for a field type into rows of key and display text. For example,
     * an entry whose value is an Integer shows its toString form. The adapter is tagged with the
     * current page so selections belong to that page.
     */
    fun loadLocalRegValue(fieldType: String) {
        mBinding.listViewlay.setVisibility(View.VISIBLE)
        var newArrayClass = ArrayList<ArrayClass>()
        var sortedArrayList =
            LocalData.getDynamicArray(getApplicationContext(), 1, fieldType, true);
        for (item in sortedArrayList) {
            val pair = item as Map.Entry<*, *>
            var key = pair.key as String
            var value = pair.value.toString()
            newArrayClass.add(ArrayClass(key, value))
        }
        regAdapter = RegAdapter(this@UsableProfileRegActivity, newArrayClass, usableRegiPage)
        mBinding.usableRegListView.setLayoutManager(LinearLayoutManager(this))
        mBinding.usableRegListView.setAdapter(regAdapter)
    }

    private fun goToEditProfile() {
        finish()
        startActivity(Intent(this@UsableProfileRegActivity, EditProfileActivity::class.java))
    }

    /**
     * Submits the chosen key for an option page, using the request type and form number
     * ConstantsNew gives for the page. On the phone pages it instead treats the value as a phone
     * code row. An empty page name ignores the call.
     */
    fun sendSeletedValueToAPI(value: String, key: String) {
        if (usableRegiPage != "") {
            if (usableRegiPage != ConstantsNew.enterPhoneNumber
                && usableRegiPage != ConstantsNew.verifyPhoneNumber
            ) {
                if (ConstantsNew.isNetworkAvailable()) {
                    showProgress()
                    mViewModel.usableRegSubmitApiCall(
                        ConstantsNew.getRequestType(usableRegiPage),
                        ConstantsNew.getRegFormNumber(usableRegiPage),
                        key
                    )
                } else {
                    ConstantsNew.showSnackBar(
                        mBinding.getRoot(),
                        getResources().getString(R.string.network_error),
                        Snackbar.LENGTH_SHORT
                    )
                }
            } else {
                mBinding.phoneCodeTitle.setVisibility(View.GONE)
                mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
                var params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimension(R.dimen._40sdp).toInt()
                )
                params.setMargins(
                    resources.getDimension(R.dimen._35sdp).toInt(),
                    resources.getDimension(R.dimen._22sdp).toInt(),
                    resources.getDimension(R.dimen._35sdp).toInt(),
                    resources.getDimension(R.dimen._5sdp).toInt()
                ) //left, top, right, bottom
                mBinding.regGetOTP.setLayoutParams(params)
                mBinding.usablePhoneCodeListView.adapter = null
                mBinding.phNumberTitle.setVisibility(View.VISIBLE)
                // The phone code is the text between the parentheses of the selected value
                val firstSplit: Array<String> =
                    value.split("(").toTypedArray()
                val secondSplit: Array<String> = firstSplit[1].split(")").toTypedArray()
                val phoneCodeText: String = secondSplit[0]
                mBinding.phoneCode.setText(phoneCodeText)
                // The chosen key replaces the default country key passed to the phone number
                // validator.
                countryKey = key
            }
        }
    }

    /**
     * Opens the phone code list beneath the code field. The option list is hidden and the button's
     * top margin shrinks to 7sdp to make room. The shared adapter is replaced with one tagged
     * PINCODECOUNTRY.
     */
    private fun loadPhoneCode() {
        mBinding.usablePhoneCodeListView.setVisibility(View.VISIBLE)
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen._40sdp).toInt()
        )
        params.setMargins(
            resources.getDimension(R.dimen._35sdp).toInt(),
            resources.getDimension(R.dimen._7sdp).toInt(),
            resources.getDimension(R.dimen._35sdp).toInt(),
            resources.getDimension(R.dimen._5sdp).toInt()
        ) //left, top, right, bottom
        mBinding.regGetOTP.setLayoutParams(params)
        mBinding.phNumberTitle.setVisibility(View.GONE)
        mBinding.listViewlay.setVisibility(View.GONE)
        val newArrayClass = ArrayList<ArrayClass>()
        val sortedArrayList =
            LocalData.getDynamicArray(getApplicationContext(), 1, "PINCODECOUNTRY", true);
        for (item in sortedArrayList) {
            val entry = item as Map.Entry<*, *>
            newArrayClass.add(ArrayClass(entry.key as String, entry.value.toString()))
        }
        regAdapter = RegAdapter(this@UsableProfileRegActivity, newArrayClass, "PINCODECOUNTRY")
        mBinding.usablePhoneCodeListView.setLayoutManager(LinearLayoutManager(this))
        mBinding.usablePhoneCodeListView.setAdapter(regAdapter)
    }

    /**
     * Key passed to the phone number validator until a code is picked from the list.
     */
    private var countryKey: String = "102"
    /**
     * Shows the progress dialog only when it is not already showing, so repeated requests do not
     * reset its title or message.
     */
    fun showProgress() {
        if (!mProgress.isShowing) {
            mProgress.setTitle(getString(R.string.please_wait))
            mProgress.setMessage(getString(R.string.loading_dots))
            mProgress.show()
        }
    }

    /**
     * Finishes this screen and opens the login screen, so a failed login does not leave the wizard
     * behind it.
     */
    private fun redirectLoginPage() {
        finish()
        startActivity(Intent(this@UsableProfileRegActivity, LoginActivity::class.java))
    }

    /**
     * Prepares the shared sheet and shows it. The leave prompt shows the heart of the current
     * page. The missed-call success panel replaces it only for a pending missed-call request on
     * the verify page with MISSEDCALLFLAG at 1, and that panel cannot be closed by tapping outside
     * it.
     */
    private fun openDialog() {
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.findViewById<LinearLayout>(R.id.missedCallSuccessDialog)
            ?.setVisibility(View.GONE)
        bottomSheetDialog.findViewById<LinearLayout>(R.id.usableRegBackPressDialog)
            ?.setVisibility(View.VISIBLE)

        if (usableRegiPage == ConstantsNew.heightField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart1)
        }
        if (usableRegiPage == ConstantsNew.maritalStatus) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart2)
        }
        if (usableRegiPage == ConstantsNew.halalField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart3)
        }
        if (usableRegiPage == ConstantsNew.alcoholField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart4)
        }
        if (usableRegiPage == ConstantsNew.smokeField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart5)
        }
        if (usableRegiPage == ConstantsNew.sectField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart6)
        }
        if (usableRegiPage == ConstantsNew.educationField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart7)
        }
        if (usableRegiPage == ConstantsNew.professionField) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart8)
        }
        if (usableRegiPage == ConstantsNew.currentLocation) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart9)
        }
        if (usableRegiPage == ConstantsNew.residentStatus) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart10)
        }
        if (usableRegiPage == ConstantsNew.ethnicity) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart11)
        }
        if (usableRegiPage == ConstantsNew.countryFrom) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart12)
        }
        if (usableRegiPage == ConstantsNew.practiceReligion) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart13)
        }
        if (usableRegiPage == ConstantsNew.prayerFrequency) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart14)
        }
        if (usableRegiPage == ConstantsNew.enterPhoneNumber) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart15)
        }
        var missedCallFlag: String = StoreSharedPrefData.INSTANCE.getPref(
            "MISSEDCALLFLAG",
            "0",
            MmatchApplication.getContext()
        ) as String
        if (missedCallRequest && usableRegiPage == ConstantsNew.verifyPhoneNumber && missedCallFlag == "1") {
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.findViewById<LinearLayout>(R.id.missedCallSuccessDialog)
                ?.setVisibility(View.VISIBLE)
            bottomSheetDialog.findViewById<LinearLayout>(R.id.usableRegBackPressDialog)
                ?.setVisibility(View.GONE)
        } else if (usableRegiPage == ConstantsNew.verifyPhoneNumber) {
            bottomSheetDialog.findViewById<ImageView>(R.id.dialogCenterHeart)
                ?.setImageResource(R.drawable.heart15)
        }
        bottomSheetDialog.show()
    }

    /**
     * Back first hides the about-me action area. It then follows the same state order as close.
     * Any case that does not return ends in the exit confirmation, for example flag 1 in the
     * first-time flow on an option page.
     */
    override fun onBackPressed() {
        if (mBinding.aboutMeLayout.getVisibility() == View.VISIBLE) {
            mBinding.aboutMeLayout.setVisibility(View.GONE)
        }
        ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
        if (regInCompleteBack) {
            if (registrationFlowFlag != 1) {
                startActivity(Intent(this@UsableProfileRegActivity, HomeScreenNew::class.java))
                regInCompleteBack = false
                finish()
                return
            } else if (usableRegiPage == ConstantsNew.enterPhoneNumber || usableRegiPage == ConstantsNew.verifyPhoneNumber || usableRegiPage == ConstantsNew.profileComplete) {
                regInCompleteBack = false
                showProgress()
                emailOrFbLogin()
                return
            }
        } else if (matchesState) {
            if (registrationFlowFlag != 1) {
                matchesState = false
                super@UsableProfileRegActivity.onBackPressed()
                return
            } else if (usableRegiPage == ConstantsNew.enterPhoneNumber || usableRegiPage == ConstantsNew.verifyPhoneNumber || usableRegiPage == ConstantsNew.profileComplete) {
                matchesState = false
                showProgress()
                emailOrFbLogin()
                return
            }
        } else if (editState) {
            goToEditProfile()
            return
        } else {
            if (usableRegiPage == ConstantsNew.profileComplete) {
                showProgress()
                emailOrFbLogin()
                return
            } else if (usableRegiPage == ConstantsNew.enterPhoneNumber || usableRegiPage == ConstantsNew.verifyPhoneNumber) {
                mBinding.phonePageSkip.performClick()
                return
            } else {
                if (registrationFlowFlag != 1) {
                    openDialog()
                    return
                }
            }
        }
        var builder = AlertDialog.Builder(this@UsableProfileRegActivity, R.style.exitDialogStyle)
        builder.setMessage(getString(R.string.Do_you_want_exit_from_app))
        builder.setCancelable(true);
        // Confirming exit clears all three route flags before finishing, so a new instance does
        // not inherit them.
        builder.setPositiveButton(getString(R.string.Yes)) { dialog, which ->
            matchesState = false
            editState = false
            regInCompleteBack = false
            finish()
        }
        builder.setNegativeButton(getString(R.string.No), null);
        val exitDialog = builder.create()
        exitDialog.show()
        return
    }

    /**
     * Accepts any non-empty code. The code's length and format are left to the server.
     */
    private fun validatePinNumber(pinNumber: String): Boolean {
        if (pinNumber.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * The Phone_Client_Validation preference, default 1, picks the rule. With 1, the shared
     * validator checks the code, number and country key. With 0, the number must be 5 to 15
     * characters long. Any other value accepts every non-empty number.
     */
    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        var phoneNumrberValidationFlag: String =
            StoreSharedPrefData.INSTANCE.getPref("Phone_Client_Validation", "1", this) as String
        if (phoneNumber.isEmpty()) {
            ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
            mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
            mBinding.phoneNumberErrorNote.setVisibility(View.VISIBLE)
            mBinding.phoneCodeTitle.setVisibility(View.GONE)
            mBinding.phNumberTitle.setVisibility(View.VISIBLE)
            mBinding.phoneNumberErrorNote.setText(getString(R.string.enterPhNo))
            return false
        } else if (phoneNumrberValidationFlag == "1") {
            if (Phonenumbervalidation.getInstance()
                    .checkPhonenumber(
                        mBinding.phoneCode.text.toString().trim(),
                        phoneNumber,
                        countryKey
                    )
            ) {
                return true
            } else {
                showPhNumberErrorMsg()
                return false
            }
        } else if (phoneNumrberValidationFlag == "0") {
            // Example with the preference at 0: 1234 (4 characters) is rejected, and 12345 is
            // accepted.
            if (phoneNumber.length < 5 || phoneNumber.length > 15) {
                showPhNumberErrorMsg()
                return false
            } else {
                return true
            }
        } else return true
    }

    /**
     * Shows the invalid number message and hides the code list, leaving the number title visible
     * above the note.
     */
    private fun showPhNumberErrorMsg() {
        ConstantsNew.hideSoftKeyboard(this@UsableProfileRegActivity)
        mBinding.usablePhoneCodeListView.setVisibility(View.GONE)
        mBinding.phoneCodeTitle.setVisibility(View.GONE)
        mBinding.phNumberTitle.setVisibility(View.VISIBLE)
        mBinding.phoneNumberErrorNote.setVisibility(View.VISIBLE)
        mBinding.phoneNumberErrorNote.setText(getString(R.string.enterValidPhNo))
    }

    /**
     * Returning from the dialer sends the missed-call verification when a request is pending, the
     * feature flag is 1 and the verify page is still showing. Screen views for the height,
     * about-me, move-abroad and marriage pages are also sent here on every resume.
     */
    override fun onResume() {
        super.onResume()
        var missedCallFlag: String =
            StoreSharedPrefData.INSTANCE.getPref(
                "MISSEDCALLFLAG",
                "0",
                MmatchApplication.getContext()
            ) as String
        if (missedCallRequest && missedCallFlag == "1"
        ) {
            if (usableRegiPage == ConstantsNew.verifyPhoneNumber) {
                if (ConstantsNew.isNetworkAvailable()) {
                    showProgress()
                    var phoneNumberEncoder: String = URLEncoder.encode(
                        Config.getInstance()
                            .encryptCredentials(
                                mBinding.regField1Et.text.toString().trim()
                            ), "UTF-8"
                    )
                    var phoneCodeValue: String = URLEncoder.encode(
                        Config.getInstance()
                            .encryptCredentials(
                                mBinding.phoneCode.text.toString().trim()
                            ), "UTF-8"
                    )
                    mViewModel.missedCallVerifyApiCall(phoneNumberEncoder, phoneCodeValue)

                } else {
                    ConstantsNew.showSnackBar(
                        mBinding.getRoot(),
                        getResources().getString(R.string.network_error),
                        Snackbar.LENGTH_SHORT
                    )
                }
            }

        }

        if (usableRegPageForTraking == ConstantsNew.heightField && !editState) {
            AnalyticsManager.sendScreenView(
                this@UsableProfileRegActivity,
                "registration/height"
            )
        }
        if (usableRegiPage == ConstantsNew.aboutMe) {
            AnalyticsManager.sendScreenView(
                this@UsableProfileRegActivity,
                "aboutme"
            )
        } else if (usableRegiPage == ConstantsNew.moveAbroad) {
            AnalyticsManager.sendScreenView(
                this@UsableProfileRegActivity,
                "moveabroad"
            )
        } else if (usableRegiPage == ConstantsNew.getMarriage) {
            AnalyticsManager.sendScreenView(
                this@UsableProfileRegActivity,
                "whenmarry"
            )
        }
    }

    /**
     * Unregisters the SMS receiver and resets the companion state to its defaults. Those values
     * outlive this instance, and the next one reads them when no intent extra picks a page.
     */
    override fun onDestroy() {
        unregisterReceiver(smsReceiver)
        missedCallRequest = false;
        usableRegiPage = ConstantsNew.heightField
        matchesState = false;
        editState = false;
        super.onDestroy()
    }

    /**
     * Shared across every instance of the screen. onCreate falls back to usableRegiPage when no
     * extra names a page, and onDestroy resets all three values.
     */
    companion object {
        var usableRegiPage: String = ConstantsNew.heightField
        var matchesState: Boolean = false
        var editState: Boolean = false
    }

}

/*
 * Runs one screen that takes a user through an email check, creating or entering a password, basic
 * profile details and a password reset. It does this by redrawing a single layout for the page key
 * held in the companion's basicRegPage. The activity observes RegisterViewModel, and update
 * receives two kinds of payload. A View payload is a tap, and its id picks an action. A
 * CommonResult payload is read against the current page to choose the next page or another
 * activity. Each submit validates input, shows the progress dialog and starts a view-model call;
 * its reply then either sets basicRegPage and calls inflateRegPage, or finishes this activity and
 * starts another one. Values needed by later steps, such as emails, the MMMATRI id and encoded
 * passwords, pass between steps through StoreSharedPrefData keys rather than fields.
 */
package com.melbera.view.registration

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.appsflyer.AppsFlyerLib
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityRegistrationBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.RegisterParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.login.LoginActivity
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.registration.RegisterViewModel

import java.net.URLEncoder
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so RegisterViewModel can hand taps and API replies to update;
 * onCreate registers it with addObserver, so nothing reaches update before onCreate has run.
 */
class RegistrationActivity : BaseActivity(), Observer {
    /**
     * Assigned only in onCreate; the companion scroll helpers and every handler in this class
     * dereference it, so none of them may run before onCreate.
     */
    lateinit var mBinding: ActivityRegistrationBinding
    /**
     * Created while the activity object is being constructed, before onCreate, with the activity
     * passed in; onCreate binds this same instance to the layout as viewmodel and observes it.
     */
    private val mViewModel = RegisterViewModel(this)
    /**
     * Created non-cancelable in onCreate; showProgress and dismissProgress both test isShowing
     * first, so repeated opens or closes along one reply path leave a single dialog or none.
     */
    private lateinit var mProgress: ProgressDialog
    /**
     * Empty until a gender option is tapped, then "M" or "F"; both readiness checks and
     * commonValidation treat the empty value as a missing gender, and inflateRegPage does not
     * clear it when the page is redrawn.
     */
    private var genderValue: String = ""
    private var basicRegPageForTracking: String = ""
    /**
     * Read from SharedDataFile under REGISTRATIONFLOWFLAG with default 1. A value of 1 sends a
     * finished basic-details page to UsableProfileRegActivity, and any other value sends it to
     * PhotoActivity. The login success branches read it again just before routing, so the choice
     * follows the stored value at that moment rather than the one read in onCreate.
     */
    var registrationFlowFlag = 1
    companion object {
        /**
         * Current page key, compared against ConstantsNew constants throughout this class. As a
         * companion var it is one static value, so a new RegistrationActivity in the same process
         * starts from the page last set unless onCreate matches an intent extra. A fresh process
         * starts at emailCheck.
         */
        var basicRegPage: String = ConstantsNew.emailCheck
        /**
         * Set to "1" while a resend-code request is pending on the resetPasswordEnterCode page,
         * "0" otherwise. The resend reply and the code-check reply both arrive on that page, and
         * update uses this value to pick the parser and branch; after a resend reply it is set
         * back to "0".
         */
        var basicPassCodeResend: String = "0";
        /**
         * Scrolls the content to a y offset equal to regField1Et's bottom edge within its parent;
         * update uses it when the name field is tapped on regOnePage.
         */
        @JvmStatic
        fun scrollToFieldOneBottom (activity : RegistrationActivity) {
            activity.mBinding.scrollMainLay.smoothScrollTo(0, activity.mBinding.regField1Et.bottom)
        }
        /**
         * Targets the scroll view's own bottom coordinate in its parent rather than a child's
         * position; update uses it for regField3Et and for regField1Et on pages other than
         * regOnePage.
         */
        @JvmStatic
        fun scrollToBottomOnField3Focus(activity : RegistrationActivity){
            activity.mBinding.scrollMainLay.smoothScrollTo(0, activity.mBinding.scrollMainLay.bottom)
        }
        /**
         * Same target offset as scrollToBottomOnField3Focus; update calls it 500 ms after
         * regField1PwdEt is tapped.
         */
        @JvmStatic
        fun scrollToBottomOnPwdFocus(activity : RegistrationActivity){
            activity.mBinding.scrollMainLay.smoothScrollTo(0, activity.mBinding.scrollMainLay.bottom)
        }
        /**
         * Same target offset again; update calls it 500 ms after regField2PwdEt is tapped.
         */
        @JvmStatic
        fun scrollToBottomOnConfirmFocus(activity : RegistrationActivity){
            activity.mBinding.scrollMainLay.smoothScrollTo(0, activity.mBinding.scrollMainLay.bottom)
        }
        /**
         * Positive-button handler for the exit dialog. It sends an exitapp analytics event named
         * after the screen only on the regOnePage, emailCheck and createPassword pages, and sends
         * nothing on other pages. In every case it finishes the activity. dialogInterface and id
         * are not read.
         */
        @JvmStatic
        fun onExitPopupConfirmed(activity: RegistrationActivity, dialogInterface: DialogInterface, id: Int) {
            var screenName = ""
            if (basicRegPage == ConstantsNew.regOnePage) {
                screenName = "registration/letusknow"
                AnalyticsManager.sendEvent(
                    activity, "Registration", screenName, "exitapp")
            } else if (basicRegPage == ConstantsNew.emailCheck) {
                screenName = "enteremail"
                AnalyticsManager.sendEvent(
                    activity, "Registration", screenName, "exitapp")
            } else if (basicRegPage == ConstantsNew.createPassword) {
                screenName = "registration/createpassword"
                AnalyticsManager.sendEvent(
                    activity, "Registration", screenName, "exitapp")
            }
            activity.finish()
        }
    }

    /**
     * Sets the title and message each time it opens the dialog; when the dialog is already up, the
     * call does nothing, so the fbRegOnePage path can call it again while moving from one request
     * to the next.
     */
    fun showProgress () {
        if (!mProgress.isShowing) {
            mProgress.setTitle(getString(R.string.please_wait))
            mProgress.setMessage(getString(R.string.loading_dots))
            mProgress.show()
        }
    }

    /**
     * Does nothing when the dialog is closed, which lets update close it at several points along
     * one reply without tracking whether it is open.
     */
    private fun dismissProgress() {
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    /**
     * Writes the chosen date into dobRegFieldTv. The text turns optionBlue only when it differs
     * from the regOneDOBHint string, the literal DD/MM/YYYY and the empty string; "12/05/1990"
     * turns blue, while "DD/MM/YYYY" stays tab_unsel. Setting the text also fires the watcher
     * attached to dobRegFieldTv in onCreate, which recomputes the submit style on regOnePage and
     * fbRegOnePage.
     */
    fun setDobValue(dob: String) {
        mBinding.dobRegFieldTv.text = dob
        if (mBinding.dobRegFieldTv.text != getString(R.string.regOneDOBHint) && mBinding.dobRegFieldTv.text != "DD/MM/YYYY" && mBinding.dobRegFieldTv.text != "") {
            mBinding.dobRegFieldTv.setTextColor(resources.getColor(R.color.optionBlue))
        } else {
            mBinding.dobRegFieldTv.setTextColor(resources.getColor(R.color.tab_unsel))
        }
    }

    /**
     * Order matters here. The binding must exist before the view model is bound and observed.
     * basicRegPage must also be settled from the intent before inflateRegPage runs, because
     * inflateRegPage picks its branch from it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        mBinding.viewmodel = mViewModel
        mViewModel.addObserver(this)
        // Non-cancelable, so the back key cannot close the dialog while a request is in flight;
        // only dismissProgress closes it.
        mProgress = ProgressDialog(this, R.style.AppProgressDialogTheme)
        mProgress.setCancelable(false)

        // LoginVia selects among three start pages. regLand is read only when LoginVia matches
        // none of them, and it is accepted only when it equals resetPassword. When nothing
        // matches, basicRegPage keeps its previous static value.
        if (intent != null) {
            if (intent.getStringExtra("LoginVia") == "IncompleteState") {
                basicRegPage = ConstantsNew.regOnePage;
            } else if (intent.getStringExtra("LoginVia") == "Email") {
                basicRegPage = ConstantsNew.emailCheck;
            } else if (intent.getStringExtra("LoginVia") == "Facebook") {
                basicRegPage = ConstantsNew.fbRegOnePage;
            } else if (intent.getStringExtra("regLand") == ConstantsNew.resetPassword) {
                basicRegPage = ConstantsNew.resetPassword;
            }
        }
        // Runs before the text watchers are attached, so the setText("") resets inside
        // inflateRegPage do not fire watchers on this first draw; later redraws from update run
        // with the watchers in place.
        inflateRegPage()
        // Each watcher recomputes the submit button style after an edit; MyTextWatcher describes
        // which fields count on each page.
        mBinding.regField1Et.addTextChangedListener(MyTextWatcher(mBinding.regField1Et))
        mBinding.regField1PwdEt.addTextChangedListener(MyTextWatcher(mBinding.regField1PwdEt))
        mBinding.regField2PwdEt.addTextChangedListener(MyTextWatcher(mBinding.regField2PwdEt))
        mBinding.dobRegFieldTv.addTextChangedListener(MyTextWatcher(mBinding.regField2PwdEt))
        mBinding.regEmailSubmit.addTextChangedListener(MyTextWatcher(mBinding.regField2PwdEt))
        mBinding.regField3Et.addTextChangedListener(MyTextWatcher(mBinding.regField2PwdEt))
        basicRegPageForTracking = basicRegPage;
        // Calls performClick when the finger lifts and returns false, so the touch is not consumed
        // and the EditText still handles it for focus and cursor placement; the three listeners
        // below repeat the pattern.
        mBinding.regField1Et.setOnTouchListener{v, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                v.performClick()
            }
            false
        }
        mBinding.regField1PwdEt.setOnTouchListener{v, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                v.performClick()
            }
            false }
        mBinding.regField2PwdEt.setOnTouchListener{v, event -> if (MotionEvent.ACTION_UP == event.action) {
            v.performClick()
        }
            false }
        mBinding.regField3Et.setOnTouchListener{v, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                v.performClick()
            }
            false
        }
        // The keyboard's Done or Search action hides the keyboard and simulates a tap on
        // regEmailSubmit, so submitting from the keyboard runs the same path as the button.
        // Returning true marks the action handled; false leaves every other action to the default
        // handling.
        mBinding.regField1Et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                ConstantsNew.hideSoftKeyboard(this)
                mBinding.regEmailSubmit.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Same behaviour for the password field. This form uses the SAM constructor, so the label
        // on the early return is OnEditorActionListener rather than the method name.
        mBinding.regField1PwdEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                ConstantsNew.hideSoftKeyboard(this)
                mBinding.regEmailSubmit.performClick()
                return@OnEditorActionListener true
            }
            false
        })
        // Read last in onCreate; update reads the same key again before using it after a login.
        registrationFlowFlag =
            SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
    }

    public override fun onResume() {
        super.onResume()
        // Compared against the literal "emailCheck", so the enteremail screen view is sent on
        // every resume while that page is current, not only on first display.
        if (basicRegPage == "emailCheck") {
            AnalyticsManager.sendScreenView(this, "enteremail")
        }
    }

    /**
     * On createPassword and enterPassword, back leaves for LoginActivity and finishes this screen.
     * On every other page it asks for confirmation through showExitPopup. super.onBackPressed is
     * never called, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        if (basicRegPage == ConstantsNew.createPassword || basicRegPage == ConstantsNew.enterPassword) {
            redirectLoginPage()
        } else {
            showExitPopup()
        }
    }

    /**
     * Redraws the shared layout in two phases. First it clears every title, hint, field text and
     * gender label and restores the outlined submit style. Then one branch, chosen by
     * basicRegPage, sets the texts, visibility and sizes for that page. Visibility is not reset in
     * the first phase, so a view that a branch does not list keeps the visibility left by the
     * previous page. A key that matches no branch leaves the cleared layout, and regAddPhoto
     * leaves the activity.
     */
    private fun inflateRegPage(){
        ConstantsNew.hideSoftKeyboard(this)

        mBinding.regTitle.text = ""
        mBinding.regTitleNote.text = ""
        mBinding.regField1Hint.text = ""
        mBinding.regField1Et.hint = ""
        // When this runs from update, the watchers are attached and fire on these clears,
        // evaluating the new page against empty fields; the style reset just below then applies in
        // any case.
        mBinding.regField1Et.setText("")
        mBinding.regField1PwdEt.setText("")
        mBinding.regField2PwdEt.setText("")
        mBinding.regField3Et.setText("")
        mBinding.regField1PwdEt.hint = ""
        mBinding.regField2Hint.text = ""
        mBinding.regField2PwdEt.hint = ""
        mBinding.dobRegFieldHint.text = ""
        mBinding.dobRegFieldTv.text = ""
        mBinding.genderRegFieldHint.text = ""
        mBinding.regFieldGenderMale.text = ""
        mBinding.regFieldGenderFemale.text = ""
        mBinding.regField3Hint.text = ""
        mBinding.regField3Et.hint = ""
        mBinding.forgotPwdNote.text = ""
        mBinding.resetPwd.text = ""
        mBinding.errorNote.text = ""
        mBinding.regEmailSubmit.text = ""
        mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
        mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
        mBinding.regFieldGenderMale.setTextColor(resources.getColor(R.color.tab_unsel))
        mBinding.regFieldGenderFemale.setTextColor(resources.getColor(R.color.tab_unsel))
        mBinding.maiilLinkSent.visibility = View.GONE
        mBinding.errorNote.visibility = View.GONE

        // Default pwdResetLay params: full width, wrap height, 35sdp left and 14sdp right margins,
        // no bottom margin. enterPassword, resetPasswordEnterCode and resetPasswordSuccess replace
        // them with versions that add a bottom margin.
        var basicField2BorderParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        basicField2BorderParam.setMargins(
            resources.getDimension(R.dimen._35sdp).toInt(),
            0,
            resources.getDimension(R.dimen._14sdp).toInt(),
            0)
        mBinding.pwdResetLay.layoutParams = basicField2BorderParam
        // Email page: only basicRegBorderLay1 with the plain regField1Et is shown, and the
        // password input container, the second and third containers and pwdResetLay are hidden.
        if (basicRegPage == ConstantsNew.emailCheck) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay1.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.layoutPass1TextInput.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.GONE

            mBinding.regTitle.setText(getString(R.string.emailCheckTitle))
            mBinding.regTitleNote.setText(getString(R.string.regTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.emailBorderLayoutHint))
            mBinding.regField1Et.setHint(getString(R.string.emailHint))
            mBinding.regEmailSubmit.setText(getString(R.string.emailCheckSubmitBtn))
            ConstantsNew.hideSoftKeyboard(this)

        } else if (basicRegPage == ConstantsNew.createPassword) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay1.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.GONE

            mBinding.regField1Et.visibility = View.GONE
            mBinding.regField1Hint.visibility = View.VISIBLE
            mBinding.layoutPass1TextInput.visibility = View.VISIBLE
            mBinding.regField1PwdEt.visibility = View.VISIBLE

            mBinding.regTitle.setText(getString(R.string.createPasswordTitle))
            mBinding.regTitleNote.setText(getString(R.string.createPasswordTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.createPwdBorderLayoutHint))
            mBinding.regField1PwdEt.hint = getString(R.string.createPwdHint)
            mBinding.regEmailSubmit.setText(getString(R.string.createPwdSubmitBtn))
            AnalyticsManager.sendEvent(this, "Registration", "registration/createpassword", "open")
            AnalyticsManager.sendScreenView(this, "registration/createpassword" )

        } else if (basicRegPage == ConstantsNew.enterPassword) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE

            mBinding.regField1Et.visibility = View.GONE
            mBinding.regTitleNote.visibility = View.GONE
            mBinding.layoutPass1TextInput.visibility = View.VISIBLE

            mBinding.regTitle.setText(getString(R.string.enterPwdTitle))
            mBinding.forgotPwdNote.setText(getString(R.string.forgotPwdNote))
            mBinding.resetPwd.setText(getString(R.string.forgotPwdReset))
            mBinding.regField1Hint.setText(getString(R.string.enterPwdBorderLayHint))
            mBinding.regField1PwdEt.hint = getString(R.string.createPwdHint)
            mBinding.regEmailSubmit.setText(getString(R.string.enterPwdSubmitBtn))

            // Fixed 80sdp height with 14sdp side margins; this block recurs in most branches
            // below, so each page that uses basicRegBorderLay1 sets its size itself instead of
            // relying on the previous page.
            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam

             // Replaces the default pwdResetLay params from the top of the method with the same
             // side margins plus a 100sdp bottom margin for this page.
             basicField2BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            basicField2BorderParam.setMargins(
                resources.getDimension(R.dimen._35sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                resources.getDimension(R.dimen._100sdp).toInt())
            mBinding.pwdResetLay.layoutParams = basicField2BorderParam

            AnalyticsManager.sendScreenView(this, "enterpassword")
        } else if (basicRegPage == ConstantsNew.resetPasswordEnterEmail) {
            // Prefills the field with the stored loginEmail so the address from the email check
            // carries over. The setText fires the regField1Et watcher, which turns the submit
            // button green when that value is non-empty.
            var savedEmail = StoreSharedPrefData.INSTANCE.getPref("loginEmail", "", this) as String
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay1.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.layoutPass1TextInput.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.GONE

            mBinding.regTitleNote.visibility = View.VISIBLE
            mBinding.regField1Et.visibility = View.VISIBLE
            mBinding.regTitle.setText(getString(R.string.ResetPwdEnterEmailTitle))
            var basicRegField1HintParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            basicRegField1HintParam.setMargins(
                resources.getDimension(R.dimen._10sdp).toInt(),
                resources.getDimension(R.dimen._5sdp).toInt(),
                0,
                0)

            // The extra hint margins of 10sdp left and 5sdp top apply only when
            // ConstantsNew.checkLanguage() returns "rus"; for other languages the hint keeps its
            // existing params.
            if (ConstantsNew.checkLanguage() == "rus") {
                mBinding.regField1Hint.layoutParams = basicRegField1HintParam;
            }
            mBinding.regTitleNote.setText(getString(R.string.ResetPwdEnterEmailTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.reg_email_id))
            mBinding.regField1Et.hint = getString(R.string.ResetPwdEmailLayHint)
            mBinding.regField1Et.setText(savedEmail)
            mBinding.regEmailSubmit.setText(getString(R.string.ResetPwdEmailSubmitBtn))

            // Same 80sdp container as elsewhere, but with a 70sdp bottom margin on this page.
            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                resources.getDimension(R.dimen._70sdp).toInt())
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam

            AnalyticsManager.sendScreenView(this, "resetpassword/email")
        } else if (basicRegPage == ConstantsNew.resetPasswordEnterCode) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay1.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.layoutPass1TextInput.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.VISIBLE

            mBinding.regTitleNote.visibility = View.VISIBLE
            mBinding.regField1Et.visibility = View.VISIBLE
            mBinding.regTitle.setText(getString(R.string.resetPwdEnterCodeTitle))
            mBinding.regTitleNote.setText(getString(R.string.resetPwdEnterCodeTitleNote))
            mBinding.forgotPwdNote.setText(getString(R.string.resetPwdCodeNotReceive))
            mBinding.resetPwd.setText(getString(R.string.resetPwdResendCode))
            mBinding.regField1Hint.setText(getString(R.string.enterVerifCodeBorderLayoutTitle))
            mBinding.regField1Et.hint = getString(R.string.enterVerifCodeHint)
            mBinding.regEmailSubmit.setText(getString(R.string.resetPwdSubmitBtn))

            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam

            basicField2BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            basicField2BorderParam.setMargins(
                resources.getDimension(R.dimen._35sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                resources.getDimension(R.dimen._80sdp).toInt()
            )
            mBinding.pwdResetLay.layoutParams = basicField2BorderParam
            AnalyticsManager.sendScreenView(this, "resetpassword/code")
        } else if (basicRegPage == ConstantsNew.resetPassword) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.regField1Et.visibility = View.GONE
            mBinding.layoutPass1TextInput.visibility = View.VISIBLE
            mBinding.layoutPass2TextInput.visibility = View.VISIBLE
            mBinding.regField1PwdEt.visibility = View.VISIBLE
            mBinding.pwdResetLay.visibility = View.GONE
            mBinding.basicRegBorderLay2.visibility = View.VISIBLE

            mBinding.regTitle.setText(getString(R.string.resetPwdTitle))
            mBinding.regTitleNote.setText(getString(R.string.resetPwdEnterTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.newPwdBorderHint))
            mBinding.regField1PwdEt.hint = getString(R.string.newPwdHint)
            mBinding.regField2Hint.setText(getString(R.string.confirmPwdBorderHint))
            mBinding.regField2PwdEt.hint = getString(R.string.confirmPwdHint)
            mBinding.regEmailSubmit.setText(getString(R.string.resetNewPwdSubmitBtn))

            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam

            // The second container gets the same 80sdp height and side margins as the first, plus
            // a 100sdp bottom margin.
            basicField2BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt()
            )
            basicField2BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                resources.getDimension(R.dimen._100sdp).toInt())
            mBinding.basicRegBorderLay2.layoutParams = basicField2BorderParam

            AnalyticsManager.sendScreenView(this, "registration/newpassword" )
        } else if (basicRegPage == ConstantsNew.resetPasswordLinkSent) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay1.visibility = View.GONE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.layoutPass1TextInput.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.GONE

            mBinding.regTitleNote.visibility = View.VISIBLE
            mBinding.regField1Et.visibility = View.VISIBLE

            mBinding.regTitle.setText(getString(R.string.ResetPwdLinkTitle))
            mBinding.regTitleNote.setText(getString(R.string.ResetPwdLinkTitleNote))
            mBinding.maiilLinkSent.visibility = View.VISIBLE
            mBinding.regEmailSubmit.visibility = View.GONE

            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam
        } else if (basicRegPage == ConstantsNew.resetPasswordSuccess) {
            mBinding.regLayout.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE

            mBinding.regField1Et.visibility = View.GONE
            mBinding.regTitleNote.visibility = View.VISIBLE
            mBinding.layoutPass1TextInput.visibility = View.VISIBLE

            mBinding.regTitle.setText(getString(R.string.resetPwdSuccessTitle))
            mBinding.forgotPwdNote.setText(getString(R.string.resetPwdSuccessForgorPwd))
            mBinding.resetPwd.setText(getString(R.string.resetPwdSuccessForgortSubmitBtn))
            mBinding.regTitleNote.setText(getString(R.string.resetPwdSuccessTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.resetPwdSuccessPwdLayHint))
            mBinding.regField1PwdEt.hint = getString(R.string.resetPwdSuccessPwdHint)
            mBinding.regEmailSubmit.setText(getString(R.string.resetPwdSuccessPwdSubmitBtn))

            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam

            basicField2BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            basicField2BorderParam.setMargins(
                resources.getDimension(R.dimen._35sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                resources.getDimension(R.dimen._100sdp).toInt())
            mBinding.pwdResetLay.layoutParams = basicField2BorderParam
        } else if (basicRegPage == ConstantsNew.regOnePage) {
            mBinding.regLayout.visibility = View.VISIBLE
            mBinding.layoutPass1TextInput.visibility = View.GONE
            mBinding.regField1Et.visibility = View.VISIBLE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.GONE

            mBinding.regTitle.setText(getString(R.string.regOneTitle))
            mBinding.regTitleNote.setText(getString(R.string.regOneTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.regOneNameLayHint))
            mBinding.regField1Et.hint = getString(R.string.regOneNameHint)
            mBinding.dobRegFieldHint.text = getString(R.string.regOneDOBLayHint)
            mBinding.dobRegFieldTv.text = getString(R.string.regOneDOBHint)
            mBinding.genderRegFieldHint.text = getString(R.string.regOneGenderLayHint)
            mBinding.regFieldGenderMale.text = getString(R.string.regOneGenderMaleHint)
            mBinding.regFieldGenderFemale.text = getString(R.string.regOneGenderFeMaleHint)
            mBinding.regEmailSubmit.text = getString(R.string.regOneSubmitBtn)
            mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
            mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))

            var basicField1BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField1BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)
            mBinding.basicRegBorderLay1.layoutParams = basicField1BorderParam
            AnalyticsManager.sendScreenView(this, "registration/letusknow")
        } else if (basicRegPage == ConstantsNew.fbRegOnePage) {
            mBinding.regField1Et.visibility = View.VISIBLE

            mBinding.regLayout.visibility = View.VISIBLE
            mBinding.layoutPass1TextInput.visibility = View.GONE
            mBinding.basicRegBorderLay2.visibility = View.GONE
            mBinding.pwdResetLay.visibility = View.GONE
            mBinding.basicRegBorderLay3.visibility = View.VISIBLE
            mBinding.layoutPass2TextInput.visibility = View.GONE

            mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
            mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
            mBinding.regField3Hint.setText(getString(R.string.emailBorderLayoutHint))
            mBinding.genderRegFieldHint.text = getString(R.string.regOneGenderLayHint)
            mBinding.dobRegFieldHint.text = getString(R.string.regOneDOBLayHint)
            mBinding.dobRegFieldTv.text = getString(R.string.regOneDOBHint)
            mBinding.regFieldGenderMale.text = getString(R.string.regOneGenderMaleHint)
            mBinding.regFieldGenderFemale.text = getString(R.string.regOneGenderFeMaleHint)
            mBinding.regField3Et.hint = getString(R.string.FbRegOneEmailHint)

            // basicField2BorderParam is reused here for basicRegBorderLay1, not for pwdResetLay as
            // in the other branches.
            basicField2BorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._80sdp).toInt());
            basicField2BorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                0)



            // The gender container fills its parent in both directions, with 14sdp side margins
            // and a 10sdp bottom margin on this page only.
            var basicField2AccBorderParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            basicField2AccBorderParam.setMargins(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._14sdp).toInt(),
                resources.getDimension(R.dimen._10sdp).toInt())
            mBinding.genderRegBorderLayout.layoutParams = basicField2AccBorderParam;
            mBinding.basicRegBorderLay1.layoutParams = basicField2BorderParam

            mBinding.regTitle.setText(getString(R.string.regOneTitle))
            mBinding.regTitleNote.setText(getString(R.string.regOneTitleNote))
            mBinding.regField1Hint.setText(getString(R.string.regOneNameLayHint))
            mBinding.regField1Et.hint = getString(R.string.regOneNameHint)
            mBinding.regEmailSubmit.text = getString(R.string.resetPwdSuccessPwdSubmitBtn)


            // Prefills name and email from the fbName and fbEmail preference keys, then
            // regFieldStateCheck sets the button from all five inputs, so a tap on a gender option
            // is still needed before it turns green.
            mBinding.regField1Et.setText(StoreSharedPrefData.INSTANCE.getPref("fbName", "", this).toString())
            mBinding.regField3Et.setText(StoreSharedPrefData.INSTANCE.getPref("fbEmail", "", this).toString())
            regFieldStateCheck()
        } else if (basicRegPage == ConstantsNew.regAddPhoto) {
            // Nothing is drawn; goToAddPhotoPage finishes this activity and opens PhotoActivity.
            goToAddPhotoPage()
        }
    }
    /**
     * Sets the submit style for the two basic-details pages and hides errorNote on every call;
     * other pages only get errorNote hidden. A value counts as missing when the trimmed name is
     * empty, when the date text still equals the regOneDOBHint string or DD/MM/YYYY, or when no
     * gender was picked; fbRegOnePage also needs a non-blank email. When everything is present,
     * the date text is also set to optionBlue. Example: name "Ann", date "12/05/1990" and
     * genderValue "F" give the green button on regOnePage.
     */
    private fun regFieldStateCheck () {
        mBinding.errorNote.visibility = View.GONE
        if (basicRegPage == ConstantsNew.regOnePage) {
            if (mBinding.regField1Et.text.toString().trim() == ""
                || mBinding.dobRegFieldTv.text.toString().trim() == getString(R.string.regOneDOBHint)
                || mBinding.dobRegFieldTv.text.toString().trim() == "DD/MM/YYYY"
                || genderValue == "") {
                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
            } else {
                mBinding.dobRegFieldTv.setTextColor(resources.getColor(R.color.optionBlue))
                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
            }
        } else if (basicRegPage == ConstantsNew.fbRegOnePage) {
            if (mBinding.regField1Et.text.toString().trim() == ""
                || mBinding.dobRegFieldTv.text.toString().trim() == getString(R.string.regOneDOBHint)
                || mBinding.dobRegFieldTv.text.toString().trim() == "DD/MM/YYYY"
                || genderValue == ""
                || mBinding.regField3Et.text.toString().trim() == ""
            ) {
                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
            } else {
                mBinding.dobRegFieldTv.setTextColor(resources.getColor(R.color.optionBlue))
                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
            }
        }
    }
    /**
     * Entry point for everything the view model reports. A View payload is a tap, and its id
     * chooses a focus behaviour, a gender choice, the reset link or a submit for the current page.
     * A CommonResult is the reply to the last request, and the branch for the current basicRegPage
     * parses it. That branch either starts another activity and returns, shows an error and
     * returns, or sets a new basicRegPage and falls through to the inflateRegPage call at the end.
     * Payloads of any other type are ignored.
     */
    override fun update(observable: Observable?, data: Any?) {

        if(data is View) {
            when(data.id) {
                R.id.regField1PwdEt -> {
                    mBinding.regField1PwdEt.isCursorVisible = true
                    // Shows the cursor at once and posts the scroll to the scroll view's queue to
                    // run 500 ms later; the other focus cases below use the same delay.
                    mBinding.scrollMainLay.postDelayed({
                        scrollToBottomOnPwdFocus(this)
                    }, 500)
                }
                R.id.regField2PwdEt -> {
                    mBinding.regField2PwdEt.isCursorVisible = true
                    mBinding.scrollMainLay.postDelayed({
                        scrollToBottomOnConfirmFocus(this)
                    }, 500)
                }
                R.id.regField1Et -> {
                    mBinding.regField1Et.isCursorVisible = true
                    // On regOnePage the scroll stops at the name field's bottom edge; on every
                    // other page it goes to the scroll view's bottom coordinate.
                    if (basicRegPage == ConstantsNew.regOnePage) {
                        mBinding.scrollMainLay.postDelayed({
                            scrollToFieldOneBottom(this)
                        }, 500)
                    } else {
                        mBinding.scrollMainLay.postDelayed({
                            scrollToBottomOnField3Focus(this)
                        }, 500)
                    }
                }
                // Hides both text cursors and opens a new DOBDataPicker, bound to the view model,
                // on every tap.
                R.id.dobRegFieldTv -> {
                    mBinding.regField1Et.isCursorVisible = false
                    mBinding.regField3Et.isCursorVisible = false
                    var DOBPicker = DOBDataPicker(this, mViewModel)
                    DOBPicker.show()
                }
                R.id.regField3Et -> {
                    mBinding.regField3Et.isCursorVisible = true
                    mBinding.scrollMainLay.postDelayed({
                        scrollToBottomOnField3Focus(this)
                    }, 500)
                }
                // Colours the chosen option optionBlue and the other tab_unsel, stores "M", and
                // re-runs regFieldStateCheck, because a gender tap changes no text and so fires no
                // watcher. The female case below mirrors it with "F".
                R.id.regFieldGenderMale -> {
                    mBinding.regField1Et.isCursorVisible = false
                    mBinding.regField3Et.isCursorVisible = false
                    mBinding.regFieldGenderMale.setTextColor(resources.getColor(R.color.optionBlue))
                    mBinding.regFieldGenderFemale.setTextColor(resources.getColor(R.color.tab_unsel))
                    genderValue = "M";
                    regFieldStateCheck()
                }
                R.id.regFieldGenderFemale -> {
                    mBinding.regField1Et.isCursorVisible = false
                    mBinding.regField3Et.isCursorVisible = false
                    mBinding.regFieldGenderFemale.setTextColor(resources.getColor(R.color.optionBlue))
                    mBinding.regFieldGenderMale.setTextColor(resources.getColor(R.color.tab_unsel))
                    genderValue = "F";
                    regFieldStateCheck()
                }
                // On the page named "resetPasswordEnterCode" this is a resend. basicPassCodeResend
                // is set to "1" before the request so update reads the reply as a resend, and the
                // code field is cleared. resetPasswordRequestApiCall then runs with the stored
                // resetEmail and "2", whereas the first request from resetPasswordEnterEmail
                // passes "1". On any other page, the link switches locally to
                // resetPasswordEnterEmail and redraws without a request.
                R.id.resetPwd -> {
                    mBinding.regField1Et.isCursorVisible = false
                    if (basicRegPage == "resetPasswordEnterCode") {
                        basicPassCodeResend = "1"
                        mBinding.regField1Et.setText("")
                        var email = StoreSharedPrefData.INSTANCE.getPref("resetEmail", "", this) as String
                        // The email goes through Config's encryptCredentials and is then
                        // URL-encoded as UTF-8, the same two steps every credential in this class
                        // takes before it reaches the view model.
                        var email_enc = URLEncoder.encode(Config.getInstance().encryptCredentials(email), "UTF-8")
                        mBinding.errorNote.visibility = View.GONE
                        showProgress()
                        mViewModel.resetPasswordRequestApiCall(email_enc, "2")
                    } else {
                        basicRegPage = "resetPasswordEnterEmail"
                        inflateRegPage()
                    }
                }
                // Submit branches on basicRegPage. The first two branches send basic details, and
                // the reset branches check a code or set a new password. The final else handles
                // the email check, password creation and password entry through
                // validateandApiCall.
                R.id.regEmailSubmit -> {

                    ConstantsNew.hideSoftKeyboard(this)
                    if (basicRegPage == ConstantsNew.fbRegOnePage) {
                        mBinding.regField1Et.isCursorVisible = false
                        mBinding.regField3Et.isCursorVisible = false
                        var name = mBinding.regField1Et.text.toString()
                        var dob = mBinding.dobRegFieldTv.text.toString().trim()
                        // Splits the date text on "/". "12/05/1990" gives day "12", month "05" and
                        // year "1990". Text without a slash, such as the hint, gives the whole
                        // text as day, while getOrElse supplies empty month and year instead of
                        // throwing. split always returns at least one element, so index 0 exists.
                        var dobList = dob.split("/").toTypedArray()
                        var day = dobList[0]
                        var month = dobList.getOrElse(1) { "" }
                        var year = dobList.getOrElse(2) { "" }
                        var matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String

                        // Each result is a Pair of ok flag and message. The request runs only when
                        // name, date, gender and email all pass, and any failure shows the generic
                        // errorNote text rather than a specific message.
                        var allFieldHoldState = regOnePageValidation(name, dob, genderValue);
                        var nameFieldState = allFieldHoldState.first
                        var dobFieldState = allFieldHoldState.second
                        var genderFieldState = allFieldHoldState.third
                        var fb_email = mBinding.regField3Et.text.toString().trim()
                        var emailState = ConstantsNew.commonValidation(this, "email", fb_email)
                        // The email is validated in plain form first, and only then replaced by
                        // its encrypted, URL-encoded form for the request.
                        fb_email = URLEncoder.encode(Config.getInstance().encryptCredentials(fb_email), "UTF-8")
                        if (nameFieldState.first && dobFieldState.first && genderFieldState.first && emailState.first) {
                            showProgress()
                            mBinding.errorNote.visibility = View.GONE
                            mViewModel.regOnePageFacebookApiCall(
                                matriID,
                                name, genderValue, day, month, year, fb_email)
                        } else {
                            mBinding.errorNote.visibility = View.VISIBLE
                            mBinding.errorNote.text = getString(R.string.errorNote)
                        }
                    } else if (basicRegPage == ConstantsNew.regOnePage) {
                        mBinding.regField1Et.isCursorVisible = false

                        var name = mBinding.regField1Et.text.toString()
                        var dob = mBinding.dobRegFieldTv.text.toString().trim()
                        var dobList = dob.split("/").toTypedArray()
                        var day = dobList[0]
                        var month = dobList.getOrElse(1) { "" }
                        var year = dobList.getOrElse(2) { "" }
                        var matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String
                        var allFieldHoldState = regOnePageValidation(name, dob, genderValue);
                        var nameFieldState = allFieldHoldState.first
                        var dobFieldState = allFieldHoldState.second
                        var genderFieldState = allFieldHoldState.third
                        // On failure the name message takes priority; a valid name with a bad date
                        // or gender shows the generic errorNote text instead.
                        if (nameFieldState.first && dobFieldState.first && genderFieldState.first) {
                            showProgress()
                            mBinding.errorNote.visibility = View.GONE
                            mViewModel.regOnePageApiCall(
                                matriID,
                                name, genderValue, day, month, year)
                            AnalyticsManager.sendEvent(this, "Registration", "registration/letusknow", "Next")
                        } else {
                            mBinding.errorNote.visibility = View.VISIBLE
                            if (!nameFieldState.first) {
                                mBinding.errorNote.text = nameFieldState.second
                            } else {
                                mBinding.errorNote.text = getString(R.string.errorNote)
                            }
                        }
                    } else if(basicRegPage == ConstantsNew.resetPasswordEnterEmail) {
                        mBinding.regField1Et.isCursorVisible = false
                        var emailId = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField1Et.text.toString().trim()), "UTF-8")
                        // The plain trimmed email is saved as resetEmail before validation runs,
                        // so the later resend, code-check and new-password requests read it from
                        // preferences; the encoded form is used only for this request.
                        StoreSharedPrefData.INSTANCE.savePrefValue("resetEmail", mBinding.regField1Et.text.toString().trim(), this)
                        validateandApiCall("email", emailId, "")
                    } else if (basicRegPage == ConstantsNew.resetPasswordEnterCode) {
                        mBinding.regField1Et.isCursorVisible = false

                        // An empty code is rejected on the device. Otherwise basicPassCodeResend
                        // is set to "0" so the reply is read as a code check, and the stored
                        // resetEmail, trimmed of characters up to space, is sent with the code
                        // exactly as typed.
                        if(mBinding.regField1Et.text.toString() == "") {
                            mBinding.errorNote.visibility = View.VISIBLE
                            mBinding.errorNote.text = getString(R.string.resetPwdEnterCodeEmptyErr)
                        } else {
                            basicPassCodeResend = "0"
                            var loginEmail = StoreSharedPrefData.INSTANCE.getPref("resetEmail", "", this) as String
                            var registerEmailEnc = URLEncoder.encode(Config.getInstance().encryptCredentials(loginEmail.trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                            mBinding.errorNote.visibility = View.GONE
                            showProgress()
                            mViewModel.resetPasscodeCheckApiCall(registerEmailEnc, mBinding.regField1Et.text.toString())
                        }
                    } else if (basicRegPage == ConstantsNew.resetPassword) {
                        mBinding.regField1PwdEt.isCursorVisible = false
                        mBinding.regField2PwdEt.isCursorVisible = false
                        // Both fields must be non-empty and equal as typed. Only after that is
                        // each one trimmed, encrypted and encoded, and the request carries the
                        // stored resetEmail with both values.
                        if(mBinding.regField1PwdEt.text.toString() == "" || mBinding.regField2PwdEt.text.toString() == "") {
                            mBinding.errorNote.visibility = View.VISIBLE
                            mBinding.errorNote.text = getString(R.string.pwdFieldEmptyErr)
                        } else {
                            if (mBinding.regField1PwdEt.text.toString() == mBinding.regField2PwdEt.text.toString()) {
                                mBinding.errorNote.visibility = View.GONE
                                var email = StoreSharedPrefData.INSTANCE.getPref("resetEmail", "", this) as String;
                                var email_enc = URLEncoder.encode(Config.getInstance().encryptCredentials(email), "UTF-8")
                                var newPwd = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField1PwdEt.text.toString().trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                                var confirmPwd = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField2PwdEt.text.toString().trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                                showProgress()
                                mViewModel.resetNewPasswordApiCall(email_enc, newPwd, confirmPwd)
                            } else {
                                mBinding.errorNote.visibility = View.VISIBLE
                                mBinding.errorNote.text = getString(R.string.passwordMismatchErr)
                            }
                        }
                    } else {
                        // validateandApiCall validates the plain text of regField1Et itself, so
                        // the encoded emailId passed here is only forwarded to the request.
                        if (basicRegPage == ConstantsNew.emailCheck) {
                            mBinding.regField1Et.isCursorVisible = false
                            var emailId = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField1Et.text.toString().trim()), "UTF-8")
                            validateandApiCall("email", emailId, "")
                        } else if (basicRegPage == ConstantsNew.createPassword) {
                            mBinding.regField1PwdEt.isCursorVisible = false
                            // The account email comes from the regEmail preference, which is saved
                            // when the email-check reply leads to createPassword.
                            var userRegId = StoreSharedPrefData.INSTANCE.getPref("regEmail", "", this) as String;
                            var email_enc = URLEncoder.encode(Config.getInstance().encryptCredentials(userRegId.trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                            var password = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField1PwdEt.text.toString().trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                            validateandApiCall("password1", email_enc, password)
                        } else if (basicRegPage == ConstantsNew.enterPassword || basicRegPage == ConstantsNew.resetPasswordSuccess) {
                            mBinding.regField1PwdEt.isCursorVisible = false
                            // Uses loginEmail, which is saved when the email-check reply leads to
                            // enterPassword, or which was already in preferences for
                            // resetPasswordSuccess.
                            var userRegEmailId = StoreSharedPrefData.INSTANCE.getPref("loginEmail", "", this) as String;
                            var email_enc = URLEncoder.encode(Config.getInstance().encryptCredentials(userRegEmailId), "UTF-8")
                            var password = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField1PwdEt.text.toString().trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                            validateandApiCall("password1", email_enc, password)
                        }

                    }
                }
                else -> {}
            }
        } else if (data is CommonResult) {
            // Replies other than COMMON_LOGIN close the dialog here; COMMON_LOGIN replies close it
            // inside the page branches below.
            if ( data.reqType != RequestTypeNew.COMMON_LOGIN) {
                dismissProgress()
            }
            // Email-check reply. responsecode 1 with errcode 0 saves the field as loginEmail and
            // moves to enterPassword. responsecode 2 with errcode 4 saves it as regEmail, logs an
            // AppsFlyer event, calls getInstallReferrer and moves to createPassword. responsecode
            // 2 with errcode 5 shows FbUserUsingEmailLoginError and returns to LoginActivity. Any
            // other code, or a reply whose responseType is not 1, shows a toast and stays on this
            // page.
            if (basicRegPage == ConstantsNew.emailCheck) {
                if (data.responseType == 1) {
                    // When response is null the parser is null. Every comparison below uses ?., so
                    // a null parser matches no success code and reaches the final else branch.
                    var parser: BasicCommonParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                    if (parser?.responsecode == 1 && parser?.errcode == 0) {
                        StoreSharedPrefData.INSTANCE.savePrefValue("loginEmail", mBinding.regField1Et.text.toString().trim(), this)
                        basicRegPage = ConstantsNew.enterPassword
                    } else if (parser?.responsecode == 2 && parser?.errcode == 4) {
                        AppsFlyerLib.getInstance().logEvent(this, "Enter Email", null)
                        StoreSharedPrefData.INSTANCE.savePrefValue("regEmail", mBinding.regField1Et.text.toString().trim(), this)
                        ConstantsNew.getInstallReferrer()
                        basicRegPage = ConstantsNew.createPassword
                    }else if (parser?.responsecode == 2 && parser?.errcode == 5) {
                        Toast.makeText(applicationContext, getString(R.string.FbUserUsingEmailLoginError), Toast.LENGTH_SHORT).show();
                        finish()
                        startActivity(Intent(this, LoginActivity::class.java))
                        return
                    } else {
                        Toast.makeText(applicationContext, parser?.msg, Toast.LENGTH_LONG).show();
                        return
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    return
                }
            } else if (basicRegPage == ConstantsNew.createPassword) {
                // Two replies arrive on this page. The first, with any reqType but COMMON_LOGIN,
                // answers account creation. On success it stores the returned matriid as MMMATRI
                // and the encoded password under MMPASSWORD and regPassword, logs the AppsFlyer
                // event and calls loginApiCall. It then returns without redrawing, so the page is
                // still createPassword when the login reply arrives.
                if (data.reqType != RequestTypeNew.COMMON_LOGIN) {
                    if (data.responseType == 1) {
                        var parser: RegisterParser? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, RegisterParser::class.java) }
                        if (parser?.responsecode == 1 && parser.errcode == 0) {
                            var userRegId = StoreSharedPrefData.INSTANCE.getPref("regEmail", "", this) as String;
                            var email_enc = URLEncoder.encode(Config.getInstance().encryptCredentials(userRegId), "UTF-8")
                            var password = URLEncoder.encode(Config.getInstance().encryptCredentials(mBinding.regField1PwdEt.text.toString().trim { it <= ' ' }), UrlParserNew.CHAR_ENCODING)
                            var matriData: HashMap<String, Any?> = HashMap()
                            matriData.put("MATRIID", parser.matriid.toString())
                            AppsFlyerLib.getInstance().logEvent(this, "Create Password Screen", matriData)
                            StoreSharedPrefData.INSTANCE.savePrefValue("MMMATRI", parser.matriid.toString(), this)
                            StoreSharedPrefData.INSTANCE.savePrefValue("MMPASSWORD", password, this)
                            StoreSharedPrefData.INSTANCE.savePrefValue("regPassword", password, this)
                            mViewModel.loginApiCall(email_enc, password)
                        } else {
                            dismissProgress()
                            Toast.makeText(applicationContext, parser?.msg, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        dismissProgress()
                        Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    }
                    return
                }  else {
                    // The second reply is the login. On success it saves the session values and
                    // moves to regOnePage; any failure shows a toast and sends the user to
                    // LoginActivity.
                    dismissProgress()
                    if (data.responseType == 1) {
                        var loginResultParser: SingleLoginParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, SingleLoginParserNew::class.java) }
                        if (loginResultParser?.responsecode == 1 && loginResultParser.errcode == 0) {

                            var pwd: String = mBinding.regField1PwdEt.getText().toString();
                            // Trims characters up to and including space from both ends, giving
                            // the same result as the trim { it <= ' ' } used on submit. Example: "
                            // ab c \n" moves first to 2 and last to 5, giving "ab c". Empty or
                            // all-blank text leaves first past last and yields the empty string.
                            var first = 0
                            var last = pwd.length - 1
                            var checkStart = false
                            while (first <= last) {
                                val c = if (checkStart) pwd.get(last) else pwd.get(first)
                                val match = c <= ' '
                                if (!checkStart) {
                                    if (!match) {
                                        checkStart = true
                                    } else {
                                        first++
                                    }
                                } else {
                                    if (!match) {
                                        break
                                    }
                                    last--
                                }
                            }
                            var pwd_modified: String = pwd.subSequence(first, last + 1).toString();
                            var password = URLEncoder.encode(Config.getInstance().encryptCredentials(pwd_modified), UrlParserNew.CHAR_ENCODING)
                            // Only a non-empty redirect is used; null or empty falls back to the
                            // fixed default string, which profileCompletenessState then reads from
                            // ConstantsNew.proCompletenssString.
                            var redirect : String? = null
                            if (loginResultParser.redirect != null && !(loginResultParser.redirect!!.isEmpty()))
                                redirect = loginResultParser.redirect
                            ConstantsNew.proCompletenssString = redirect?:"0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0"
                            ConstantsNew.profileCompletenessState()

                            ConstantsNew.saveCommonValues(loginResultParser, this)
                            StoreSharedPrefData.INSTANCE.savePrefValue("MMPASSWORD", password, this)
                            // Re-read after saveCommonValues so that later code reads the flag as
                            // stored at this point.
                            registrationFlowFlag =
                                SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
                            val setSkipTakeSelfie =
                                StoreSharedPrefData.INSTANCE.getPref("SKIP_TAKESELFIE", false, this) as Boolean
                            // When the SKIP_TAKESELFIE preference is true,
                            // updateProCompleteState(2) runs before the page moves on to
                            // regOnePage.
                            if (setSkipTakeSelfie)
                                ConstantsNew.updateProCompleteState(2)
                            basicRegPage = ConstantsNew.regOnePage
                        } else {
                            Toast.makeText(applicationContext, loginResultParser?.msg, Toast.LENGTH_SHORT)
                                .show();
                            redirectLoginPage()
                            return
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                        redirectLoginPage()
                        return
                    }
                }
            } else if (basicRegPage == ConstantsNew.regOnePage) {
                // Reply to the basic details. On success it logs the MMMATRI event, saves
                // genderValue as MMGENDER and leaves this activity. With flag 1 it calls
                // updateProCompleteState(0) and then opens UsableProfileRegActivity; with any
                // other flag it opens PhotoActivity. A failure shows the server message in
                // errorNote. Every outcome returns, so nothing is redrawn here.
                if (data.responseType == 1) {
                    var parser: RegisterParser? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, RegisterParser::class.java) }
                    if (parser?.responsecode == 1 && parser.errcode == 0) {
                        var matriData: HashMap<String, Any?> = HashMap()
                        var matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String
                        matriData.put("MATRIID", matriID)
                        AppsFlyerLib.getInstance().logEvent(this, "Basic Registration screen", matriData)
                        StoreSharedPrefData.INSTANCE.savePrefValue("MMGENDER", genderValue, this)
                        if (registrationFlowFlag == 1) {
                            ConstantsNew.updateProCompleteState(0)
                            goToUsableRegPage()
                        } else {
                            goToAddPhotoPage()
                        }
                    } else {
                        mBinding.errorNote.visibility = View.VISIBLE
                        mBinding.errorNote.text = parser?.msg
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                }
                return
            } else if (basicRegPage == ConstantsNew.enterPassword || basicRegPage == ConstantsNew.resetPasswordSuccess) {
                // Login reply for enterPassword and resetPasswordSuccess. On success it saves the
                // package data and the session, then routes by profile progress. On failure it
                // shows the server message and stays.
                dismissProgress()
                if (data.responseType == 1) {
                    var loginResultParser: SingleLoginParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, SingleLoginParserNew::class.java) }
                    if (loginResultParser?.responsecode == 1 && loginResultParser.errcode == 0) {

                        var pwd: String = mBinding.regField1PwdEt.getText().toString();
                        var first = 0
                        var last = pwd.length - 1
                        var checkStart = false
                        while (first <= last) {
                            val c = if (checkStart) pwd.get(last) else pwd.get(first)
                            val match = c <= ' '
                            if (!checkStart) {
                                if (!match) {
                                    checkStart = true
                                } else {
                                    first++
                                }
                            } else {
                                if (!match) {
                                    break
                                }
                                last--
                            }
                        }
                        var pwd_modified: String = pwd.subSequence(first, last + 1).toString();
                        var password = URLEncoder.encode(Config.getInstance().encryptCredentials(pwd_modified), UrlParserNew.CHAR_ENCODING)

                        // Stores packages, packagefeatures and selfiepromocontent from the login
                        // reply as object preferences before the common values are saved.
                        ConstantsNew.saveObjectPref("PACKAGES", loginResultParser.packages)
                        ConstantsNew.saveObjectPref("PACKAGEFEATURES", loginResultParser.packagefeatures)
                        ConstantsNew.saveObjectPref("SELFIEPROMOCONTENT", loginResultParser.selfiepromocontent)
                        AnalyticsManager.setCustomDimensions(this)
                        var redirect : String? = null
                        if (loginResultParser.redirect != null && !(loginResultParser.redirect!!.isEmpty()))
                            redirect = loginResultParser.redirect
                        ConstantsNew.proCompletenssString = redirect?:"0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0"
                        ConstantsNew.profileCompletenessState()
                        ConstantsNew.saveCommonValues(loginResultParser, this)
                        ConstantsNew.setForcedRatingPopUpStartDate()
                        StoreSharedPrefData.INSTANCE.savePrefValue("MMPASSWORD", password, this)
                        var takeSelfiePopupFlag = StoreSharedPrefData.INSTANCE.getPref("SELFIEMANDATORYFRAUDUSERFLAG", 0, MmatchApplication.getContext()) as Int
                        var takeSelfiestatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String
                        // A TAKESELFIESTATUS equal to photoUnderValidation together with
                        // SELFIEMANDATORYFRAUDUSERFLAG 1 overrides all other routing and opens
                        // EditProfileActivity with FROM_SELFIEREJECTDIALOG set.
                        if (takeSelfiestatus == ConstantsNew.photoUnderValidation && takeSelfiePopupFlag == 1) {
                            var editProfile = Intent(this, EditProfileActivity::class.java)
                            editProfile.putExtra("FROM_SELFIEREJECTDIALOG", true)
                            startActivity(editProfile)
                            finish()
                            return
                        } else {
                            registrationFlowFlag =
                                SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
                            // Flag 1 uses getProCompleteState and any other value uses
                            // getProCompleteStateForEditProfile; the result is compared below
                            // against the empty string and page keys.
                            var progressState = if (registrationFlowFlag == 1)
                                ConstantsNew.getProCompleteState(this)
                            else
                                ConstantsNew.getProCompleteStateForEditProfile(this)
                            var intent: Intent? = null
                            var availablePhotoCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int
                            // Checked in order. An empty state opens PhotoActivity on
                            // addMorePhotoField when availablePhotoCount is exactly 1, and
                            // HomeScreenNew otherwise. Any state other than regOnePage,
                            // addPhotoField or takeSelfieField opens UsableProfileRegActivity
                            // under flag 1, or HomeScreenNew otherwise. addPhotoField or
                            // takeSelfieField opens PhotoActivity on that field. Only regOnePage
                            // stays here and redraws as that page.
                            if (progressState == "") {
                                if (availablePhotoCount == 1) {
                                    intent = Intent(this, PhotoActivity::class.java)
                                    intent!!.putExtra("PhotoLandFrom", "Login")
                                    var int_landingNextFrom = ConstantsNew.addMorePhotoField;
                                    intent!!.putExtra("PhotoLand", int_landingNextFrom)
                                }  else {
                                    intent = Intent(this, HomeScreenNew::class.java)
                                }
                                startActivity(intent)
                                finish()
                                return
                            } else if (progressState != ConstantsNew.regOnePage
                                && progressState != ConstantsNew.addPhotoField
                                && progressState != ConstantsNew.takeSelfieField) {
                                if (registrationFlowFlag == 1) {
                                    intent = Intent(this, UsableProfileRegActivity::class.java)
                                    // MatchesLand is added only when checkFreshRegIncomplete
                                    // returns false; otherwise UsableProfileRegActivity opens
                                    // without it.
                                    if (!ConstantsNew.checkFreshRegIncomplete())
                                        intent!!.putExtra("MatchesLand", progressState)
                                } else {
                                    intent = Intent(this, HomeScreenNew::class.java)
                                }
                                startActivity(intent)
                                finish()
                                return
                            } else if (progressState != ConstantsNew.regOnePage) {
                                intent = Intent(this, PhotoActivity::class.java)
                                intent!!.putExtra(
                                    "PhotoLand",
                                    if (progressState == ConstantsNew.addPhotoField) ConstantsNew.addPhotoField
                                    else ConstantsNew.takeSelfieField
                                )
                                // PhotoRejection is added when entry 1 or entry 2 of
                                // proCompleteList equals "2"; PhotoLandFrom is set to Login in
                                // both cases.
                                if (ConstantsNew.proCompleteList.get(1) == "2" ||
                                    ConstantsNew.proCompleteList.get(2) == "2") {
                                    intent!!.putExtra("PhotoRejection", true)
                                }
                                intent!!.putExtra("PhotoLandFrom", "Login")
                                startActivity(intent)
                                finish()
                                return
                            } else {
                                basicRegPage = progressState
                            }
                        }
                    } else {
                        mBinding.errorNote.visibility = View.VISIBLE
                        mBinding.errorNote.text = loginResultParser?.msg
                        return
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    return
                }
            } else if (basicRegPage == ConstantsNew.fbRegOnePage) {
                // Two replies arrive on fbRegOnePage. One whose reqType is not FB_LOGIN answers
                // the details submit; on success it reads fbUserId and fbToken from preferences
                // and starts fbLoginApiCall with the dialog reopened. The FB_LOGIN reply saves the
                // session and leaves for UsableProfileRegActivity under flag 1, or PhotoActivity
                // otherwise. A failed login goes to LoginActivity. Every path returns without
                // redrawing.
                if (data.reqType == RequestTypeNew.FB_LOGIN) {
                    dismissProgress()
                    if (data.responseType == 1) {
                        var loginResultParser: SingleLoginParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, SingleLoginParserNew::class.java) }
                        if (loginResultParser?.responsecode == 1 && loginResultParser.errcode == 0) {
                            ConstantsNew.saveObjectPref("PACKAGES", loginResultParser.packages)
                            ConstantsNew.saveObjectPref("PACKAGEFEATURES", loginResultParser.packagefeatures)
                            ConstantsNew.saveObjectPref("SELFIEPROMOCONTENT", loginResultParser.selfiepromocontent)
                            AnalyticsManager.setCustomDimensions(this)
                            var redirect : String? = null
                            if (loginResultParser.redirect != null && !(loginResultParser.redirect!!.isEmpty()))
                                redirect = loginResultParser.redirect
                            ConstantsNew.proCompletenssString = redirect?:"0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0"
                            ConstantsNew.profileCompletenessState()
                            ConstantsNew.saveCommonValues(loginResultParser, this)
                            registrationFlowFlag =
                                SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
                            if (registrationFlowFlag == 1) {
                                goToUsableRegPage()
                            } else {
                                goToAddPhotoPage()
                            }
                        } else {
                            Toast.makeText(applicationContext, loginResultParser?.msg, Toast.LENGTH_SHORT).show();
                            redirectLoginPage()
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                        redirectLoginPage()
                    }
                } else {
                    if (data.responseType == 1) {
                        var parser: RegisterParser? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, RegisterParser::class.java) }
                        if (parser?.responsecode == 1 && parser.errcode == 0) {
                            var fbUserId =
                                StoreSharedPrefData.INSTANCE.getPref("fbUserId", "", this) as String;
                            var fbToken =
                                StoreSharedPrefData.INSTANCE.getPref("fbToken", "", this) as String;
                            showProgress()
                            mViewModel.fbLoginApiCall(fbUserId, fbToken)
                        } else {
                            dismissProgress()
                            mBinding.errorNote.visibility = View.VISIBLE
                            mBinding.errorNote.text = parser?.msg
                        }
                    } else {
                        dismissProgress()
                        Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    }
                }
                return
            } else if (basicRegPage == ConstantsNew.resetPasswordEnterEmail) {
                // Reply to the first code request. Success moves to resetPasswordEnterCode; a
                // server error shows its message in errorNote and keeps the email page.
                dismissProgress()
                if(data.responseType == 1) {
                    var parser: BasicCommonParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                    if (parser?.responsecode == 1 && parser.errcode == 0) {
                        basicRegPage = ConstantsNew.resetPasswordEnterCode;
                    } else {
                        mBinding.errorNote.visibility = View.VISIBLE;
                        mBinding.errorNote.text = parser?.msg
                        return
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    return
                }
            } else if (basicRegPage == ConstantsNew.resetPasswordEnterCode) {
                dismissProgress()
                // A resend reply shows the server message as a toast on success or in errorNote on
                // failure. It then resets basicPassCodeResend to "0" and returns, so the page is
                // not redrawn and the field cleared at the tap stays empty.
                if (basicPassCodeResend == "1") {
                    if(data.responseType == 1) {
                        var parser: BasicCommonParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                        if (parser?.responsecode == 1 && parser.errcode == 0) {
                            Toast.makeText(applicationContext, parser?.msg, Toast.LENGTH_SHORT).show()

                        } else {
                            mBinding.errorNote.visibility = View.VISIBLE;
                            mBinding.errorNote.text = parser?.msg
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    }
                    basicPassCodeResend = "0"
                    return
                } else {
                    // A code-check reply is parsed as SingleLoginParserNew; success moves to
                    // resetPassword and shows the server message, and failure keeps this page with
                    // the message in errorNote.
                    if (data.responseType == 1) {
                        var parser: SingleLoginParserNew? = data.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(
                                it,
                                SingleLoginParserNew::class.java
                            )
                        }
                        if (parser?.responsecode == 1 && parser.errcode == 0) {
                            basicRegPage = ConstantsNew.resetPassword
                            Toast.makeText(applicationContext, parser?.msg, Toast.LENGTH_SHORT).show()
                        } else {
                            mBinding.errorNote.visibility = View.VISIBLE;
                            mBinding.errorNote.text = parser?.msg
                            return
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            } else if(basicRegPage == ConstantsNew.resetPassword) {
                // Reply to the new-password request. Success moves to resetPasswordSuccess, where
                // the user logs in with the new password; failure keeps both fields and shows the
                // message.
                dismissProgress()
                if(data.responseType == 1) {
                    var parser: BasicCommonParserNew? = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                    if (parser?.responsecode == 1 && parser.errcode == 0) {
                        basicRegPage = ConstantsNew.resetPasswordSuccess;
                        Toast.makeText(applicationContext, parser?.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        mBinding.errorNote.visibility = View.VISIBLE;
                        mBinding.errorNote.text = parser?.msg
                        return
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    return
                }
            } else {
                // Pages with no reply handling, such as resetPasswordLinkSent or regAddPhoto,
                // ignore the result and skip the redraw.
                return
            }
            // Reached only by branches that set a new basicRegPage without leaving the activity;
            // it redraws the layout for that page.
            inflateRegPage()
        }
    }
    /**
     * Runs commonValidation on the name, the date text and the gender under the keys "name",
     * "DateOfBirth" and "genderValue". It returns the three results in that order, each as a Pair
     * of ok flag and message.
     */
    private fun regOnePageValidation (userName : String, userDOB : String, userGender: String): Triple<Pair<Boolean, String>, Pair<Boolean, String>, Pair<Boolean, String>> {
        var getEmailState = ConstantsNew.commonValidation(this, "name", userName)
        var getDOBState =  ConstantsNew.commonValidation(this, "DateOfBirth", userDOB)
        var getGenderState = ConstantsNew.commonValidation(this, "genderValue", userGender)
        return Triple(getEmailState, getDOBState, getGenderState)
    }
    /**
     * Validates the plain text of the field that type names: regField1PwdEt for "password1",
     * regField2PwdEt for "password2", and regField1Et for anything else. The email and password
     * arguments are already encrypted and encoded, so they are only forwarded. After a passing
     * check with the network available, it hides errorNote, shows progress and sends the request
     * for basicRegPage. A missing network shows a snackbar and sends nothing, and a failed check
     * shows the validator's message.
     */
    private fun validateandApiCall (type: String, email: String, password: String) {
        var toValidate = if(type == "password1") { mBinding.regField1PwdEt.text.toString().trim() }
        else if(type == "password2") { mBinding.regField2PwdEt.text.toString().trim() }
        else { mBinding.regField1Et.text.toString().trim() }
        var getState = ConstantsNew.commonValidation(this, type, toValidate)
        if (getState.first) {
            ConstantsNew.hideSoftKeyboard(this)
            if (ConstantsNew.isNetworkAvailable()) {
                mBinding.errorNote.visibility = View.GONE
                showProgress()
                if (basicRegPage == ConstantsNew.emailCheck) {
                    mViewModel.regCheckEmailApiCall(email)
                    AnalyticsManager.sendEvent(this, "Registration", "enteremail", "Next")
                } else if (basicRegPage == ConstantsNew.createPassword) {
                    mViewModel.regCreateAccountApiCall(email, password)
                    AnalyticsManager.sendEvent(this, "Registration", "registration/createpassword", "Next")
                } else if (basicRegPage == ConstantsNew.enterPassword || basicRegPage == ConstantsNew.resetPasswordSuccess) {
                    mViewModel.loginApiCall(email, password)
                } else if  (basicRegPage == ConstantsNew.resetPasswordEnterEmail) {
                    mViewModel.resetPasswordRequestApiCall(email, "1")
                } else if (basicRegPage == ConstantsNew.resetPassword) {
                    mViewModel.resetPasswordApiCall(email, "otp code");
                }
            } else {
                // No progress dialog is shown on this path, so a later submit starts cleanly once
                // the network returns.
                ConstantsNew.showSnackBar(mBinding.root, resources.getString(R.string.network_error), Snackbar.LENGTH_SHORT)
            }
        } else {
            mBinding.errorNote.visibility = View.VISIBLE
            mBinding.errorNote.text = getState.second
        }
    }

    /**
     * Resets the static DOBDataPicker.SEL_YEAR to 0, finishes this activity and then starts
     * PhotoActivity; the two helpers below differ only in their target.
     */
    private fun goToAddPhotoPage(){
        DOBDataPicker.SEL_YEAR = 0
        finish()
        startActivity(Intent(this, PhotoActivity::class.java))
    }
    /**
     * Same sequence, opening UsableProfileRegActivity.
     */
    private fun goToUsableRegPage() {
        DOBDataPicker.SEL_YEAR = 0
        finish()
        startActivity(Intent(this, UsableProfileRegActivity::class.java))
    }
    /**
     * Same sequence, opening LoginActivity; back handling and failed logins use it.
     */
    private fun redirectLoginPage() {
        DOBDataPicker.SEL_YEAR = 0
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Recomputes the submit button style after every edit. On resetPassword, regOnePage and
     * fbRegOnePage, the result depends only on that page's fields and hides errorNote, whichever
     * view the watcher was built with. On other pages it depends on the watched view's id, and
     * only regField1Et and regField1PwdEt have cases there. The two other callbacks are left
     * empty.
     */
    inner class MyTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
        }
        override fun afterTextChanged(s: Editable) {
            if (basicRegPage == ConstantsNew.resetPassword ) {
                mBinding.errorNote.visibility = View.GONE
                // Green only when both password fields hold text; the equality check waits for
                // submit.
                if(mBinding.regField1PwdEt.text.toString() == "" || mBinding.regField2PwdEt.text.toString() == "") {
                    mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                } else {
                    mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
                }
            } else if (basicRegPage == ConstantsNew.regOnePage) {
                mBinding.errorNote.visibility = View.GONE

                if(mBinding.regField1Et.text.toString() == ""
                    || mBinding.dobRegFieldTv.text.toString().trim() == getString(R.string.regOneDOBHint)
                    || mBinding.dobRegFieldTv.text.toString().trim() == "DD/MM/YYYY"
                    || genderValue == "") {
                    mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                } else {
                    mBinding.dobRegFieldTv.setTextColor(resources.getColor(R.color.optionBlue))
                    mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
                }
            } else if (basicRegPage == ConstantsNew.fbRegOnePage) {
                mBinding.errorNote.visibility = View.GONE
                if (mBinding.regField1Et.text.toString() == ""
                    || mBinding.dobRegFieldTv.text.toString().trim() == getString(R.string.regOneDOBHint)
                    || genderValue == ""
                    || mBinding.regField3Et.text.toString().trim() == ""
                ) {
                    mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                } else {
                    mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
                }
            } else {
                when (view.getId()) {
                    R.id.regField1Et -> {
                        // On the email, reset-email and code pages, an empty field gives the
                        // outlined style, and any text gives the green style and hides errorNote.
                        if (basicRegPage == ConstantsNew.emailCheck
                            || basicRegPage == ConstantsNew.resetPasswordEnterEmail
                            || basicRegPage == ConstantsNew.resetPasswordEnterCode
                        ) {
                            if (mBinding.regField1Et.text.toString() == "") {
                                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                            } else {
                                mBinding.errorNote.visibility = View.GONE
                                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
                            }
                        }
                    }
                    R.id.regField1PwdEt -> {
                        // On the three single-password pages, an empty field gives the outlined
                        // style, and any text gives the green style and hides errorNote.
                        if (basicRegPage == ConstantsNew.createPassword
                            || basicRegPage == ConstantsNew.enterPassword
                            || basicRegPage == ConstantsNew.resetPasswordSuccess
                        ) {
                            if (mBinding.regField1PwdEt.text.toString() == "") {
                                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                            } else {
                                mBinding.errorNote.visibility = View.GONE
                                mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                                mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
                            }
                        } else if (basicRegPage == ConstantsNew.resetPassword) {
                            mBinding.regEmailSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                            mBinding.regEmailSubmit.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a cancelable confirmation dialog; Yes hands off to onExitPopupConfirmed, and No only
     * closes the dialog. It returns false in every case, and onBackPressed does not read the
     * result.
     */
    private fun showExitPopup(): Boolean {
        val dialog = AlertDialog.Builder(this, R.style.exitDialogStyle)
        dialog.setMessage(getString(R.string.Do_you_want_exit_from_app))
        dialog.setCancelable(true)
        dialog.setPositiveButton(getString(R.string.Yes)) { dialogInterface, which ->
            onExitPopupConfirmed(this, dialogInterface, which)
        }
        dialog.setNegativeButton(getString(R.string.No), null)
        dialog.show()
        return false
    }
}

/*
 * Runs a login screen that first shows a language list, then offers email or Facebook sign-in, and
 * registers itself as an observer of its view model. Clicks on bound views reach update() as View
 * objects, and server replies reach it as CommonResult. Facebook sign-in runs through the SDK
 * callback registered in fbInit, then a Graph "me" request whose result handleGraphResult stores
 * in shared preferences before asking the view model to call the server. onCreate must run fbInit
 * before onActivityResult forwards anything to fbCallbackManager.
 */
package com.melbera.view.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityLoginBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.ArrayClass
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.registration.RegistrationActivity
import com.melbera.view.settings.WebViewActivity
import com.melbera.view.usableprofilereg.RegAdapter
import com.melbera.viewmodel.login.LoginViewModel

import org.json.JSONException
import org.json.JSONObject

import java.util.Observable
import java.util.Observer

class LoginActivity : BaseActivity(), Observer {
    lateinit var mBinding: ActivityLoginBinding
    lateinit var mViewModel: LoginViewModel
    lateinit var fbCallbackManager: CallbackManager
    /**
     * Shared non-cancelable dialog; showProgress and dismissProgress both check isShowing, so two
     * showProgress calls still leave one dialog.
     */
    private lateinit var mProgress: ProgressDialog
    lateinit var regAdapter: RegAdapter
    lateinit var runnable: Runnable
    val exceptiontrack = ExceptionTrack.getInstance()
    /**
     * Stays empty until ChangeLanguage sets it; the Continue button treats empty as no choice and
     * falls back to English.
     */
    private var selectedLanguage = ""
    /**
     * Loaded from preferences after a successful login; 1 selects goToIncompletePage, and any
     * other value selects redirectIncompletePage.
     */
    var registrationFlowFlag: Int = 1

    /**
     * Called from handleGraphResult and update; it needs onCreate to have run first, since
     * mProgress is lateinit.
     */
    fun dismissProgress() {
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    /**
     * Asks the login button for public_profile and email, and registers one callback on the
     * LoginManager singleton; the callback manager made here is the one onActivityResult forwards
     * to.
     */
    private fun fbInit() {
        mBinding.btnFBLogin.setReadPermissions(listOf("public_profile", "email"))
        fbCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(fbCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // The dialog is shown before the asynchronous Graph request and stays up
                        // until handleGraphResult or a server reply in update dismisses it.
                        showProgress()
                        val accessToken = loginResult.accessToken
                        val request = GraphRequest.newMeRequest(accessToken, FbMeRequestCallback(this@LoginActivity, loginResult))
                        val bundle = Bundle()
                        // Limits the Graph reply to the three keys handleGraphResult reads.
                        bundle.putString("fields", "id,name,email")
                        request.parameters = bundle
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        // Cancel and error both log out and blank the stored token and user id, so
                        // no half-finished login stays in preferences.
                        removeFbTokenUserId()
                        Config.showSnackBar(mBinding.root, resources.getString(R.string.fb_login_error_txt), Snackbar.LENGTH_SHORT)
                    }

                    override fun onError(exception: FacebookException) {
                        removeFbTokenUserId()
                        Config.showSnackBar(mBinding.root, resources.getString(R.string.fb_login_failed_txt), Snackbar.LENGTH_SHORT)
                    }
                }
        )
    }

    /**
     * Saves a missing email or name as an empty string, overwriting older values, but leaves
     * fbUserId untouched when id is missing. The token is saved in every non-null case. A
     * JSONException is only logged.
     */
    private fun handleGraphResult(activity: LoginActivity, loginResult: LoginResult, `object`: JSONObject?, response: GraphResponse?) {
        try {
            if (`object` != null) {
                val email: String
                if (`object`.has("email")) {
                    email = `object`.getString("email")
                    StoreSharedPrefData.INSTANCE.savePrefValue("fbEmail", email, activity.applicationContext)
                } else {
                    StoreSharedPrefData.INSTANCE.savePrefValue("fbEmail", "", activity.applicationContext)
                }

                val name: String
                if (`object`.has("name")) {
                    name = `object`.getString("name")
                    StoreSharedPrefData.INSTANCE.savePrefValue("fbName", name, activity.applicationContext)
                } else {
                    StoreSharedPrefData.INSTANCE.savePrefValue("fbName", "", activity.applicationContext)
                }

                // Defaults to empty, so without an id the server call still runs, with an empty
                // user id.
                var userId = ""
                if (`object`.has("id")) {
                    userId = `object`.getString("id")
                    StoreSharedPrefData.INSTANCE.savePrefValue("fbUserId", userId, activity.applicationContext)
                }

                val token = loginResult.accessToken.token
                StoreSharedPrefData.INSTANCE.savePrefValue("fbToken", token, activity.applicationContext)
                // With a network, the view model's reply comes back later as a CommonResult in
                // update; without one, the dialog closes and the stored Facebook values stay.
                if (ConstantsNew.isNetworkAvailable()) {
                    activity.mViewModel.fbLoginApiCall(userId, token)
                } else {
                    activity.dismissProgress()
                    ConstantsNew.showSnackBar(activity.mBinding.root, activity.resources.getString(R.string.network_error), Snackbar.LENGTH_SHORT)
                }
            } else {
                // A null object means the Graph request gave no profile, so the session and stored
                // ids are cleared.
                activity.removeFbTokenUserId()
                activity.dismissProgress()
            }
        } catch (e: JSONException) {
            activity.exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Holds the choice in memory and in preferences; it only takes effect when the Continue button
     * applies it.
     */
    fun ChangeLanguage(language: String) {
        selectedLanguage = language
        SharedDataFile.sharedDataContext().savePref("Language_selected_Position", selectedLanguage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK only calls onSuccess, onCancel or onError once the login result is forwarded
        // here.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and view model must exist before fbInit, which uses mBinding.btnFBLogin.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        mViewModel = LoginViewModel(this)
        mBinding.viewmodel = mViewModel
        mViewModel.addObserver(this)
        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        mProgress = ProgressDialog(this, R.style.AppProgressDialogTheme)
        mProgress.setCancelable(false)
        mBinding.termsCondition.text = Html.fromHtml(getString(R.string.terms_condition))
        fbInit()
        // Defaults to 0 and is set to 1 when Continue is pressed; at 1 the language list is
        // skipped and the login view is shown.
        val islanguage_Selected_position = StoreSharedPrefData.INSTANCE.getPref("Language_Banner_Show", 0, this)
        val langCodeList = ArrayList<ArrayClass>()
        // Each entry's key is cast to String and its value turned to text, and the pair is wrapped
        // in ArrayClass for RegAdapter.
        for (res in LocalData.getDynamicArray(applicationContext, 1, "LANGUAGELIST", true)) {
            res as Map.Entry<*, *>
            langCodeList.add(ArrayClass(res.key as String, res.value.toString()))
        }
        if (islanguage_Selected_position == 1) {
            mBinding.languageView.visibility = View.GONE
            mBinding.loginView.visibility = View.VISIBLE
        } else {
            mBinding.languageView.visibility = View.VISIBLE
            mBinding.loginView.visibility = View.GONE
        }
        regAdapter = RegAdapter(this, langCodeList, "Language")
        mBinding.languageListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.languageListView.adapter = regAdapter
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "Login")
    }

    /**
     * Logs out of the SDK and blanks fbToken and fbUserId; fbEmail and fbName are kept.
     */
    fun removeFbTokenUserId() {
        LoginManager.getInstance().logOut()
        StoreSharedPrefData.INSTANCE.savePrefValue("fbToken", "", applicationContext)
        StoreSharedPrefData.INSTANCE.savePrefValue("fbUserId", "", applicationContext)
    }

    fun showProgress() {
        if (!mProgress.isShowing) {
            mProgress.setTitle(getString(R.string.login_txt))
            mProgress.setMessage(getString(R.string.loading_dots))
            mProgress.show()
        }
    }


    /*OBSERVER CALLBACK*/
    override fun update(observable: Observable?, data: Any?) {
        // View events are dispatched by view id; a CommonResult is handled as the login reply.
        if (data is View) {
            when (data.id) {
                R.id.textView_Email -> {
                    AnalyticsManager.sendEvent(this, "Login", "Email", "Loggedin")
                    // Finishes before starting registration, with LoginVia set to Email.
                    finish()
                    startActivity(Intent(this, RegistrationActivity::class.java).apply { putExtra("LoginVia", "Email") })

                }
                R.id.textView_FaceBook -> {
                    AnalyticsManager.sendEvent(this, "Login", "Facebook", "Loggedin")
                    if (ConstantsNew.isNetworkAvailable()) {
                        // Clicking the SDK button starts login with the permissions and callback
                        // set in fbInit.
                        mBinding.btnFBLogin.performClick()
                    } else {
                        ConstantsNew.showSnackBar(mBinding.root, resources.getString(R.string.network_error), Snackbar.LENGTH_SHORT)
                    }
                }
                R.id.terms_condition -> {
                    if (Config.getInstance().isNetworkAvailable()) {
                        startActivity(Intent(this, WebViewActivity::class.java).apply { putExtra("from", 1) })
                    } else {

                        ConstantsNew.showToastMessage(resources.getString(R.string.network_error), this)
                        return
                    }
                }
                R.id.tv_Language_Continue -> {

                    if (Config.getInstance().isNetworkAvailable()) {
                        // A chosen language is applied through ConstantsNew.languageSelection;
                        // with none chosen, English is stored and the locale is changed to "en".
                        if (selectedLanguage != "") {
                            StoreSharedPrefData.INSTANCE.savePrefValue("Language_Banner_Show", 1, this)
                            ConstantsNew.languageSelection(this, selectedLanguage)
                        } else {
                            SharedDataFile.sharedDataContext().savePref("Language_selected_Position", "1")
                            StoreSharedPrefData.INSTANCE.savePrefValue("Language_Banner_Show", 1, this)
                            Constants.changeLocale("en", 1)
                            SharedDataFile.sharedDataContext().savePref("Language_selected", "en")
                        }
                    } else {
                        ConstantsNew.showToastMessage(resources.getString(R.string.network_error), this)
                        return
                    }
                }
            }
        } else if (data is CommonResult) {
            dismissProgress()
            // Any responseType other than 1 clears the Facebook state and shows a retry snackbar.
            if (data.responseType == 1) {
                val response = data.response
                // A null response leaves param null, which falls through to the failure branch.
                val param = if (response == null) null else RetroConnectNew.getInstance().dataConvertor(response, SingleLoginParserNew::class.java)
                // responsecode 2 with errcode 2 sends the user to registration with LoginVia set
                // to Facebook, and the stored Facebook values are kept.
                if (param != null && param.responsecode == 2 && param.errcode == 2) {
                    finish()
                    startActivity(Intent(this, RegistrationActivity::class.java).apply { putExtra("LoginVia", "Facebook") })
                } else {
                    // Parsed as param != null && (both checks), so the non-short-circuit and never
                    // runs on a null param.
                    if (param != null && (param.responsecode == 1) and (param.errcode == 0)) {
                        ConstantsNew.saveObjectPref("PACKAGES", param.packages)
                        ConstantsNew.saveObjectPref("PACKAGEFEATURES", param.packagefeatures)
                        ConstantsNew.saveObjectPref("SELFIEPROMOCONTENT", param.selfiepromocontent)
                        AnalyticsManager.setCustomDimensions(this)
                        // An empty or null redirect is replaced by a fixed default string before
                        // profileCompletenessState reads proCompletenssString.
                        ConstantsNew.proCompletenssString = if (param.redirect.isNullOrEmpty()) "0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0" else param.redirect!!
                        ConstantsNew.profileCompletenessState()
                        ConstantsNew.saveCommonValues(param, this)
                        ConstantsNew.setForcedRatingPopUpStartDate()
                        val fraudUserflag = StoreSharedPrefData.INSTANCE.getPref("SELFIEMANDATORYFRAUDUSERFLAG", 0, MmatchApplication.getContext()) as Int
                        val takeSelfieFlag = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS",
                                "0", MmatchApplication.getContext()) as String
                        // Selfie status equal to photoUnderValidation together with fraud flag 1
                        // opens EditProfileActivity with FROM_SELFIEREJECTDIALOG and ends this
                        // screen.
                        if (takeSelfieFlag == ConstantsNew.photoUnderValidation && fraudUserflag == 1) {

                            startActivity(Intent(this@LoginActivity, EditProfileActivity::class.java).apply {
                                putExtra("FROM_SELFIEREJECTDIALOG", true)
                            })
                            finish()
                            return
                        } else {
                            registrationFlowFlag = SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
                            if (registrationFlowFlag == 1) {
                                ConstantsNew.goToIncompletePage(this, "")
                            } else {
                                ConstantsNew.redirectIncompletePage(this, "")

                            }
                        }

                    } else {
                        // Any other reply clears the Facebook state and toasts the server message.
                        removeFbTokenUserId()
                        Toast.makeText(applicationContext, if (param != null) param.msg else null, Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                removeFbTokenUserId()
                ConstantsNew.showSnackBar(mBinding.root, "Please try again", Snackbar.LENGTH_SHORT)
            }

        }
    }

    /**
     * A nested class rather than inner, so it is given the activity explicitly and holds it until
     * the Graph request completes.
     */
    internal class FbMeRequestCallback(private val activity: LoginActivity, private val result: LoginResult) : GraphRequest.GraphJSONObjectCallback {
        override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
            activity.handleGraphResult(activity, result, `object`, response)
        }
    }

}

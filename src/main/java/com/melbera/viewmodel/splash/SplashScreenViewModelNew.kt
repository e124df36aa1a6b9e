/*
 * Runs the splash screen's startup. When the observed lifecycle reaches ON_CREATE, saved
 * preference flags decide whether to fetch dynamic values, log in again with stored Facebook or
 * account details, or open the login page. Each request is built with UrlParserNew, created
 * through the shared Retrofit ApiInterface and handed to RetroConnectNew with this object as the
 * listener. Replies, errors and view clicks all reach the splash activity as Observable
 * notifications, so it handles every outcome in one observer callback.
 */
package com.melbera.viewmodel.splash

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.facebook.login.LoginManager
import com.melbera.R
import com.melbera.SplashScreen
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew

import java.net.URLEncoder
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class SplashScreenViewModelNew(var mActivity: SplashScreen) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private val exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * This is null when RetroConnectNew yields no Retrofit instance, and every request method then
     * builds no call and sends nothing.
     */
    private var retroApiCall: ApiInterface? = RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)


    private fun getDynamicValues() {

        val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.GET_DYNAMIC_ARRAY_VALUES, "")
        // The dynamic values are requested for the id held by MmatchApplication.getMatriID(), not
        // the one in preferences.
        val call = if (retroApiCall != null) retroApiCall?.getDynamicValues(MmatchApplication.getMatriID(),
                apiParam) else null
        if (call != null) {
            // The request type tag comes back with the reply, so observers can tell this response
            // from the login ones.
            RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.GET_DYNAMIC_ARRAY_VALUES)
        }
    }

    private fun callUserLogin(username: String, password: String) {
        var strPassword = ""
        // When offline, nothing is sent and no observer is notified.
        if (ConstantsNew.isNetworkAvailable()) {
            try {
                strPassword = password
                val matriId = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", null, mActivity) as String?
                StoreSharedPrefData.INSTANCE.getPref("MMPASSWORD", null, mActivity)
                val registrationId = StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", mActivity) as String

                val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.COMMON_LOGIN, "", strPassword, registrationId, MmatchApplication.DeviceDetail, ConstantsNew.getSimDetails(mActivity))
                apiParam?.put("MatriId", matriId)
                // A mailerType of 0 leaves MAILERTYPE out; any other value goes as its decimal
                // string, so 3 becomes "3".
                if (mActivity.mailerType != 0) {
                    apiParam?.put("MAILERTYPE", mActivity.mailerType.toString())
                }

                val call = if (retroApiCall != null) retroApiCall?.loginWithDet("", System.currentTimeMillis(), apiParam) else null
                if (call != null) {
                    RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.COMMON_LOGIN)
                }
            } catch (e: Exception) {
                // A failure while building the request is only logged, so observers hear nothing
                // about it.
                exceptiontrack.TrackLog(e)
            }

        }
    }

    fun clickAction(v : View) {
        // java.util.Observable ignores notifyObservers unless the changed flag is set first, so
        // this call must come before it.
        setChanged()
        notifyObservers(v)
    }

    fun fbLoginApiCall(fbUserId: String, fbToken: String) {
        try {
            val encryptedFbUserId = Config.getInstance().encryptCredentials(fbUserId)
            // The encrypted id has leading and trailing characters up to the space character
            // stripped, then is URL-encoded before it enters the parameters.
            val encfbUserId = URLEncoder.encode(encryptedFbUserId.trim({ it <= ' ' }), UrlParserNew.CHAR_ENCODING)
            val retroPrefSharedData = SharedDataFile.sharedDataContext()
            val fcmID = retroPrefSharedData.getPref("fcmregistration_id", "") as String
            // Unlike callUserLogin, this path does not check the network first.
            val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.FB_LOGIN, encfbUserId, "1", fbToken, MmatchApplication.DeviceDetail, fcmID)
            if (mActivity.mailerType != 0) {
                apiParam?.put("MAILERTYPE", mActivity.mailerType.toString())
            }

            val call = if (retroApiCall != null) retroApiCall?.loginWithFB("", apiParam) else null
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.FB_LOGIN)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)

        }

    }

    fun logoutUser(context: Context) {
        if (ConstantsNew.isNetworkAvailable()) {
            try {
                // If the context is not an Activity, this cast throws before anything else runs,
                // and the exception is only printed.
                AnalyticsManager.sendScreenView(context as Activity, "logout")
                val fcmRegistrationId = StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", context) as String
                val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.COMMON_LOGOUT, MmatchApplication.DeviceDetail, fcmRegistrationId)
                val call: Call<BasicCommonParserNew>? = if (retroApiCall != null) retroApiCall?.logOut(MmatchApplication.getMatriID(), apiParam) else null
                if (call != null) {
                    RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.COMMON_LOGOUT)
                }
                // The local logout and the Facebook logout run right after the server call is
                // queued and do not wait for its reply.
                MmatchApplication.logoutUser(context, 0)
                LoginManager.getInstance().logOut()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        // Errors carry status 2, a null response and the error text.
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        // Successful replies carry status 1 and an empty message.
        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
    }

    /**
     * This runs only if the object has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun performAutoLogin() {
        if (ConstantsNew.isNetworkAvailable()) {
            try {
                val firsttime = StoreSharedPrefData.INSTANCE.getPref("DYNAMICSAVED", 0, mActivity)
                val matriId = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", null, mActivity) as String?
                val password = StoreSharedPrefData.INSTANCE.getPref("MMPASSWORD", null, mActivity) as String?
                val lanfirsttime = StoreSharedPrefData.INSTANCE.getPref("DYNAMICLANGUAGE", 0, mActivity)
                val bannershow = StoreSharedPrefData.INSTANCE.getPref("Language_Banner_Show", 0, mActivity)
                val fbUserId = StoreSharedPrefData.INSTANCE.getPref("fbUserId", "", mActivity) as String
                val fbToken = StoreSharedPrefData.INSTANCE.getPref("fbToken", "", mActivity) as String
                // Both DYNAMICSAVED and DYNAMICLANGUAGE must equal 1 before any login is tried.
                // For example, 1 and 0 fetch the dynamic values instead.
                if (firsttime == 1 && lanfirsttime == 1) {
                    // Stored Facebook details win over stored account details. Both paths also
                    // need Language_Banner_Show equal to 1, otherwise the login page opens.
                    if (fbUserId != "" && fbToken != "" && bannershow == 1) {
                        fbLoginApiCall(fbUserId, fbToken)
                    } else if (matriId != null && password != null && bannershow == 1) {
                        callUserLogin(matriId, password)
                    } else {
                        mActivity.goToLoginPage()
                    }
                } else {
                    getDynamicValues()
                }
            } catch (e: Exception) {
            }
        } else {
            // When offline, no request is made and a snackbar on mainLayout reports it; the !!
            // throws if the layout has no view with that id.
            ConstantsNew.showSnackBar(mActivity.findViewById<View>(R.id.mainLayout)!!, mActivity.getString(R.string.splashNoNetworkError), 5)
        }
    }
}

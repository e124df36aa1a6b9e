/*
 * Builds and sends account API requests (login, email check, account creation, basic-detail
 * registration and password reset) and reports their outcomes to observers. Each request method
 * reads any stored preference values it needs. It packs them with its arguments into an ordered
 * string array, has UrlParserNew turn that array into a parameter map for its request type, and
 * enqueues the resulting Retrofit call through RetroConnectNew with this object as listener.
 * Replies arrive through onReceiveResult and onReceiveError, which wrap them in a CommonResult and
 * notify observers. clickAction notifies observers with a View, so observers receive both View and
 * CommonResult arguments and must tell them apart by type.
 */
package com.melbera.viewmodel.registration

import android.app.Activity
import android.view.View

import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew

import java.net.URLEncoder
import java.util.Observable

import retrofit2.Response

import androidx.collection.ArrayMap as ApiParamMap

/**
 * Extends java.util.Observable, whose notifyObservers delivers nothing unless setChanged was
 * called first, so every notifying method here calls setChanged immediately before it.
 */
class RegisterViewModel(private val mActivity: Activity) : Observable(), NetRequestListenerNew {

    /**
     * Stays null when RetroConnectNew returns no Retrofit instance; every request method then gets
     * a null Call and sends nothing, without notifying observers.
     */
    private var retroApiCall: ApiInterface? = null
    private val exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()

    init {
        // Created once per view model, so all requests from this instance share one ApiInterface.
        retroApiCall = RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
    }

    /**
     * Passes the clicked View itself to observers, leaving the observer to decide the action from
     * the view.
     */
    fun clickAction(v: View) {
        setChanged()
        notifyObservers(v)
    }

    fun fbLoginApiCall(fbUserId: String, fbToken: String) {
        try {
            // The id is encrypted and trimmed before URL encoding, so any whitespace produced by
            // encryption is removed before it is escaped with UrlParserNew's charset.
            val fbEmail = Config.getInstance().encryptCredentials(fbUserId).trim()
            val encfbUserId = URLEncoder.encode(fbEmail, UrlParserNew.CHAR_ENCODING)
            val deviceDetail = MmatchApplication.DeviceDetail
            // Falls back to an empty string when no id is stored; a non-String stored value makes
            // the cast throw, which the catch below logs. This method reads the key through
            // SharedDataFile, while the others use StoreSharedPrefData.
            val fcmRegId: String = SharedDataFile.sharedDataContext().getPref("fcmregistration_id", "") as String
            // getAPIParam receives only the request type and this positional array, so each
            // value's meaning depends on its position and the order must stay as it is.
            val stringArray = arrayOf(encfbUserId, "1", fbToken, deviceDetail, fcmRegId)
            var hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.FB_LOGIN, stringArray)
            val call = retroApiCall?.loginWithFB("", hashMapValues)
            if (call != null) {
                // The request type given here is the one observers use to match a CommonResult to
                // this call, because both listener callbacks carry a request type.
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.FB_LOGIN)
            }
        } catch (e: Exception) {
            // Any failure while building or enqueuing (cast, encryption, encoding) is only logged;
            // observers get no CommonResult, so the screen receives no outcome for this attempt.
            exceptiontrack.TrackLog(e)
        }
    }

    fun loginApiCall(encryptEmail: String, encryptPassword: String) {
        try {
            // Same fallback as above: a missing id is sent as an empty string in the third
            // position.
            val fcmRegId: String = StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", mActivity) as String
            val stringArray = arrayOf(encryptEmail, encryptPassword, fcmRegId, MmatchApplication.DeviceDetail, ConstantsNew.getSimDetails(mActivity))
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.COMMON_LOGIN, stringArray)

            // Unlike the login call above, this endpoint also receives the current time in
            // milliseconds as its second argument.
            val call = retroApiCall?.loginWithDet("", System.currentTimeMillis(), hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.COMMON_LOGIN)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Error path: the CommonResult carries a null response, status 2 and the error text.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    /**
     * Success path: the CommonResult carries the Retrofit response, status 1 and an empty message.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode, response, apiurl, 1, ""))
    }

    fun regCheckEmailApiCall(encryptEmail: String) {
        try {
            val fcmRegId = StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", mActivity) as String
            // Only three values are sent for the email check, with no password or source.
            val stringArray = arrayOf(encryptEmail, fcmRegId, MmatchApplication.DeviceDetail)
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.EMAIL_CHECK, stringArray)

            val call = retroApiCall?.emailCheck("", System.currentTimeMillis(), hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.EMAIL_CHECK)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun regCreateAccountApiCall(encryptEmail: String, encryptPassword: String) {
        try {
            val fcmRegId = StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", mActivity) as String
            // SOURCE is read with the application context, while the id above is read with the
            // activity; both default to an empty string.
            val source: String = StoreSharedPrefData.INSTANCE.getPref("SOURCE", "", MmatchApplication.getContext()) as String
            val stringArray = arrayOf(encryptEmail, encryptPassword, "1", fcmRegId, MmatchApplication.DeviceDetail, source)
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.CREATE_ACCOUNT, stringArray)

            val call = retroApiCall?.basicRegister("", hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.CREATE_ACCOUNT)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Unlike account creation, which passes an empty string, this passes matriid as the first
     * argument of basicRegister, so both go to the same endpoint method but with different request
     * types.
     */
    fun regOnePageApiCall(matriid: String, name: String, gender: String, dayofbirth: String, monofbirth: String, yearofbirth: String) {
        try {
            val source: String = StoreSharedPrefData.INSTANCE.getPref("SOURCE", "", MmatchApplication.getContext()) as String
            val stringArray = arrayOf(name, gender, dayofbirth, monofbirth, yearofbirth, "2", source)
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.REG_BASIC_DETAIL, stringArray)

            val call = retroApiCall?.basicRegister(matriid, hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.REG_BASIC_DETAIL)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun regOnePageFacebookApiCall(matriid: String, name: String, gender: String, dayofbirth: String, monofbirth: String, yearofbirth: String, encryptEmail: String) {
        try {
            // Both values are taken from preferences rather than from arguments; if they are
            // absent, empty strings are encrypted and sent.
            val fbUserId: String = StoreSharedPrefData.INSTANCE.getPref("fbUserId", "", mActivity) as String
            val fbToken: String = StoreSharedPrefData.INSTANCE.getPref("fbToken", "", mActivity) as String
            // Token and id are each encrypted and then URL-encoded with an explicit UTF-8 charset
            // rather than UrlParserNew.CHAR_ENCODING.
            val stringArray = arrayOf(name, gender, dayofbirth, monofbirth, yearofbirth, encryptEmail, "3", URLEncoder.encode(Config.getInstance().encryptCredentials(fbToken), "UTF-8"), URLEncoder.encode(Config.getInstance().encryptCredentials(fbUserId), "UTF-8"), "1")
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.REG_FB_BASIC_DETAIL, stringArray)

            val call = retroApiCall?.basicRegister(matriid, hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.REG_FB_BASIC_DETAIL)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun resetNewPasswordApiCall(encryptEmail: String, newPassword: String, confirmPassword: String) {
        try {
            // No preference is read here; only the three arguments are sent, in this order.
            val stringArray = arrayOf(encryptEmail, newPassword, confirmPassword)
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.FORGOT_PASSWORD, stringArray)
            // the matri id is only read when the API client exists
            val call = retroApiCall?.forgotPassword(MmatchApplication.getMatriID(), hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.FORGOT_PASSWORD)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun resetPasscodeCheckApiCall(encryptEmail: String, passcode: String) {
        try {
            // Uses the FORGOT_PASSWORD_PIN request type, the same as resetPasswordApiCall below,
            // so observers see both replies under one request type.
            val stringArray = arrayOf(encryptEmail, passcode, "1")
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.FORGOT_PASSWORD_PIN, stringArray)
            val call = retroApiCall?.forgotPasswordPin(MmatchApplication.getMatriID(), hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.FORGOT_PASSWORD_PIN)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun resetPasswordApiCall(encryptEmail: String, pinNumber: String) {
        try {
            val stringArray = arrayOf(encryptEmail, pinNumber, "1")
            // Builds the same three-value array shape and request type as
            // resetPasscodeCheckApiCall, so the two calls are indistinguishable to observers.
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.FORGOT_PASSWORD_PIN, stringArray)
            val call = retroApiCall?.forgotPasswordPin(MmatchApplication.getMatriID(), hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.FORGOT_PASSWORD_PIN)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun resetPasswordRequestApiCall(encryptEmail: String, resetType: String) {
        try {
            // The email fills both of the first two positions, with the reset type last.
            val stringArray = arrayOf(encryptEmail, encryptEmail, resetType)
            val hashMapValues: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.FORGOT_PASSWORD_LINK_REQUEST, stringArray)
            // The matri id comes from the application-wide value, not from an argument.
            val call = retroApiCall?.forgotPasswordLinkRequest(MmatchApplication.getMatriID(), hashMapValues)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.FORGOT_PASSWORD_LINK_REQUEST)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

}

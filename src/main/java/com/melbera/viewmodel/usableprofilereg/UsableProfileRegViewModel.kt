/*
 * Screen-side controller for profile registration and login that turns user input into server
 * requests and reports the answers back as observable events. Each sender builds a parameter map
 * with UrlParserNew.getAPIParam for its request type, creates a Retrofit call through the shared
 * ApiInterface, and queues it on RetroConnectNew with this object as listener. Answers arrive
 * asynchronously in onReceiveResult or onReceiveError, which wrap them in a CommonResult tagged
 * with the same request type. Observers therefore receive either a View from clickAction or a
 * CommonResult, and must be registered before any request is sent.
 */
package com.melbera.viewmodel.usableprofilereg

import android.view.View

import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.RegPhoneVerifyParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.usableprofilereg.UsableProfileRegActivity

import java.net.URLEncoder
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

import androidx.collection.ArrayMap as ApiParamMap

/**
 * Acts both as the Observable the activity watches and as the network listener, so every queued
 * call loops back through notifyObservers.
 */
class UsableProfileRegViewModel(var mActivity: UsableProfileRegActivity) : Observable(), NetRequestListenerNew {

    /**
     * Created once per view model; it is null when retrofit() returns null, and every sender
     * except callResidenceDetAPI then skips sending without notifying anyone.
     */
    private val retroApiCall = RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
    private val exceptiontrack = ExceptionTrack.getInstance()

    /**
     * Hands the clicked view to observers so the screen can decide which action to run.
     */
    fun clickAction(view: View) {
        // java.util.Observable ignores notifyObservers unless the changed flag is set first; the
        // flag is cleared again after notifying.
        setChanged()
        notifyObservers(view)
    }

    /**
     * Any failure here, such as a key with too few parts, is caught and logged, and no request
     * goes out.
     */
    fun usableRegSubmitApiCall(requestType: Int, editForm: String, key: String) {
        try {
            var param1 = ""
            var param2 = ""
            var param3 = ""
            val apiParam: ApiParamMap<String, String>? = if (editForm == "") {
                // Needs at least two parts; "12" alone throws on index 1 and is logged.
                val myListaFrom = key.split("_").toTypedArray()
                param1 = myListaFrom[0]
                param2 = myListaFrom[1]

                // Keeps only one of the two parts: "12_34" sends ["", "12", ""], while "_34" sends
                // ["", "", "34"].
                if (param1 == "") {
                    param1 = ""
                } else {
                    param2 = ""
                }
                UrlParserNew.getAPIParam(requestType, arrayOf(editForm, param1, param2))
            } else if (editForm == "") {
                val myListaFrom = key.split("-").toTypedArray()
                param1 = myListaFrom[0]
                param2 = myListaFrom[1]
                param3 = myListaFrom[2]
                UrlParserNew.getAPIParam(requestType, arrayOf(editForm, param3, param2, param1))
            } else {
                // A non-empty editForm is sent with the whole key unsplit.
                UrlParserNew.getAPIParam(requestType, arrayOf(editForm, key))
            }

            // A null call is dropped silently, so observers get no result or error for it.
            val regSubmitCall = retroApiCall?.editProfileUpdate(MmatchApplication.getMatriID(), apiParam)
            if (regSubmitCall != null) {
                RetroConnectNew.getInstance().addToEnqueue(regSubmitCall, this, requestType)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }


    /**
     * Api call to fetch the residence details for the given id
     *
     * @param id for detail
     */
    fun callResidenceDetAPI(id: CharSequence) {

        val values = arrayOf(id.toString())
        val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.GETRESIDENCEDET, values)
        // Unlike the other senders this has no try block, so a null retroApiCall throws to the
        // caller.
        val getResiDetailCall = retroApiCall!!.residenceDetAPICall(MmatchApplication.getMatriID(), apiParam)
        RetroConnectNew.getInstance().addToEnqueue(getResiDetailCall, this, RequestTypeNew.GETRESIDENCEDET)

    }

    /**
     * Re-logs in with the stored credentials; a missing password fails the String cast, which is
     * caught and logged, and no request is made.
     */
    fun loginApiCall() {
        try {
            val loginCall: Call<SingleLoginParserNew>?
            var matradId: Any? =
                StoreSharedPrefData.INSTANCE.getPref("MMMATRI", null, mActivity)
            val password =
                StoreSharedPrefData.INSTANCE.getPref("MMPASSWORD", null, mActivity) as String
            // Defaults to an empty string when no registration id is stored.
            val fcmRegId = "".let {
                StoreSharedPrefData.INSTANCE.getPref(
                    "fcmregistration_id", it, mActivity
                ) as String
            }


            val apiParam = UrlParserNew.getAPIParam(
                RequestTypeNew.COMMON_LOGIN,
                arrayOf(
                    "",
                    password, fcmRegId,
                    MmatchApplication.DeviceDetail,
                    ConstantsNew.getSimDetails(mActivity)
                )
            )
            // Adds the stored id to the map after it is built, since the first value passed to
            // getAPIParam is empty; it is skipped when the map is null.
            apiParam?.set(
                "MatriId",
                matradId as String?
            )

            // The current time in milliseconds is passed as an argument of every login call.
            loginCall = retroApiCall?.loginWithDet(
                "",
                System.currentTimeMillis(),
                apiParam
            )

            if (loginCall != null) {

                RetroConnectNew.getInstance()
                    .addToEnqueue(loginCall, this, RequestTypeNew.COMMON_LOGIN)
            }


        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }

    /**
     * The user id is encrypted, stripped of leading and trailing control and space characters,
     * then URL-encoded before it is sent.
     */
    fun fbLoginApiCall(fbUserId: String, fbToken: String) {
        try {
            val loginCall: Call<SingleLoginParserNew>?
            val email = URLEncoder.encode(
                Config.getInstance()
                    .encryptCredentials(fbUserId).trim { it <= ' ' }, UrlParserNew.CHAR_ENCODING
            )

            // Reads the registration id from SharedDataFile, not from StoreSharedPrefData as
            // loginApiCall does.
            val fcmRegId =
                SharedDataFile.sharedDataContext().getPref("fcmregistration_id", "") as String
            val apiParam = UrlParserNew.getAPIParam(
                RequestTypeNew.FB_LOGIN,
                arrayOf(
                    email,
                    "1",
                    fbToken,
                    MmatchApplication.DeviceDetail,
                    fcmRegId
                )
            )
            loginCall = retroApiCall?.loginWithFB(
                "",
                apiParam
            )

            if (loginCall != null) {

                RetroConnectNew.getInstance()
                    .addToEnqueue(loginCall, this, RequestTypeNew.FB_LOGIN)
            }


        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }


    /**********************************************************
     * Sends the mobile no and country code to the server to request an OTP
     */
    fun requestOtpApiCall(encryptPhoneNumber: String, encryptCountryCode: String) {
        try {
            val RequestOtpCall: Call<RegPhoneVerifyParser>?
            val RequestOtpApiValues = UrlParserNew.getAPIParam(
                RequestTypeNew.REGISTER_OTP_REQUEST,
                arrayOf(encryptPhoneNumber, encryptCountryCode, "4")
            )
            // Request and submit share regPhoneVerifyCall; only the parameter array and the
            // request type given to addToEnqueue tell their answers apart.
            RequestOtpCall = retroApiCall?.regPhoneVerifyCall(
                MmatchApplication.getMatriID(),
                RequestOtpApiValues
            )
            if (RequestOtpCall != null) {
                RetroConnectNew.getInstance()
                    .addToEnqueue(RequestOtpCall, this, RequestTypeNew.REGISTER_OTP_REQUEST)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }


    /**********************************************************
     * Sends the mobile no, country code and the otp entered by the user to the server
     */
    fun submitOtpApiCall(encryptPhoneNumber: String, encryptCountryCode: String, encryptPin: String) {
        try {
            val submitOtpCall: Call<RegPhoneVerifyParser>?
            val SubmitOtpApiValues = UrlParserNew.getAPIParam(
                RequestTypeNew.REGISTER_OTP_SUBMIT,
                arrayOf(encryptPhoneNumber, encryptCountryCode, encryptPin, "5")
            )

            submitOtpCall = retroApiCall?.regPhoneVerifyCall(
                MmatchApplication.getMatriID(),
                SubmitOtpApiValues
            )

            if (submitOtpCall != null) {
                RetroConnectNew.getInstance()
                    .addToEnqueue(submitOtpCall, this, RequestTypeNew.REGISTER_OTP_SUBMIT)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }


    /**********************************************************
     * Resends the mobile no and country code to the server to get the OTP again
     */
    fun reSendOtpApiCall(encryptPhoneNumber: String, encryptCountryCode: String) {
        try {
            val ReSendOtpCall: Call<RegPhoneVerifyParser>?
            val ReSendOtpApiCallValues = UrlParserNew.getAPIParam(
                RequestTypeNew.RESEND_OTP,
                arrayOf(encryptPhoneNumber, encryptCountryCode)
            )

            ReSendOtpCall = retroApiCall?.regResendOTPCall(
                MmatchApplication.getMatriID(),
                ReSendOtpApiCallValues
            )

            if (ReSendOtpCall != null) {
                RetroConnectNew.getInstance()
                    .addToEnqueue(ReSendOtpCall, this, RequestTypeNew.RESEND_OTP)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }


    /**********************************************************
     * Sends the mobile no and country code to the server for missed call verification
     */
    fun missedCallVerifyApiCall(encryptPhoneNumber: String, encryptCountryCode: String) {

        try {
            val missedCallVerifyCall: Call<BasicCommonParserNew>?
            val missedCallVerifyApiValues = UrlParserNew.getAPIParam(
                RequestTypeNew.MISSED_CALL_VERIFY,
                arrayOf(encryptPhoneNumber, encryptCountryCode)
            )

            missedCallVerifyCall = retroApiCall?.missedCallVerifyCall(
                MmatchApplication.getMatriID(),
                missedCallVerifyApiValues
            )

            if (missedCallVerifyCall != null) {
                RetroConnectNew.getInstance()
                    .addToEnqueue(missedCallVerifyCall, this, RequestTypeNew.MISSED_CALL_VERIFY)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }


    }

    /**
     * Success event: status 1, the raw Retrofit response and an empty message; observers match
     * requestType to know which call answered.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, response, apiurl, 1,""))
    }

    /**
     * Failure event: status 2 with a null response, so observers must check the status before
     * reading the response.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, null, apiurl, 2,Error))
    }
}

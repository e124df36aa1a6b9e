/*
 * Builds settings-related network requests (auto-renewal, language, feedback, profile deletion,
 * logout, membership details, app rating) and passes their outcomes to observers. Most request
 * methods first check connectivity, build parameters through UrlParserNew for a request-type code,
 * and queue the Retrofit call on RetroConnectNew with this object as the listener. Replies come
 * back through onReceiveResult or onReceiveError, which wrap them in a CommonResult tagged with
 * the request type. That result goes out through java.util.Observable. settingsAction sends a
 * clicked View the same way, so observers must tell payloads apart by their class and request
 * code.
 */
package com.melbera.viewmodel.settings

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.facebook.login.LoginManager
import com.melbera.R
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.settings.DeleteFragment

import java.util.Observable

import retrofit2.Response

/**
 * Observable only notifies observers after setChanged, which is why every notifyObservers call
 * here comes right after setChanged.
 */
class SettingsViewModelNew(var mActivity: Activity) : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    /**
     * If retrofit() yields null, this stays null and every request method quietly skips the call
     * through the safe-call chain.
     */
    private var retroApiCall: ApiInterface? =
        RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
    /**
     * Only the auto-renewal and membership methods refresh this from the "MMMATRI" preference. The
     * other methods use MmatchApplication.getMatriID() instead.
     */
    private var matriID: String = ""
    private var autoRenewalReqType: Int = 0

    fun autoRenewalApi() {
        if (ConstantsNew.isNetworkAvailable()) {
            // The id is read again on every call, so a changed stored value is picked up without
            // rebuilding the view model.
            matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            val params = UrlParserNew.getAPIParam(RequestTypeNew.AUTO_RENEWAL_LAND, "")
            // This uses the same endpoint as turnOnAutoRenewal but the AUTO_RENEWAL_LAND code, so
            // observers can only tell the two replies apart by requestType.
            retroApiCall?.autoRenewalApi(matriID, params)?.also {
                RetroConnectNew.getInstance().addToEnqueue(
                    it, this,
                    RequestTypeNew.AUTO_RENEWAL_LAND
                )
            }
        } else {
            // When offline, only a toast is shown. No CommonResult is sent, so observers get no
            // callback for this request.
            val alertText = mActivity.resources.getString(R.string.network_error)
            ConstantsNew.showToastMessage(alertText, MmatchApplication.getContext())
        }
    }

    fun languageSettings(language: String) {
        if (ConstantsNew.isNetworkAvailable()) {
            val params =
                UrlParserNew.getAPIParam(RequestTypeNew.LANGUAGE_SETTINGS,
                                         language, MmatchApplication.DeviceDetail)
            retroApiCall?.languageSetting(MmatchApplication.getMatriID(), params)?.also {
                RetroConnectNew.getInstance().addToEnqueue(
                    it, this,
                    RequestTypeNew.LANGUAGE_SETTINGS
                )
            }
        } else {
            val alertText = mActivity.resources.getString(R.string.network_error)
            ConstantsNew.showToastMessage(alertText, MmatchApplication.getContext())
        }
    }

    fun turnOnAutoRenewal(rnstatus: String) {
        if (ConstantsNew.isNetworkAvailable()) {
            matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            val params = UrlParserNew.getAPIParam(RequestTypeNew.AUTO_RENEWAL, rnstatus, "")
            retroApiCall?.autoRenewalApi(matriID, params)?.also {
                RetroConnectNew.getInstance().addToEnqueue(
                    it, this,
                    RequestTypeNew.AUTO_RENEWAL
                )
            }
        } else {
            val alertText = mActivity.resources.getString(R.string.network_error)
            ConstantsNew.showToastMessage(alertText, MmatchApplication.getContext())
        }
    }

    /**
     * Status 2 marks a failure. The response slot is null and the error text goes in the last
     * field.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    /**
     * Status 1 marks success, with the raw Retrofit response and an empty error string.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(
            CommonResult(requestType, response, apiurl, 1, "")
        )
    }

    /**
     * The clicked View itself is the payload, so the observer decides what each settings control
     * does.
     */
    fun settingsAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * There is no connectivity check here, so the call is queued even when offline.
     */
    fun callFeedBackApi(MMNAME: String, etfeedback: String, from: String) {
        var type = RequestTypeNew.DELETE_FEEDBACK
        var frm = from
        // An empty from selects RATING_FEEDBACK. For example, from "" sends RATING_FEEDBACK with
        // an empty last parameter, while from "x" sends DELETE_FEEDBACK with "x".
        if (from == "") {
            type = RequestTypeNew.RATING_FEEDBACK
            frm = ""
        }
        val params =
            UrlParserNew.getAPIParam(type, MMNAME, etfeedback, MmatchApplication.DeviceDetail, frm)
        retroApiCall?.feedback( params)?.also {
            RetroConnectNew.getInstance().addToEnqueue(it, this, type)
        }
    }

    fun deleteProfileAPI(reason: String, description: String) {
        if (ConstantsNew.isNetworkAvailable()) {
            val params =
                UrlParserNew.getAPIParam(RequestTypeNew.DELETE_PROFILE, reason, description)
            retroApiCall?.deleteProfile(MmatchApplication.getMatriID(), params)?.also {
                RetroConnectNew.getInstance().addToEnqueue(
                    it, this,
                    RequestTypeNew.DELETE_PROFILE
                )
            }
        } else {
            val alertText = mActivity.resources.getString(R.string.network_error)
            ConstantsNew.showToastMessage(alertText, MmatchApplication.getContext())
        }
    }

    /**
     * Unlike the other request methods, being offline here does nothing at all: no toast and no
     * local logout.
     */
    fun logoutUser(context: Context) {
        if (ConstantsNew.isNetworkAvailable()) {
            try {
                AnalyticsManager.sendScreenView(context as Activity, "logout")
                val fcmID = StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", context) as String
                val params = UrlParserNew.getAPIParam(
                    RequestTypeNew.COMMON_LOGOUT,
                    MmatchApplication.DeviceDetail,
                    fcmID
                )
                // The logout request is only queued. The local session clearing below runs right
                // away, without waiting for the server's reply.
                retroApiCall?.logOut(MmatchApplication.getMatriID(), params)?.also {
                    RetroConnectNew.getInstance().addToEnqueue(
                        it, this,
                        RequestTypeNew.COMMON_LOGOUT
                    )
                }
                // The second argument depends on whether DeleteFragment.selectedOption is empty:
                // empty gives 1, anything else gives 0.
                if (DeleteFragment.selectedOption == "")
                    MmatchApplication.logoutUser(context, 1);
                else
                    MmatchApplication.logoutUser(context, 0);
                // This also ends the Facebook SDK session, so a later Facebook login starts again.
                LoginManager.getInstance().logOut()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When offline, this returns silently with no toast and no observer callback.
     */
    fun getmembershipDetailsList() {
        if (ConstantsNew.isNetworkAvailable()) {
            matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            val params = UrlParserNew.getAPIParam(RequestTypeNew.MEMBERSHIP_DETAILS, "")
            retroApiCall?.getMembershipDetails(matriID, params)?.also {
                RetroConnectNew.getInstance().addToEnqueue(
                    it, this,
                    RequestTypeNew.MEMBERSHIP_DETAILS
                )
            }
        }
    }

    fun appRatingAPI(rating: String, source: String) {
        if (ConstantsNew.isNetworkAvailable()) {
            // An empty source rates as the deleted user through DeleteFragment.deletedUserMatriId
            // with APP_RATING. A non-empty source switches to APP_RATING_DIALOG and the current
            // user's id.
            var matriId = DeleteFragment.deletedUserMatriId
            var pathType = RequestTypeNew.APP_RATING
            if (source != "") {
                pathType = RequestTypeNew.APP_RATING_DIALOG
                matriId = MmatchApplication.getMatriID()
            }
            val params = UrlParserNew.getAPIParam(pathType, rating, source)
            retroApiCall?.appRating(matriId, params)?.also {
                // pathType is also the request code, so observers see which of the two rating
                // paths answered.
                RetroConnectNew.getInstance().addToEnqueue(it, this, pathType)
            }
        } else {
            val alertText = mActivity.getResources().getString(R.string.network_error)
            ConstantsNew.showToastMessage(alertText, MmatchApplication.getContext())
        }
    }

}

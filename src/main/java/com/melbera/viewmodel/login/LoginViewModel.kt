/*
 * Runs the Facebook login request for LoginActivity and passes results to observers.
 * fbLoginApiCall encrypts and URL-encodes the user id, gathers device and push-registration
 * details into the params, and queues the call with this object as listener. Responses and errors
 * come back as CommonResult values through java.util.Observable, and clickAction forwards views
 * along the same channel.
 */
package com.melbera.viewmodel.login

import android.view.View

import com.melbera.model.api.CommonResult
import com.melbera.model.api.NetRequestListener
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.login.LoginActivity

import java.net.URLEncoder
import java.util.Observable

import androidx.collection.ArrayMap as ApiParamMap

import retrofit2.Response

class LoginViewModel(var mActivity: LoginActivity) : Observable(), NetRequestListenerNew,
    NetRequestListener {
    private var retroApiCall: ApiInterface? =
        RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
    /**
     * Takes any exception raised while a login request is being built.
     */
    private val exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()

    fun clickAction(v: View) {
        setChanged()
        notifyObservers(v)
    }

    fun fbLoginApiCall(fbUserId: String, fbToken: String) {
        try {
            // The trim removes every leading and trailing character at or below the space
            // character, control characters included, before the id is encoded.
            val fbId = Config.getInstance().encryptCredentials(fbUserId).trim { it <= ' ' }
            val encfbUserId = URLEncoder.encode(fbId, UrlParserNew.CHAR_ENCODING)
            // Params are, in order: the encoded id, "1", the token, the device detail and the
            // stored "fcmregistration_id" value, which defaults to "".
            val params: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(
                RequestTypeNew.FB_LOGIN, encfbUserId, "1", fbToken,
                MmatchApplication.DeviceDetail, SharedDataFile.sharedDataContext()
                    .getPref("fcmregistration_id", "") as String)
            val apiCall = retroApiCall?.loginWithFB("", params)
            // Without a client or a call, the method returns quietly and observers get no result.
            if (apiCall == null)
                return
            RetroConnectNew.getInstance()?.addToEnqueue(apiCall, this, RequestTypeNew.FB_LOGIN)
        } catch (ex: Exception) {
            exceptiontrack.TrackLog(ex)
        }
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        // Status 2 with a null response marks an error; onReceiveResult uses status 1 and an empty
        // message.
        val mError = CommonResult(requestType, null, apiurl, 2, Error)
        notifyObservers(mError)
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        val result: CommonResult =
            CommonResult(requestType, response, apiurl, 1, "")
        notifyObservers(result)
    }
}

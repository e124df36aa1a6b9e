/*
 * Turns a user's block and report actions into network calls and passes their outcomes to
 * observers. callBlockApi and callReportApi build parameters with UrlParserNew and queue calls
 * through RetroConnectNew with this object as listener. The listener callbacks wrap each response
 * or error in a CommonResult and broadcast it through java.util.Observable, the same path that
 * clickAction uses for views.
 */
package com.melbera.viewmodel.feedback

import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.melbera.model.api.CommonResult
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.RequestTypeNew

import java.util.Observable

import androidx.collection.ArrayMap as ApiParamMap

import retrofit2.Response

class ReportBlockViewmodel : Observable(), NetRequestListenerNew, LifecycleObserver {
    /**
     * Read once when the object is built, from the "MMMATRI" preference with "" as the default;
     * report calls send this value.
     */
    var matriID: String = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String
    private var retroApiCall:ApiInterface? = RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
    /**
     * Block calls go through this retrofitNode client, while report calls use retroApiCall; either
     * may be null, and then no request is sent.
     */
    private var retroApiCallNode: ApiInterface? = RetroConnectNew.getInstance().retrofitNode()?.create(ApiInterface::class.java)
  /**
   * The URL takes partnerID, and the params take blockVal and fromMatches; if no call is created,
   * nothing is queued and observers hear nothing.
   */
  open   fun callBlockApi(partnerID: String, blockVal: String, fromMatches:String){
        val apiUrl = UrlParserNew.urlGenerator(RequestTypeNew.BLOCK_CALL, partnerID, "")
        val params: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.BLOCK_CALL, partnerID, blockVal,fromMatches)
        var apiCall = retroApiCallNode?.blockCall(apiUrl, params)
        if (apiCall != null)
            RetroConnectNew.getInstance()?.addToEnqueue(apiCall, this, RequestTypeNew.BLOCK_CALL)
    }

    open    fun callReportApi(viewedID:String,viewedname:String,reportVal: String, fromMatches:String){
        val params: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(RequestTypeNew.REPORT_CALL, viewedID, viewedname,reportVal,fromMatches)
        val apiCall =retroApiCall?.reportCall(matriID, params)
        if (apiCall != null)
            RetroConnectNew.getInstance()?.addToEnqueue(apiCall, this,  RequestTypeNew.REPORT_CALL)

    }
    /**
     * setChanged is required before each notifyObservers, because java.util.Observable ignores
     * notifications while its changed flag is clear.
     */
    open fun clickAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        // Errors carry status 2, a null response and the error text, so observers can tell them
        // apart from successes.
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        // Successes carry status 1, the raw Response and an empty message.
        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))

    }
}

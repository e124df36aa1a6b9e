/*
 * Loads one of five profile lists, chosen by apiType, from the node Retrofit instance and reports
 * the outcome through java.util.Observable. getProfilesList runs on the ON_CREATE lifecycle event,
 * so the owner must set apiType and startLimit before that event and register this object as a
 * lifecycle observer. Each request is queued with this object as listener. Its reply comes back
 * through onReceiveResult or onReceiveError as a CommonResult with status 1 or 2. List item clicks
 * are forwarded to observers as the raw View.
 */
package com.melbera.viewmodel.profilelist

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew

import java.util.Observable

import retrofit2.Response

/**
 * view model class for profile list functions
 */
class ProfileListViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {
    /**
     * Values 1 to 5 select a list; for example 3 selects GET_LIKED_YOU_LIST. Any other value sends
     * no request and notifies nobody.
     */
    var apiType: Int = 0
    private var retroApiCallNode: ApiInterface? = null
    /**
     * Refreshed from preferences on each load, with an empty default.
     */
    private var matriID: String = ""
    /**
     * Sent as the first request parameter in decimal form; for example 20 becomes "20", followed
     * by "0".
     */
    var startLimit: Int= 0

    init {
        val retrofitNode = RetroConnectNew.getInstance()?.retrofitNode()
        retroApiCallNode = retrofitNode?.create(ApiInterface::class.java)
    }

    /**
     * function: get profiles list actions based on api type
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getProfilesList() {
        // Offline loads skip the request entirely and go straight to the error notification below.
        if (ConstantsNew.isNetworkAvailable()) {
            matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            when (apiType) {
                1 -> {
                    val url = UrlParserNew.urlGenerator(RequestTypeNew.GET_VIEWED_YOU_LIST, "262142", "")
                    val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.GET_VIEWED_YOU_LIST, arrayOf(startLimit.toString(), "0"))
                    val call = retroApiCallNode?.getViewedYouList(url, hashMap)
                    if (call != null)
                        // The request type passed here is the one observers later see as
                        // requestType, which identifies which list replied.
                        RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.GET_VIEWED_YOU_LIST)
                }
                2 -> {
                    val url = UrlParserNew.urlGenerator(RequestTypeNew.GET_LIKED_LIST, "262142", "")
                    val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.GET_LIKED_LIST, arrayOf(startLimit.toString(), "0"))
                    val call = retroApiCallNode?.getViewedYouList(url, hashMap)
                    if (call != null)
                        RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.GET_LIKED_LIST)
                }
                3 -> {
                    val url = UrlParserNew.urlGenerator(RequestTypeNew.GET_LIKED_YOU_LIST, "262142", "")
                    val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.GET_LIKED_YOU_LIST, arrayOf(startLimit.toString(), "0"))
                    val call = retroApiCallNode?.getViewedYouList(url, hashMap)
                    if (call != null)
                        RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.GET_LIKED_YOU_LIST)
                }
                4 -> {
                    val url = UrlParserNew.urlGenerator(RequestTypeNew.GET_SKIPPED_LIST, "262142", "")
                    val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.GET_SKIPPED_LIST, arrayOf(startLimit.toString(), "0"))
                    val call = retroApiCallNode?.getViewedYouList(url, hashMap)
                    if (call != null)
                        RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.GET_SKIPPED_LIST)
                }
                5 -> {
                    val url = UrlParserNew.urlGenerator(RequestTypeNew.GET_MUTUAL_LIST, "262142", "")
                    val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.GET_MUTUAL_LIST, arrayOf(startLimit.toString(), "0"))
                    val call = retroApiCallNode?.getViewedYouList(url, hashMap)
                    if (call != null)
                        RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.GET_MUTUAL_LIST)
                }
            }
        } else {
            setChanged()
            // This error carries apiType itself as requestType, with an empty url and message, so
            // observers must match it against 1 to 5 rather than a RequestTypeNew value.
            notifyObservers(CommonResult(apiType, null, "", 2, ""))
        }
    }

    /**
     * when list item clicked
     */
    fun listClikActions(view: View) {
        // The clicked View is passed unchanged, so observers tell items apart by the view.
        setChanged()
        notifyObservers(view)
    }

    /**
     * function: error function for api call
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        // Status 2 and a null response mark failure, together with the server's error text.
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    /**
     * function: success function for api call
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        // Status 1 carries the raw Retrofit response, which observers must parse themselves.
        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
    }

}

/*
 * Loads package details when a lifecycle owner is created and reports both clicks and API outcomes
 * through java.util.Observable. getPackageList runs on ON_CREATE, reads the stored "MMMATRI" value
 * and queues a GET_PACKAGE_DET call with this object as its listener. The two listener callbacks
 * wrap the response or the error in a CommonResult and pass it to observers.
 */
package com.melbera.viewmodel.home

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

import androidx.collection.ArrayMap as ApiParamMap

import retrofit2.Response

class MenuViewmodel : Observable(), LifecycleObserver, NetRequestListenerNew {
    private var retroApiCall: ApiInterface? =
        RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
    /**
     * Stays empty until getPackageList reads the preference, and it is read again on every call.
     */
    private var matriID = ""


    // get the list of packages from API when the lifecycle owner is created
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getPackageList() {
        // With no network, no request is made and observers are not notified at all.
        if (ConstantsNew.isNetworkAvailable()) {
            matriID = StoreSharedPrefData.INSTANCE.getPref(
                "MMMATRI", "", MmatchApplication.getContext()) as String
            val params: ApiParamMap<String, String>? = UrlParserNew.getAPIParam(
                RequestTypeNew.GET_PACKAGE_DET, "1"
            )
            val apiCall =
                retroApiCall?.getPackageDetails(matriID, System.currentTimeMillis(), params)
            // A null client or a null call is skipped without notifying anyone.
            if (apiCall != null) {
                RetroConnectNew.getInstance()
                    .addToEnqueue(apiCall, this, RequestTypeNew.GET_PACKAGE_DET)
            }
        }

    }

    /**
     * Passes the clicked view to observers; setChanged must come first or Observable drops the
     * notification.
     */
    fun menuClickActions(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Errors are sent with status 2 and a null response, and successes with status 1 and an empty
     * message.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
    }
}

/*
 * Sends the membership auto-renewal, cancel-details and cancel-request calls through the shared
 * Retrofit client, and passes every outcome to java.util.Observable subscribers. Each request
 * method first checks connectivity and then builds a parameter map with UrlParserNew for its
 * request type. It then enqueues the call with this object as the listener, and onReceiveResult or
 * onReceiveError wraps the reply in a CommonResult tagged 1 or 2. The member id is read from the
 * MMMATRI preference at construction, so the two cancel calls use that value, while autoRenewalApi
 * reads it again. cancelMembershipDet runs on its own once this object observes a lifecycle that
 * reaches ON_CREATE.
 */
package com.melbera.viewmodel.upgrade

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melbera.R
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.entity.CancelMembershipParser
import com.melbera.model.api.entity.MembershipSettingsParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

class CancelMembershipViewmodel(var mActivity: Activity) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var retroApiCall: ApiInterface? = null
    private var matriID = ""
    private var   autoRenewalReqType=0

    init {
        // If retrofit() yields null, this stays null, so no request method below builds a call and
        // neither callback ever fires.
        retroApiCall = RetroConnectNew.getInstance().retrofit()?.create<ApiInterface>(
            ApiInterface::class.java)
        matriID= StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "",MmatchApplication.getContext()) as String
    }



    fun autoRenewalApi(rnstatus:String,reason:String){
        if (ConstantsNew.isNetworkAvailable()) {
            // Read again so that a member id stored after construction is used; the two cancel
            // methods do not refresh it.
            matriID= StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            autoRenewalReqType=RequestTypeNew.AUTO_RENEWAL
            // The strings are passed by position: the renewal status first, then the reason.
            val apiParamMap = UrlParserNew.getAPIParam(RequestTypeNew.AUTO_RENEWAL, arrayOf<String>(rnstatus,reason))
            var call: Call<MembershipSettingsParser>? = retroApiCall?.autoRenewalApi(matriID, apiParamMap)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.AUTO_RENEWAL)
            }

        }
        else {
            ConstantsNew.showToastMessage(mActivity.resources.getString(R.string.network_error), MmatchApplication.getContext())
        }
    }

    /**
     * The lifecycle invokes this when an owner this object is registered with reaches ON_CREATE,
     * so the details load without an explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun cancelMembershipDet() {

        if (ConstantsNew.isNetworkAvailable()) {
            val apiParamMap = UrlParserNew.getAPIParam(RequestTypeNew.CANCEL_MEMBERSHIP_DET, arrayOf<String>(""))
            var call: Call<CancelMembershipParser>? = retroApiCall?.cancelMembershipCall(matriID, apiParamMap)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.CANCEL_MEMBERSHIP_DET)
            }

        }
        else {
            ConstantsNew.showToastMessage(mActivity.resources.getString(R.string.network_error), MmatchApplication.getContext())
        }


    }
    fun cancelMembershipRequestApi(params: Array<String>){
        if (ConstantsNew.isNetworkAvailable()) {
            val apiParamMap = UrlParserNew.getAPIParam(RequestTypeNew.CANCEL_MEMBERSHIP_REQ, params)
            var call: Call<CancelMembershipParser>? = retroApiCall?.cancelMembershipRequestCall(matriID, apiParamMap)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.CANCEL_MEMBERSHIP_REQ)
            }
        }
        else {
            ConstantsNew.showToastMessage(mActivity.resources.getString(R.string.network_error), MmatchApplication.getContext())
        }
    }
    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        // java.util.Observable ignores notifyObservers unless setChanged was called first; a
        // success result carries status 1 and an empty message.
        setChanged()
        notifyObservers(CommonResult(requestCode,response, apiurl, 1,""))

    }

    override fun onReceiveError(requestCode: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode,null, apiurl, 2,Error))
    }
    /**
     * Sends a View to the same observers, so an observer must tell a View apart from a
     * CommonResult.
     */
    fun observeView(view: View) {
        setChanged()
        notifyObservers(view)
    }


}

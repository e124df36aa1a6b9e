/*
 * Loads the package list for the upgrade screen and records a payment-page visit. It passes both
 * replies, and view clicks too, to java.util.Observable subscribers. getPackageList fires on
 * ON_CREATE once this object is registered with a lifecycle. It reads the member id from the
 * MMMATRI preference and enqueues the call with this object as the listener. RetroConnectNew later
 * calls onReceiveResult or onReceiveError, which wrap the reply in a CommonResult tagged 1 or 2
 * and notify the observers. paymentPageVisitApiCall takes the member id from MmatchApplication,
 * not from the stored field.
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
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.PackagesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

class ChoosepackageViewmodel(var mActivity: Activity) : Observable(), LifecycleObserver, NetRequestListenerNew {


    private var retroApiCall: ApiInterface? = null
    private var matriID = ""
    private val exceptiontrack = ExceptionTrack.getInstance()

    init {
        retroApiCall = RetroConnectNew.getInstance().retrofit()?.create<ApiInterface>(
            ApiInterface::class.java)
        // Stays empty until getPackageList runs; that method is the only one that writes or reads
        // it.
        matriID = ""

    }

    fun choosepackageClickAction(view: View) {
        // Without setChanged, java.util.Observable skips the notification. Here observers receive
        // the raw View, not a CommonResult.
        setChanged()
        notifyObservers(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getPackageList() {
        if (ConstantsNew.isNetworkAvailable()) {
            matriID= StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            // The request parameters are one positional string.
            val apiParamMap = UrlParserNew.getAPIParam(RequestTypeNew.GET_PACKAGE_DET, arrayOf<String>("1"))
            val call: Call<PackagesListParser>? =
                retroApiCall?.getPackageDetails(matriID,System.currentTimeMillis(), apiParamMap)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.GET_PACKAGE_DET)
            }
        } else {
            // When offline, no call is made and the network_error text is shown through the
            // activity, not the application context.
            ConstantsNew.showToastMessage(
                mActivity.getString(R.string.network_error),
                mActivity
            )
        }
    }
    override fun onReceiveError(requestCode: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode,null, apiurl, 2,Error))
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode,response, apiurl, 1,""))

    }

    fun paymentPageVisitApiCall(productId: String){
        if (ConstantsNew.isNetworkAvailable()) {
            try {
                val apiParamMap =
                    UrlParserNew.getAPIParam(RequestTypeNew.PAYMENT_PAGE_VISIT, arrayOf<String>(productId, MmatchApplication.DeviceDetail))
                var call: Call<BasicCommonParserNew>? =
                    retroApiCall?.paymentPageVisitApi(
                        MmatchApplication.getMatriID(),
                        apiParamMap
                    )
                if (call != null) {
                    RetroConnectNew.getInstance().addToEnqueue(
                        call,
                        this,
                        RequestTypeNew.PAYMENT_PAGE_VISIT
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown while building or enqueuing the call is logged and
                // swallowed, so no observer hears of it.
                exceptiontrack.TrackLog(e)
            }
        }
        else {
            ConstantsNew.showToastMessage(mActivity.resources.getString(R.string.network_error), MmatchApplication.getContext())
        }
    }

}

/*
 * Sends card and PayPal upgrade-payment requests for a package, and passes their outcomes and view
 * clicks to java.util.Observable subscribers. Each request builds a positional parameter map with
 * UrlParserNew and enqueues it on the shared RetroConnectNew client with this object as the
 * listener. The reply comes back through onReceiveResult or onReceiveError as a CommonResult
 * tagged 1 or 2.
 */
package com.melbera.viewmodel.upgrade

import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

class UpgradepaymentViewmodel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var retroApiCall: ApiInterface? = null
    private var matriID = ""
    private val exceptiontrack = ExceptionTrack.getInstance()

    init {
        retroApiCall = RetroConnectNew.getInstance().retrofit()?.create<ApiInterface>(
            ApiInterface::class.java)
    }

    /**
     * Reads the member id from the MMMATRI preference at call time. When offline, nothing is sent
     * and observers get no notification, so the caller sees no reply at all.
     */
    fun makePayment(totalAmount: Long, creditCardName: String, creditCardMonth: String, creditCardYear: String, creditCardCVV: String, pkgId: String, name: String) {
        if (ConstantsNew.isNetworkAvailable()) {
            matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
            // Order matters: the amount as text, then card name, month, year and CVV, then the
            // package id, then the fixed country value US.
            val apiParamMap = UrlParserNew.getAPIParam(RequestTypeNew.UPGRADE_PAYMENT, arrayOf<String>(totalAmount.toString(),creditCardName,creditCardMonth,creditCardYear,creditCardCVV,pkgId,"US"))
            val call: Call<BasicCommonParserNew>? = retroApiCall?.upgradePayment(matriID,System.currentTimeMillis(), apiParamMap)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.UPGRADE_PAYMENT)

            }
        }
    }

    override fun onReceiveError(requestCode: Int, Error: String, apiurl: String) {
        // setChanged must come before notifyObservers or the error is dropped without notice. The
        // message goes into a CommonResult with status 2 and no response.
        setChanged()
        notifyObservers(CommonResult(requestCode,null, apiurl, 2,Error))
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode,response, apiurl, 1,""))

    }

    fun upgradepaymentClickAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    fun payPalApiCall(pkgId: String){
        // Has no connectivity check and takes the member id from MmatchApplication. An exception
        // while building or enqueuing the call is logged, not rethrown.
        try {
            val apiParamMap = UrlParserNew.getAPIParam(RequestTypeNew.PAYPAL_REQUEST, arrayOf<String>(pkgId,"US"))
            var call: Call<BasicCommonParserNew>? = retroApiCall?.payPalApi(MmatchApplication.getMatriID(), apiParamMap)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.PAYPAL_REQUEST)

            }
        }
        catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

}

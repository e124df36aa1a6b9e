/*
 * Drives the partner-preferences edit screen by fetching the member's current preferences,
 * searching residence locations for typed text and submitting single-field preference updates.
 * Every request is queued through RetroConnectNew with this object as listener. Replies come back
 * through onReceiveResult or onReceiveError, and clicks through onClickEvent. All three are pushed
 * to Observable observers: replies as CommonResult with status 1 for success or 2 for error,
 * clicks as the raw View.
 */
package com.melbera.viewmodel.editprofile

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
import com.melbera.model.api.entity.EditProfileParser
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew

import java.util.Observable

import androidx.collection.ArrayMap

import retrofit2.Response

class EditPreferencesViewModel(var mActivity: Activity) : Observable(), NetRequestListenerNew, LifecycleObserver {

    var retroApiCall: ApiInterface?= RetroConnectNew.getInstance()?.retrofit()?.create(ApiInterface::class.java)
    private val exceptiontrack = ExceptionTrack.getInstance()
    /**
     * Read once when the view model is built, so every request from this instance sends the same
     * member ID.
     */
    private var matriID : String = MmatchApplication.getMatriID()
    var editPrefValue : EditProfileParser.PartnerInfo?=null

    fun getLocationApiCall(cs : CharSequence){
        var apiParam = ArrayMap<String,String>()
        // The typed text goes to the residence lookup under the single query key "q".
        apiParam.put("q", cs.toString());
        val getlocationdet = retroApiCall!!.residenceDetAPICall(matriID, apiParam)
        RetroConnectNew.getInstance()?.addToEnqueue(getlocationdet, this, RequestTypeNew.GETRESIDENCEDET)
    }

    /**
     * Runs only if this object has been added as an observer of a Lifecycle, and fires when that
     * owner reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getMemberPreferences(){
        if(ConstantsNew.isNetworkAvailable()){
            try {
                val param = arrayOf("7")
                val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.GETMEMBERPREF, param)
                val call = retroApiCall?.editProfileFetch(matriID, apiParam)
                call?.let { RetroConnectNew.getInstance()?.addToEnqueue(it, this, RequestTypeNew.GETMEMBERPREF) }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
        }
        else{
            // When offline, no request is queued and only a toast is shown.
            val error = mActivity.resources.getString(R.string.network_error)
            ConstantsNew.showToastMessage(error, MmatchApplication.getContext())
        }
    }

    fun onClickEvent(view: View) {
        // java.util.Observable ignores notifyObservers unless setChanged was called first, so each
        // notify here is preceded by it.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
    }

    fun ppUpdateSubmitApiCall(requestType: Int, editForm: String, fromValue: String, toValue: String){
        try {
            // The parameter list depends on the field. Height and age send a from and a to value.
            // Current location splits fromValue on "-", so "a-b-c" becomes [editForm, "a", "b",
            // "c"]. With fewer than three parts, indexing throws, the catch logs it and nothing is
            // sent. Every other field sends [editForm, fromValue].
            val param = (if (requestType == RequestTypeNew.PP_EDIT_HEIGHT || requestType == RequestTypeNew.PP_EDIT_AGE) {
                arrayOf(editForm, fromValue, toValue)
            }
            else if(requestType == RequestTypeNew.PP_EDIT_CURRENT_LOCATION){
                val collage = fromValue.split("-")
                arrayOf(editForm, collage[0], collage[1], collage[2])
            }
            else{
                arrayOf(editForm, fromValue)
            })

            val apiParam = UrlParserNew.getAPIParam(requestType, param)
            val call = retroApiCall?.editProfileUpdate(matriID, apiParam)
            // The request is always tagged PP_UPDATE, so observers cannot tell which field was
            // saved; requestType only shapes the parameters.
            call?.let { RetroConnectNew.getInstance()?.addToEnqueue(it, this, RequestTypeNew.PP_UPDATE) }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }
}

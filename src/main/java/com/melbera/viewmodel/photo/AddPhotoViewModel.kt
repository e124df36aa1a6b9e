/*
 * Drives the photo screen on behalf of the given PhotoActivity. Runtime permission checks gate its
 * camera and gallery actions, and two network requests (delete photo and enlarge photo) are built
 * with UrlParserNew and queued through RetroConnectNew, with this object as the listener.
 * Everything flows back to observers through java.util.Observable: a click passes the View itself,
 * and each API callback passes a CommonResult whose status is 1 for success or 2 for error.
 * cameraPermissionCheck chains into cameraStoragePermissionCheck, so the front camera opens only
 * after both checks pass.
 */
package com.melbera.viewmodel.photo

import android.os.Build
import android.view.View

import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.photo.PhotoActivity

import java.util.Observable

import retrofit2.Response

/**
 * view model class for adding photo
 */
class AddPhotoViewModel(var context: PhotoActivity) : Observable(), NetRequestListenerNew {
    /**
     * Stays null when RetroConnectNew or its retrofit is null; the request methods then build no
     * call and send nothing.
     */
    private var retroApiCall: ApiInterface? = null
    private val exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()

    init {
        val retrofit = RetroConnectNew.getInstance()?.retrofit()
        retroApiCall = retrofit?.create(ApiInterface::class.java)
    }

    /**
     * get camera permission
     */
    fun cameraPermissionCheck() {
        // Below Android M the check is skipped; otherwise the next step runs only when
        // checkPermissions returns 1, and any other value stops here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ConstantsNew.checkPermissions(context, "PHOTO") == 1) {
            cameraStoragePermissionCheck()
        }
    }

    /**
     * get camera storage permission
     */
    fun cameraStoragePermissionCheck() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ConstantsNew.checkPermissions(context, "CAMERASTORAGE") == 1) {
            context.invokeFrontCamera()
        }
    }

    /**
     * set click action for views
     */
    fun clickAction(v: View) {
        // Without setChanged, java.util.Observable ignores notifyObservers and no observer hears
        // the click.
        setChanged()
        notifyObservers(v)
    }

    /**
     * function: delete photo api call
     * @param deletePhotoId : photo id
     */
    fun deletePhotoAPIcall(deletePhotoId: String) {
        try {
            val url = UrlParserNew.urlGenerator(RequestTypeNew.DELETE_PHOTO, "", "")
            val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.DELETE_PHOTO, arrayOf(deletePhotoId))
            // When getAPIParam returns null, the safe call skips this tag and the null map is
            // passed on.
            hashMap?.put("FROMPAGE", "REGISTRATION")
            val call = retroApiCall?.deletephoto(url, hashMap, MmatchApplication.getMatriID())
            if (call != null)
                // Results come back through onReceiveResult or onReceiveError tagged DELETE_PHOTO,
                // and the call is also recorded in the shared mCallList.
                RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.DELETE_PHOTO)
            if (call != null) {
                RetroConnectNew.mCallList.add(call)
            }
        } catch (e: Exception) {
            // Failures while building or queuing are only logged, so observers get no notification
            // in that case.
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * function: enlarge photo api call
     */
    fun enlargePhotoAPIcall() {
        try {
            val url = UrlParserNew.urlGenerator(RequestTypeNew.ENLARGE_PHOTO, "", "")
            // Reads the stored id with an empty default; a non-String stored value makes the cast
            // throw, which the catch below logs.
            val matriid = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String
            val hashMap = UrlParserNew.getAPIParam(RequestTypeNew.ENLARGE_PHOTO, arrayOf(matriid))
            val call = retroApiCall?.enlargephotodisplay(url, hashMap, matriid)
            if (call != null)
                RetroConnectNew.getInstance()?.addToEnqueue(call, this, RequestTypeNew.ENLARGE_PHOTO)
            if (call != null) {
                RetroConnectNew.mCallList.add(call)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * error function for api call
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        // Status 2 with a null response marks failure; observers tell requests apart by
        // requestType.
        notifyObservers(CommonResult(requestType, null, apiurl, 2, Error))
    }

    /**
     * success function for api call
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
    }

    /**
     * get storage permission
     */
    fun storagePermissionCheck() {
        // Opens the gallery only when the storage check passes on M and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ConstantsNew.checkPermissions(context, "STORAGE") == 1) {
            context.openGallery()
        }
    }

}

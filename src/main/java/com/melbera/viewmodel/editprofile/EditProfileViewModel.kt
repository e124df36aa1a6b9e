/*
 * Backs the profile edit screen by fetching an edit form, submitting field updates, deleting a
 * photo or making one the main photo, and gating camera and gallery access on permission checks.
 * Each network call is queued through RetroConnectNew with this object as listener, and the two
 * photo calls are also added to RetroConnectNew.mCallList. Results and errors reach Observable
 * observers as CommonResult, with status 1 for success and 2 for error, while clickAction forwards
 * the clicked View itself. The member ID comes from the "MMMATRI" shared preference for fetch and
 * main photo, and from MmatchApplication.getMatriID() for update and delete.
 */
package com.melbera.viewmodel.editprofile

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
import com.melbera.view.editprofile.EditProfileActivity

import java.util.Observable

import retrofit2.Response

class EditProfileViewModel(private val mActivity: EditProfileActivity) : Observable(), NetRequestListenerNew {

    private var retroApiCall: ApiInterface?= RetroConnectNew.getInstance()?.retrofit()?.create(ApiInterface::class.java)
    private val exceptiontrack = ExceptionTrack.getInstance()

    // onClick action
    fun clickAction(v:View){
        setChanged()
        notifyObservers(v)
    }

    fun editProfileRequestApiCall(editForm: String) {
        try {
            // Defaults to an empty string when nothing is stored. If getPref returns a non-String,
            // the cast throws and the catch below logs it, so no request is sent.
            val matriId: String = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String

            val param = arrayOf("" + editForm)
            val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.EDIT_PROFILE, param)
            val call = retroApiCall?.editProfileFetch(matriId, apiParam)
            call?.let { RetroConnectNew.getInstance()?.addToEnqueue(it, this, RequestTypeNew.EDIT_PROFILE) }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun editProfileUpdateApiCall(requestType: Int, editForm: String, value: String) {
        try {
            val param = arrayOf("" + editForm, value)

            val apiParam = UrlParserNew.getAPIParam(requestType, param)
            val call = retroApiCall?.editProfileUpdate(MmatchApplication.getMatriID(), apiParam)
            // The call is tagged with the caller's requestType, so the CommonResult observers
            // receive names the field whose update returned.
            call?.let { RetroConnectNew.getInstance()?.addToEnqueue(it, this, requestType) }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun deletePhotoAPIcall(deletePhotoId: String) {
        try {
            // The endpoint URL is built for DELETE_PHOTO with two empty extra arguments and passed
            // into the call, instead of being fixed in ApiInterface.
            val url = UrlParserNew.urlGenerator(RequestTypeNew.DELETE_PHOTO, "", "")

            val param = arrayOf("" + deletePhotoId)
            val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.DELETE_PHOTO, param)
            val call = retroApiCall?.deletephoto(url, apiParam, MmatchApplication.getMatriID())
            call?.let { RetroConnectNew.getInstance()?.addToEnqueue(it, this, RequestTypeNew.DELETE_PHOTO) }
            // The same Call object is also appended to the shared RetroConnectNew.mCallList after
            // being queued.
            call?.let { RetroConnectNew.mCallList.add(it) }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }

    fun mainPhotoAPIcall(mainPhotoId: String) {
        try {
            val url = UrlParserNew.urlGenerator(RequestTypeNew.MAIN_PHOTO, "", "")
            val matriId: String = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String
            val param = arrayOf("" + mainPhotoId)
            val apiParam = UrlParserNew.getAPIParam(RequestTypeNew.MAIN_PHOTO, param)
            val call = retroApiCall?.mainphoto(url, apiParam, matriId)
            call?.let { RetroConnectNew.getInstance()?.addToEnqueue(it, this, RequestTypeNew.MAIN_PHOTO) }
            call?.let { RetroConnectNew.mCallList.add(it) }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Below Android M (API 23), runtime permissions do not exist, so the check is skipped.
     * Otherwise the flow proceeds only when checkPermissions returns 1. A pass leads to the
     * camera-storage check and then invokeFrontCamera; any other result stops here without opening
     * anything.
     */
    fun cameraPermissionCheck() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ConstantsNew.checkPermissions(mActivity, "PHOTO") == 1)
            cameraStoragePermissionCheck()
    }

    fun cameraStoragePermissionCheck() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ConstantsNew.checkPermissions(mActivity, "CAMERASTORAGE") == 1)
            mActivity.invokeFrontCamera()
    }

    /**
     * Same gate as the camera path, but with the "STORAGE" check, and a pass opens the gallery.
     */
    fun storagePermissionCheck() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ConstantsNew.checkPermissions(mActivity, "STORAGE") == 1)
            mActivity.openGallery()
    }

    /**
     * Errors carry a null response and status 2, with the error text as the last field, so
     * observers can branch on status before touching the response.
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

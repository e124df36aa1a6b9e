package com.melbera.view.photo

import android.app.ProgressDialog
import android.view.View
import android.widget.Toast
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.model.photo.EnlargePhotoParserNew
import com.melbera.util.BaseActivity
import java.util.Observer

class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {
    companion object {
        //main photo default
        var mainPhotoUri: String = ""
        var rewardType: Int = 0;
        var from: String = ""
        var photoPageState: String = ""
        lateinit var photoList: ArrayList<String>
        lateinit var photoWithData: ArrayList<EnlargePhotoParserNew.PhotoInfo>
        var holderPosition: Int = 0;
        var photoUploadState: Boolean = false
        var exitDialogState = false//alertExit dialog state
        var enlargePhotoApiPhotoCount = 0
        var fromCompleteProfileDialog: Boolean = false
        var fromNotifyIncomlete: Boolean = false

        fun getIncompletePage(): String {
            Incomplete@ for (i in 0 until ConstantsNew.proCompleteList.size) {
                when (i) {
                    // these entries are not checked
                    0, 1, 2, 18, 19, 20 -> continue@Incomplete
                    else -> {
                        if (ConstantsNew.proCompleteList[i] == "0") {
                            return ConstantsNew.getRegPageName(i)
                        }
                    }
                }
            }
            return ""
        }
    }

    private lateinit var mProgress: ProgressDialog
    fun showProgress(from: String) {
        if (!mProgress.isShowing) {
            mProgress.setTitle(getString(R.string.please_wait))
            val msg = when (from) {
                "delete" -> getString(R.string.photo_delete_progress_msg)
                "load" -> getString(R.string.loading_dots)
                "upload" -> getString(R.string.uploading_photo)
                "selfiupload" -> {
                    if (photoPageState == ConstantsNew.takeSelfieField) {
                        getString(R.string.selfiUploadMsg)
                    } else {
                        getString(R.string.uploading_photo)
                    }
                }
                else -> getString(R.string.uploading_photo)
            }
            mProgress.setMessage(msg)
            mProgress.show()
        }
    }

    fun storagePermissionDeny() {
        Toast.makeText(this, getString(R.string.enable_storage_permission), Toast.LENGTH_SHORT).show()
    }
}

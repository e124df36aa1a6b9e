/*
 * Coroutine body that prepares a batch of photos and hands it to ImageUploadServiceNew. Each entry
 * of finalPhotoList is parsed as a URI and compressed with CompressorNew, and its source file is
 * deleted. The compressed paths and the page state then go into intent extras, and the service is
 * started.
 */
package com.melbera.view.photo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melbera.model.api.ConstantsNew
import com.melbera.view.photo.load.CompressorNew
import kotlinx.coroutines.CoroutineScope
import java.io.File

class PhotoActivityUploadPhotoClosure(
    private val finalPhotoList: ArrayList<String>,
    private val mActivity: PhotoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Same size and order as finalPhotoList; an entry stays null if its URI parses to null.
        val photoPaths = arrayOfNulls<String>(finalPhotoList.size)
        var completePhotoPath: String
        val maxPhotoCount: Int = finalPhotoList.size
        val appContext = mActivity.applicationContext
        for (i in 0 until maxPhotoCount) {
            val photo = Uri.parse(finalPhotoList[i])
            if(photo != null) {
                val newFile = CompressorNew.getDefault(appContext)!!
                val compressedImageFile = newFile.compressToFile(photo)
                val oldFile = File(photo.path!!)
                if (oldFile.exists()) {
                    oldFile.delete()
                }

                completePhotoPath = compressedImageFile.absolutePath
                photoPaths[i] = completePhotoPath
            }
        }

        val bundle = Bundle().apply {
            putInt("ImgIndex", 0)
        }

        // setMainPhoto is false when PhotoActivity already reports photos, true on the add-photo
        // page and false on add-more. If no branch sets it, the service falls back to its default
        // of false.
        if (PhotoActivity.enlargePhotoApiPhotoCount > 0) {
            if (PhotoActivity.photoList[0] != "" && PhotoActivity.photoList[0] != "") {
                bundle.putBoolean("setMainPhoto", false)
            }
        } else if (PhotoActivity.photoPageState == ConstantsNew.addPhotoField) {
            bundle.putBoolean("setMainPhoto", true)
        } else if (PhotoActivity.photoPageState == ConstantsNew.addMorePhotoField) {
            bundle.putBoolean("setMainPhoto", false)
        }
        // Liveness values travel only for the selfie page, and the service reads them only when
        // its LIVENESSFLAG preference is 1.
        if (PhotoActivity.photoPageState == ConstantsNew.takeSelfieField){
            bundle.putInt("liveness_status", mActivity.liveness_status)
            bundle.putString("liveness_response",  mActivity.liveness_response)

        }
        bundle.apply {
            putString("FromPage", PhotoActivity.photoPageState)
            putStringArray("AllImgPaths", photoPaths)
        }

        val intent = Intent(appContext, ImageUploadServiceNew::class.java)
        intent.putExtras(bundle)
        mActivity.startService(intent)
    }
}

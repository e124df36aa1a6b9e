/*
 * Compresses each picked photo into a new file, deletes the file at the picked URI's path, and
 * starts the image upload service with the compressed paths in a bundle.
 */
package com.melbera.view.editprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melbera.model.api.ConstantsNew
import com.melbera.view.photo.ImageUploadServiceNew
import com.melbera.view.photo.load.CompressorNew
import java.io.File

fun uploadPhotos(activity: EditProfileActivity, finalPhotoList: java.util.ArrayList<String>) {
    // Slots match the input order, index for index.
    val selectedImagePaths = arrayOfNulls<String>(finalPhotoList.size)
    for (i in finalPhotoList.indices) {
        val tempUri = Uri.parse(finalPhotoList[i])
        if (tempUri != null) {
            val actualImage: File = CompressorNew.getDefault(activity.applicationContext)!!.compressToFile(tempUri)
            var filePath = tempUri.path
            var file = File(filePath!!)
            if (file.exists()) {
                // The original file is deleted only after compression has produced the new copy.
                file.delete()
            }
            selectedImagePaths[i] = actualImage.absolutePath
        }
    }
    val bundle = Bundle()
    bundle.putInt("ImgIndex", 0)
    // The service is told to set a main photo only when the profile's photo count is zero or
    // below.
    bundle.putBoolean("setMainPhoto", EditProfileActivity.photoApiPhotoCount <= 0)
    bundle.putString("FromPage", ConstantsNew.addPhotoField)
    bundle.putStringArray("AllImgPaths", selectedImagePaths)

    val intent = Intent(activity.applicationContext, ImageUploadServiceNew::class.java)
    intent.putExtras(bundle)
    activity.startService(intent)
}

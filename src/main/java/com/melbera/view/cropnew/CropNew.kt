package com.melbera.view.cropnew

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Builder of the crop screen, in the shape of android-crop's Crop: of(...) names the picture,
 * asSquare() asks for a square frame and start(...) opens CropImageActivityNew for result
 * REQUEST_CROP. The screen answers with the frame as ImgPosX, ImgPosY, ImgWidth and ImgHeight.
 */
class CropNew private constructor(allPaths: Array<String>, source: Uri, path: String) {

    private val cropIntent = Intent()

    init {
        cropIntent.data = source
        cropIntent.putExtra("AllImgPaths", allPaths)
        cropIntent.putExtra("ImgPath", path)
    }

    fun asSquare(): CropNew {
        cropIntent.putExtra(ASPECT_X, 1)
        cropIntent.putExtra(ASPECT_Y, 1)
        return this
    }

    // position is the photo's place in the member's album, handed back with the result
    fun start(activity: Activity, position: Int) {
        cropIntent.setClass(activity, CropImageActivityNew::class.java)
        cropIntent.putExtra("ImgIndex", position)
        activity.startActivityForResult(cropIntent, REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 6709
        const val ASPECT_X = "aspect_x"
        const val ASPECT_Y = "aspect_y"

        @JvmStatic
        fun of(allPaths: Array<String>, source: Uri, path: String): CropNew = CropNew(allPaths, source, path)
    }
}

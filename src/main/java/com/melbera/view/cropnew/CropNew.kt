package com.melbera.view.cropnew

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melbera.R
import com.melbera.databinding.CropActivityCropNewBinding
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.viewmodel.cropnew.CropImageViewModel

/**
 * Crop screen, after android-crop's Crop / CropImageActivity: CropNew.of(...) names the picture,
 * asSquare() asks for a square frame and start(...) opens this screen for result REQUEST_CROP. It
 * shows the picture in a CropImageViewNew and on "done" returns the chosen frame, in the picture's
 * pixels, as ImgPosX, ImgPosY, ImgWidth and ImgHeight (with ImgIndex); the server crops the stored
 * photo with them.
 */
class CropNew : BaseActivity() {

    private lateinit var binding: CropActivityCropNewBinding
    private val exceptionTrack = ExceptionTrack.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.crop_activity_crop_new)
        binding.setViewModel(CropImageViewModel())
        binding.toolbar.toolbarTitle.text = getString(R.string.crop_photo_title)
        binding.cropImage.aspectX = intent.getIntExtra(ASPECT_X, 0)
        binding.cropImage.aspectY = intent.getIntExtra(ASPECT_Y, 0)
        try {
            val path = intent.getStringExtra("ImgPath") ?: intent.data?.path
            binding.cropImage.setImageBitmap(BitmapFactory.decodeFile(path) ?: throw IllegalStateException("Image could not be decoded"))
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        binding.doneCancelBar.findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.doneCancelBar.findViewById<View>(R.id.btn_done)?.setOnClickListener {
            val rect = binding.cropImage.getCropRect()
            val result = Intent()
            result.putExtra("ImgPosX", rect.left)
            result.putExtra("ImgPosY", rect.top)
            result.putExtra("ImgWidth", rect.width())
            result.putExtra("ImgHeight", rect.height())
            result.putExtra("ImgIndex", intent.getIntExtra("ImgIndex", 0))
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    class Builder(allPaths: Array<String>, source: Uri, path: String) {

        private val cropIntent = Intent()

        init {
            cropIntent.data = source
            cropIntent.putExtra("AllImgPaths", allPaths)
            cropIntent.putExtra("ImgPath", path)
        }

        fun asSquare(): Builder {
            cropIntent.putExtra(ASPECT_X, 1)
            cropIntent.putExtra(ASPECT_Y, 1)
            return this
        }

        // position is the photo's place in the member's album, handed back with the result
        fun start(activity: Activity, position: Int) {
            cropIntent.setClass(activity, CropNew::class.java)
            cropIntent.putExtra("ImgIndex", position)
            activity.startActivityForResult(cropIntent, REQUEST_CROP)
        }
    }

    companion object {
        const val REQUEST_CROP = 6709
        const val ASPECT_X = "aspect_x"
        const val ASPECT_Y = "aspect_y"

        @JvmStatic
        fun of(allPaths: Array<String>, source: Uri, path: String): Builder = Builder(allPaths, source, path)
    }
}

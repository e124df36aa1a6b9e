/*
 * Hosts the photo album screen: it adds a gallery folder fragment, handles a camera capture
 * result, compresses the chosen images and hands them to ImageUploadServiceNew. The upload outcome
 * comes back through an UploadReceiver, which is registered on the upload action in onCreate and
 * unregistered in onDestroy. That receiver reads this activity's dialog and mBinding, so both must
 * be set up in onCreate before any broadcast arrives. allPath must be filled before
 * startImageUpload runs, since it is read on the worker thread.
 */
package com.melbera.view.photo

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melbera.R
import com.melbera.databinding.ActivityAddPhotosNewBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.photo.AppStateNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.photo.load.CompressorNew
import com.melbera.view.photo.load.GalleryFolderFragment
import com.melbera.viewmodel.photo.AddPhotoViewModelNew
import java.io.File
import java.util.Observable
import java.util.Observer

class AddPhotoActivity : BaseActivity(), Observer {

    var exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()
    lateinit var mBinding: ActivityAddPhotosNewBinding
    private val addPhotoViewModelNew = AddPhotoViewModelNew(this)
    private lateinit var mAppState: AppStateNew
    lateinit var dialog: ProgressDialog
    /**
     * Paths of the images to upload. It is only assigned in the camera branch of onActivityResult,
     * so reading it before then throws for an uninitialised lateinit.
     */
    lateinit var allPath: Array<String?>
    /**
     * Built with this activity so it can dismiss the dialog, show a snackbar and finish the
     * screen.
     */
    private val uploadReceiver = UploadReceiver(this)

    companion object {

        const val ADD_PHOTO_REQUEST_CODE = 111
        // A result with this code is passed back to the caller only when it is RESULT_OK.
        const val UPLOAD_IMAGE_REQUEST_CODE = 555
    }

    fun loadGalleryFolder() {

        val transactionFragment = GalleryFolderFragment()
        supportFragmentManager.beginTransaction().apply {
            // Uses add rather than replace, so each call puts another GalleryFolder instance into
            // pageContainer.
            add(R.id.pageContainer, transactionFragment, "GalleryFolder")
            commit()
        }
    }

    /**
     * Shows the dialog on the calling thread, then compresses and starts the service on a new
     * thread so that compression stays off the UI thread.
     */
    private fun startImageUpload(resultBundle: Bundle?) {

        if (!dialog.isShowing) {
            dialog.show()
        }

        Thread(Runnable {

            // Keeps index alignment with allPath; an entry stays null when there is no default
            // compressor or compression gives no file.
            val resultImg = arrayOfNulls<String>(allPath.size)

            for (i in allPath.indices) {

                val uri = Uri.parse(allPath[i])
                resultImg[i] = CompressorNew.getDefault()?.compressToFile(uri)?.absolutePath
            }

            // A null bundle becomes a new one with ImgIndex 0; the only call here passes null.
            val extras = resultBundle ?: Bundle().apply { putInt("ImgIndex", 0) }
            extras.putString("FromPage", "")
            extras.putStringArray("AllImgPaths", resultImg)

            val sendIntent = Intent(applicationContext, ImageUploadServiceNew::class.java)
            sendIntent.putExtras(extras)
            startService(sendIntent)

        }).start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RequestTypeNew.TAKE_PICTURE) {
            try {
                // A camera capture is always a single image, so the array has one slot.
                allPath = arrayOfNulls(1)
                allPath[0] = mAppState.photoUri?.path

                //check that the file size is more than 0
                val length = File(allPath[0]!!).length()
                // Integer division in KB: 900 bytes gives 0 and skips the upload, while 2048 bytes
                // gives 2 and goes on.
                val fileesize = length / 1024
                if (fileesize > 0) {

                    //upload image if photo available is set
                    if ((SharedDataFile.sharedDataContext().getPref("PHOTOAVAILABLE", "") as String).equals("", ignoreCase = true)) {
                    } else if (allPath.isNotEmpty()) {
                        startImageUpload(null)
                    }
                }
            } catch (ex: Exception) {
                // A null photoUri path fails the !! above and lands here; the failure is logged
                // and the gallery page click handler runs instead.
                exceptiontrack.TrackLog(ex)
                mBinding.galleryPage.performClick()
            }
        } else if (requestCode == AddPhotoActivity.UPLOAD_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_photos_new)

        //set view model class
        mBinding.viewModel = addPhotoViewModelNew
        // Registers for view model notifications; update below takes no action on them.
        addPhotoViewModelNew.addObserver(this)
        mAppState = AppStateNew.getInstance()

        mBinding.toolbar.toolbarTitle.text = resources.getString(R.string.photo_album)
        mBinding.toolbar.toolbarTitle.setTextColor(resources.getColor(R.color.reg_border_hint))
        mBinding.toolbar.chatLay.visibility = View.GONE
        setSupportActionBar(mBinding.toolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            it.show()
        }

        loadGalleryFolder()

        // Not cancelable, so it stays up until UploadReceiver dismisses it.
        dialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.uploading_photo))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // Only broadcasts with the action from ConstantsNew.getUploadAction reach uploadReceiver.
        val filter = IntentFilter(ConstantsNew.getUploadAction(this))
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver)
    }

    override fun update(o: Observable?, `object`: Any?) {
        if (`object` is View) {
        }
    }
}

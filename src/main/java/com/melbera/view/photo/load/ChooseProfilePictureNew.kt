/*
 * Shows the device's images, either all of them or one named album, in a grid and returns the
 * picked content URIs to the caller as strings. The media queries build the list, `initi` hands it
 * to `GalleryAdapterNew`, and the toolbar's next item sends the selection back through
 * `onNextClickEvent`. A second path starts when a result with request code 6709 arrives:
 * `startImageUpload` compresses every URI in `allPath` on a background thread and starts
 * `ImageUploadServiceNew`. That service's local broadcasts reach `uploadReceiver`, which stores
 * the outcome in shared preferences and closes the screen on success.
 */
package com.melbera.view.photo.load

import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityChooseProfilePictureNewBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.photo.CustomGalleryNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.view.photo.ImageUploadServiceNew
import com.melbera.viewmodel.photo.ChooseProfilePictureViewModelNew

import java.io.File

class ChooseProfilePictureNew : BaseActivity() {


    /**
     * Bound to the layout as its `viewModel` in `onCreate`; the shown code makes no other use of
     * it.
     */
    private var chooseProfilePictureViewModelNew: ChooseProfilePictureViewModelNew = ChooseProfilePictureViewModelNew()

    private lateinit var mViewFliper: ViewFlipper



    private var albumgridview: GridView? = null

    /**
     * Created in `initi` and later force-unwrapped by `checkImageStatus` and `onNextClickEvent`,
     * so both of those need `initi` to have built it first.
     */
    var adapter: GalleryAdapterNew? = null

    lateinit var activity: Activity

    lateinit var toolbar: Toolbar
    private lateinit var mTitle: TextView

    private var photoCount = 0
    private var profPicAdapter: GalleryAdapterNew? = null

    private lateinit var imgNoMedia: ImageView
    private lateinit var nextpage: MenuItem

    /**
     * Created in `onCreate` and shared by `startImageUpload`, which shows it, and
     * `uploadReceiver`, which dismisses it.
     */
    lateinit var dialog: ProgressDialog
    lateinit var handler: Handler
    var frompage: String? = ""
    lateinit var mBinding: ActivityChooseProfilePictureNewBinding


    /**
     * Filled by `onNextClickEvent` and read by `startImageUpload`; being `lateinit`, it has to be
     * assigned before any upload begins.
     */
    lateinit var allPath: Array<Uri?>
    private val exceptiontrack = ExceptionTrack.getInstance()

    /**
     * Needs both `adapter` and `imgNoMedia`, which only a successful `initi` sets.
     */
    private fun checkImageStatus() {
        imgNoMedia.visibility = if (adapter!!.isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Asks only for `_ID`, sorted with the highest ID first, and builds each content URI by
     * appending the ID; for example, ID 42 gives the external images URI followed by `/42`. A null
     * cursor, zero rows or a thrown exception each give an empty list.
     */
    private fun getGalleryPhotos(): ArrayList<CustomGalleryNew> {
        val tempGalleryList = ArrayList<CustomGalleryNew>()
        try {

            val projection =
                arrayOf(MediaStore.Images.Media._ID)


            @Suppress("DEPRECATION")
            val cursor =
                contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID + " DESC")

            cursor?.apply {
                if (count > 0) {

                    while (moveToNext()) {
                        val galleryImg = CustomGalleryNew()
                        val id = getLong(getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                        galleryImg.sdcardUri = contentUri
                        tempGalleryList.add(galleryImg)
                    }
                }
                close()
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
        return tempGalleryList
    }

    /**
     * Works like `getGalleryPhotos`, but only rows whose `BUCKET_DISPLAY_NAME` equals
     * `sFolderName` are kept, and a null projection asks for every column even though only `_ID`
     * is read.
     */
    private fun initPhotoImages(sFolderName: String): ArrayList<CustomGalleryNew> {

        val tempGalleryList = ArrayList<CustomGalleryNew>()
        try {

            @Suppress("DEPRECATION") val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", arrayOf(sFolderName), MediaStore.Images.Media._ID + " DESC")

            cursor?.apply {
                if (count > 0) {

                    while (moveToNext()) {
                        val galleryImg = CustomGalleryNew()
                        val id = getLong(getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                        galleryImg.sdcardUri = contentUri
                        tempGalleryList.add(galleryImg)
                    }
                }
                close()
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

        return tempGalleryList
    }


    // Initialize UI
    private fun initi(galleryList: ArrayList<CustomGalleryNew>?) {
        try {
            albumgridview = findViewById(R.id.gridGallery)
            albumgridview?.setFastScrollEnabled(true)
            val photoCount = SharedDataFile.sharedDataContext().getPref("PHOTOAVAILABLECOUNT", 0) as Int
            adapter?.clear()
            adapter = GalleryAdapterNew(this, photoCount, galleryList!!, false)
            albumgridview?.adapter = adapter
            imgNoMedia = findViewById<View>(R.id.imgNoMedia) as ImageView
        }catch (e: Exception){
            exceptiontrack.TrackLog(e)
        }

    }

    // On Next Click Event
    private fun onNextClickEvent() {
        if (Config.getInstance().isNetworkAvailable) {
            if (adapter!!.getSelected().size > 0) {
                if (profPicAdapter != null) {
                    allPath = profPicAdapter!!.getProfilePictureSelection()
                } else {
                    val selectedList = adapter!!.getSelected()
                    allPath = Array(selectedList.size) { i -> selectedList[i].sdcardUri }
                }
                if (allPath.isNotEmpty()) {
                    val stringArrayList = ArrayList<String>()
                    for (uri: Uri? in allPath) {
                        stringArrayList.add(uri.toString())
                    }
                    val returnIntent = Intent()
                    returnIntent.putStringArrayListExtra("selectedPhoto", stringArrayList)
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            }
        } else {
            // `imgNoMedia` is used as the view the snackbar anchors to.
            Snackbar.make(imgNoMedia, getString(R.string.network_error), Snackbar.LENGTH_SHORT).show()
        }
    }

    // Image Upload Service Invoke
    private fun startImageUpload(extras: Bundle?) {
        if (!dialog.isShowing) dialog.show()
        Thread {
            val allFilePath = arrayOfNulls<String>(allPath.size)
            var i = 0
            for (uri in allPath) {
                allFilePath[i] = if (uri != null) CompressorNew.getDefault()?.compressToFile(uri)?.path else null
                i++
            }
            // The result extras are reused when present, and only a new bundle gets `ImgIndex` 0.
            // In both cases `FromPage` is replaced with an empty string and `AllImgPaths` holds
            // the compressed paths.
            val bundle: Bundle = extras ?: Bundle().apply { putInt("ImgIndex", 0) }
            with(bundle) {
                putString("FromPage", "")
                putStringArray("AllImgPaths", allFilePath)
            }
            val uploadServiceIntent = Intent(applicationContext, ImageUploadServiceNew::class.java)
            uploadServiceIntent.putExtras(bundle)
            startService(uploadServiceIntent)
        }.start()

    }

    /**
     * Applies the same title styling as `onPrepareOptionsMenu` but shows the item. It needs
     * `nextpage`, which is set only once the menu has been prepared.
     */
    fun makeuploadvisible() {
        nextpage.title = getString(R.string.next)
        val s = SpannableString(nextpage.title)
        val color = Color.parseColor("#1f1f1f")
        val span = ForegroundColorSpan(color)
        s.setSpan(span, 0, nextpage.title.length, 0)
        nextpage.title = s
        nextpage.isVisible = true
    }

    /**
     * Only request code 6709 is handled here: `RESULT_OK` starts the upload with the returned
     * extras, and any other result closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6709) {
            if (resultCode == RESULT_OK) {
                startImageUpload(data?.extras)
            } else {
                finish()
            }
        }
    }

    /**
     * The binding has to be set as the content view before the toolbar and views are looked up. If
     * `AlbumName` is missing, the null-safe `equals` returns false and the `let` yields null, so
     * the list is empty and the no-media image is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_choose_profile_picture_new
        )
        mBinding.viewModel = chooseProfilePictureViewModelNew
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        }
        if (this.intent.extras != null) {
            if (intent.extras!!.getString("frompage") != null) {
                frompage = intent.extras!!.getString("frompage")
            }
        }
        supportActionBar!!.show()
        toolbar.setBackgroundResource(R.color.white)
        mTitle = toolbar.findViewById<View>(com.iraqimuslimmatch.R.id.toolbar_title) as TextView
        mBinding.toolbar.toolbarTitle.setTextColor(
            resources.getColor(
                R.color.black
            )
        )
        mBinding.toolbar.chatLay.visibility = View.GONE
        mBinding.toolbar.toolbarTitle.text = resources.getString(R.string.album)
        mBinding.toolbar.toolbarTitle1.visibility = View.GONE
        activity = this
        mViewFliper = findViewById(R.id.mviewfliper)
        handler = Handler()
        val currentImagesList: ArrayList<CustomGalleryNew>?
        if (intent.getStringExtra("AlbumName").equals(
                "All Pictures", ignoreCase = true
            )
        ) {
            currentImagesList = getGalleryPhotos()
            initi(currentImagesList)
        } else {
            currentImagesList = intent.getStringExtra("AlbumName")?.let { initPhotoImages(it) } ?: ArrayList()
            initi(currentImagesList)
        }
        // Comes after `initi`, because it reads the adapter that `initi` creates.
        checkImageStatus()
        dialog = ProgressDialog(this)
        dialog.setMessage(getString(R.string.uploading_photo))
        dialog.setCancelable(false)
        // Paired with the unregister call in `onDestroy`, so broadcasts reach this activity only
        // while it exists.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(uploadReceiver, IntentFilter(ConstantsNew.getUploadAction(this)))
    }





    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_menus, menu)
        menu.findItem(R.id.gallery_upload)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver)
    }

    /**
     * Back closes the screen without calling `setResult`, so the caller receives the default
     * `RESULT_CANCELED`.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Whatever item was chosen, the superclass's answer is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.gallery_upload -> onNextClickEvent()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs every time the menu is prepared, including after `supportInvalidateOptionsMenu`.
     * It refreshes `nextpage` and hides the item again, so any visibility set by
     * `makeuploadvisible` lasts only until the next preparation.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        nextpage = menu.findItem(R.id.gallery_upload)
        nextpage.isVisible = false
        nextpage.title = getString(R.string.next)
        val s = SpannableString(nextpage.title)
        val color = Color.parseColor("#1f1f1f")
        val span = ForegroundColorSpan(color)
        s.setSpan(span, 0, nextpage.title.length, 0)
        nextpage.title = s
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Shows the given count text as the title and stores the number. At zero it hides the next
     * item and invalidates the menu, which calls `onPrepareOptionsMenu` again.
     */
    fun selectedPhotoCount(count: String, photoCount: Int) {
        mTitle.setTextColor(resources.getColor(R.color.reg_border_hint))
        mTitle.text = count
        this.photoCount = photoCount
        if (this.photoCount == 0) {
            nextpage.isVisible = false
            supportInvalidateOptionsMenu()
        }
    }


    /**
     * Acts only on completed broadcasts, and each step runs once per returned path. A path is
     * deleted only if it contains both string resources. On success (response 1, error 0), the
     * code increments `PHOTOAVAILABLECOUNT` per path, so two paths add 2, sets `PHOTOAVAILABLE` to
     * "Y" and finishes with `RESULT_OK` after 1000 ms.
     */
    private var uploadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val isCompleted = intent.getBooleanExtra("CompleteStatus", false)
                val uploadMessage = intent.getStringExtra("MSG")
                if (isCompleted) {
                    // Missing codes default to -1, so a broadcast without them can never meet the
                    // success condition.
                    val responseCode = intent.getIntExtra("RESPONSECODE", -1)
                    val errorCode = intent.getIntExtra("ERRCODE", -1)
                    val allImagePaths = intent.getStringArrayExtra("AllImgPaths")
                    allImagePaths?.forEach { imgPath ->
                        if (imgPath.contains(getString(R.string.app_file_index)) && imgPath.contains(getString(R.string.app_name))) {
                            File(imgPath).delete()
                        }
                        val returnIntent = Intent()
                        returnIntent.putExtra("RESPONSECODE", responseCode)
                        returnIntent.putExtra("ERRCODE", errorCode)
                        returnIntent.putExtra("MESSAGE", uploadMessage)
                        returnIntent.putExtra("CompleteStatus", true)
                        returnIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        SharedDataFile.sharedDataContext().savePref("MESSAGE", uploadMessage)
                        SharedDataFile.sharedDataContext().savePref("RESPONSECODE", responseCode)
                        if (responseCode == 1 && errorCode == 0) {
                            dialog.dismiss()
                            val isphotoCount = SharedDataFile.sharedDataContext().getPref("PHOTOAVAILABLECOUNT", 0) as Int
                            SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLECOUNT", isphotoCount + 1)
                            SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLE", "Y")
                            val handler = Handler()
                            handler.postDelayed({
                                activity.setResult(Activity.RESULT_OK, returnIntent)
                                activity.finish()
                            }, 1000)
                        }
                    }
                }
                // Sits outside the completion check, so any non-null broadcast dismisses the
                // dialog and shows its `MSG` text.
                if (dialog.isShowing) dialog.dismiss()
                Config.showSnackBar(toolbar, uploadMessage, Snackbar.LENGTH_SHORT)
            }
        }
    }







}

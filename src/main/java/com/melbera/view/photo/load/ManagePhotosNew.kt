/*
 * Shows the user's server-side photos in a grid, opens one in an enlarged view, and lets the user
 * select, delete, or crop a photo and make it main. DisplayPhotos enqueues an ENLARGE_PHOTO
 * request through RetroConnectNew with this activity as listener. onReceiveResult parses the reply
 * into objEnlrgPoto, moves one entry to index 0 for profilePicCurrent, and feeds entries 1..n to
 * the grid adapter. Photo indexes are shared across the code: selected_pic and selected_photo_list
 * hold indexes into that reordered list, and grid Data index k is photo index k+1. The
 * ViewFlipper's child 0 is the grid and child 1 is the enlarged view. onPrepareOptionsMenu derives
 * the toolbar menu from the displayed child and the selection, and making a photo main chains crop
 * screen, PHOTO_CROP, MAKE_MAIN_PHOTO and a reload.
 */
package com.melbera.view.photo.load

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityManagePhotosNewBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.photo.CustomGalleryNew
import com.melbera.model.photo.EnlargePhotoParserNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.cropnew.CropNew
import com.melbera.view.photo.AddPhotoActivity
import com.melbera.viewmodel.photo.ManagePhotosViewModelNew
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Observable
import java.util.Observer

class ManagePhotosNew : BaseActivity(), Observer, NetRequestListenerNew {
    lateinit var mBinding: ActivityManagePhotosNewBinding
    /**
     * Caps how many tiles selectImage lets the user check, and getView attaches the long-press
     * listener only when this exceeds 1.
     */
    private var enablelongclick: Int = 0
    /**
     * ID of the photo last opened in the enlarged view, set by changeToEnlargePhotoPage and sent
     * by both the crop and make-main requests.
     */
    private var photoId: String = ""
    /**
     * Assigned only in changeToEnlargePhotoPage; callCropApi reads it, so a crop must follow
     * opening an enlarged photo or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var photoUrl: String
    /**
     * Holds the single cache-file path handed to CropNew when a photo is made main.
     */
    lateinit var allPath: Array<String>
    private lateinit var photoPath: String
    /**
     * Index into the reordered photo list of the photo in the enlarged view; 0 is the entry shown
     * in profilePicCurrent.
     */
    private var selected_pic: Int = 0
    /**
     * When true, the grid shows checkboxes and a tap toggles selection instead of opening the
     * enlarged view.
     */
    private var isLongClickActive: Boolean = false
    /**
     * Photo-list indexes (grid Data index + 1) of checked tiles; its size drives the toolbar title
     * and which menu items are visible.
     */
    private var selected_photo_list: ArrayList<Int>? = null
    /**
     * Menu items cached by onPrepareOptionsMenu so that selectImage and update can change
     * visibility without rebuilding the menu.
     */
    private var menu_delete: MenuItem? = null
    private var menu_makeusmain: MenuItem? = null
    private var managePhotoAdapter: ManagePhotoAdapter? = null
    /**
     * Same list instance the adapter holds, so refreshes clear and refill it in place rather than
     * replacing it.
     */
    private var adapterData: ArrayList<CustomGalleryNew>? = null
    /**
     * One progress dialog shared by all requests; each operation only swaps its message before
     * showing it.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Built at construction with this activity; onCreate registers the activity as observer, so
     * layout clicks arrive through update.
     */
    private var managePhotosViewModelNew = ManagePhotosViewModelNew(this)
    /**
     * Last parsed ENLARGE_PHOTO reply; every photo lookup by index reads its PHOTO list after
     * onReceiveResult has reordered it.
     */
    private var objEnlrgPoto: EnlargePhotoParserNew? = null
    private var urlParser: UrlParserNew? = null
    /**
     * If the Retrofit instance is null, this stays null and every request built from it is skipped
     * without a message.
     */
    private val retroApiCall: ApiInterface?
    private val mListener: ManagePhotosNew
    /**
     * Bitmap taken from the enlarged view and written to the cache file that the crop screen
     * edits.
     */
    private var imgInBmp: Bitmap? = null
    private val exceptiontrack: ExceptionTrack
    /**
     * ID sent by the delayed delete request, filled just before the delay starts.
     */
    private var deletePhotoId: String = ""

    private var mtoolbar: Toolbar? = null
    /**
     * Runs at construction, before onCreate, so it touches only singletons and no views.
     */
    init {
        retroApiCall = RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
        mListener = this
        exceptiontrack = ExceptionTrack.getInstance()
    }

    /**
     * Asks to confirm a delete; the positive button sorts the selection ascending and calls
     * makeDeleteApiCall, the negative button only closes the dialog.
     */
    private fun showAlertDialog(msg: String) {
        val mDialog = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        mDialog.setMessage(msg)
        mDialog.setTitle(getString(R.string.delete_photo))
        mDialog.setNegativeButton(getString(R.string.cancel_txt), DialogInterface.OnClickListener { dialogInterface, i ->

        })
        mDialog.setPositiveButton(getString(R.string.Ok), DialogInterface.OnClickListener { dialogInterface, i ->
            if (selected_photo_list!!.size > 0) {
                Collections.sort(selected_photo_list)
            }
            makeDeleteApiCall()
        })

        // The listener is set before show because the dialog's buttons exist only once it is
        // shown; exceptions from showing are logged instead of crashing the activity.
        val alertDialog = mDialog.create()
        try {
            alertDialog.setOnShowListener {
                val positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val nugative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                positive.setTextColor(ContextCompat.getColor(applicationContext, R.color.gm_btn_bg))
                nugative.setTextColor(ContextCompat.getColor(applicationContext, R.color.gm_btn_bg))
            }
            alertDialog.show()
        }catch (e:Exception){
            exceptiontrack.TrackLog(e)
        }


    }

    /**
     * Receives notifications from the view model and dispatches on the clicked view's ID; any
     * exception is printed and otherwise ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        try {
            if (arg is View) {

                // Opens AddPhotoActivity with request code 111, which onActivityResult matches to
                // reload the photos.
                if (arg.getId() == R.id.no_photo_error) {
                    val photoIntent = Intent(applicationContext, AddPhotoActivity::class.java)
                    startActivityForResult(photoIntent, 111)
                } else if (arg.getId() == R.id.fab_button) {
                    mBinding.managePhotoViewflipper.showPrevious()
                    menu_delete?.setVisible(false)
                    menu_makeusmain?.setVisible(false)
                    val intent = Intent(this, AddPhotoActivity::class.java)
                    startActivity(intent)
                } else if (arg.getId() == R.id.profilePic_current) {
                    changeToEnlargePhotoPage(0)
                }
            } else if (arg is CommonResult) {
                if (arg.getResponseType() == 1) {
                    if (arg.getReqType() == RequestTypeNew.SEND_FEEDBACK) {
                        val bcpn = arg.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) }
                        if (bcpn != null) {
                            if (bcpn.getRESPONSECODE() === 1) {
                                bcpn.getERRCODE()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the crop rectangle from the crop screen's extras, defaulting each value to 0, and
     * sends it with the photo's ID, URL and path. The request goes through the separate
     * retrofitImage client, and its reply comes back as PHOTO_CROP. When offline, nothing is sent
     * and no message is shown.
     */
    private fun callCropApi(arg: Bundle) {
        val X = arg.getInt("ImgPosX", 0)
        val Y = arg.getInt("ImgPosY", 0)
        val Height = arg.getInt("ImgHeight", 0)
        val Width = arg.getInt("ImgWidth", 0)
        if (Config.getInstance().isNetworkAvailable()) {
            // Width comes before height here, unlike the read order above; for example, X=10,
            // Y=20, Width=300, Height=250 gives [id, url, path, "10", "20", "300", "250"].
            val apiParams = arrayOf(photoId, photoUrl, photoPath, X.toString(), Y.toString(), Width.toString(), Height.toString())
            val retroImageApiCall = RetroConnectNew.getInstance().retrofitImage()?.create(ApiInterface::class.java)
            val encodedParam = UrlParserNew.getAPIParam(RequestTypeNew.PHOTO_CROP, apiParams)
            val url = UrlParserNew.urlGenerator(RequestTypeNew.PHOTO_CROP, "", "")
            val call = retroImageApiCall?.photoCrop(url, encodedParam, MmatchApplication.getMatriID())
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, this, RequestTypeNew.PHOTO_CROP)
            }
        }

    }



    /**
     * Handles results from the three screens this activity starts, matched by request code.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Reloads only when AddPhotoActivity returns RESULT_OK with CompleteStatus true;
            // data!! throws if RESULT_OK arrives without an intent.
            111 -> if (resultCode == Activity.RESULT_OK) {
                val completeStatus = data!!.getBooleanExtra("CompleteStatus", false)
                if (completeStatus) {
                    DisplayPhotos()
                }
            }
            // Shows any message another screen left in preferences, resets RESPONSECODE to 0 so it
            // is shown once, and reloads whatever the result code.
            1002 -> {
                val responseCode = SharedDataFile.sharedDataContext().getPref("RESPONSECODE", 0) as Int
                if (responseCode != 0) {
                    val errmsg = SharedDataFile.sharedDataContext().getPref("MESSAGE", "") as String
                    Config.showSnackBar(mBinding.managePhotoViewflipper, errmsg, Snackbar.LENGTH_SHORT)
                    SharedDataFile.sharedDataContext().savePref("RESPONSECODE", 0)
                }
                DisplayPhotos()
            }
            // The crop screen's extras carry the rectangle that callCropApi reads.
            CropNew.REQUEST_CROP -> if (resultCode == Activity.RESULT_OK) {
                if (data!!.getExtras() != null) {
                    val Bundle = data.getExtras()
                    callCropApi(Bundle!!)
                }

            }
        }


    }

    /**
     * Data binding, the observer link and the progress dialog are set up first, because
     * DisplayPhotos, called last, uses all of them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_manage_photos_new) as ActivityManagePhotosNewBinding
        mBinding.setViewModel(managePhotosViewModelNew)
        managePhotosViewModelNew.addObserver(this)
        urlParser = UrlParserNew()
        dialog = ProgressDialog(this).apply {

            setIndeterminate(false)

        }
        // Non-cancelable only until the first reply; onReceiveResult makes it cancelable.
        dialog?.setCancelable(false)
        dialog?.setMessage("loading")
        adapterData = ArrayList<CustomGalleryNew>()
        // Created before any request, since the reply handlers and menu code dereference this list
        // with !!.
        selected_photo_list = ArrayList<Int>()
        mtoolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mtoolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            getSupportActionBar()?.show()
        }
        mtoolbar?.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary))
        mBinding.toolbar.toolbarTitle.setText(getString(R.string.manage_photos).uppercase())
        isLongClickActive = false
        DisplayPhotos()

    }


    /**
     * Only inflates the menu; onPrepareOptionsMenu decides which items are visible.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.

        val menuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.photoview_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back goes from the enlarged view to the grid; in the grid it first clears an active
     * selection, and only with nothing selected does it finish. Returning true consumes the key,
     * so the default back handling never runs.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.managePhotoViewflipper != null && mBinding.managePhotoViewflipper.getDisplayedChild() === 1) {
                mBinding.managePhotoViewflipper?.showPrevious()
                supportInvalidateOptionsMenu()
            } else if (mBinding.managePhotoViewflipper != null && mBinding.managePhotoViewflipper.getDisplayedChild() === 0) {
                if (selected_photo_list?.size!! > 0) {
                    selected_photo_list?.clear()
                    supportInvalidateOptionsMenu()
                    isLongClickActive = false
                    managePhotoAdapter?.notifyDataSetChanged()
                } else {
                    finish()
                }

            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar home button follows the same three steps as the back key.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        when (id) {
            android.R.id.home -> if (mBinding.managePhotoViewflipper.getDisplayedChild() === 1) {
                mBinding.managePhotoViewflipper.showPrevious()
                supportInvalidateOptionsMenu()
            } else {
                if (selected_photo_list?.size!! > 0) {
                    selected_photo_list?.clear()
                    supportInvalidateOptionsMenu()
                    isLongClickActive = false
                    managePhotoAdapter?.notifyDataSetChanged()
                } else {
                    finish()
                }
            }

            // Chooses the plural confirmation text when more than one tile is checked; when
            // offline it shows a snackbar instead.
            R.id.delete_photo -> if (Config.getInstance().isNetworkAvailable()) {
                var msg: String? = null
                if (selected_photo_list!!.size > 1) {
                    msg = getString(R.string.multiple_photo_delete_confirmation)
                } else {
                    msg = getString(R.string.photo_delete_confirmation)
                }
                showAlertDialog(msg!!)
            } else {
                if (mBinding.managePhotoViewflipper != null) {
                    Snackbar.make(mBinding.managePhotoViewflipper!!, getString(R.string.network_error), Snackbar.LENGTH_SHORT).show()
                }
            }
            // In the enlarged view the target is selected_pic; in the grid it is the first checked
            // index. The photo must have PHOTOSTATUS 1, otherwise the error14 toast is shown.
            R.id.make_us_main -> if (Config.getInstance().isNetworkAvailable()) {
                var imgpos: Int
                if (mBinding.managePhotoViewflipper != null && mBinding.managePhotoViewflipper.getDisplayedChild() === 1) {
                    imgpos = selected_pic
                } else {
                    imgpos = selected_photo_list?.get(0)!!
                }
                val status = objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.get(imgpos)?.getPHOTOSTATUS()
                if (status == 1) {
                    try {
                        // The bitmap is read from the enlarged view's drawable; if it is not a
                        // BitmapDrawable, imgInBmp is null and the recreated file stays empty.
                        val localFile = File(getCacheDir(), "cropped.jpg")
                        imgInBmp = (mBinding.enlargepic.drawable as? BitmapDrawable)?.bitmap
                        // Deleting and recreating the file makes sure no earlier crop's bytes
                        // remain before the new image is written.
                        if (localFile.exists())
                            localFile.delete()
                        if (!localFile.exists())
                            localFile.createNewFile()
                        val fos = FileOutputStream(localFile)
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        imgInBmp?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        val FilePath = localFile.getAbsolutePath()
                        val imgUri = Uri.fromFile(localFile)
                        allPath = arrayOf(FilePath)

                        // Opens the crop screen with a square aspect; its result returns to
                        // onActivityResult under CropNew.REQUEST_CROP.
                        CropNew.of(allPath, imgUri, FilePath).asSquare().start(this, selected_pic)
                    } catch (e: IOException) {
                        Toast.makeText(getApplicationContext(), getString(R.string.Error_in_cropping), Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(applicationContext, resources.getString(R.string.error14), Toast.LENGTH_LONG).show()
                }
            } else {
                if (mBinding.managePhotoViewflipper != null) {
                    Snackbar.make(mBinding.managePhotoViewflipper!!, getString(R.string.network_error), Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after every supportInvalidateOptionsMenu and recomputes the title and item visibility
     * from the displayed child and the selection.
     */
    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        menu_delete = menu.findItem(R.id.delete_photo)
        menu_makeusmain = menu.findItem(R.id.make_us_main)

        if (mBinding.managePhotoViewflipper !=null && mBinding.managePhotoViewflipper.getDisplayedChild() === 0) {
            menu_delete?.setVisible(false)
            menu_makeusmain?.setVisible(false)
            // With nothing selected the title is the screen name in capitals; otherwise it is the
            // count followed by txt_sel, for example "2" plus that text for two tiles.
            if (selected_photo_list != null && selected_photo_list!!.size === 0) {
                mBinding.toolbar.toolbarTitle.setAllCaps(true)
                mBinding.toolbar.toolbarTitle.setText(getString(R.string.txt_mng_phts))
                menu_delete?.setVisible(false)
                menu_makeusmain?.setVisible(false)
            } else {
                mBinding.toolbar.toolbarTitle?.setAllCaps(false)
                mBinding.toolbar.toolbarTitle.setText("" + selected_photo_list?.size + getString(R.string.txt_sel))
            }
            // Exactly one selection shows both actions; two or more show only delete, since
            // make-main needs a single photo.
            if (selected_photo_list != null && selected_photo_list!!.size === 1) {
                menu_makeusmain?.setVisible(true)
                menu_delete?.setVisible(true)
            } else if (selected_photo_list!!.size > 1) {
                menu_delete?.setVisible(true)
                menu_makeusmain?.setVisible(false)
            }
        } else if (mBinding.managePhotoViewflipper!=null && mBinding.managePhotoViewflipper.getDisplayedChild() === 1) {
            mBinding.toolbar.toolbarTitle.setText(getString(R.string.txt_mng_phts))
            menu_delete?.setVisible(true)
            if (selected_pic === 0) {
                menu_makeusmain?.setVisible(false)
            } else {
                menu_makeusmain?.setVisible(true)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Sends the ID of the photo at selected_pic. The request is posted after 5000 ms on a Handler
     * for the calling thread, with the progress dialog showing meanwhile. The reply is handled as
     * DELETE_PHOTO in onReceiveResult, and exceptions inside the delayed block are logged.
     */
    fun makeDeleteApiCall() {
        if (Config.getInstance().isNetworkAvailable()) {
            deletePhotoId = objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.get(selected_pic)?.getPHOTOID() + ""
            dialog?.setMessage(getString(R.string.photo_delete_progress_msg))
            dialog?.show()
            val handler = Handler()
            handler.postDelayed({
                try {
                    val apiParams = arrayOf(deletePhotoId)
                    val url = UrlParserNew.urlGenerator(RequestTypeNew.DELETE_PHOTO, "", "")
                    val retroconnect = RetroConnectNew.getInstance()
                    val encodedParam = UrlParserNew.getAPIParam(RequestTypeNew.DELETE_PHOTO, apiParams)
                    var call = retroApiCall?.deletephoto(url, encodedParam, MmatchApplication.getMatriID())

                    if (call != null) {
                        retroconnect.addToEnqueue(call, mListener, RequestTypeNew.DELETE_PHOTO)
                    }
                } catch (e: Exception) {
                    exceptiontrack.TrackLog(e)
                }
            }, 5000)
        } else {
            dialog?.dismiss()
            Config.showSnackBar(mBinding.managePhotoViewflipper, this.getResources().getString(R.string.network_error), Snackbar.LENGTH_SHORT)
        }


    }

    /**
     * Called for any failed request: it shows the error views, resets the title and clears the
     * selection. isLongClickActive is left unchanged.
     */
    override fun onReceiveError(code: Int, Error: String, apiurl: String) {
        dialog?.dismiss()
        mBinding.noPhotoError.setVisibility(View.VISIBLE)
        mBinding.errorLyt.setVisibility(View.VISIBLE)
        mBinding.toolbar.toolbarTitle.setText(getString(R.string.txt_mng_phts))
        selected_photo_list?.clear()
        supportInvalidateOptionsMenu()
    }

    /**
     * Dispatches each reply by request code. Branches that end with return leave the progress
     * dialog open, either for a follow-up request or for a finish. Only the end of the
     * ENLARGE_PHOTO branch and failed delete or make-main replies reach the dismiss at the bottom.
     */
    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        try {
            dialog?.setCancelable(true)
            if (!response.toString().equals("")) {
                if (code == RequestTypeNew.ENLARGE_PHOTO) {
                    objEnlrgPoto = RetroConnectNew.getInstance().dataConvertor(response, EnlargePhotoParserNew::class.java)
                     // A reply counts as success only when RESPONSECODE is 1 and ERRCODE is 0.
                     if (objEnlrgPoto != null && objEnlrgPoto!!.getRESPONSECODE() === 1 && objEnlrgPoto!!.getERRCODE() === 0) {
                         SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLE", "" + "")
                         SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLECOUNT", objEnlrgPoto?.getTOTALPHOTOS())
                         mBinding.textViewName.setText(SharedDataFile.sharedDataContext().getPref("GMMNAME", "") as String)
                         mBinding.textViewAge.setText("" + (SharedDataFile.sharedDataContext().getPref("AGE", 0) as Int) + " " + getString(R.string.txt_yrs))
                        if (objEnlrgPoto?.getTOTALPHOTOS()!! > 0) {
                            mBinding.totalPhotoCount.setText(getString(R.string.MY_PHOTO) + "(" + objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.size + ")")
                            isLongClickActive = false
                            if (adapterData == null) {
                                adapterData = ArrayList<CustomGalleryNew>()
                            } else {
                                adapterData!!.clear()
                            }
                            // the entry with an empty MAINPHOTO is moved to the front
                            val photo = EnlargePhotoParserNew.PhotoInfo()
                            val photoUrl = ArrayList<EnlargePhotoParserNew.PhotoInfo>()
                            for (item in objEnlrgPoto?.getPHOTODET()?.getPHOTO()!!) {
                                if (item.getMAINPHOTO() == "") {
                                    photo.setMAINPHOTO(item.getMAINPHOTO())
                                    photo.setPHOTOID(item.getPHOTOID())
                                    photo.setPHOTOSTATUS(item.getPHOTOSTATUS())
                                    photo.setPHOTOURL(item.getPHOTOURL())
                                } else {
                                    val item_photoUrl = EnlargePhotoParserNew.PhotoInfo()
                                    item_photoUrl.setMAINPHOTO(item.getMAINPHOTO())
                                    item_photoUrl.setPHOTOID(item.getPHOTOID())
                                    item_photoUrl.setPHOTOSTATUS(item.getPHOTOSTATUS())
                                    item_photoUrl.setPHOTOURL(item.getPHOTOURL())
                                    photoUrl.add(item_photoUrl)
                                }
                            }
                            // The parsed list is rebuilt as [matched entry] + others in server
                            // order; for example, [A, B(match), C] becomes [B, A, C].
                            objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.clear()
                            objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.add(photo)
                            objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.addAll(photoUrl)

                            // Index 0 goes to profilePicCurrent; the loop below skips it, so
                            // adapterData holds entries 1..n. With 4 photos, adapterData gets 3
                            // items and getCount returns 4.
                            Glide.with(applicationContext).load(objEnlrgPoto?.getPHOTODET()?.getPHOTO()!!.get(0).getPHOTOURL()).into(mBinding.profilePicCurrent)
                            var count = 0
                            for (item:EnlargePhotoParserNew.PhotoInfo in objEnlrgPoto?.getPHOTODET()?.getPHOTO()!!) {
                                if (count != 0) {
                                    val imageList = CustomGalleryNew()
                                    imageList.setSeleted(false)
                                    imageList.setSdcardPath(item.getPHOTOURL())

                                    adapterData?.add(imageList)
                                }
                                count++;
                            }
                            selected_photo_list?.clear()
                            // The adapter is created once; later reloads refill the same
                            // adapterData list and only notify.
                            if (managePhotoAdapter == null) {
                                managePhotoAdapter = ManagePhotoAdapter(adapterData!!, this)
                                mBinding.managePhotoGrid.setAdapter(managePhotoAdapter)
                            }
                            managePhotoAdapter?.notifyDataSetChanged()
                            mBinding.noPhotoError.setVisibility(View.GONE)
                            mBinding.errorLyt.setVisibility(View.GONE)
                            supportInvalidateOptionsMenu()
                        } else {
                            SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLE", "" + "")
                            SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLECOUNT", 0)
                            mBinding.noPhotoError.setVisibility(View.VISIBLE)
                            mBinding.noPhotoError.setText(getString(R.string.txt_no_photo_found))

                            mBinding.errorLyt.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Looks up a string resource named by the error code plus the text of
                        // R.string.error; getIdentifier returns 0 when no such resource exists.
                        val errcode = objEnlrgPoto?.getERRCODE().toString() + getString(R.string.error)
                        val errormsg = this.getResources().getIdentifier(errcode, "string", getPackageName())
                         mBinding.noPhotoError.setText(errormsg.toString())
                         mBinding.noPhotoError.setVisibility(View.VISIBLE)
                        mBinding.errorLyt.setVisibility(View.VISIBLE)
                    }
                } else if (code == RequestTypeNew.DELETE_PHOTO) {

                    // On success the GMMPHOTO preference is cleared. If the list held one photo,
                    // the account has none left: the activity reports DELETE_PHOTO to its caller
                    // and finishes after 1000 ms, so the snackbar can be seen.
                    val bpn = RetroConnectNew.getInstance().dataConvertor(response, BasicCommonParserNew::class.java)
                    if (bpn!=null && bpn.getRESPONSECODE() === 1 && bpn.getERRCODE() === 0) {
                        SharedDataFile.sharedDataContext().savePref("GMMPHOTO", "")
                        if (objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.size == 1) {
                            SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLE", "" + "")
                            SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLECOUNT", 0)

                            dialog?.dismiss()
                            Config.showSnackBar(mBinding.enlargepic, bpn.getMSG(), Snackbar.LENGTH_SHORT)
                            val handler = Handler()
                            handler.postDelayed({
                                setResult(RequestTypeNew.DELETE_PHOTO, Intent())
                                finish()
                            }, 1000)
                            return
                        } else {
                            // With photos remaining, the dialog stays open with a new message
                            // while DisplayPhotos reloads, and the ENLARGE_PHOTO reply dismisses
                            // it.
                            dialog?.setMessage(getString(R.string.Updating_Photos))
                            if (mBinding.managePhotoViewflipper !=null && mBinding.managePhotoViewflipper.getDisplayedChild() === 1) {
                                mBinding.managePhotoViewflipper.showPrevious()
                            }
                            DisplayPhotos()
                            return
                        }

                    }
                } else if (code == RequestTypeNew.MAKE_MAIN_PHOTO) {
                    val bcpn = RetroConnectNew.getInstance().dataConvertor(response, BasicCommonParserNew::class.java)
                     if (bcpn!=null && bcpn.RESPONSECODE === 1 && bcpn.ERRCODE === 0) {

                         if (objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.size == 1) {
                             SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLE", "" + "")
                             SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLECOUNT", 0)
                             setResult(RequestTypeNew.MAKE_MAIN_PHOTO, Intent())
                             finish()
                             return
                         } else {
                             dialog?.setMessage(getString(R.string.Updating_Photos))
                             if (mBinding.managePhotoViewflipper !=null && mBinding.managePhotoViewflipper.getDisplayedChild() === 1) {
                                 mBinding.managePhotoViewflipper.showPrevious()
                             }
                             DisplayPhotos()
                             return
                         }
                    }
                } else if (code == RequestTypeNew.PHOTO_CROP) {
                    val bcpn = RetroConnectNew.getInstance().dataConvertor(response, BasicCommonParserNew::class.java)
                    if (bcpn!=null && bcpn.ERRCODE === 0 && bcpn.RESPONSECODE === 1) {
                        dialog?.setMessage(getString(R.string.photo_makmain_progress_msg))
                        dialog?.show()
                        val MakeMainPhotoParams = arrayOf(photoId)
                        val MakeMainPhotoAPIkey = UrlParserNew.urlGenerator(RequestTypeNew.MAKE_MAIN_PHOTO, "", "")
                        val encodedParam = UrlParserNew.getAPIParam(RequestTypeNew.MAKE_MAIN_PHOTO, MakeMainPhotoParams)
                        var call = retroApiCall?.setMainPhoto(MakeMainPhotoAPIkey, encodedParam, MmatchApplication.getMatriID())
                        if (call != null) {
                            val retroconnect = RetroConnectNew.getInstance()
                            retroconnect.addToEnqueue(call, mListener, RequestTypeNew.MAKE_MAIN_PHOTO)
                        }

                    } else {
                        Config.showSnackBar(mBinding.enlargepic, getString(R.string.try_again), Snackbar.LENGTH_SHORT)
                    }
                    return
                } else {
                    // Unknown request codes are ignored and do not dismiss the dialog.
                    return
                }
                dialog?.dismiss()

            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
            dialog?.dismiss()
        }

    }

    /**
     * Each return to this activity starts a fresh instance and finishes the current one, so
     * onCreate runs again and reloads the photos.
     */
    override fun onRestart() {
        super.onRestart()
        val intent = Intent(this, ManagePhotosNew::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Resets the error state, then either shows the progress dialog and enqueues ENLARGE_PHOTO,
     * or, when offline, shows the error view with a tap-to-retry listener. errorLyt is hidden
     * again only when a reply has photos.
     */
    fun DisplayPhotos() {

        mBinding.errorLyt.setVisibility(View.VISIBLE)
        mBinding.noPhotoError.setVisibility(View.GONE)
        mBinding.noPhotoError.setText("")
        mBinding.toolbar.toolbarTitle.setText(getString(R.string.txt_mng_phts))
        if (Config.getInstance().isNetworkAvailable()) {
            dialog?.show()

            val requestUrl = UrlParserNew.urlGenerator(RequestTypeNew.ENLARGE_PHOTO, "", "")
            // The MMMATRI preference is both the encoded parameter and the request's third
            // argument.
            val lMatriID = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String
            val encodedParam = UrlParserNew.getAPIParam(RequestTypeNew.ENLARGE_PHOTO, arrayOf(lMatriID))
           var call = retroApiCall?.enlargephotodisplay(requestUrl, encodedParam, lMatriID)
            if (call != null) {
                RetroConnectNew.getInstance().addToEnqueue(call, mListener, RequestTypeNew.ENLARGE_PHOTO)
            }
            if (call != null) {
                // Also records the call in the shared static call list kept by RetroConnectNew.
                RetroConnectNew.mCallList.add(call)
            }
        } else {
            mBinding.errorLyt.setVisibility(View.VISIBLE)
            mBinding.noPhotoError.setVisibility(View.VISIBLE)
             mBinding.noPhotoError.setOnClickListener(View.OnClickListener { DisplayPhotos() })
        }
    }

     /**
      * Needs a parsed reply, because the !! lookups throw otherwise. Index 0 is the profile
      * picture and index k is grid item Data[k-1]. It flips from child 0 to child 1, rebuilds the
      * menu, and caches the ID, URL and path that the crop and make-main requests use.
      */
     fun changeToEnlargePhotoPage(selectedphoto: Int) {


         selected_pic = selectedphoto
        Glide.with(applicationContext).load(objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.get(selectedphoto)?.getPHOTOURL()).into(mBinding.enlargepic)
        mBinding.managePhotoViewflipper?.showNext()

        supportInvalidateOptionsMenu()
        photoId = objEnlrgPoto?.getPHOTODET()?.getPHOTO()!!.get(selectedphoto).getPHOTOID()
        photoUrl = objEnlrgPoto?.getPHOTODET()?.getPHOTO()!!.get(selectedphoto).getPHOTOURL()
        photoPath = objEnlrgPoto?.getPHOTODET()?.getPHOTO()!!.get(selectedphoto).getPHOTOPATH()
    }

     /**
      * Grid adapter whose position 0 is an add-photo tile, so photo tiles at position p show
      * Data[p-1].
      */
     inner class ManagePhotoAdapter : BaseAdapter {
         internal var Data: ArrayList<CustomGalleryNew>
         internal var mContext: Context
         internal lateinit var inflater: LayoutInflater


        constructor(Data: ArrayList<CustomGalleryNew>, mContext: Context) {
            this.Data = Data;
            this.mContext = mContext

        }

        override fun getCount(): Int {
            // One more than the data to make room for the add-photo tile.
            return Data.size+1
        }

        override fun getItem(position: Int): CustomGalleryNew {
            return Data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses rows through the ViewHolder stored in the view tag and rebinds click listeners on
         * every call, since recycled rows may have belonged to other positions.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

             var convertView = convertView
            val holder: ViewHolder

            try {
                if (convertView == null) {
                    inflater = LayoutInflater.from(this@ManagePhotosNew)
                    convertView = inflater.inflate(R.layout.gallery_item_new, parent, false)
                    holder = ViewHolder()
                    holder.picture = convertView!!.findViewById<ImageView>(R.id.imgQueue)
                    holder.isSelected = convertView.findViewById<CheckBox>(R.id.imgQueueMultiSelected)
                    convertView.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                }
                // position 0 is the add-photo tile; photos start at position 1
                if (position == 0) {
                    val currentLang = Constants.getCurrentLanguage()
                    if (currentLang.equals("", ignoreCase = true)) {
                        holder.picture!!.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bt_add_photo))
                    } else if (currentLang.equals("", ignoreCase = true)) {
                        holder.picture!!.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bt_add_photo))
                    }
                    // Opens AddPhotoActivity only while the full photo count, including index 0,
                    // is below PHOTOUPCOUNT; if that value does not parse, the default constant is
                    // kept. With a limit of 5 and 5 photos, the snackbar shows "5" instead of
                    // opening the screen.
                    holder.picture!!.setOnClickListener(View.OnClickListener {
                        var maxcount = Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT
                        val count = SharedDataFile.sharedDataContext().getPref("PHOTOUPCOUNT", Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT).toString()
                        try {
                            maxcount = Integer.parseInt(count)
                        } catch (e: NumberFormatException) {

                        }

                        if (objEnlrgPoto?.getPHOTODET()?.getPHOTO()?.size!! < maxcount) {
                            startActivityForResult(Intent(mContext, AddPhotoActivity::class.java), 111)
                        } else {
                            val msg = resources.getString(R.string.photo_count)
                            Config.showSnackBar(mBinding.managePhotoViewflipper, String.format(msg, maxcount.toString()), Snackbar.LENGTH_SHORT)
                        }
                    })

                } else {
                    Glide.with(mContext.applicationContext).load(Data.get(position - 1).getSdcardPath()).into(holder.picture!!)
                    if (enablelongclick > 1)
                        holder.picture!!.setOnLongClickListener(ImageLongclick(position - 1))
                    holder.picture!!.setOnClickListener(Imageclick(position - 1))
                    // In selection mode the checkbox mirrors the item's flag, and the early return
                    // skips hiding it below.
                    if (isLongClickActive) {
                        holder.isSelected!!.visibility = View.VISIBLE
                        holder.isSelected!!.isChecked = Data[position - 1].isSeleted()
                        holder.isSelected!!.setOnClickListener(ImageSelectListner(position - 1))
                        return convertView
                    } else {
                        // Outside selection mode each bound item's flag is reset, so leaving the
                        // mode clears checks as rows redraw.
                        Data[position - 1].setSeleted(false)
                    }

                }
                holder.isSelected!!.visibility = View.GONE
            } catch (e: Exception) {

            }

            return convertView
        }

        /**
         * Toggles the item at Data index position and stores position+1 as its photo index. For
         * example, with a cap of 3 and [1, 3] selected, tapping Data index 4 adds 5; a fourth tap
         * at the cap reverts the toggle and shows a toast.
         */
        fun selectImage(position: Int) {

            Data[position].setSeleted(!Data[position].isSeleted())

            if (Data[position].isSeleted()) {
                if (selected_photo_list?.size!! < enablelongclick) {
                    selected_photo_list?.add(position + 1)
                } else if (selected_photo_list?.size == enablelongclick) {
                    Data[position].setSeleted(!Data[position].isSeleted())
                    Toast.makeText(this@ManagePhotosNew, getString(R.string.Only) + enablelongclick + getString(R.string.Photos_can_be_deleted_at_once), Toast.LENGTH_SHORT).show()
                }
            } else {
                // On ArrayList<Int>, remove with an Int argument removes that value, not the
                // element at that index.
                selected_photo_list?.remove(position + 1)
            }

            if (selected_photo_list!=null && selected_photo_list!!.size === 1) {
                menu_makeusmain?.setVisible(true)
                menu_delete?.setVisible(true)
            }
            // Runs after the size check, so make-main leaves this method hidden whatever the
            // count; only onPrepareOptionsMenu can show it again.
            menu_makeusmain?.setVisible(false)
            if (selected_photo_list != null && selected_photo_list!!.size === 0) {
                mBinding.toolbar.toolbarTitle.setAllCaps(true)
                mBinding.toolbar.toolbarTitle.setText(getString(R.string.manage_photos))
                menu_delete?.setVisible(false)
            } else {
                mBinding.toolbar.toolbarTitle.setAllCaps(false)
                mBinding.toolbar.toolbarTitle.setText("" + selected_photo_list?.size + getString(R.string.txt_sel))
            }

            notifyDataSetChanged()

        }

        inner class ViewHolder {
            internal var picture: ImageView? = null
            internal var isSelected: CheckBox? = null
        }

        /**
         * Checkbox taps in selection mode toggle the same item through selectImage.
         */
        inner class ImageSelectListner(position: Int?) : View.OnClickListener {
            internal var position: Int? = null

            init {
                this.position = position
            }

            override fun onClick(v: View) {

                selectImage(position!!)
            }

        }

        /**
         * Adds 1 when opening the enlarged view, because photo index 0 is the profile picture and
         * not a grid item.
         */
        inner class Imageclick(internal var position: Int) : View.OnClickListener {

            override fun onClick(view: View) {

                if (isLongClickActive) {
                    selectImage(position)
                } else {
                    changeToEnlargePhotoPage(position + 1)
                }
            }


        }

        /**
         * A long press turns on selection mode and selects the pressed item in one step.
         */
        inner class ImageLongclick(internal var position: Int) : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {

                isLongClickActive = true
                selectImage(position)
                return true
            }
        }
    }

    companion object {
        @JvmStatic
        fun invokeDisplayPhotosOnClick(activity: ManagePhotosNew, view: View) {
            activity.DisplayPhotos()
        }

        @JvmStatic
        fun invokeDeleteConfirmed(activity: ManagePhotosNew, dialogInterface: DialogInterface, which: Int) {
            // Does the same as the confirmation dialog's positive button.
            if (activity.selected_photo_list!!.size > 0) {
                Collections.sort(activity.selected_photo_list)
            }
            activity.makeDeleteApiCall()
        }
    }
}

/*
 * Runs the photo step of registration and profile editing, where the user adds a photo from the
 * camera or gallery or takes a selfie through a liveness check. onCreate reads intent extras and
 * saved preferences into photoLandFrom, photoPageState and the rejection flags. It then calls
 * inflatePhotoScreens and registers uploadReceiver, which onDestroy unregisters. Clicks go to
 * AddPhotoViewModel permission checks, and permission results open the gallery or front camera.
 * Camera, gallery and liveness results come back through onActivityResult, which picks face
 * detection or direct selection by faceDetectionFlag, or uploads the selfie. The view model
 * reports back through update, and setPhotoCaps turns the server Result code into navigation or a
 * toast.
 */
package com.melbera.view.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.quarofen.livenesscheck.LivenessResponse
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.SplashScreen
import com.melbera.databinding.ActivityMainPhotoBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.AppStateNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.home.HomeScreenNew
import com.melbera.viewmodel.photo.AddPhotoViewModel
import com.melbera.NullCheckHelper
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer
import java.util.Properties

/**
 * This class is used for display photo screen and provide facility to upload photo for registration and existing user.
 */
class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {
    /**
     * Companion state is static, so it outlives any one activity instance; onCreate replaces both
     * photo lists, and onDestroy resets photoPageState, mainPhotoUri and enlargePhotoApiPhotoCount
     * and clears photoList.
     */
    companion object {
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        val TAG = PhotoActivity::class.java.simpleName
        /**
         * Request codes matched in onActivityResult: 555 marks a gallery result carrying
         * "selectedPhoto", and 666 marks a liveness result carrying "liveness_result".
         */
        val REQUEST_PICK_IMAGE = 555
        val CAMERA_FACEDETECTION = 666

        /**
         * Permission request codes matched in onRequestPermissionsResult: 124 leads to
         * cameraStoragePermissionCheck, 129 to openGallery and 130 to invokeFrontCamera.
         */
        val CAMERA_PERMISSION_CODE = 124
        val STORAGE_PERMISSION_CODE = 129
        val CAMERA_FRONT_PERMISSION_CODE = 130
        @JvmStatic
        var photoList = java.util.ArrayList<GalleryPicture>()
        @JvmStatic
        var photoWithData = java.util.ArrayList<GalleryPicture>()

        /**
         * Written from FROM_NOTIFYREGINCOMPLETE only when PhotoLandFrom is "Login"; on other entry
         * paths it keeps whatever value the static held before.
         */
        @JvmStatic
        var fromNotifyIncomlete = false

        @JvmStatic
        fun isFromNotifyIncomlete(): Boolean {
            return fromNotifyIncomlete
        }

        /**
         * Compared against ConstantsNew.takeSelfieField and addPhotoField throughout to choose
         * back, click and upload behaviour. It is set from the PhotoLand extra on Login, forced to
         * takeSelfieField for EditProfile, Chat and Matches, and reset to addPhotoField in
         * onDestroy.
         */
        @JvmStatic
        var photoPageState = ""
        @JvmStatic
        var mainPhotoUri = ""
        @JvmStatic
        var enlargePhotoApiPhotoCount = 0
    }

    /**
     * Loaded from the FACEDETECTIONFLAG preference with default 0; only the value 1 routes camera
     * and gallery results through the face detection helpers.
     */
    private var faceDetectionFlag: Int = 0
    /**
     * Set by the PhotoRejection extra on the Login path, or by the EditPrimaryPhoto land state.
     */
    private var PhotoRejection = false
    /**
     * Holds exactly one entry after a camera result: the string form of mAppState.photoUri, or
     * null when that URI is absent.
     */
    lateinit var allPath: Array<String?>
    private lateinit var bottomSheetDialog2: BottomSheetDialog
    /**
     * True only when PhotoLandState is "EditPrimaryPhoto". On the selfie page it makes back go to
     * EditProfileActivity, and it keeps cancelled camera results on this screen.
     */
    private var editPrimaryPhotoState = false
    /**
     * Filled from the liveness result just before uploadPhoto runs.
     */
    private var liveness_status = 0
    private var messagetype = 0
    /**
     * Built with this activity at field initialisation; onCreate then registers the activity as
     * its Observer so that update receives its results.
     */
    private var mViewModel = AddPhotoViewModel(this)
    /**
     * Holds "Login", "EditProfile", "Chat", "Matches" or stays empty, depending on the
     * PhotoLandFrom extra.
     */
    private var photoLandFrom = ""
    private var logingender = ""
    private var todayViewCnt = ""
    private var liveness_response = ""
    private var chatOppUserName = ""
    /**
     * Defaults to 1. In the success branch of setPhotoCaps, 1 reloads user data only, while any
     * other value also calls getUserData("true").
     */
    private var registrationFlowFlag = 1
    private val exceptiontrack = ExceptionTrack.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before regPhotoSubmit is styled and before inflatePhotoScreens
        // runs below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_photo) as ActivityMainPhotoBinding
        mBinding.viewmodel = mViewModel
        mViewModel.addObserver(this)
        mAppState = AppStateNew.getInstance()
        ConstantsNew.hideSoftKeyboard(this)
        // Fresh lists for each creation, because the static lists would otherwise carry photos
        // over from an earlier instance.
        photoList = java.util.ArrayList<GalleryPicture>()
        photoWithData = java.util.ArrayList<GalleryPicture>()
        mProgress = ProgressDialog(this, R.style.AppProgressDialogTheme)
        mProgress!!.setCancelable(false)

        // Entry path decides state. Login takes the page state from PhotoLand, while EditProfile,
        // Chat and Matches always open on the selfie page.
        if (intent.getStringExtra("PhotoLandFrom") != null) {
            if (intent.getStringExtra("PhotoLandFrom") == ("Login")) {
                photoLandFrom = "Login"
                if (intent.getStringExtra("PhotoLand") != null) {
                    photoPageState = intent.getStringExtra("PhotoLand")!!
                }
                fromNotifyIncomlete = intent.getBooleanExtra("FROM_NOTIFYREGINCOMPLETE", false)
                setFromSelfieSuccessNotif(intent.getBooleanExtra("FROM_SELFIESUCCESSNOTIFICATION", false))

                if (intent != null) {
                    val intent = intent
                    if (intent.getBooleanExtra("PhotoRejection", false)) {
                        PhotoRejection = true
                    }
                }
            } else if (intent.getStringExtra("PhotoLandFrom") == ("EditProfile") || intent.getStringExtra("PhotoLandFrom") == ("Chat") || intent.getStringExtra("PhotoLandFrom") == ("Matches")) {
                if (intent.getStringExtra("PhotoLandFrom") == ("Chat")) {
                    // If the extra is absent, Kotlin's nullable toString stores the text "null".
                    chatOppUserName = intent.getStringExtra("ChatOppUserName").toString()
                }
                photoLandFrom = intent.getStringExtra("PhotoLandFrom").toString()
                photoPageState = ConstantsNew.takeSelfieField
            }
        }
        // EditPrimaryPhoto implies a rejection, so both flags are set together.
        if (intent.getStringExtra("PhotoLandState") != null && intent.getStringExtra("PhotoLandState") == ("EditPrimaryPhoto")) {
            PhotoRejection = true
            editPrimaryPhotoState = true
        }

        if (intent.getIntExtra("messageType", 0) != 0) {
            messagetype = intent.getIntExtra("messageType", 0)
        }

        // Both preferences are cast to Int, so a stored value of another type throws here.
        registrationFlowFlag = SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
        faceDetectionFlag = SharedDataFile.sharedDataContext().getPref("FACEDETECTIONFLAG", 0) as Int

        bottomSheetDialog2 = BottomSheetDialog(this, R.style.SheetDialog)

        // The submit button starts in the outlined, unfilled style.
        mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
        mBinding.regPhotoSubmit.setTextColor(resources
                .getColor(R.color.optionBlue))
        logingender = SharedDataFile.sharedDataContext().getPref("MMGENDER", "M") as String
        todayViewCnt = SharedDataFile.sharedDataContext().getPref("TODAYVIEWCNT", "0") as String

        // Called last, after every state field above is set; the back and edit paths call it again
        // after changing photoPageState.
        inflatePhotoScreens()

        // Registered on every create and paired with the unregister in onDestroy.
        val filter = IntentFilter(ConstantsNew.getUploadAction(this))
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, filter)
    }

    /**
     * Finishes after starting the editor, so this screen leaves the back stack.
     */
    fun goToEditPrimaryPhotoPage() {
        val intent = Intent(this, EditProfileActivity::class.java)
        intent.putExtra("FROM_SELFIEREJECTDIALOG", true)
        startActivity(intent)
        finish()
    }

    /**
     * Stores USEABLEPROFILE as 0 before opening the home screen, then finishes.
     */
    fun goToHomeScreen() {
        StoreSharedPrefData.INSTANCE.savePrefValue(
                "USEABLEPROFILE",
                0,
                this
        )
        val intent = Intent(this, HomeScreenNew::class.java)
        startActivity(intent)
        finish()
    }

    fun goToSplashScreen() {
        finish()
        startActivity(Intent(applicationContext, SplashScreen::class.java))
    }

    /**
     * All three known codes follow the same shape: one denied entry sends the user to settings
     * redirection, and otherwise the next step for that code runs. With an empty permissions array
     * the loop does not run, and the granted branch is taken.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                // Set when any of the requested permissions was denied
                var isDenied = false
                // Any single non-granted result sets the flag. For example, camera granted and
                // storage denied gives isDenied true.
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isDenied = true
                    }
                }
                if (isDenied) {
                    ConstantsNew.settingsRedirection(this)
                    cameraPermissionDeny()
                } else {
                    mViewModel.cameraStoragePermissionCheck()
                }
            }
            STORAGE_PERMISSION_CODE -> {
                var isDenied = false
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isDenied = true
                    }
                }
                if (isDenied) {
                    ConstantsNew.settingsRedirection(this)
                    storagePermissionDeny()
                } else {
                    openGallery()
                }
            }
            CAMERA_FRONT_PERMISSION_CODE -> {
                var isDenied = false
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isDenied = true
                    }
                }
                if (isDenied) {
                    ConstantsNew.settingsRedirection(this)
                    storagePermissionDeny()
                } else {
                    invokeFrontCamera()
                }
            }
            else -> {
                // Unknown codes return here, so ConstantsNew.permissionsList is cleared only after
                // a handled code.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                return
            }
        }
        ConstantsNew.permissionsList.clear()
    }

    /**
     * When true, onBackPressed skips the exit popup and does nothing on the final branch.
     */
    private var isRewardPageOpen = false
    fun isRewardPageOpen(): Boolean {
        return isRewardPageOpen
    }

    /**
     * Not assigned in onCreate; onClick checks isInitialized before dismissing it.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_FACEDETECTION) {
            try {
                if (resultCode == RESULT_OK) {
                    val livenessResponse = data?.getParcelableExtra<LivenessResponse>("liveness_result")
                    val finalPhotoList = "file://" + livenessResponse?.selfieFilePath
                    val error = livenessResponse?.livenessApiResponse

                    // The selfie upload runs only while the selfie page is showing; on other pages
                    // a successful result does nothing.
                    if (photoPageState == ConstantsNew.takeSelfieField) {
                        // uploadPhoto receives a one-item list with the selfie path at index 0.
                        val arraylist = java.util.ArrayList<String>()
                        arraylist.add(0, finalPhotoList)
                        val params: MutableMap<String, Any> = HashMap()
                        // The MMMATRI preference, empty by default, is attached as MATRIID to the
                        // analytics event.
                        val matriid: String = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String
                        params["MATRIID"] = matriid
                        AppsFlyerLib.getInstance().logEvent(this, "Add Selfi  Photo Screen", params)
                        liveness_status = error?.livenessStatus?.toInt()!!
                        liveness_response = error.toString()
                        uploadPhoto(arraylist)
                    }
                } else {
                    // A cancelled capture on a selfie page opened from EditProfile, Chat or
                    // Matches goes back through the base class. This skips this class's own
                    // onBackPressed routing, unless the primary photo is being edited.
                    if (((photoLandFrom == ("EditProfile") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Chat") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Matches") && photoPageState == ConstantsNew.takeSelfieField) ) && !editPrimaryPhotoState) {
                        super.onBackPressed()
                    }
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
        } else if (requestCode == RequestTypeNew.TAKE_PICTURE) {
            try {
                if(resultCode == Activity.RESULT_OK) {
                    // Camera result. With face detection on, a null photoUri makes the elvis
                    // operator return early, while the plain path calls photoSelectFromCamera
                    // regardless.
                    allPath = arrayOfNulls(1)

                    allPath[0] =
                            mAppState.photoUri?.toString()?: null

                    if (faceDetectionFlag == 1) {
                        faceDetectionFromCamera(this, allPath[0] ?: return)
                    } else{
                        photoSelectFromCamera()
                    }
                } else if (((photoLandFrom == ("EditProfile") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Chat") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Matches") && photoPageState == ConstantsNew.takeSelfieField)) && !editPrimaryPhotoState) {
                    super.onBackPressed()
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                try {
                    // A missing extra or missing data makes this cast throw. The catch below then
                    // dismisses progress and logs the error.
                    val photoList = data?.getStringArrayListExtra("selectedPhoto") as java.util.ArrayList<String>
                    // An empty selection passes neither branch, so nothing happens.
                    if (data!!.getStringArrayListExtra("selectedPhoto") != null && photoList.size != 0) {
                        val items = photoList.toTypedArray()

                        if (faceDetectionFlag == 1) {
                            faceDetectionFromGallery(this, items)
                        } else {
                            photoSelectFromGallery(items)
                        }
                    }
                } catch (e: Exception) {
                    dismissProgress()
                    exceptiontrack.TrackLog(e)
                }
            }
        }
    }

    /**
     * Opens the privacy page
     */
    fun goPrivacy() {
        CommonMethods().redirectToPrivacy(applicationContext)
    }

    /**
     * handle the backclick of activity
     */
    override fun onBackPressed() {
        // The checks run in priority order: primary-photo edit first, then selfie pages reached
        // from other screens, then the registration flow.
        if (editPrimaryPhotoState && (photoPageState == ConstantsNew.takeSelfieField)) {
            goToEditPrimaryPhotoPage()
        } else if ((photoLandFrom == ("EditProfile") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Chat") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Matches") && photoPageState == ConstantsNew.takeSelfieField)) {
            super.onBackPressed()
        } else {
            // With exactly one available photo, on the selfie page and not from Login, back
            // returns to the add-photo page. For example, a count of 1 from EditProfile never gets
            // here, because the earlier branch catches it. A count of 2 falls through to the exit
            // popup.
            if (StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int == 1 && photoPageState == ConstantsNew.takeSelfieField && photoLandFrom != "Login") {
                photoPageState = ConstantsNew.addPhotoField
                backPressFromTakeSelfie = true
                inflatePhotoScreens()
            } else if (!isRewardPageOpen) {
                showExitPopup()
            }
        }
    }

    /**
     * After any handled or unhandled click, the trailing check dismisses bottomSheetDialog if it
     * was ever created; this also runs when yesButton finishes the activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fromCamera, R.id.takeSelfie -> {
                mViewModel.cameraPermissionCheck()
            }

            R.id.fromGallery -> {
                mViewModel.storagePermissionCheck()
            }

            R.id.editPhotoBtn -> {
                if (photoPageState == ConstantsNew.takeSelfieField) {
                    // The fraud-user flag with a Login entry takes priority over every other
                    // branch.
                    if (StoreSharedPrefData.INSTANCE.getPref(
                                    "SELFIEMANDATORYFRAUDUSERFLAG",
                                    0,
                                    MmatchApplication.getContext()
                            ) as Int == 1 && photoLandFrom == "Login"
                    ) {
                        goToEditPrimaryPhotoPage()
                        return
                    }
                    // Branch order: Chat and Matches open the editor, and EditProfile uses
                    // onBackPressed. A count of 0 or 1 outside Login returns to the add-photo
                    // page, and everything else opens the editor with TAKESELFIEREJECTED. For
                    // example, Login with a count of 0 reaches the final branch.
                    val availablePhotoCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int
                    if (photoLandFrom == "Chat" || photoLandFrom == "Matches") {
                        val intent = Intent(this, EditProfileActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else if (photoLandFrom == "EditProfile") {
                        onBackPressed()
                    } else if (availablePhotoCount <= 1 && photoLandFrom != "Login") {
                        photoPageState = ConstantsNew.addPhotoField
                        backPressFromTakeSelfie = true
                        inflatePhotoScreens()
                    } else {
                        val intent = Intent(this, EditProfileActivity::class.java)
                        intent.putExtra("TAKESELFIEREJECTED", true)
                        startActivity(intent)
                        finish()
                    }
                }
            }
            R.id.takeSelfieBtn -> selfieSkipTo()
            R.id.photoRejectAddPhotoBtn -> {
                when {
                    // Only the add-photo and selfie states react; the selfie state reuses the
                    // submit button's own click handling.
                    photoPageState.equals(ConstantsNew.addPhotoField) -> openDialog2("addPhotoOption")
                    photoPageState.equals(ConstantsNew.takeSelfieField) -> mBinding.regPhotoSubmit.performClick()
                }
            }
            R.id.yesButton -> this.finish()
        }
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Created in onCreate as a non-cancellable dialog and dismissed through dismissProgress.
     */
    private var mProgress: ProgressDialog? = null
    /**
     * Set whenever the selfie page falls back to the add-photo page.
     */
    private var backPressFromTakeSelfie = false

    override fun onDestroy() {
        // Resets the shared static state so that the next instance starts on the add-photo page
        // with no photos. It also sets the upload maximum back to 6.
        photoPageState = ConstantsNew.addPhotoField
        enlargePhotoApiPhotoCount = 0
        mainPhotoUri = ""
        photoList.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver)
        Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 6
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "registration/addphoto")
        // Closes bottomSheetDialog2 if it is still showing when the screen returns to the
        // foreground.
        if (bottomSheetDialog2.isShowing) {
            bottomSheetDialog2.dismiss()
        }
    }


    /**
     * View model notifications with a null argument are ignored; any other argument is cast to a
     * map without checking and passed to receivedData.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg != null) {
            receivedData(arg as HashMap<String?, Any?>)
        }
    }

    /**
     * Only TAKEPICTURE and UPLOADPICTURE are handled, and a callback call does nothing. On a
     * result, a Message of "error" shows the connection error. Otherwise Result "1" reloads user
     * data, "3" logs out, and the other codes show a toast. For codes 2, 6 and 7, a null Message
     * leads to showToast(null); otherwise the toast uses the resource text rather than the Message
     * itself.
     */
    fun setPhotoCaps(requestedType: Int, forCallback: Boolean, allData: HashMap<String?, Any?>) {
        try {
            when (requestedType) {
                RequestTypeNew.TAKEPICTURE, RequestTypeNew.UPLOADPICTURE -> {
                    if (forCallback) {
                    } else {
                        val result = allData["Result"] as String?
                        var message = allData["Message"] as String?
                        if ((NullCheckHelper.isNullString(message) == "error")) {
                            var msg: String? = resources.getString(R.string.connection_error)
                            // With a language selected and a non-empty LANG_CODE, the text comes
                            // from the raw properties resource instead of the string resource.
                            if (ConstantsNew.isLanguageSelected == true && SharedDataFile.sharedDataContext()
                                            .getPref("LANG_CODE") as String != ""
                            ) {
                                msg = ConstantsNew.getErrorMsg(resources.openRawResource(R.raw.en_regission_screen_message))
                            }
                            dismissProgress()
                            showToast(msg)
                        } else {
                            when (result) {
                                "1" -> {
                                    // Success starts the success loading state before the user
                                    // data reload.
                                    switchLoading("success")
                                    if (ConstantsNew.isLanguageSelected == true && SharedDataFile.sharedDataContext().getPref("LANG_CODE") as String != "") {
                                        message = ConstantsNew.getSuccessMsg(
                                                resources.openRawResource(R.raw.en_regission_screen_message)
                                        )
                                    }
                                    if (registrationFlowFlag == 1) {
                                        getreloadUserData("false")
                                    } else {
                                        getreloadUserData("false")
                                        getUserData("true")
                                    }
                                }
                                "2" -> {
                                    showToast(
                                            message?.let {
                                                ConstantsNew.getFailedMsg(
                                                        resources.openRawResource(
                                                                R.raw.en_regission_screen_message
                                                        ), "R.string.youAreFreezedUntil"
                                                )
                                            }
                                    )
                                }
                                "3" -> {
                                    // Code 3 logs the user out.
                                    doLogout(
                                            this
                                    )
                                }
                                "5" -> {
                                    showToast(
                                            message?.let {
                                                ConstantsNew.getResourcesEn(
                                                        resources, it
                                                )
                                            }
                                    )
                                }
                                "6" -> {
                                    showToast(
                                            message?.let {
                                                ConstantsNew.getFailedMsg(
                                                        resources.openRawResource(
                                                                R.raw.en_regission_screen_message
                                                        ), "R.string.failed_takephoto"
                                                )
                                            }
                                    )
                                }
                                "7" -> {
                                    try {
                                        showToast(
                                                message?.let {
                                                    ConstantsNew.getFailedMsg(
                                                            resources.openRawResource(
                                                                    R.raw.en_regission_screen_message
                                                            ), "R.string.failed_otp_verify"
                                                    )
                                                }
                                        )
                                    } catch (e: Exception) {
                                        exceptiontrack.TrackLog(e)
                                    }
                                }
                                "4" -> showToast(
                                        if (ConstantsNew.isLanguageSelected == true && SharedDataFile.sharedDataContext()
                                                        .getPref("LANG_CODE") as String != ""
                                        ) ConstantsNew.getFailedMsg(
                                                resources.openRawResource(R.raw.en_regission_screen_message), "R.string.failed_takephoto"
                                        ) else resources.getString(R.string.failed_takephoto)
                                )
                                else -> showToast(
                                        if (ConstantsNew.isLanguageSelected && SharedDataFile.sharedDataContext().getPref("LANG_CODE") as String != ""
                                        ) ConstantsNew.getFailedMsg(
                                                resources.openRawResource(
                                                        R.raw.en_regission_screen_message
                                                ), "R.string.failed_takephoto"
                                        ) else resources.getString(R.string.failed_takephoto)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including the unchecked casts, is logged, and no toast is shown.
            exceptiontrack.TrackLog(e)
        }
    }

    fun getErrorMsg() {

        val properties = Properties()

        // The use block closes the raw resource stream after the properties load, even if loading
        // throws.
        val inputStream: InputStream = resources.openRawResource(R.raw.en_regission_screen_message)
        inputStream.use { properties.load(it) }

        Log.v(TAG, "properties profile: ${properties.getProperty("profile_selectHeight")} " )
        // The current hint text is used as a property key. A key that is absent from the file
        // makes getProperty return null, which is then assigned as the hint.
        val msg = properties.getProperty(introductionHint.hint.toString())
        introductionHint.hint = msg
    }

}

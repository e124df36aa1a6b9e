/*
 * Runs a three-stage photo flow for a profile, then shows a reward sheet and moves on to another
 * screen. The three stages are choosing one main photo, taking a selfie (through a liveness helper
 * or the plain camera), and adding more photos into a horizontal list. The current stage is kept
 * in the companion's photoPageState, and inflatePhotoScreens redraws the one shared layout for it.
 * Clicks arrive in two ways: as View payloads through the view model's Observer update, or
 * directly in onClick for buttons inside bottom sheets. API answers arrive as CommonResult
 * payloads in update, and upload outcomes arrive as a local broadcast handled by uploadReceiver,
 * which advances the stage or leaves the activity. Counters and skip flags live in shared
 * preferences and companion statics, so the path taken also depends on earlier sessions, and
 * onDestroy resets several statics.
 */
package com.melbera.view.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Html
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.quarofen.livenesscheck.LivenessHelper
import co.quarofen.livenesscheck.LivenessResponse
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.melbera.R
import com.melbera.SplashScreen
import com.melbera.databinding.ActivityMainPhotoBinding
import com.melbera.databinding.RewardDialogBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.AppStateNew
import com.melbera.model.photo.EnlargePhotoParserNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.editprofile.DialogShowDispatcher
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.home.HomeFragment
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.photo.AddPhotoViewModel
import com.melbera.viewmodel.photo.ImageBrowserNew
import kotlinx.android.synthetic.main.add_photo_dialog.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Acts as an Observer so the view model can push two kinds of payload into update: clicked views
 * and API results. Also acts as a View.OnClickListener for the buttons inside the bottom sheets
 * built by openDialog and openDialog2, which attach this activity as their click listener.
 */
class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {
    lateinit var mBinding: ActivityMainPhotoBinding
    /**
     * Built while the activity object is constructed, before onCreate runs. onCreate binds it to
     * the layout and registers this activity as its observer. showRewardDialog binds it again to
     * the reward layout, so clicks on the reward sheet also come back through update.
     */
    private var mViewModel =
        AddPhotoViewModel(this@PhotoActivity)
    lateinit var mAppState: AppStateNew
    /**
     * Created in onCreate. showProgress and dismissProgress both read it, so neither may be called
     * before onCreate has run.
     */
    private lateinit var mProgress: ProgressDialog
    lateinit var recyclerAdapter: RecyclerAdapter
    private lateinit var rewardDialogBinding: RewardDialogBinding
    var photoLandFrom = ""
    /**
     * A one-slot array filled in onActivityResult after a camera capture, holding the captured
     * file's Uri string. photoSelectFromCamera reads slot 0, so it only works after a TAKE_PICTURE
     * result has set this array.
     */
    lateinit var allPath: Array<String?>
    /**
     * Set when the user returns from the selfie stage to the main-photo stage. While it is true,
     * drawing the main-photo stage fetches the stored photo again through enlargePhotoAPIcall. The
     * delete button then removes the photo on the server instead of only clearing the holder.
     */
    private var backPressFromTakeSelfie = false
    /**
     * Taken from the intent extras and consumed once: the next draw of the main-photo or selfie
     * stage clears it and may open a rejection sheet.
     */
    private var PhotoRejection = false
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialog2: BottomSheetDialog
    /**
     * True when the intent asks for "EditPrimaryPhoto" in PhotoLandState. It changes three things:
     * back in the selfie stage goes to EditProfileActivity, the compulsory-selfie sheet is not
     * opened, and back on the reward sheet always asks to exit.
     */
    private var editPrimaryPhotoState = false
    /**
     * Read from the FACEDETECTIONFLAG preference in onCreate. A value of 1 sends camera and
     * gallery results through ML Kit face detection before they are used; any other value uses
     * them directly.
     */
    private var faceDetectionFlag = 0
    /**
     * Only read from the intent when landing from Login. When true, the verified-badge reward
     * button says rewardmatchessubmit and leads straight to the home screen.
     */
    private var fromSelfieSuccessNotif = false
    /**
     * True from showRewardDialog until the reward sheet's dismiss listener clears it. While it is
     * true, onBackPressed does not open the exit popup.
     */
    private var isRewardPageOpen = false
    /**
     * liveness_status and liveness_response are filled from the liveness result in
     * onActivityResult, just before uploadPhoto starts the selfie upload.
     */
    var liveness_status = 0
    /**
     * Holds the PHOTOSTATUS of the first photo returned by the enlarge-photo call, and is only
     * stored when that status is 0. The delete branch of update calls the server only while this
     * is 0.
     */
    private var mainPhotoStatus = 0
    /**
     * Copied from the intent's messageType extra when it is nonzero. The value 3 sends the user to
     * PackagedetailsActivity instead of the home screen at several exits.
     */
    var messagetype = 0
    private var selfieLand = ""
    /**
     * Server id of the main photo, filled from enlarge-photo and login photo data. The delete
     * branch of update passes it to deletePhotoAPIcall.
     */
    private var mainPhotoId = ""
    private var currentPhotoId = ""
    /**
     * Read from the MMGENDER preference, with "M" as the default. "M" shows both reward rows and
     * the male selfie artwork; any other value hides the first reward row and shows the women's
     * note with the female artwork.
     */
    private var logingender = ""
    /**
     * Read from the TODAYVIEWCNT preference, with "0" as the default. After the verified-badge
     * reward on the Login path, "0" goes to the home screen and any other value restarts the app
     * through the splash screen.
     */
    private var todayViewCnt = ""
    var liveness_response = ""
    /**
     * Only filled when landing from Chat. It is put into the reward button text
     * "rewardchatsubmit".
     */
    private var chatOppUserName = ""
    /**
     * Read from the REGISTRATIONFLOWFLAG preference in onCreate, with 1 as the default. Only the
     * value 1 allows jumping to UsableProfileRegActivity for an incomplete page, or adding the
     * RegLand extra.
     */
    var registrationFlowFlag = 1

    private var dialog: Dialog? = null
    private var chooseTypeDialog: Dialog? = null
    private var aspectRatio: Double = 0.0

    private var mImageFileLocation = ""
    private var isPrimaryImageUploaded = false
    private var isAvailImageUploaded = false
    private var isQuranImageUploaded = false
    private var isAdditionalImageUploaded = false
    private var isfbImageUploaded = false
    private var isvalidmedia = false
    private var fbImageURL = ""
    private var availablePhotoStatus = ""
    private var расширение = ""
    private var primaryPhotoDialog: Dialog? = null
    private var addPhotoDialog: Dialog? = null
    private var quranPhotoDialog: Dialog? = null
    private var isFromBoostDetailProfile = false

    /**
     * Every catch block in this class sends its exception to this tracker.
     */
    private val exceptiontrack = ExceptionTrack.getInstance()

    /**
     *  Handles the result broadcast of a photo or selfie upload.
     * */
    private var uploadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Reads CompleteStatus first. Only a true status with RESPONSECODE 1 and ERRCODE 0 moves
        // the flow forward, and only in the stage whose photoUploadState is still true. A false
        // status dismisses the progress dialog, then shows either the selfie rejection sheet or
        // the message. Any exception also dismisses progress and is logged, so the user stays on
        // the current screen.
        override fun onReceive(context: Context, intent: Intent) {
            try {

                val status = intent.getBooleanExtra("CompleteStatus", false)

                // Only read when the extras contain "selfieStatus"; otherwise the value is 0 and
                // nothing is saved. A value of 1 sets pro-complete state 2. The value is stored as
                // a string under TAKESELFIESTATUS, which the selfie stage later compares with "2".
                val selfieStatus =
                    if (intent.extras != null && intent?.extras?.containsKey("selfieStatus") == true) {
                        val selfieStatus = intent.getIntExtra("selfieStatus", 0)
                        if (selfieStatus == 1) {
                            ConstantsNew.updateProCompleteState(2)
                        }
                        StoreSharedPrefData.INSTANCE.savePrefValue(
                            "TAKESELFIESTATUS", selfieStatus.toString(),
                            this@PhotoActivity
                        )
                        selfieStatus
                    } else {
                        0
                    }

                // May be null. It is used for the toast and saved to preferences as it is.
                val message = intent.getStringExtra("MSG")

                if (status) {

                    val responseCode = intent.getIntExtra("RESPONSECODE", -1)
                    val errorCode = intent.getIntExtra("ERRCODE", -1)
                    val allImgPaths = intent.getStringArrayExtra("AllImgPaths")

                    val sendingIntent = Intent()
                    sendingIntent.putExtra("RESPONSECODE", responseCode)
                    sendingIntent.putExtra("ERRCODE", errorCode)
                    sendingIntent.putExtra("MESSAGE", message)
                    sendingIntent.putExtra("CompleteStatus", true)
                    sendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // The message and response code are saved whenever the status is true, before
                    // the response code is checked.
                    SharedDataFile.sharedDataContext().savePref("MESSAGE", message)
                    SharedDataFile.sharedDataContext().savePref("RESPONSECODE", responseCode)

                    if (responseCode == 1 && errorCode == 0) {
                        // Each stage branch needs photoUploadState to be true and sets it back to
                        // false. A second broadcast for the same upload therefore finds it false
                        // and skips that branch.
                        if (photoPageState == ConstantsNew.addPhotoField && photoUploadState) {

                            var availablePhotoCount = StoreSharedPrefData.INSTANCE.getPref(
                                "availablePhotoCount", 0,
                                this@PhotoActivity
                            ) as Int
                            // Counts the photo just uploaded. Example: 0 before the first main
                            // photo becomes 1, and notificationPhotoCount below then reads back 1.
                            availablePhotoCount += 1
                            StoreSharedPrefData.INSTANCE.savePrefValue(
                                "availablePhotoCount",
                                availablePhotoCount, this@PhotoActivity
                            )

                            ConstantsNew.updateProCompleteState(1)
                            dismissProgress()
                            photoUploadState = false
                            val skipAddMorePhoto = StoreSharedPrefData.INSTANCE.getPref(
                                "SKIP_ADDMOREPHOTO",
                                false,
                                this@PhotoActivity
                            ) as Boolean
                            val notificationPhotoCount = StoreSharedPrefData.INSTANCE.getPref(
                                "availablePhotoCount",
                                0,
                                this@PhotoActivity
                            ) as Int
                            // Index 2 of proCompleteList is only read when the list has at least
                            // three entries. A shorter list takes the else branch, which routes by
                            // the notification flag and messagetype.
                            if (2 < ConstantsNew.proCompleteList.size) {
                                val nextPage = ConstantsNew.goToUsableInCompletePage()
                                // A non-empty incomplete page with registrationFlowFlag 1 takes
                                // priority over every other choice here: the activity hands over
                                // to UsableProfileRegActivity and stops.
                                if (nextPage != "" && registrationFlowFlag == 1) {
                                    val useableProfile = Intent(
                                        this@PhotoActivity,
                                        UsableProfileRegActivity::class.java
                                    )
                                    useableProfile.putExtra("MatchesLand", nextPage)
                                    startActivity(useableProfile)
                                    finish()
                                    return
                                }
                                // Only the first two branches produce a value. Every other branch
                                // starts another activity, finishes and returns. So the toast and
                                // inflatePhotoScreens below only run when the new stage is the
                                // selfie stage or the add-more stage.
                                photoPageState =
                                    if (ConstantsNew.proCompleteList[2] == "2" || ConstantsNew.proCompleteList[2] == "0") {
                                        ConstantsNew.takeSelfieField
                                    } else if (!skipAddMorePhoto && notificationPhotoCount == 1) {
                                        ConstantsNew.addMorePhotoField
                                    } else {
                                        if (messagetype == 3) {
                                            val i = Intent(
                                                this@PhotoActivity,
                                                PackagedetailsActivity::class.java
                                            )
                                            i.putExtra("messageType", messagetype)
                                            startActivity(i)
                                            finish()
                                            return
                                        }
                                        if (registrationFlowFlag == 1) {
                                            // incompletePage is computed from proCompleteList each
                                            // time it is read. An empty result means no checked
                                            // entry is "0".
                                            if (incompletePage != "") {
                                                val useableProfile = Intent(
                                                    this@PhotoActivity,
                                                    UsableProfileRegActivity::class.java
                                                )
                                                useableProfile.putExtra(
                                                    "MatchesLand",
                                                    incompletePage
                                                )
                                                startActivity(useableProfile)
                                                finish()
                                                return
                                            } else {
                                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                                    "USEABLEPROFILE",
                                                    0,
                                                    this@PhotoActivity
                                                )
                                                val mainIntent = Intent(
                                                    this@PhotoActivity,
                                                    HomeScreenNew::class.java
                                                )
                                                startActivity(mainIntent)
                                                finish()
                                                return
                                            }
                                        } else {
                                            StoreSharedPrefData.INSTANCE.savePrefValue(
                                                "USEABLEPROFILE",
                                                0,
                                                this@PhotoActivity
                                            )
                                            val mainIntent = Intent(
                                                this@PhotoActivity,
                                                HomeScreenNew::class.java
                                            )
                                            startActivity(mainIntent)
                                            finish()
                                            return
                                        }
                                    }
                            } else {
                                // The notification flag is cleared as soon as it is used, so it
                                // affects only one routing decision.
                                if (fromNotifyIncomlete) {
                                    fromNotifyIncomlete = false
                                    if (incompletePage == "") {
                                        StoreSharedPrefData.INSTANCE.savePrefValue(
                                            "USEABLEPROFILE",
                                            0,
                                            this@PhotoActivity
                                        )
                                        val mainIntent = Intent(
                                            this@PhotoActivity,
                                            HomeScreenNew::class.java
                                        )
                                        startActivity(mainIntent)
                                        finish()
                                        return
                                    }
                                    val useableProfile = Intent(
                                        this@PhotoActivity,
                                        UsableProfileRegActivity::class.java
                                    )
                                    useableProfile.putExtra(
                                        "FROM_NOTIFYREGINCOMPLETE",
                                        "REGINCOMPLETE"
                                    )
                                    useableProfile.putExtra(
                                        "MatchesLand",
                                        incompletePage
                                    )
                                    startActivity(useableProfile)
                                    finish()
                                } else {
                                    if (messagetype == 3) {
                                        val i = Intent(
                                            this@PhotoActivity,
                                            PackagedetailsActivity::class.java
                                        )
                                        i.putExtra("messageType", messagetype)
                                        startActivity(i)
                                        finish()
                                        return
                                    }
                                    StoreSharedPrefData.INSTANCE.savePrefValue(
                                        "USEABLEPROFILE",
                                        0,
                                        this@PhotoActivity
                                    )
                                    val mainIntent =
                                        Intent(this@PhotoActivity, HomeScreenNew::class.java)
                                    startActivity(mainIntent)
                                    finish()
                                    return
                                }
                            }

                            Toast.makeText(this@PhotoActivity.applicationContext, message, Toast.LENGTH_SHORT)
                                .show()
                            inflatePhotoScreens()
                        } else if (photoPageState == ConstantsNew.takeSelfieField && photoUploadState) {
                            dismissProgress()
                            photoUploadState = false
                            if (selfieStatus == 1) {
                                setRewardType()
                                showRewardDialog()
                            }
                        } else if (photoPageState == ConstantsNew.addMorePhotoField && photoUploadState) {
                            dismissProgress()
                            photoUploadState = false
                            // Storing the skip flag here means the add-more stage is not offered
                            // again by the checks in this receiver, update or selfieSkipTo.
                            StoreSharedPrefData.INSTANCE.savePrefValue(
                                "SKIP_ADDMOREPHOTO", true, this@PhotoActivity
                            )
                            // When goToUsableOrHomePage is false, UsableProfileRegActivity starts
                            // with no extras. Otherwise the incomplete page and the landing origin
                            // decide between that screen and the home screen.
                            if (!ConstantsNew.goToUsableOrHomePage()) {
                                val useableProfile = Intent(
                                    this@PhotoActivity,
                                    UsableProfileRegActivity::class.java
                                )
                                startActivity(useableProfile)
                            } else if (incompletePage != ""
                                && photoLandFrom != "Login" && photoLandFrom != "EditProfile" && photoLandFrom != "Chat" && photoLandFrom != "Matches"
                            ) {
                                if (photoLandFrom == "") {
                                    val useableProfile = Intent(
                                        this@PhotoActivity,
                                        UsableProfileRegActivity::class.java
                                    )
                                    if (registrationFlowFlag == 1) {
                                        useableProfile.putExtra(
                                            "RegLand",
                                            ConstantsNew.enterPhoneNumber
                                        )
                                    }
                                    startActivity(useableProfile)
                                }
                            } else {
                                StoreSharedPrefData.INSTANCE.savePrefValue(
                                    "USEABLEPROFILE",
                                    0,
                                    this@PhotoActivity
                                )
                                val mainIntent =
                                    Intent(this@PhotoActivity, HomeScreenNew::class.java)
                                startActivity(mainIntent)
                            }
                            // finish runs on every path of this branch, including the one where
                            // the photoLandFrom check starts no activity.
                            finish()
                        }
                    }
                } else {
                    dismissProgress()
                    // On a failed broadcast, selfie status 2 in the selfie stage opens the
                    // rejection sheet instead of a plain toast.
                    if (photoPageState == ConstantsNew.takeSelfieField && selfieStatus == 2) {
                        openDialog("TakeSelfieRejection")
                    } else {
                        Toast.makeText(this@PhotoActivity.applicationContext, message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } catch (e: Exception) {
                dismissProgress()
                exceptiontrack.TrackLog(e)
            }
        }
    }

    /**
     * Checks one captured image for faces before it is used. The progress dialog shown first is
     * closed either by onCameraFaceDetected, which runs on the main thread, or by the failure
     * listener. The complete listener closes the detector on both outcomes. If the Uri cannot be
     * read, fromFilePath throws and the catch block closes progress.
     */
    fun faceDetectionFromCamera(context: Context, finalPhotoList: String) {
        try {
            showProgress("load")
            // Accurate mode with all landmarks and classifications is requested. Only the number
            // of faces found is used later.
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build()

            val detector = FaceDetection.getClient(options)
            val image = InputImage.fromFilePath(context, Uri.parse(finalPhotoList))
            detector.process(image)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { faces ->
                    onCameraFaceDetected(this@PhotoActivity, faces)
                }
                .addOnFailureListener {
                    dismissProgress()
                }
                .addOnCompleteListener { detector.close() }
        } catch (e: Exception) {
            dismissProgress()
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Runs one detector over every picked image and collects the results in onGalleryFaceDetected,
     * which forwards the images that contain faces once all of them are done. Callers pass a
     * non-empty array (onActivityResult checks the size); with an empty array no callback would
     * run to close the progress dialog.
     */
    fun faceDetectionFromGallery(context: Context, imagePathArray: Array<String>) {
        try {
            showProgress("load")
            // Shared by every detection callback of this batch
            val failedPhotoCount = AtomicReference<Int?>(0)
            val finalImageList = AtomicReference<ArrayList<String>?>(ArrayList())
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build()

            val detector = FaceDetection.getClient(options)
            // Counts the detections still running. The detector is closed only after the last one
            // completes, so earlier completions do not close it under later tasks. Example: with
            // three paths it closes in the third callback.
            val pendingCount = AtomicInteger(imagePathArray.size)
            for (index in imagePathArray.indices) {
                val image = InputImage.fromFilePath(context, Uri.parse(imagePathArray[index]))
                detector.process(image)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                        // a failed detection counts as a photo without a face
                        onGalleryFaceDetected(
                            failedPhotoCount,
                            finalImageList,
                            imagePathArray,
                            index,
                            this@PhotoActivity,
                            if (task.isSuccessful) task.result else emptyList<Any>()
                        )
                        if (pendingCount.decrementAndGet() == 0) {
                            detector.close()
                        }
                    }
            }
        } catch (e: Exception) {
            dismissProgress()
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Redraws the shared layout for photoPageState. It first makes the main scroll and bottom bar
     * visible again, because showRewardDialog hides them. Each branch then sets its own titles,
     * visibilities and the global image-pick limit Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT. A
     * state that matches no branch leaves the layout as it was.
     */
    fun inflatePhotoScreens() {
        mBinding.scrollMainLay.visibility = View.VISIBLE
        mBinding.bottomlay.visibility = View.VISIBLE

        when (photoPageState) {
            // The reward page has no layout of its own here; it is the reward bottom sheet.
            ConstantsNew.rewardPage -> {
                setRewardType()
                showRewardDialog()
            }
            ConstantsNew.addPhotoField -> {
                // The holder is emptied each time this stage is drawn. A photo already stored on
                // the server is only shown again through the enlarge-photo reload below.
                mainPhotoUri = ""
                Glide.with(this).load(R.drawable.no_photo_pp)
                    .into(mBinding.mainPhotoSingle)
                with(mBinding) {
                    addPhotoTitle.text = getString(R.string.add_photo_title)
                    addPhotoTitleNote.text = Html.fromHtml(getString(R.string.addPhotoTitleNote))
                    regTitlePhotoNote.text = getString(R.string.add_photo_instruction_title_note)
                    regPhotoSubmit.text = getString(R.string.createPwdSubmitBtn)
                    tvSelfieWomen.visibility = View.GONE
                    selfieTitle.visibility = View.GONE
                    takeselfieBottomNote.visibility = View.GONE
                    photoSkip.visibility = View.GONE
                    deletePhoto.visibility = View.GONE
                    takeSelfieRewardLayout.visibility = View.GONE
                    photoDragDropRecyclerView.visibility = View.GONE
                    photoUnderValidLayout.visibility = View.GONE

                    addPhotoTitleNote.visibility = View.VISIBLE
                    regTitlePhotoNote.visibility = View.VISIBLE
                    regTitlePhotoNoteTitle.visibility = View.VISIBLE
                    mainPhotoSingleBorder.visibility = View.VISIBLE
                    toolbarBackButton.visibility = View.GONE
                    setSubmitButtonColor(0)

                }
                // The main-photo stage allows one image. The add-more stage sets 5, picks
                // recompute the value, and onDestroy puts back 6.
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 1

                if (PhotoRejection) {
                    PhotoRejection = false
                    openDialog("addPhotoRejection")
                }
                // When returning from the selfie stage, the holder border is cleared and the
                // stored main photo is fetched. The ENLARGE_PHOTO branch of update puts it back
                // into the holder.
                if (backPressFromTakeSelfie) {
                    mBinding.mainPhotoSingleBorder.setBackgroundResource(0)
                    showProgress("load")
                    mViewModel.enlargePhotoAPIcall()
                }
            }
            ConstantsNew.takeSelfieField -> {

                // Reset on every entry into the selfie stage; only the Login photo branch of
                // update sets it again.
                enlargePhotoApiPhotoCount = 0
                with(mBinding)
                {
                    regTitlePhotoNote.text = ""
                    regPhotoSubmit.text = getString(R.string.TakeSelfieButton)
                    photoSkip.text = getString(R.string.addPhotoDialogNegativeAction)
                    selfieTitle.visibility = View.GONE
                    addPhotoTitleNote.visibility = View.GONE
                    takeselfieBottomNote.visibility = View.GONE
                    mainPhotoSingleBorder.visibility = View.GONE

                    photoUnderValidLayout.visibility = View.GONE
                    photoDragDropRecyclerView.visibility = View.GONE
                    deletePhoto.visibility = View.GONE
                    regTitlePhotoNoteTitle.visibility = View.GONE
                    takeSelfieRewardLayout.visibility = View.VISIBLE
                    addPhotoTitle.text = getString(R.string.takeSelfieTitle)

                    val photoMandatory = StoreSharedPrefData.INSTANCE.getPref(
                        "SELFIEMANDATORYFRAUDUSERFLAG",
                        0,
                        MmatchApplication.getContext()
                    ) as Int//0-non fraud,1-fraud
                    if (photoMandatory == 1) {
                        photoSkip.visibility = View.VISIBLE

                        rewardTitle.visibility = View.VISIBLE
                        // For "M" both reward rows and the male artwork are shown. Any other
                        // stored gender hides the first reward row and shows the women's note with
                        // the female artwork.
                        if (logingender == "M") {
                            takeSelfieFemaleNote.visibility = View.GONE
                            reward1Title.visibility = View.VISIBLE
                            reward1Note.visibility = View.VISIBLE
                            reward2Title.visibility = View.VISIBLE
                            reward2Note.visibility = View.VISIBLE
                            rewardTitle.visibility = View.VISIBLE
                            tvSelfieWomen.visibility = View.GONE
                            takeSelfieIcon.setImageResource(R.drawable.takeselfiecartoon)

                        } else {
                            rewardTitle.visibility = View.VISIBLE
                            takeSelfieFemaleNote.visibility = View.GONE
                            reward1Title.visibility = View.GONE
                            reward1Note.visibility = View.GONE
                            reward2Title.visibility = View.VISIBLE
                            reward2Note.visibility = View.VISIBLE
                            tvSelfieWomen.visibility = View.VISIBLE
                            takeSelfieIcon.setImageResource(R.drawable.takeselfiecartoonfemale)
                        }
                    } else {
                        photoSkip.visibility = View.VISIBLE

                        rewardTitle.visibility = View.VISIBLE
                        if (logingender == "M") {
                            takeSelfieFemaleNote.visibility = View.GONE
                            reward1Title.visibility = View.VISIBLE
                            reward1Note.visibility = View.VISIBLE
                            reward2Title.visibility = View.VISIBLE
                            reward2Note.visibility = View.VISIBLE
                            rewardTitle.visibility = View.VISIBLE
                            tvSelfieWomen.visibility = View.GONE
                            takeSelfieIcon.setImageResource(R.drawable.takeselfiecartoon)

                        } else {
                            rewardTitle.visibility = View.VISIBLE
                            takeSelfieFemaleNote.visibility = View.GONE
                            reward1Title.visibility = View.GONE
                            reward1Note.visibility = View.GONE
                            reward2Title.visibility = View.VISIBLE
                            reward2Note.visibility = View.VISIBLE
                            tvSelfieWomen.visibility = View.VISIBLE
                            takeSelfieIcon.setImageResource(R.drawable.takeselfiecartoonfemale)
                        }

                    }
                    regTitlePhotoNote.visibility = View.INVISIBLE
                    // The back arrow is hidden for these four origins. For any other origin it is
                    // shown, and update's toolbarBackButton branch uses it to return to the
                    // main-photo stage.
                    if (photoLandFrom == "Login" || photoLandFrom == "EditProfile" || photoLandFrom == "Chat" || photoLandFrom == "Matches") {
                        toolbarBackButton.visibility = View.GONE
                    } else toolbarBackButton.visibility = View.VISIBLE
                }
                // The gender-based settings are applied again after the block above, so these
                // lines decide the final state of the reward rows and artwork.
                mBinding.submitBtnLayout.setBackgroundColor(resources.getColor(R.color.white))
                if (logingender == "M") {
                    mBinding.takeSelfieFemaleNote.visibility = View.GONE
                    mBinding.reward1Title.visibility = View.VISIBLE
                    mBinding.reward1Note.visibility = View.VISIBLE
                    mBinding.reward2Title.visibility = View.VISIBLE
                    mBinding.reward2Note.visibility = View.VISIBLE
                    mBinding.rewardTitle.visibility = View.VISIBLE
                    mBinding.tvSelfieWomen.visibility = View.GONE
                    mBinding.takeSelfieIcon.setImageResource(R.drawable.takeselfiecartoon)

                } else {
                    mBinding.rewardTitle.visibility = View.VISIBLE
                    mBinding.takeSelfieFemaleNote.visibility = View.GONE
                    mBinding.reward1Title.visibility = View.GONE
                    mBinding.reward1Note.visibility = View.GONE
                    mBinding.reward2Title.visibility = View.VISIBLE
                    mBinding.reward2Note.visibility = View.VISIBLE
                    mBinding.tvSelfieWomen.visibility = View.VISIBLE
                    mBinding.takeSelfieIcon.setImageResource(R.drawable.takeselfiecartoonfemale)
                }
                setSubmitButtonColor(1)
                // The scroll is posted 500 ms later instead of running now, so it applies to the
                // layout produced by the visibility changes above.
                mBinding.scrollMainLay.postDelayed(Runnable { mBinding.scrollMainLay.smoothScrollTo(0, 150)
                },500)

                // The rejection sheet needs both the one-time rejection flag and a stored
                // TAKESELFIESTATUS of "2". It is skipped when the screen was opened from the
                // complete-profile dialog, and that flag is cleared right after.
                if (PhotoRejection && !fromCompleteProfileDialog) {
                    val takeSelfieStatus: String =
                        StoreSharedPrefData.INSTANCE.getPref(
                            "TAKESELFIESTATUS",
                            "0",
                            MmatchApplication.getContext()
                        ) as String // 2-Rejected

                    PhotoRejection = false
                    if (takeSelfieStatus == "2") {
                        openDialog("TakeSelfieRejection")
                    }

                }
                fromCompleteProfileDialog = false

                // For EditProfile, Chat and Matches origins outside edit-primary-photo mode, the
                // compulsory-selfie sheet is posted on the submit button, so it opens after the
                // current draw. openDialog has no case for this name, so the sheet keeps the
                // layout's own visibilities.
                if ((photoLandFrom == "EditProfile" || photoLandFrom == "Chat" || photoLandFrom == "Matches") && !editPrimaryPhotoState) {
                    mBinding.regPhotoSubmit.post { openDialog("take_selfie_compulsory_dialog") }
                }
            }
            ConstantsNew.addMorePhotoField -> {
                with(mBinding)
                {
                    addPhotoTitle.text = getString(R.string.addMorePhotoTitle)
                    addPhotoTitleNote.text = getString(R.string.addMorePhotoTitleNote)
                    regTitlePhotoNote.text =
                        getString(R.string.add_photo_instruction_title_note)
                    photoSkip.text = getString(R.string.addMorePhotoSkip)
                    regPhotoSubmit.text = getString(R.string.photo_verficationdonetxt)
                    tvSelfieWomen.visibility = View.GONE
                    deletePhoto.visibility = View.GONE
                    selfieTitle.visibility = View.GONE
                    takeSelfieRewardLayout.visibility = View.GONE
                    takeselfieBottomNote.visibility = View.GONE
                    mainPhotoSingleBorder.visibility = View.GONE
                    photoUnderValidLayout.visibility = View.GONE

                    addPhotoTitleNote.visibility = View.VISIBLE
                    regTitlePhotoNote.visibility = View.VISIBLE
                    regTitlePhotoNoteTitle.visibility = View.VISIBLE
                    photoSkip.visibility = View.VISIBLE
                    photoDragDropRecyclerView.visibility = View.VISIBLE
                    toolbarBackButton.visibility = View.GONE

                    // Appends five entries that equal a fixed marker string. The submit branch of
                    // update never uploads entries equal to it. The list is not cleared here, so
                    // anything photoList already held stays in front of these entries.
                    photoList.add("2131231126")
                    photoList.add("2131231126")
                    photoList.add("2131231126")
                    photoList.add("2131231126")
                    photoList.add("2131231126")

                    // A new adapter and a horizontal layout manager are attached each time this
                    // stage is drawn. Both use the same companion photoList that the pick handlers
                    // change.
                    recyclerAdapter = RecyclerAdapter(this@PhotoActivity, photoList)
                    photoDragDropRecyclerView.setAdapter(recyclerAdapter);
                    photoDragDropRecyclerView.setLayoutManager(
                        LinearLayoutManager(
                            this@PhotoActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    );
                    photoDragDropRecyclerView.setNestedScrollingEnabled(true);
                    Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5
                    setSubmitButtonColor(0)
                }
            }
        }
    }
    /**
     * Starts the selfie capture. When the LIVENESSFLAG preference is 1 and the stage is the selfie
     * stage, it starts the liveness helper if the network is available (or shows a network
     * snackbar) and returns either way. The CAMERA_FACEDETECTION branch of onActivityResult is
     * where a LivenessResponse is read. Otherwise it opens the system camera.
     */
    fun invokeFrontCamera() {
        try {
            val livenessFlage = StoreSharedPrefData.INSTANCE.getPref(
                "LIVENESSFLAG",
                0,
                this
            ) as Int
            if (livenessFlage == 1) {
                if (photoPageState == ConstantsNew.takeSelfieField) {
                    if (ConstantsNew.isNetworkAvailable()) {
                        LivenessHelper.with(
                            this,
                            getString(R.string.livenessKey)
                        ).start()
                    }
                    else{
                        ConstantsNew.showSnackBar(mBinding.root,resources.getString(R.string.network_error),Snackbar.LENGTH_SHORT)
                    }
                    return
                }
            }
            // The output file's plain file Uri is kept in mAppState.photoUri, and onActivityResult
            // reads it back. The camera app receives a FileProvider content Uri for the same file.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = ImageBrowserNew.getOutputMediaFile(applicationContext)?.also {
                mAppState.photoUri = Uri.fromFile(it)
            }

            // If no output file could be created, the camera is not opened and a snackbar reports
            // that the camera cannot be used.
            if (file != null && mAppState.photoUri != null) {
                mAppState.fromCamera = true
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.iraqimuslimmatch.fileprovider", file
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // These extras ask the camera app to use the front camera; camera apps that do not
                // know these keys may ignore them.
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                intent.putExtra(
                    "android.intent.extra.USE_FRONT_CAMERA",
                    true
                )

                startActivityForResult(intent, RequestTypeNew.TAKE_PICTURE)
            } else {
                Config.showSnackBar(
                    mBinding.root,
                    getString(R.string.unable_access_camera),
                    Snackbar.LENGTH_LONG
                )
            }


        } catch (e: java.lang.Exception) {
            exceptiontrack.TrackLog(e)
        }

    }

    fun setPhotoToMainHolder(uri: String) {
        mainPhotoUri = uri
        mBinding.deletePhoto.visibility = View.VISIBLE
        mBinding.mainPhotoSingleBorder.setBackgroundResource(R.drawable.curved_rec_main_photo_section)

        val scheme = Uri.parse(uri).scheme
        val transform = MultiTransformation(CenterCrop(), CircleCrop())
        // Local paths without a content, file or network scheme are loaded as file URIs
        if (!"content".equals(scheme, ignoreCase = true) && !"file".equals(scheme, ignoreCase = true) && !URLUtil.isNetworkUrl(uri)) {
            Glide.with(this)
                .load("file://$uri")
                .transform(transform).into(
                    mBinding.mainPhotoSingle
                )
        } else {
            Glide.with(this).load(uri)
                .transform(transform).into(
                    mBinding.mainPhotoSingle
                )
        }
    }

    // Reward dialog page creation
    fun showRewardDialog() {

        mBinding.scrollMainLay.visibility =View.GONE
        mBinding.bottomlay.visibility =View.GONE


        var rewardChatStart = 1
        // REWARDCHATSTART is stored as 1 every time a reward sheet opens.
        StoreSharedPrefData.INSTANCE.savePrefValue(
            "REWARDCHATSTART",
            rewardChatStart,
            MmatchApplication.getContext()
        )


        isRewardPageOpen = true
        // This dialog is replaced further down by one with the full-screen style before anything
        // is shown; only that second dialog is displayed.
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val inflater: LayoutInflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rewardDialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.reward_dialog,
            findViewById<ConstraintLayout>(R.id.container),
            false
        ) as RewardDialogBinding
        // Binding the view model here is what sends rewardSubmit clicks back to update as View
        // payloads.
        rewardDialogBinding.setViewmodel(mViewModel)
        mViewModel.addObserver(this)

        bottomSheetDialog = BottomSheetDialog(this, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen)
        bottomSheetDialog.onSaveInstanceState().clear()
        bottomSheetDialog.setContentView(rewardDialogBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        val window = bottomSheetDialog.window
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.rewardTransition
        // Must run after setContentView, because it looks up the sheet container and forces
        // non-null on it. It then stretches the container to the full window height.
        setupFullHeight(bottomSheetDialog)

        bottomSheetDialog.setOnShowListener(DialogShowDispatcher(2, this))

        // Super-chat shows the super-chat note and a plain submit label. The verified badge picks
        // its label in order: "complete my profile" when one photo exists and add-more was not
        // skipped, then by origin. fromSelfieSuccessNotif overrides the label last.
        if (rewardType == ConstantsNew.superChatReward) {
            rewardDialogBinding.rewardNote2.text = getString(R.string.superChatRewardNote)
            rewardDialogBinding.rewardSubmit.text = getString(R.string.createPwdSubmitBtn)
            Glide.with(this).load(R.drawable.giftboxsuperchat)
                .into(rewardDialogBinding.rewardGiftBox)
        } else if (rewardType == ConstantsNew.verifiedBadgeReward) {
            val isSkipPhoto = StoreSharedPrefData.INSTANCE.getPref("SKIP_ADDMOREPHOTO", false, this@PhotoActivity) as Boolean
            val availablePhotoCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this@PhotoActivity) as Int
            rewardDialogBinding.rewardNote2.text = getString(R.string.verifiedBadgeRewardNote)
            if(!isSkipPhoto && availablePhotoCount==1){
                rewardDialogBinding.rewardSubmit.text = getString(R.string.complete_my_profile)
            }else if (photoLandFrom == "EditProfile" || photoLandFrom == "Matches" || photoLandFrom == "Login") {
                rewardDialogBinding.rewardSubmit.text = getString(R.string.rewardmatchessubmit)

            } else  if (photoLandFrom =="Chat"){
                rewardDialogBinding.rewardSubmit.text = getString(R.string.rewardchatsubmit,chatOppUserName)
            }else{rewardDialogBinding.rewardSubmit.text = getString(R.string.complete_my_profile)}

            if (fromSelfieSuccessNotif){
                rewardDialogBinding.rewardSubmit.text = getString(R.string.rewardmatchessubmit)
            }

            Glide.with(this).load(R.drawable.giftboxverifybadge)
                .into(rewardDialogBinding.rewardGiftBox)
        }

// Key event listener
        bottomSheetDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // Only a back-key release is handled. The listener returns true for every key, so no
            // key event reaches the sheet's default handling. Example: from Matches, back sets
            // HomeFragment.fromBackPressAction and runs onBackPressed. With no such origin and an
            // exit popup already open, nothing happens.
            override fun onKey(
                dialogInterface: DialogInterface?,
                keyCode: Int,
                event: KeyEvent?
            ): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    if (!editPrimaryPhotoState) {
                        if (photoLandFrom == "EditProfile" || photoLandFrom == "Chat") {
                            selfieCompleteState = true
                            onBackPressed()
                            return true
                        } else if (photoLandFrom == "Matches") {
                            HomeFragment.fromBackPressAction = true
                            onBackPressed()
                            return true
                        } else if (exitDialogState) {
                            return true
                        }
                        showExitPopup()
                    } else {
                        showExitPopup()
                    }
                }
                return true
            }
        })

        // Clearing isRewardPageOpen here means onBackPressed may show the exit popup again once
        // the sheet is gone.
        bottomSheetDialog.setOnDismissListener {
            onRewardDialogDismissed(this,it)
        }

        bottomSheetDialog.show()
    }

    /**
     * Chooses by payload type. A View is a click forwarded by the view model and is matched by its
     * id. A CommonResult is an API answer and is matched by reqType. Any other payload is ignored.
     */
    override fun update(observable: Observable?, data: Any?) {

        if (data is View) {
            // The toolbar back arrow only does something in the selfie stage. It returns to the
            // main-photo stage with backPressFromTakeSelfie set, so the stored main photo is
            // reloaded.
            if (data.id == R.id.toolbarBackButton) {
                if (photoPageState == ConstantsNew.takeSelfieField) {
                    backPressFromTakeSelfie = true
                    photoPageState = ConstantsNew.addPhotoField
                    inflatePhotoScreens()
                }
            } else if (data.id == R.id.rewardSubmit) {
                // Two rewards can run in a row: the super-chat sheet is followed by the
                // verified-badge sheet. Only the verified-badge submit leaves the reward flow.
                bottomSheetDialog.dismiss()
                if (rewardType == ConstantsNew.superChatReward) {
                    rewardType = ConstantsNew.verifiedBadgeReward
                    showRewardDialog()
                } else if (rewardType == ConstantsNew.verifiedBadgeReward) {
                    if ( fromSelfieSuccessNotif) {
                        goToHomeScreen()
                    } else {
                        val skipped : Boolean = StoreSharedPrefData.INSTANCE.getPref("SKIP_ADDMOREPHOTO", false, this) as Boolean
                        val availablePhotoCount : Int = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int

                        // Checks run in priority order: an incomplete registration page (with flag
                        // 1), then the add-more offer for a single photo, then routing by landing
                        // origin.
                        val goToUsableAvailable = ConstantsNew.goToUsableInCompletePage()

                        if ( goToUsableAvailable != "" && registrationFlowFlag == 1 ) {
                            var intent = Intent(this, UsableProfileRegActivity::class.java)
                            intent.putExtra( "MatchesLand", goToUsableAvailable)
                            startActivity(intent)
                            finish()
                        } else if ( !skipped && availablePhotoCount == 1 ) {
                            photoPageState = ConstantsNew.addMorePhotoField
                            inflatePhotoScreens()
                        } else {
                            if (photoLandFrom == "Login") {
                                // Example: landing from Login with todayViewCnt "0" goes home; any
                                // other count restarts through the splash screen.
                                if (todayViewCnt == "0") {
                                    goToHomeScreen()
                                } else {
                                    goToSplashScreen()
                                }
                            } else if ( photoLandFrom == "EditProfile" || photoLandFrom == "Matches" ) {
                                goToSplashScreen()
                            } else if ( photoLandFrom == "Chat" ) {
                                selfieCompleteState = true
                                onBackPressed()
                            } else {
                                photoPageState = ConstantsNew.addMorePhotoField
                                inflatePhotoScreens()
                            }
                        }
                    }
                }
            } else if (data.id == R.id.deletePhoto) {
                // After returning from the selfie stage the holder shows a server photo. It is
                // deleted on the server only while its status is 0, with the flag cleared first;
                // any other status makes the tap do nothing.
                if ( backPressFromTakeSelfie) {
                    if (mainPhotoStatus == 0) {
                        backPressFromTakeSelfie = false
                        showProgress("delete")
                        mViewModel.deletePhotoAPIcall(mainPhotoId)
                    }
                } else {
                    // A photo that was only picked and never uploaded is removed locally, with no
                    // server call, and the submit button goes back to its outlined style.
                    mainPhotoUri = ""
                    Glide.with(this).load(R.drawable.no_photo_pp).into(mBinding.mainPhotoSingle)
                    mBinding.deletePhoto.visibility = View.GONE
                    mBinding.mainPhotoSingleBorder.setBackgroundResource(0)
                    mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                }
            } else if (data.id == R.id.mainPhotoSingle) {
                // Tapping the main holder selects slot 0. The picker sheet opens only while the
                // holder is empty.
                holderPosition = 0
                if (mainPhotoUri == "")
                    openDialog( "addPhotoOption")
            } else if ( data.id == R.id.photoSkip ) {
                // Skipping in the add-more stage stores the skip flag and leaves the activity.
                // Skipping in the selfie stage only opens the SkipSelfie sheet, whose
                // takeSelfieBtn calls selfieSkipTo.
                if ( photoPageState == ConstantsNew.addMorePhotoField) {
                    StoreSharedPrefData.INSTANCE.savePrefValue( "SKIP_ADDMOREPHOTO", true, this)
                    var intent: Intent
                    if (incompletePage != "" && photoLandFrom != "Login"
                        && photoLandFrom != "EditProfile"
                        && photoLandFrom != "Chat"
                        && photoLandFrom != "Matches") {
                        intent = Intent(this, UsableProfileRegActivity::class.java)
                        if (registrationFlowFlag == 1)
                            intent.putExtra("RegLand", ConstantsNew.enterPhoneNumber)
                    } else {
                        StoreSharedPrefData.INSTANCE.savePrefValue( "USEABLEPROFILE", 0, this)
                        intent = Intent(this, HomeScreenNew::class.java)
                    }
                    startActivity(intent)
                    finish()
                } else if ( photoPageState == ConstantsNew.takeSelfieField) {
                    openDialog( "SkipSelfie")
                }
            } else if (data.id == R.id.regPhotoSubmit) {
                if (photoPageState == ConstantsNew.addPhotoField) {
                    // A visible delete button means the holder has a photo. A network URL means it
                    // came from the server, so the flow moves to the selfie stage without
                    // uploading; a local path is uploaded.
                    if ( mBinding.deletePhoto.visibility == View.VISIBLE) {
                        if (URLUtil.isNetworkUrl(mainPhotoUri)) {
                            photoPageState = ConstantsNew.takeSelfieField
                            inflatePhotoScreens()
                        } else {
                            setSubmitButtonColor(1)
                            val photoList = ArrayList<String>()
                            photoList.add(0, mainPhotoUri)
                            uploadPhoto(photoList)
                        }
                    } else {
                        mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                        mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                        mBinding.submitBtnLayout.setBackgroundColor(resources.getColor(R.color.white))
                        mBinding.errorNote.visibility = View.VISIBLE
                        mBinding.errorNote.text = getString(R.string.noPhotoErrorMsg)
                    }
                } else if (photoPageState == ConstantsNew.takeSelfieField) {
                    // The selfie is started through the view model's permission check.
                    // onRequestPermissionsResult continues to the camera once the permissions are
                    // granted.
                    mViewModel.cameraPermissionCheck()
                } else if (photoPageState == ConstantsNew.addMorePhotoField) {
                    var photoUploadEnable = 0
                    for (k in photoList.indices) {
                        if (photoList[k] != "2131231126" &&
                            photoList[k] != "2131231129" &&
                            !URLUtil.isNetworkUrl(photoList[k])
                        )
                            photoUploadEnable += 1
                    }
                    if (photoUploadEnable != 0) {
                        setSubmitButtonColor(1)
                        val photoToUpLoadList = java.util.ArrayList<String>()
                        var j = 0
                        for (k in photoList.indices) {
                            if (photoList[k] != "2131231126" &&
                                photoList[k] != "2131231129" &&
                                !URLUtil.isNetworkUrl(photoList[k])
                            ) {
                                photoToUpLoadList.add(j, photoList[k])
                                j += 1
                            }
                        }
                        // The analytics and AppsFlyer events are sent before the upload starts, so
                        // they are logged even when the upload later fails.
                        AnalyticsManager.sendEvent(this, "Registration", "registration/addphoto", "Next")
                        var prop = HashMap<String, Any>()
                        val matriID = StoreSharedPrefData.INSTANCE.getPref("MMMATRI","", this) as String      // Getting matriID From SharedPreference
                        prop.put("MATRIID", matriID)
                        AppsFlyerLib.getInstance().logEvent(this,"Add Photo Screen", prop)
                        uploadPhoto(photoToUpLoadList)
                    } else {
                        mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                        mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                        mBinding.submitBtnLayout.setBackgroundColor(resources.getColor(R.color.white))
                        mBinding.errorNote.visibility = View.VISIBLE
                        mBinding.errorNote.text = getString(R.string.noPhotoErrorMsg)
                    }
                }
            }
        } else if (data is CommonResult) {
            // Only the first returned photo is used. Status 0 keeps the under-validation notice
            // and the delete button, and records its id and status for deletion. Status 1 hides
            // the delete button and clears mainPhotoUri, while the image stays in the holder.
            if (data.reqType == RequestTypeNew.ENLARGE_PHOTO) {
                dismissProgress()
                // A responseType of 1 means the call returned a body to parse. Any other value
                // only shows a try-again toast, and no parsing is attempted.
                if (data.responseType == 1) {
                    val enlargePhotoPasser =
                        data.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(
                                it,
                                EnlargePhotoParserNew::class.java
                            )
                        }
                    if (enlargePhotoPasser?.RESPONSECODE == 1 && enlargePhotoPasser.ERRCODE == 0) {
                        if (enlargePhotoPasser.PHOTODET?.PHOTO != null) {
                            val photoCount = enlargePhotoPasser.PHOTODET!!.PHOTO!!.size
                            if (photoCount > 0) {
                                setPhotoToMainHolder(
                                    enlargePhotoPasser.PHOTODET!!.PHOTO!![0].PHOTOURL
                                )
                                setSubmitButtonColor(1)

                                if (enlargePhotoPasser.PHOTODET!!.PHOTO!![0].PHOTOSTATUS == 0) {
                                    mBinding.photoUnderValidLayout.visibility = View.VISIBLE
                                    mBinding.deletePhoto.visibility = View.VISIBLE
                                    mainPhotoId =
                                        enlargePhotoPasser.PHOTODET!!.PHOTO!![0].PHOTOID
                                    mainPhotoStatus =
                                        enlargePhotoPasser.PHOTODET!!.PHOTO!![0].PHOTOSTATUS
                                } else if (enlargePhotoPasser.PHOTODET!!.PHOTO!![0].PHOTOSTATUS == 1) {
                                    mBinding.photoUnderValidLayout.visibility = View.GONE
                                    mBinding.deletePhoto.visibility = View.GONE
                                    mainPhotoUri = ""
                                }
                            }
                        }
                    } else {
                        Toast.makeText(applicationContext, enlargePhotoPasser?.MSG, Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                }
            } else if (data.reqType == RequestTypeNew.MAIN_PHOTO) {
                dismissProgress()
                if (data.responseType == 1) {
                    val mainPhotoPasser =
                        data.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(
                                it,
                                BasicCommonParserNew::class.java
                            )
                        }
                    if (mainPhotoPasser?.RESPONSECODE == 1 && mainPhotoPasser.ERRCODE == 0) {
                        // On success mainPhotoId takes the value of currentPhotoId.
                        mainPhotoId = currentPhotoId
                        Toast.makeText(applicationContext, mainPhotoPasser.MSG, Toast.LENGTH_LONG)
                            .show()
                    } else {
                        Toast.makeText(applicationContext, mainPhotoPasser?.MSG, Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT)
                        .show()
                }
            } else if (data.reqType == RequestTypeNew.DELETE_PHOTO) {
                dismissProgress()
                if (data.responseType == 1) {
                    val deletePasser =
                        data.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(
                                it,
                                BasicCommonParserNew::class.java
                            )
                        }
                    if (deletePasser?.RESPONSECODE == 1 && deletePasser.ERRCODE == 0) {
                        var availableCount = 0
                        // Example: a stored count of 1 becomes 0 after a successful delete. The
                        // holder and the submit button then return to their empty state.
                        availableCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int
                        StoreSharedPrefData.INSTANCE.savePrefValue("availablePhotoCount", (availableCount-1), this)
                        mainPhotoUri = ""
                        setSubmitButtonColor(0)
                        Glide.with(this).load(R.drawable.no_photo_pp).into(mBinding.mainPhotoSingle)
                        mBinding.deletePhoto.visibility = View.GONE
                        mBinding.mainPhotoSingleBorder.setBackgroundResource(0)
                        mBinding.photoUnderValidLayout.visibility = View.GONE
                        Toast.makeText(applicationContext, deletePasser.MSG, Toast.LENGTH_LONG)
                            .show()
                    } else {
                        Toast.makeText(applicationContext, deletePasser?.MSG, Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    Toast.makeText(applicationContext, getString(R.string.try_again), Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // Every other request type is handled only when landing from Login, and is parsed
                // as enlarge-photo data. All server photo URLs are loaded into photoList and
                // photoWithData, and the list is padded with marker entries up to six slots.
                if ( photoLandFrom == "Login") {
                    dismissProgress()
                    val loginPhotoData =
                        data.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(
                                it,
                                EnlargePhotoParserNew::class.java
                            )
                        }
                    if (data.responseType == 1) {
                        if (loginPhotoData?.RESPONSECODE == 1 && loginPhotoData.ERRCODE == 0) {
                            if (loginPhotoData.PHOTODET?.PHOTO != null) {
                                mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                                mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.white))
                                photoList.clear()
                                photoWithData.clear()
                                for (i in loginPhotoData.PHOTODET!!.PHOTO!!.indices) {
                                    if (loginPhotoData.PHOTODET!!.PHOTO!![i].PHOTOURL != "") {
                                        photoList.add(loginPhotoData.PHOTODET!!.PHOTO!![i].PHOTOURL!!)
                                        photoWithData.add(loginPhotoData.PHOTODET!!.PHOTO!![i])
                                    }
                                }
                                enlargePhotoApiPhotoCount=loginPhotoData.PHOTODET!!.PHOTO!!.size
                                mainPhotoId = loginPhotoData.PHOTODET!!.PHOTO!![0].PHOTOID
                                // Example: two server photos add four marker entries, and the pick
                                // limit becomes 6 − 2 = 4.
                                if (loginPhotoData.PHOTODET!!.PHOTO!!.size < 6) {
                                    val balance = 6 - loginPhotoData.PHOTODET!!.PHOTO!!.size
                                    for (i in 0 until balance) {
                                        photoList.add("2131231126")
                                    }
                                }
                                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 6-loginPhotoData.PHOTODET!!.PHOTO!!.size
                                mBinding.mainPhotoSingle.visibility = View.GONE
                                mBinding.photoDragDropRecyclerView.visibility = View.VISIBLE
                                // The titles switch to the add-more wording, and the adapter is
                                // told that photoList was rebuilt.
                                changeAddPhotoTitleandNote()
                                recyclerAdapter.notifyDataSetChanged()
                            } else {
                                enlargePhotoApiPhotoCount = 0
                            }
                        } else {
                            Toast.makeText(
                                applicationContext,
                                loginPhotoData?.MSG,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A call that did not return a body restarts the app through the splash
                        // screen.
                        goToSplashScreen()
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Needs the network; without it only a snackbar is shown. An empty list uploads nothing and
     * advances directly: from the main-photo stage to the selfie stage, or from the selfie stage
     * to the completion sheet. A non-empty list shows progress and passes the list to
     * PhotoActivityUploadPhotoClosure on a Main-dispatcher coroutine. uploadReceiver is the code
     * here that handles the upload broadcast and closes that progress dialog.
     */
    fun uploadPhoto(finalPhotoList: ArrayList<String>) {
        if (ConstantsNew.isNetworkAvailable()) {
            if (finalPhotoList.size <= 0) { // no photos selected to upload, initiate next steps
                photoUploadState = true
                if (photoPageState == ConstantsNew.addPhotoField && photoUploadState) {
                    photoUploadState = false
                    photoPageState = ConstantsNew.takeSelfieField
                    inflatePhotoScreens()
                } else if (photoPageState == ConstantsNew.takeSelfieField && photoUploadState) {
                    photoUploadState = false
                    openDialog("TakeSelfieCompleted")
                }
            } else {
                var progressFrom = "upload"
                // The "selfiupload" label only changes the progress message, and only in the
                // selfie stage.
                if (photoPageState == ConstantsNew.takeSelfieField) {
                    progressFrom = "selfiupload"
                }
                showProgress(progressFrom)
                CoroutineScope(Dispatchers.Main).launch(block = PhotoActivityUploadPhotoClosure(finalPhotoList, this))
            }
        } else {
            ConstantsNew.showSnackBar(mBinding.root, resources.getString(R.string.network_error), Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * An image with no detected face is dropped, with a toast. Any face lets photoSelectFromCamera
     * continue exactly as it does without detection. Progress is closed in both cases.
     */
    private fun onCameraFaceDetected(activity: PhotoActivity, faces: List<*>) {
        if (faces.size == 0) {
            ConstantsNew.showToastMessage(activity.getString(R.string.notHumanError), activity)
        } else {
            activity.photoSelectFromCamera()
        }
        activity.dismissProgress()
    }

    private fun onCameraFaceDetectionFailed(activity: PhotoActivity, e: Exception) {
        activity.dismissProgress()
    }

    /**
     * Called once per image on the main thread, so the get-then-set increments are never
     * interleaved. The final block runs only when failed plus accepted images equal the array
     * size, which happens in the last callback. It shows one toast if any image was rejected,
     * forwards the accepted paths in the order their detections finished, and closes progress.
     * Example: with three images and one faceless, it forwards two paths.
     */
    private fun onGalleryFaceDetected(failedPhotoCount: AtomicReference<Int?>, finalImageList: AtomicReference<ArrayList<String>?>, imagePathArray: Array<String>, index: Int, activity: PhotoActivity, faces: List<*>) {
        if (faces.size == 0) {
            failedPhotoCount.set(failedPhotoCount.get()!! + 1)
        } else {
            finalImageList.get()!!.add(imagePathArray[index])
        }
        if (failedPhotoCount.get()!! + finalImageList.get()!!.size == imagePathArray.size) {
            if (failedPhotoCount.get() != 0) {
                // The toast text depends on the stage: the main-photo stage uses notHumanError,
                // and every other stage uses notHumanFaceError.
                ConstantsNew.showToastMessage(if (photoPageState == ConstantsNew.addPhotoField)
                    activity.getString(R.string.notHumanError)
                else
                    activity.getString(R.string.notHumanFaceError), activity)
            }
            if (finalImageList.get()!!.size != 0) {
                var photoArrayFinal = Array(finalImageList.get()!!.size) { "" }
                for (i in 0 until finalImageList.get()!!.size) {
                    photoArrayFinal[i] = finalImageList.get()!![i]
                }
                activity.photoSelectFromGallery(photoArrayFinal)
            }
            activity.dismissProgress()
        }
    }

    private fun onGalleryFaceDetectionFailed(activity: PhotoActivity, e: Exception) {
        activity.dismissProgress()
    }

    /**
     * Gives the display height in pixels, which setupFullHeight uses to make the reward sheet fill
     * the screen.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun scrollToAddPhotoTitle(activity: PhotoActivity) {
        activity.mBinding.scrollMainLay.smoothScrollTo(0, activity.mBinding.addPhotoTitle.top)
    }

    private fun clickRegPhotoSubmit(activity: PhotoActivity) {
        activity.mBinding.regPhotoSubmit.performClick()
    }

    /**
     * Runs one second after the completion sheet appears. It resets the stage to main photo and
     * dismisses that sheet. Login users whose profile lets them reach the usable or home page
     * leave for the incomplete page, the package screen or home. Other Login users see the
     * super-chat reward first, and users from other origins get the reward chosen by
     * setRewardType.
     */
    private fun handleOpenDialogAction(activity: PhotoActivity) {
        photoPageState = ConstantsNew.addPhotoField
        activity.bottomSheetDialog.dismiss()
        if (activity.photoLandFrom == "Login") { // if Register from login page
            if (ConstantsNew.goToUsableOrHomePage()) {
                if (fromNotifyIncomlete && incompletePage != "") {
                    fromNotifyIncomlete = false
                    val intent = Intent(activity, UsableProfileRegActivity::class.java)
                    intent.putExtra("FROM_NOTIFYREGINCOMPLETE", "REGINCOMPLETE")
                    intent.putExtra("MatchesLand", incompletePage)
                    activity.startActivity(intent)
                } else {
                    val mainIntent = if (activity.messagetype == 3) {
                        val packIntent = Intent(activity, PackagedetailsActivity::class.java)
                        packIntent.putExtra("messageType", activity.messagetype)
                        packIntent
                    } else {
                        Intent(activity, HomeScreenNew::class.java)
                    }
                    activity.startActivity(mainIntent)
                }
                activity.finish()
            } else {
                rewardType = ConstantsNew.superChatReward
                activity.showRewardDialog()
            }
        } else {
            activity.setRewardType()
            activity.showRewardDialog()
        }
    }

    /**
     * The parent of the reward layout is the bottom-sheet container. Its behavior is forced to
     * expanded, and the callback moves it back to expanded whenever a drag starts, so the sheet
     * cannot be swiped closed even though that is its normal gesture.
     */
    fun onRewardDialogShow(activity: PhotoActivity, dialog: DialogInterface) {
        val bottomSheet = activity.rewardDialogBinding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet expanded whenever the user starts dragging it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }


    /**
     * Only clears the open flag; the stage and the layout stay as they are.
     */
    private fun onRewardDialogDismissed(activity: PhotoActivity, dialog: DialogInterface) {
        activity.isRewardPageOpen = false
    }


    /**
     * Expects a dialog whose content view is already set. Without the design_bottom_sheet
     * container the forced non-null lookup throws.
     */
    private fun setupFullHeight(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getWindowHeight()
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sets exitDialogState before showing, which the reward sheet's key listener reads to ignore
     * further back presses. Yes calls onExitConfirmed, which logs an analytics event and finishes;
     * No only closes the popup. The return value is always false.
     */
    private fun showExitPopup(): Boolean {
        exitDialogState = true
        val builder = AlertDialog.Builder(this, R.style.exitDialogStyle);
        builder.setMessage(getString(R.string.Do_you_want_exit_from_app));
        builder.setCancelable(true);

        builder.setPositiveButton(
            getString(R.string.Yes)) { dialog, which -> onExitConfirmed(this, dialog, which) };

        builder.setNegativeButton(
            getString(R.string.No), null);

        builder.setOnDismissListener(PhotoActivityShowExitPopupClosure2())

        builder.show();
        return false
    }

    /**
     * Stores SKIP_TAKESELFIE and sets the stage to add-more before choosing a route, so any
     * inflatePhotoScreens call below draws the add-more stage. EditProfile, Chat and Matches
     * origins leave through the base back handling, which skips this class's onBackPressed. Other
     * non-Login origins go to add-more. Login goes through a priority chain. Example: Login, no
     * incomplete page, skip flag false and one photo leads to the add-more stage.
     */
    private fun selfieSkipTo() {
        StoreSharedPrefData.INSTANCE.savePrefValue("SKIP_TAKESELFIE", true, this)
        photoPageState = ConstantsNew.addMorePhotoField
        if ((photoLandFrom == "EditProfile" || photoLandFrom == "Chat")
            || photoLandFrom == "Matches") {
            super.onBackPressed()
            finish()
        } else if (photoLandFrom != "Login") {
            inflatePhotoScreens()
        } else {
            // liveStatus holds the SKIP_ADDMOREPHOTO preference.
            val liveStatus = StoreSharedPrefData.INSTANCE.getPref("SKIP_ADDMOREPHOTO", false, this) as Boolean
            val photoCount = (StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this) as Int)
            val skipMore = ConstantsNew.goToUsableInCompletePage()
            if (skipMore != "" && registrationFlowFlag == 1) {
                val intent = Intent(this, UsableProfileRegActivity::class.java)
                intent.putExtra("MatchesLand", skipMore)
                startActivity(intent)
                finish()
            } else if (!liveStatus && photoCount == 1) {
                inflatePhotoScreens()
            } else {
                if (ConstantsNew.goToUsableOrHomePage()) {
                    StoreSharedPrefData.INSTANCE.savePrefValue("USEABLEPROFILE", 0, this)
                    val intent = Intent(this, HomeScreenNew::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    if (fromNotifyIncomlete && incompletePage != "") {
                        fromNotifyIncomlete = false
                        val intent = Intent(this, UsableProfileRegActivity::class.java)
                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", "REGINCOMPLETE")
                        intent.putExtra("MatchesLand", incompletePage)
                        startActivity(intent)
                        finish()
                    } else {
                        if (messagetype == 3) {
                            val intent = Intent(this, PackagedetailsActivity::class.java)
                            intent.putExtra("messageType", messagetype)
                            startActivity(intent)
                            finish()
                        } else {
                            StoreSharedPrefData.INSTANCE.savePrefValue("USEABLEPROFILE", 0, this)
                            val intent = Intent(this, HomeScreenNew::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the server id by exact URL match in photoWithData; if several entries match, the last
     * one wins. A URL with no match makes no call and gives no feedback.
     */
    fun callPhotoDeleteAPI(photoUrl: String) {
        var photoId = ""
        if (photoWithData != null) {
            for (i in 0 until photoWithData!!.size) {
                if (photoWithData!![i].PHOTOURL == photoUrl) {
                    photoId = photoWithData!![i].PHOTOID
                }
            }
        }
        if (photoId != "") {
            showProgress("delete")
            mViewModel.deletePhotoAPIcall(photoId)
        }
    }

    fun cameraPermissionDeny() {
        Toast.makeText(this, getString(R.string.enable_camera_permission), Toast.LENGTH_SHORT).show()
    }

    fun changeAddPhotoTitleandNote() {
        mBinding.addPhotoTitle.text = getString(R.string.addMorePhotoTitle)
        mBinding.addPhotoTitleNote.text = getString(R.string.addMorePhotoTitleNote)
    }

    /**
     * Checks isShowing first, so the many error paths can call it even when no dialog is shown.
     */
    fun dismissProgress() {
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    /**
     * Order matters. The companion lists are created before inflatePhotoScreens, which may append
     * to photoList. The progress dialog exists before anything can show it. The intent sets
     * photoLandFrom and the stage before the first draw. The receiver is registered last, so no
     * upload result can arrive before the screen is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_photo) as ActivityMainPhotoBinding
        mBinding.viewmodel = mViewModel
        mViewModel.addObserver(this)
        mAppState = AppStateNew.getInstance()
        ConstantsNew.hideSoftKeyboard(this)
        photoList = java.util.ArrayList<String>()
        photoWithData = java.util.ArrayList<EnlargePhotoParserNew.PhotoInfo>()
        mProgress = ProgressDialog(this, R.style.AppProgressDialogTheme)
        mProgress!!.setCancelable(false)

        // A Login origin may name its starting stage in PhotoLand. EditProfile, Chat and Matches
        // always start at the selfie stage. With no origin, the stage keeps whatever value the
        // companion already holds, which is the main-photo stage after a previous onDestroy.
        if (intent.getStringExtra("PhotoLandFrom") != null) {
            if (intent.getStringExtra("PhotoLandFrom") == ("Login")) {
                photoLandFrom = "Login"
                if (intent.getStringExtra("PhotoLand") != null) {
                    photoPageState = intent.getStringExtra("PhotoLand")!!
                }
                fromNotifyIncomlete = intent.getBooleanExtra("FROM_NOTIFYREGINCOMPLETE", false)
                fromSelfieSuccessNotif = intent.getBooleanExtra("FROM_SELFIESUCCESSNOTIFICATION", false)

                if (intent != null) {
                    if (intent.getBooleanExtra("PhotoRejection", false)) {
                        PhotoRejection = true
                    }
                }
            } else if (intent.getStringExtra("PhotoLandFrom") == ("EditProfile") || intent.getStringExtra("PhotoLandFrom") == ("Chat") || intent.getStringExtra("PhotoLandFrom") == ("Matches")) {
                if (intent.getStringExtra("PhotoLandFrom") == ("Chat")) {
                    chatOppUserName = intent.getStringExtra("ChatOppUserName").toString()
                }
                photoLandFrom = intent.getStringExtra("PhotoLandFrom").toString()
                photoPageState = ConstantsNew.takeSelfieField
            }
        }
        // Edit-primary-photo mode also sets the one-time rejection flag, so the first draw can
        // show a rejection sheet.
        if (intent.getStringExtra("PhotoLandState") != null && intent.getStringExtra("PhotoLandState") == ("EditPrimaryPhoto")) {
            PhotoRejection = true
            editPrimaryPhotoState = true
        }

        if (intent.getIntExtra("messageType", 0) != 0) {
            messagetype = intent.getIntExtra("messageType", 0)
        }

        registrationFlowFlag = SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
        faceDetectionFlag = SharedDataFile.sharedDataContext().getPref("FACEDETECTIONFLAG", 0) as Int

        // The second sheet is created once here and reused by openDialog2; onResume dismisses it
        // when the user comes back to the screen.
        bottomSheetDialog2 = BottomSheetDialog(this, R.style.SheetDialog)

        mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
        mBinding.regPhotoSubmit.setTextColor(resources
                .getColor(R.color.optionBlue))
        logingender = SharedDataFile.sharedDataContext().getPref("MMGENDER", "M") as String
        todayViewCnt = SharedDataFile.sharedDataContext().getPref("TODAYVIEWCNT", "0") as String

        inflatePhotoScreens()

        // Registered through LocalBroadcastManager for the action from
        // ConstantsNew.getUploadAction; onDestroy unregisters it.
        val filter = IntentFilter(ConstantsNew.getUploadAction(this))
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, filter)
    }

    /**
     * The extra tells EditProfileActivity that it was opened from the selfie rejection flow; this
     * screen then finishes.
     */
    fun goToEditPrimaryPhotoPage() {
        val intent = Intent(this, EditProfileActivity::class.java)
        intent.putExtra("FROM_SELFIEREJECTDIALOG", true)
        startActivity(intent)
        finish()
    }

    /**
     * Resets USEABLEPROFILE to 0 before opening the home screen, the same as the inline home exits
     * in this class.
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

    /**
     * finish only marks the activity to close, so the splash screen still starts after it.
     */
    fun goToSplashScreen() {
        finish()
        startActivity(Intent(applicationContext, SplashScreen::class.java))
    }

    /**
     * If any requested permission is denied, the user is sent to settings and shown a toast. If
     * all are granted, the chain continues: camera grant leads to the storage check, storage grant
     * opens the gallery, and front-camera grant opens the camera. If the request was interrupted
     * and both arrays are empty, the loop finds no denial and the granted branch runs. Unknown
     * codes return before permissionsList is cleared.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                // Set when any of the requested permissions was denied
                var isDenied = false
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
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                return
            }
        }
        ConstantsNew.permissionsList.clear()
    }

    fun isRewardPageOpen(): Boolean {
        return isRewardPageOpen
    }

    /**
     * Handles three request codes. A liveness result becomes a selfie upload. A camera capture
     * becomes the path in allPath, optionally after face detection. A gallery pick becomes a path
     * array, also optionally after detection. A cancelled capture in the selfie stage, from
     * EditProfile, Chat or Matches and outside edit mode, leaves the screen through the base back
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_FACEDETECTION) {
            try {
                if (resultCode == RESULT_OK) {
                    val livenessResponse = data?.getParcelableExtra<LivenessResponse>("liveness_result")
                    val finalPhotoList = "file://" + livenessResponse?.selfieFilePath
                    val error = livenessResponse?.livenessApiResponse

                    if (photoPageState == ConstantsNew.takeSelfieField) {
                        val arraylist = java.util.ArrayList<String>()
                        arraylist.add(0, finalPhotoList)
                        val params: MutableMap<String, Any> = HashMap()
                        val matriid: String = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String
                        params["MATRIID"] = matriid
                        AppsFlyerLib.getInstance().logEvent(this, "Add Selfi  Photo Screen", params)
                        // The liveness status and the raw API response are stored before
                        // uploadPhoto runs, so they are already set when the upload starts.
                        liveness_status = error?.livenessStatus?.toInt()!!
                        liveness_response = error.toString()
                        uploadPhoto(arraylist)
                    }
                } else {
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
                    allPath = arrayOfNulls(1)

                    allPath[0] =
                            mAppState.photoUri?.toString()?: null

                    if (faceDetectionFlag == 1) {
                        // A null photo Uri returns at once, with no detection and no update to the
                        // holder.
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
                    // A missing list makes this cast throw, and the catch block closes progress
                    // and logs. An empty list does nothing.
                    val photoList = data?.getStringArrayListExtra("selectedPhoto") as java.util.ArrayList<String>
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
     * handle the backclick of activity
     */
    override fun onBackPressed() {
        // Checks run in order. Edit-primary mode in the selfie stage goes to EditProfileActivity.
        // EditProfile, Chat or Matches in the selfie stage leave normally. Exactly one stored
        // photo in the selfie stage, when not from Login, returns to the main-photo stage.
        // Otherwise the exit popup opens, unless the reward sheet is open.
        if (editPrimaryPhotoState && (photoPageState == ConstantsNew.takeSelfieField)) {
            goToEditPrimaryPhotoPage()
        } else if ((photoLandFrom == ("EditProfile") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Chat") && photoPageState == ConstantsNew.takeSelfieField) || (photoLandFrom == ("Matches") && photoPageState == ConstantsNew.takeSelfieField)) {
            super.onBackPressed()
        } else {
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
     * Receives clicks from buttons inside the bottom sheets. After any click, the current
     * bottomSheetDialog is dismissed if it has been created, even when the click came from the
     * second sheet. The second sheet is only closed again in onResume.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fromCamera, R.id.takeSelfie -> {
                mViewModel.cameraPermissionCheck()
            }

            R.id.fromGallery -> {
                mViewModel.storagePermissionCheck()
            }

            // Only works in the selfie stage. A fraud-flagged Login user goes to edit the primary
            // photo. Chat and Matches open EditProfileActivity, and EditProfile simply goes back.
            // At most one photo, when not from Login, returns to the main-photo stage. Everything
            // else opens EditProfileActivity with TAKESELFIEREJECTED.
            R.id.editPhotoBtn -> {
                if (photoPageState == ConstantsNew.takeSelfieField) {
                    if (StoreSharedPrefData.INSTANCE.getPref(
                                    "SELFIEMANDATORYFRAUDUSERFLAG",
                                    0,
                                    MmatchApplication.getContext()
                            ) as Int == 1 && photoLandFrom == "Login"
                    ) {
                        goToEditPrimaryPhotoPage()
                        return
                    }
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
                    // In the main-photo stage this opens the second sheet. In the selfie stage it
                    // clicks submit again, which repeats the permission check and the camera.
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
     * Resets the companion statics, so the next instance starts in the main-photo stage with an
     * empty holder and an empty list. It also stops the receiver and sets the pick limit back to
     * 6.
     */
    override fun onDestroy() {
        photoPageState = ConstantsNew.addPhotoField
        enlargePhotoApiPhotoCount = 0
        mainPhotoUri = ""
        photoList.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver)
        Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 6
        super.onDestroy()
    }

    /**
     * Dismissing the second sheet here closes the picker sheet when the user comes back, for
     * example from the gallery screen.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "registration/addphoto")
        if (bottomSheetDialog2.isShowing) {
            bottomSheetDialog2.dismiss()
        }
    }

    // This function for opening bottom sheet dialog.
    fun openDialog(from: String) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(R.layout.add_photo_dialog)
        when (from) {
            "TakeSelfieCompleted" -> {
                bottomSheetDialog.selfieSkip?.visibility = View.GONE
                bottomSheetDialog.selfieDoneLay?.visibility = View.VISIBLE
                bottomSheetDialog.exitNote?.visibility = View.GONE
                bottomSheetDialog.close?.visibility = View.GONE
                bottomSheetDialog.exitDialog?.visibility = View.GONE
                bottomSheetDialog.photoDialog?.visibility = View.GONE
                bottomSheetDialog.photoRejectLay?.visibility = View.GONE
                bottomSheetDialog.editPhotoBtn?.visibility = View.GONE
                bottomSheetDialog.ll_selfie_failed?.visibility = View.GONE
            }
            "SkipSelfie" -> {
                bottomSheetDialog.exitNote?.visibility = View.GONE
                bottomSheetDialog.exitDialog?.visibility = View.GONE
                bottomSheetDialog.selfieDoneLay?.visibility = View.GONE
                bottomSheetDialog.photoDialog?.visibility = View.GONE
                bottomSheetDialog.photoRejectLay?.visibility = View.GONE
                bottomSheetDialog.ll_selfie_failed?.visibility = View.GONE

                bottomSheetDialog.selfieSkip?.visibility = View.VISIBLE
            }
            "addPhotoOption" -> {

                bottomSheetDialog.selfieSkip?.visibility = View.GONE
                bottomSheetDialog.selfieDoneLay?.visibility = View.GONE
                bottomSheetDialog.exitNote?.visibility = View.GONE
                bottomSheetDialog.exitDialog?.visibility = View.GONE
                bottomSheetDialog.photoDialog?.visibility = View.VISIBLE
                bottomSheetDialog.photoRejectLay?.visibility = View.GONE
                bottomSheetDialog.editPhotoBtn?.visibility = View.GONE
                bottomSheetDialog.ll_selfie_failed?.visibility = View.GONE

            }
            "TakeSelfieRejection" -> {

                bottomSheetDialog.selfieSkip?.visibility = View.GONE
                bottomSheetDialog.selfieDoneLay?.visibility = View.GONE
                bottomSheetDialog.exitNote?.visibility = View.GONE
                bottomSheetDialog.exitDialog?.visibility = View.GONE
                bottomSheetDialog.photoDialog?.visibility = View.GONE
                bottomSheetDialog.close?.visibility = View.VISIBLE
                bottomSheetDialog.photoRejectLay?.visibility = View.VISIBLE
                bottomSheetDialog.photoRejectIcon?.visibility = View.GONE
                bottomSheetDialog.editPhotoBtn?.visibility = View.VISIBLE
                bottomSheetDialog.ll_selfie_failed?.visibility = View.VISIBLE

                bottomSheetDialog.photoRejectAddPhotoBtn?.text = getString(R.string.selfieFailureBtnTxt)
                bottomSheetDialog.photoRejectTitle?.text = getString(R.string.selfieFailedTitle)
                bottomSheetDialog.photoRejectNote?.visibility = View.GONE

                val isFraudEnabled = StoreSharedPrefData.INSTANCE.getPref("SELFIEMANDATORYFRAUDUSERFLAG", 0, MmatchApplication.getContext()) as Int
                if (isFraudEnabled == 1) {
                    bottomSheetDialog.editPhotoBtn?.text = getString(R.string.editPrimaryPhoto)
                } else{
                        bottomSheetDialog.editPhotoBtn?.text = getString(R.string.editPhoto)
                }
            }

            "addPhotoRejection" -> {

                bottomSheetDialog.selfieSkip?.visibility = View.GONE
                bottomSheetDialog.selfieDoneLay?.visibility = View.GONE
                bottomSheetDialog.exitNote?.visibility = View.GONE
                bottomSheetDialog.exitDialog?.visibility = View.GONE
                bottomSheetDialog.photoDialog?.visibility = View.GONE
                bottomSheetDialog.photoRejectLay?.visibility = View.VISIBLE
                bottomSheetDialog.close?.visibility = View.VISIBLE
                bottomSheetDialog.editPhotoBtn?.visibility = View.GONE
                bottomSheetDialog.ll_selfie_failed?.visibility = View.GONE

                bottomSheetDialog.photoRejectTitle?.text = getString(R.string.photo_verification_failed)


            }

            "backButton" -> {

                bottomSheetDialog.selfieSkip?.visibility = View.GONE
                bottomSheetDialog.selfieDoneLay?.visibility = View.GONE
                bottomSheetDialog.photoDialog?.visibility = View.GONE
                bottomSheetDialog.exitNote?.visibility = View.GONE
                bottomSheetDialog.exitDialog?.visibility = View.GONE
                bottomSheetDialog.close?.visibility = View.VISIBLE
                bottomSheetDialog.ll_selfie_failed?.visibility = View.GONE

                bottomSheetDialog.photoRejectLay?.visibility = View.VISIBLE
                bottomSheetDialog.editPhotoBtn?.visibility = View.VISIBLE
                bottomSheetDialog.photoRejectIcon?.visibility = View.GONE

                bottomSheetDialog.photoRejectAddPhotoBtn?.text = getString(R.string.selfieFailureBtnTxt)
                bottomSheetDialog.photoRejectTitle?.text = getString(R.string.selfieRejectionTitle)
                bottomSheetDialog.photoRejectNote?.text = getString(R.string.SelfieTitleNote)
            }
        }
        bottomSheetDialog.show()

        bottomSheetDialog.fromFb?.setOnClickListener(this)
        bottomSheetDialog.fromCamera?.setOnClickListener(this)
        bottomSheetDialog.fromGallery?.setOnClickListener(this)
        bottomSheetDialog.close?.setOnClickListener(this)
        bottomSheetDialog.yesButton?.setOnClickListener(this)
        bottomSheetDialog.cancelButton?.setOnClickListener(this)
        bottomSheetDialog.photoRejectAddPhotoBtn?.setOnClickListener(this)
        bottomSheetDialog.editPhotoBtn?.setOnClickListener(this)
        bottomSheetDialog.takeSelfie?.setOnClickListener(this)
        bottomSheetDialog.takeSelfieBtn?.setOnClickListener(this)

        //........Firing Appsflyer Events In Case of Completing the Selfie----------------------START
        if (from == "TakeSelfieCompleted"){
            val logEvent_PREF = HashMap<String, Any>()
            val MMATRI = StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String
            logEvent_PREF["MATRIID"] = MMATRI
            AppsFlyerLib.getInstance().logEvent(
                this,
                "Add Selfi Registration complete Screen",
                logEvent_PREF
            )
            // The Handler is created on the main thread, so handleOpenDialogAction runs there 1000
            // ms later, after the completion sheet has been visible for a second.
            Handler().postDelayed({ handleOpenDialogAction(this)}, 1000)
        }
        //........Firing Appsflyer Events In Case of Completing the Selfie----------------------END

    }

    /**
     * Reuses the one sheet created in onCreate and replaces its content on every call.
     * Visibilities are only changed when from is empty. Unlike openDialog, it wires no listeners
     * for editPhotoBtn, takeSelfie or takeSelfieBtn.
     */
    fun openDialog2(from: String) {
        bottomSheetDialog2.setContentView(R.layout.add_photo_dialog)
        if (from == "") {
            bottomSheetDialog2.findViewById<LinearLayout>(R.id.selfieSkip)?.visibility = View.GONE
            bottomSheetDialog2.findViewById<LinearLayout>(R.id.selfieDoneLay)?.visibility = View.GONE
            bottomSheetDialog2.findViewById<TextView>(R.id.exitNote)?.visibility = View.GONE
            bottomSheetDialog2.findViewById<LinearLayout>(R.id.exitDialog)?.visibility = View.GONE
            bottomSheetDialog2.findViewById<LinearLayout>(R.id.photoDialog)?.visibility =
                View.VISIBLE
            bottomSheetDialog2.findViewById<LinearLayout>(R.id.photoRejectLay)?.visibility = View.GONE
            bottomSheetDialog2.findViewById<LinearLayout>(R.id.ll_selfie_failed)?.visibility = View.GONE

        }
        bottomSheetDialog2.show()
        bottomSheetDialog2.findViewById<TextView>(R.id.fromFb)?.setOnClickListener(this)
        bottomSheetDialog2.findViewById<TextView>(R.id.fromCamera)?.setOnClickListener(this)
        bottomSheetDialog2.findViewById<TextView>(R.id.fromGallery)?.setOnClickListener(this)
        bottomSheetDialog2.findViewById<ImageView>(R.id.close)?.setOnClickListener(this)
        bottomSheetDialog2.findViewById<TextView>(R.id.yesButton)?.setOnClickListener(this)
        bottomSheetDialog2.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener(this)
        bottomSheetDialog2.findViewById<TextView>(R.id.photoRejectAddPhotoBtn)?.setOnClickListener(this)
    }

    /**
     * AddPhotoActivity returns its picks under "selectedPhoto", which the REQUEST_PICK_IMAGE
     * branch of onActivityResult reads.
     */
    fun openGallery() {
        Intent(this, AddPhotoActivity::class.java).apply {
            startActivityForResult(this, REQUEST_PICK_IMAGE)
        }
    }

    /**
     * Uses the captured path according to the stage. The main-photo stage puts it in the holder.
     * The add-more stage writes it into a slot and lowers the pick limit. The selfie stage logs an
     * event and uploads it at once.
     */
    fun photoSelectFromCamera() {
        if (photoPageState == ConstantsNew.addPhotoField) {
            allPath[0]?.let { setPhotoToMainHolder(it) }
            setSubmitButtonColor(1)
        } else if (photoPageState == ConstantsNew.addMorePhotoField) {
            var photoCount = 0
            for (i in photoList.indices) {
                if (photoList[i] != "" && photoList[i] != "") {
                    photoCount += 1
                }
            }
            // When photoCount is positive, the capture replaces the slot at holderPosition;
            // otherwise it goes to slot 0 and the list scrolls to the start. Example: a photoCount
            // of 2 sets the limit to 5 − 3 = 2 and passes 3 to setSubmitButtonColor.
            if (photoCount > 0) {
                photoList[holderPosition] = allPath[0].toString()
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5 - (photoCount + 1)
            } else {
                photoList[0] = allPath[0].toString()
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 4
                mBinding.photoDragDropRecyclerView.scrollToPosition(0)
            }
            setSubmitButtonColor(photoCount + 1)
            recyclerAdapter.notifyDataSetChanged()
        } else if (photoPageState == ConstantsNew.takeSelfieField) {
            val uploadNew: ArrayList<String> = ArrayList<String>()
                allPath[0]?.let {
                    uploadNew.add(
                        0,
                        it
                    )
                }
                val eventValue: MutableMap<String, Any?> = HashMap()
                eventValue["MATRIID"] =
                    StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", this) as String
                AppsFlyerLib.getInstance().logEvent(
                    this,
                    "Add Selfi  Photo Screen",
                    eventValue
                )
                uploadPhoto(uploadNew)
        }
    }
    /**
     * Places picked gallery paths according to the stage. The main-photo stage uses only the first
     * path. The add-more stage fills the chosen slot first and then other slots. The selfie stage
     * places nothing, and the submit button gets count 0.
     */
    fun photoSelectFromGallery(imagePath: Array<String>) {
        var photoCount = 0
        if (photoPageState == ConstantsNew.addPhotoField) {
            setPhotoToMainHolder(imagePath[0])
            photoCount = 1
        } else if (photoPageState == ConstantsNew.addMorePhotoField) {
            for (i in photoList.indices) {
                if (photoList[i] != "" && photoList[i] != "") {
                    photoCount += 1
                }
            }
            if (photoCount > 0) {
                // The first picked path always goes into the slot at holderPosition. Any extra
                // paths are spread over the other slots below.
                photoList[holderPosition] = imagePath[0]
                if (imagePath.size > 1) {
                    var j = 1
                    // From the last slot, the scan starts again at slot 0 and runs through the
                    // whole list in order.
                    if (holderPosition == 4) {
                        for (k in photoList.indices) {
                            if ((photoList[k] == "" || photoList[k] == "") && imagePath.size > j) {
                                photoList[k] = imagePath[j]
                                j += 1
                            }
                        }
                    } else {
                        // Fill the empty slots after the chosen holder, wrapping around the five slots
                        var k = holderPosition + 1
                        // Example: with holderPosition 2, k runs from 3 to 6 and gives slots 3, 4,
                        // 0 and 1, so four slots after the chosen one are checked.
                        while (k < holderPosition + 5) {
                            val l = if (k > 4) {
                                k - 5
                            } else {
                                k
                            }
                            if ((photoList[l] == "" || photoList[l] == "") && imagePath.size > j) {
                                photoList[l] = imagePath[j]
                                j += 1
                            }
                            k += 1
                        }
                    }
                }
                photoCount = 0
                for (c in photoList.indices) {
                    if (photoList[c] != "" && photoList[c] != "") {
                        photoCount += 1
                    }
                }
                // The pick limit is recomputed from the counted slots, so the next gallery pick
                // allows 5 minus that count.
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5 - photoCount
            } else {
                // Paths are written in order from slot 0, so the picked array must not be longer
                // than photoList; otherwise the index write throws.
                var index = 0
                for (path in imagePath) {
                    photoList[index] = path
                    index += 1
                }
                photoCount = 0
                for (o in photoList.indices) {
                    if (photoList[o] != "" && photoList[o] != "") {
                        photoCount += 1
                    }
                }
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5 - photoCount
                mBinding.photoDragDropRecyclerView.scrollToPosition(0)
            }
            recyclerAdapter.notifyDataSetChanged()
        }
        setSubmitButtonColor(photoCount)
    }

    fun setRewardType() {
        if (logingender == "") {
            rewardType = ConstantsNew.superChatReward
        } else if (logingender == "") {
            rewardType = ConstantsNew.verifiedBadgeReward
        }
    }

    /**
     * Any nonzero count shows the filled green submit button, and zero shows the outlined blue
     * one. It also clears the error note and the bar background that the empty-submit branches
     * set.
     */
    fun setSubmitButtonColor(photoCount: Int) {
        mBinding.submitBtnLayout.setBackgroundColor(resources.getColor(R.color.refine_transparent))
        mBinding.errorNote.visibility = View.GONE
        if (photoCount != 0) {
            mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
            mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.white))
        } else {
            mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
            mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.optionBlue))
        }
    }

    /**
     * Does nothing while a dialog is already showing, so the first caller's message stays until
     * dismissProgress. An unknown label shows the uploading message.
     */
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

    /**
     * These values are static, so they outlive any one instance and are visible to other classes.
     * onDestroy resets only some of them.
     */
    companion object {
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        val TAG = PhotoActivity::class.java.simpleName
        /**
         * REQUEST_PICK_IMAGE and UPLOAD_IMAGE_REQUEST_CODE are both 555, so results for either
         * code go to the gallery branch of onActivityResult.
         */
        val REQUEST_PICK_IMAGE = 555
        val CAMERA_FACEDETECTION = 666

        /**
         * These three codes select the branches of onRequestPermissionsResult.
         */
        val CAMERA_PERMISSION_CODE = 124
        val STORAGE_PERMISSION_CODE = 129
        val CAMERA_FRONT_PERMISSION_CODE = 130

        const val UPLOAD_IMAGE_REQUEST_CODE = 555
        /**
         * The current stage, which drives drawing, click handling and upload routing. onDestroy
         * sets it back to the main-photo stage.
         */
        var photoPageState: String = ConstantsNew.addPhotoField
        /**
         * Checked by each stage branch of uploadReceiver and cleared there, so one upload result
         * is acted on only once.
         */
        var photoUploadState = false

        /**
         * Slots of the add-more list, shared with RecyclerAdapter. It is created in onCreate and
         * cleared in onDestroy.
         */
        lateinit var photoList: ArrayList<String>
        /**
         * Server photo records that match the URLs in photoList; callPhotoDeleteAPI looks up ids
         * here.
         */
        lateinit var photoWithData: ArrayList<EnlargePhotoParserNew.PhotoInfo>

        private var from = ConstantsNew.addPhotoField

        @JvmField
        var selfieCompleteState = false

        /**
         * Set by showExitPopup. While it is true, the reward sheet's back handling does not open
         * another popup.
         */
        var exitDialogState = false

        @JvmField
        var fromCompleteProfileDialog = false

        /**
         * Read from the intent on the Login path and cleared by the first routing step that uses
         * it.
         */
        var fromNotifyIncomlete = false
        /**
         * Chooses between the super-chat and verified-badge reward sheets; a super-chat submit
         * switches it to the verified badge.
         */
        private var rewardType = ConstantsNew.superChatReward

        var enlargePhotoApiPhotoCount = 0
        /**
         * Index of the photoList slot that the next camera or gallery pick fills. Tapping the main
         * holder sets it to 0.
         */
        var holderPosition = 0
        /**
         * The path or URL currently shown in the main holder; an empty value means the holder is
         * empty.
         */
        private var mainPhotoUri = ""

        @JvmStatic
        fun isFromNotifyIncomlete(): Boolean {
            return fromNotifyIncomlete
        }
        /**
         * Inside the companion, this is the companion object itself, so mActivity holds the
         * companion and not an activity instance.
         */
        var mActivity = this

        /**
         * Computed on each read. Indexes 0, 1, 2, 18, 19 and 20 are skipped, and the name of the
         * first other entry equal to "0" is returned. Example: with entry 3 "1" and entry 4 "0",
         * it returns getRegPageName(4). An empty list, or one with no such entry, gives "".
         */
        val incompletePage: String get() {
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

        @JvmStatic
        fun onExitConfirmed(activity: PhotoActivity, dialog: DialogInterface, which: Int) {
            AnalyticsManager.sendEvent(activity, "Registration", "exitapp", "addphoto_exit")
            activity.finish()
        }

        @JvmStatic
        fun setFromCompleteProfileDialog(value: Boolean) {
            fromCompleteProfileDialog = value
        }

        @JvmStatic
        @JvmName("showLikesUnlockRewardedAd\$lambda\$1")
        fun onRewardDialogShown(activity: PhotoActivity, dialog: DialogInterface) {
            activity.onRewardDialogShow(activity, dialog)
        }
    }
}

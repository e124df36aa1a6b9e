package com.melbera.view.photo

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomsheet.b_2
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.melbera.databinding.ActivityMainPhotoBinding
import com.melbera.databinding.RewardDialogBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.AppStateNew
import com.melbera.model.photo.EnlargePhotoParserNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.photo.AddPhotoViewModel
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Observer

class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {
    lateinit var mBinding: ActivityMainPhotoBinding
    private var mViewModel =
        AddPhotoViewModel(this@PhotoActivity)
    lateinit var mAppState: AppStateNew
    private lateinit var mProgress: ProgressDialog
    lateinit var recyclerAdapter: RecyclerAdapter
    private lateinit var rewardDialogBinding: RewardDialogBinding
    var photoLandFrom = ""
    lateinit var allPath: Array<String>
    private var backPressFromTakeSelfie = false
    private var PhotoRejection = false
    private lateinit var bottomSheetDialog: b_2
    private lateinit var bottomSheetDialog2: b_2
    private var editPrimaryPhotoState = false
    private var faceDetectionFlag = 0
    private var fromSelfieSuccessNotif = false
    private var isRewardPageOpen = false
    private var liveness_status = 0
    private var mainPhotoStatus = 0
    var messagetype = 0
    private var selfieLand = ""
    private var mainPhotoId = ""
    private var currentPhotoId = ""
    private var logingender = ""
    private var todayViewCnt = ""
    private var liveness_response = ""
    private var chatOppUserName = ""
    var registrationFlowFlag = 1

    private val exceptiontrack = ExceptionTrack.getInstance()

    /**
     *  Handles the result broadcast of a photo or selfie upload.
     * */
    private var uploadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {

                val status = intent.getBooleanExtra("CompleteStatus", false)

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
                    SharedDataFile.sharedDataContext().savePref("MESSAGE", message)
                    SharedDataFile.sharedDataContext().savePref("RESPONSECODE", responseCode)

                    if (responseCode == 1 && errorCode == 0) {
                        if (photoPageState == ConstantsNew.addPhotoField && photoUploadState) {

                            var availablePhotoCount = StoreSharedPrefData.INSTANCE.getPref(
                                "availablePhotoCount", 0,
                                this@PhotoActivity
                            ) as Int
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
                            if (2 < ConstantsNew.proCompleteList.size) {
                                val nextPage = ConstantsNew.goToUsableInCompletePage()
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
                            StoreSharedPrefData.INSTANCE.savePrefValue(
                                "SKIP_ADDMOREPHOTO", true, this@PhotoActivity
                            )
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
                            finish()
                        }
                    }
                } else {
                    dismissProgress()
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

    fun faceDetectionFromCamera(context: Context, finalPhotoList: String) {
        try {
            showProgress("load")
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build()

            val detector = FaceDetection.getClient(options)
            val image = InputImage.fromFilePath(context, Uri.parse("file://$finalPhotoList"))
            detector.process(image)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { faces ->
                    dismissProgress()
                    if (faces.isEmpty()) {
                        Toast.makeText(
                            applicationContext, "Image not allowed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                .addOnFailureListener {
                    dismissProgress()
                }
        } catch (e: Exception) {
            dismissProgress()
            exceptiontrack.TrackLog(e)
        }
    }

    fun faceDetectionFromGallery(context: Context, imagePathArray: Array<String>) {
        try {
            showProgress("load")
            // Shared by every detection callback of this batch
            val failedPhotoCount = Ref.IntRef()
            val finalImageList = Ref.ObjectRef<ArrayList<String>>()
            finalImageList.element = ArrayList()
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build()

            val detector = FaceDetection.getClient(options)
            for (index in imagePathArray.indices) {
                val image = InputImage.fromFilePath(context, Uri.parse(imagePathArray[index]))
                detector.process(image)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                        onGalleryFacesDetected(
                            failedPhotoCount,
                            finalImageList,
                            imagePathArray,
                            index,
                            this@PhotoActivity,
                            it
                        )
                    }
                    .addOnFailureListener {
                        dismissProgress()
                    }
            }
        } catch (e: Exception) {
            dismissProgress()
            exceptiontrack.TrackLog(e)
        }
    }

    companion object {

        const val UPLOAD_IMAGE_REQUEST_CODE = 555
        var photoPageState: String = ConstantsNew.addPhotoField
        var photoUploadState = false

        lateinit var photoList: ArrayList<String>
        lateinit var photoWithData: ArrayList<EnlargePhotoParserNew.PhotoInfo>

        private var from = ConstantsNew.addPhotoField

        @JvmField
        var selfieCompleteState = false

        private var exitDialogState = false

        var fromCompleteProfileDialog = false

        var fromNotifyIncomlete = false
        private var rewardType = ConstantsNew.superChatReward

        private var enlargePhotoApiPhotoCount = 0
        private var holderPosition = 0
        private var mainPhotoUri = ""

    }
}

package com.melbera.view.photo

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityMainPhotoBinding
import com.melbera.databinding.RewardDialogBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.AppStateNew
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.photo.AddPhotoViewModel
import java.util.Observer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {
    companion object {
        var exitDialogState: Boolean = false
        var fromNotifyIncomlete: Boolean = false
        var photoUploadState: Boolean = false
        var photoPageState: String = ""
        var rewardType = 0
    }

    private var mViewModel = AddPhotoViewModel(this)
    lateinit var mBinding: ActivityMainPhotoBinding
    lateinit var mAppState: AppStateNew
    lateinit var recyclerAdapter: RecyclerAdapter
    lateinit var allPath: Array<String>
    private lateinit var rewardDialogBinding: RewardDialogBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var mProgress: ProgressDialog

    var PhotoRejection = false
    var backPressFromTakeSelfie = false
    var fromSelfieSuccessNotif = false
    var isRewardPageOpen = false
    var liveness_status = 0
    var mainPhotoStatus: Int = 0
    var messagetype = 0
    var photoLandFrom = ""
    var selfieLand = ""
    var mainPhotoId = ""
    var currentPhotoId = ""
    var logingender = ""
    var todayViewCnt = ""
    var liveness_response = ""
    var chatOppUserName = ""
    var registrationFlowFlag = 1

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

    var editPrimaryPhotoState = false
    var faceDetectionFlag = 0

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

    private fun onGalleryFaceDetected(failedPhotoCount: AtomicReference<Int?>, finalImageList: AtomicReference<ArrayList<String>?>, imagePathArray: Array<String>, index: Int, activity: PhotoActivity, faces: List<*>) {
        if (faces.size == 0) {
            failedPhotoCount.set(failedPhotoCount.get()!! + 1)
        } else {
            finalImageList.get()!!.add(imagePathArray[index])
        }
        if (index == imagePathArray.size - 1) {
            if (failedPhotoCount.get() != 0) {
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

    private fun onRewardDialogShow(activity: PhotoActivity, dialog: DialogInterface) {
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


    private fun onRewardDialogDismissed(activity: PhotoActivity, dialog: DialogInterface) {
        activity.isRewardPageOpen = false
    }

    private fun onExitConfirmed(activity: PhotoActivity, dialog: DialogInterface, which: Int) {
        AnalyticsManager.sendEvent(activity, "Registration", "exitapp", "addphoto_exit")
        activity.finish()
    }

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getWindowHeight()
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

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

    fun dismissProgress() {
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }
}

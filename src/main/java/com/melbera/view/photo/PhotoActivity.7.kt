package com.melbera.view.photo

import android.os.Handler
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.BaseActivity
import com.melbera.util.MmatchApplication
import kotlinx.android.synthetic.main.add_photo_dialog.*
import java.util.Observer

class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialog2: BottomSheetDialog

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
            Handler().postDelayed({ proceedAfterSelfie(1, null)}, 1000)
        }
        //........Firing Appsflyer Events In Case of Completing the Selfie----------------------END

    }

}

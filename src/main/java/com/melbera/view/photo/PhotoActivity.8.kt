package com.melbera.view.photo

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.ActivityMainPhotoBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.AppStateNew
import com.melbera.util.BaseActivity
import com.melbera.util.Constants
import java.util.Observer

class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {

    lateinit var mBinding: ActivityMainPhotoBinding

    var mainPhotoStatus = 0

    lateinit var mAppState: AppStateNew
    var fromSelfieSuccessNotif = false

    lateinit var recyclerAdapter: RecyclerAdapter
    var messagetype = 0

    private lateinit var bottomSheetDialog2: BottomSheetDialog
    lateinit var allPath: Array<String?>
    var photoLandFrom = ""
    var selfieLand = ""
    var backPressFromTakeSelfie = false
    var mainPhotoId = ""
    var currentPhotoId = ""
    var editPrimaryPhotoState = false
    var logingender=""
    var todayViewCnt = ""
    var liveness_status=0

    var liveness_response=""
    var registrationFlowFlag=1

    var chatOppUserName=""
    var faceDetectionFlag=0
    var PhotoRejection = false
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

    fun openGallery() {
        Intent(this, AddPhotoActivity::class.java).apply {
            startActivityForResult(this, 555)
        }
    }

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
            if (photoCount > 0) {
                photoList[holderPosition] = allPath[0].toString()
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5 - (photoCount + 1)
            } else {
                photoList[0] = allPath[0].toString()
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 4
                mBinding.photoDragDropRecyclerView.c0(0)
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
                photoList[holderPosition] = imagePath[0]
                if (imagePath.size > 1) {
                    var j = 1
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
                        while (k < holderPosition + 4) {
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
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5 - photoCount
            } else {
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
                mBinding.photoDragDropRecyclerView.c0(0)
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

    var isRewardPageOpen: Boolean = false



    companion object {
        private lateinit var photoPageState: String
        private var holderPosition: Int = 0
        lateinit var photoList: ArrayList<String>
        private var rewardType: Int = 0
    }
}

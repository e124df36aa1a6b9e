package com.melbera.view.photo

import android.content.Intent
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.EnlargePhotoParserNew
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.Constants
import com.melbera.util.RequestTypeNew
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.photo.AddPhotoViewModel
import java.util.Observable
import java.util.Observer

class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {

    companion object {
        lateinit var photoList: java.util.ArrayList<String>
        lateinit var photoWithData: java.util.ArrayList<EnlargePhotoParserNew.PhotoInfo>
        @JvmField
        var selfieCompleteState = false

        private var enlargePhotoApiPhotoCount = 0
        private var photoPageState = ""
        private var rewardType = 0
        private var holderPosition = 0
        private var mainPhotoUri = ""
    }

    private var backPressFromTakeSelfie = false
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var fromSelfieSuccessNotif = false
    private var mainPhotoStatus = 0
    private var mViewModel = AddPhotoViewModel(this)
    private var photoLandFrom = ""
    private var mainPhotoId = ""
    private var currentPhotoId = ""
    private var todayViewCnt = ""
    private var registrationFlowFlag = 1

    override fun update(observable: Observable?, data: Any?) {

        if (data is View) {
            if (data.id == R.id.toolbarBackButton) {
                if (photoPageState == ConstantsNew.takeSelfieField) {
                    backPressFromTakeSelfie = true
                    photoPageState = ConstantsNew.addPhotoField
                    inflatePhotoScreens()
                }
            } else if (data.id == R.id.rewardSubmit) {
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
                if ( backPressFromTakeSelfie) {
                    if (mainPhotoStatus == 0) {
                        backPressFromTakeSelfie = false
                        showProgress("delete")
                        mViewModel.deletePhotoAPIcall(mainPhotoId)
                    }
                } else {
                    mainPhotoUri = ""
                    Glide.with(this).load(R.drawable.no_photo_pp).into(mBinding.mainPhotoSingle)
                    mBinding.deletePhoto.visibility = View.GONE
                    mBinding.mainPhotoSingleBorder.setBackgroundResource(0)
                    mBinding.regPhotoSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                    mBinding.regPhotoSubmit.setTextColor(resources.getColor(R.color.optionBlue))
                }
            } else if (data.id == R.id.mainPhotoSingle) {
                holderPosition = 0
                if (mainPhotoUri == "")
                    openDialog( "addPhotoOption")
            } else if ( data.id == R.id.photoSkip ) {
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
            if (data.reqType == RequestTypeNew.ENLARGE_PHOTO) {
                dismissProgress()
                if (data.responseType == 1) {
                    val enlargePhotoPasser =
                        data.response?.let {
                            RetroConnectNew.instance.dataConvertor(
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
                            RetroConnectNew.instance.dataConvertor(
                                it,
                                BasicCommonParserNew::class.java
                            )
                        }
                    if (mainPhotoPasser?.RESPONSECODE == 1 && mainPhotoPasser.ERRCODE == 0) {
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
                            RetroConnectNew.instance.dataConvertor(
                                it,
                                BasicCommonParserNew::class.java
                            )
                        }
                    if (deletePasser?.RESPONSECODE == 1 && deletePasser.ERRCODE == 0) {
                        var availableCount = 0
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
                if ( photoLandFrom == "Login") {
                    dismissProgress()
                    val loginPhotoData =
                        data.response?.let {
                            RetroConnectNew.instance.dataConvertor(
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
                                if (loginPhotoData.PHOTODET!!.PHOTO!!.size < 6) {
                                    val balance = 6 - loginPhotoData.PHOTODET!!.PHOTO!!.size
                                    for (i in 0 until balance) {
                                        photoList.add("2131231126")
                                    }
                                }
                                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 6-loginPhotoData.PHOTODET!!.PHOTO!!.size
                                mBinding.mainPhotoSingle.visibility = View.GONE
                                mBinding.photoDragDropRecyclerView.visibility = View.VISIBLE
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
}

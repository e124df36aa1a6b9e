package com.melbera.view.photo

import a2.g_2
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.quarofen.livenesscheck.LivenessHelper
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.BaseActivity
import com.melbera.util.Config
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.viewmodel.photo.AddPhotoViewModel
import com.melbera.viewmodel.photo.ImageBrowserNew
import k2.f_2
import k2.s_2
import w1.c_2
import java.util.Observer

public class PhotoActivity : BaseActivity(), Observer, View.OnClickListener {

    private var PhotoRejection: Boolean = false
    private var backPressFromTakeSelfie = false
    private var editPrimaryPhotoState = false

    private var mViewModel = AddPhotoViewModel(this)
    private var photoLandFrom = ""

    private var logingender: String = ""

    private val exceptiontrack = ExceptionTrack.getInstance()

    fun inflatePhotoScreens() {
        mBinding.scrollMainLay.visibility = View.VISIBLE
        mBinding.bottomlay.visibility = View.VISIBLE

        when (photoPageState) {
            ConstantsNew.rewardPage -> {
                setRewardType()
                showRewardDialog()
            }
            ConstantsNew.addPhotoField -> {
                mainPhotoUri = ""
                c_2.c(this).c(this).b(R.drawable.no_photo_pp)
                    .v(mBinding.mainPhotoSingle)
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
                Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 1

                if (PhotoRejection) {
                    PhotoRejection = false
                    openDialog("addPhotoRejection")
                }
                if (backPressFromTakeSelfie) {
                    mBinding.mainPhotoSingleBorder.setBackgroundResource(0)
                    showProgress("load")
                    mViewModel.enlargePhotoAPIcall()
                }
            }
            ConstantsNew.takeSelfieField -> {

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
                    if (photoLandFrom == "Login" || photoLandFrom == "EditProfile" || photoLandFrom == "Chat" || photoLandFrom == "Matches") {
                        toolbarBackButton.visibility = View.GONE
                    } else toolbarBackButton.visibility = View.VISIBLE
                }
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
                mBinding.scrollMainLay.postDelayed(Runnable { mBinding.scrollMainLay.smoothScrollTo(0, 150)
                },500)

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

                    photoList.add("2131231126")
                    photoList.add("2131231126")
                    photoList.add("2131231126")
                    photoList.add("2131231126")
                    photoList.add("2131231126")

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
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = ImageBrowserNew.getOutputMediaFile(applicationContext)?.also {
                mAppState.photoUri = Uri.fromFile(it)
            }

            if (file != null && mAppState.photoUri != null) {
                mAppState.fromCamera = true
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.iraqimuslimmatch.fileprovider", file
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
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
        val transform = g_2(f_2(), s_2())
        // Local paths without a content or network scheme are loaded as file URIs
        if (!"content".equals(scheme, ignoreCase = true) && !URLUtil.isNetworkUrl(uri)) {
            c_2.c(this).c(this)
                .c("file://$uri")
                .p(transform, true).v(
                    mBinding.mainPhotoSingle
                )
        } else {
            c_2.c(this).c(this).c(uri)
                .p(transform, true).v(
                    mBinding.mainPhotoSingle
                )
        }
    }

    companion object {
        private var enlargePhotoApiPhotoCount: Int = 0
        private var fromCompleteProfileDialog = false

        var photoPageState: String = ""
        var mainPhotoUri: String = ""
    }

}

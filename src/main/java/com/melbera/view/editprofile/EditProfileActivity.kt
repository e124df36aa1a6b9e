package com.melbera.view.editprofile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.ActivityEditProfileBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.EditProfileParser
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.RegisterParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.EditProfileFieldValue
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ActivityClickListener
import com.melbera.view.photo.AddPhotoActivity
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.photo.RecyclerAdapter
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.editprofile.EditProfileViewModel
import java.io.File
import java.util.Observable
import java.util.Observer

/**
 * Edit profile: the member's photos (added from the camera or the gallery, deleted from the grid),
 * selfie badge, name, e-mail, phone, about me and the basic-detail fields. Name and e-mail are
 * changed here through EditProfileViewModel and shown once the profile is read again; the other
 * fields open their editor page (UsableProfileRegActivity, "EditLand"), which comes back to a
 * fresh edit profile page.
 */
class EditProfileActivity : BaseActivity(), Observer {

    lateinit var binding: ActivityEditProfileBinding
    private val viewModel = EditProfileViewModel(this)
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var recyclerAdapter: RecyclerAdapter
    private val fieldList = ArrayList<EditProfileFieldValue>()
    private val exceptionTrack = ExceptionTrack.getInstance()
    private var aboutMeValue = ""
    private var phoneNumber = ""
    private var phoneCode = ""
    private var cameraFile: Uri? = null

    // A finished photo upload refreshes the profile, photos included
    private val uploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val message = intent?.getStringExtra("MSG")
            if (message != null && message != "") ConstantsNew.showToastMessage(message, this@EditProfileActivity)
            viewModel.editProfileRequestApiCall("1")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        binding.viewmodel = viewModel
        viewModel.addObserver(this)
        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        takeSelfieRejected = intent.getBooleanExtra("TAKESELFIEREJECTED", false)
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        initUI()
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, IntentFilter(ConstantsNew.getUploadAction(this)))
        viewModel.editProfileRequestApiCall("1")
        // Sent here after login while the selfie is under validation: the sheet says so and back
        // offers to leave the app
        showExit = intent.getBooleanExtra("FROM_SELFIEREJECTDIALOG", false)
        if (showExit) {
            binding.root.post(EditProfileActionRunnable(this, 0))
        }
    }

    private fun initUI() {
        photoListep.clear()
        photoWithDataEp.clear()
        for (i in 0 until PHOTO_SLOTS) photoListep.add("")
        recyclerAdapter = RecyclerAdapter(this, photoListep)
        binding.photoDragDropRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.photoDragDropRecyclerView.adapter = recyclerAdapter
        binding.basicDetailRecycler.layoutManager = LinearLayoutManager(this)
        binding.basicDetailRecycler.isNestedScrollingEnabled = false
        binding.etNameEt.setOnEditorActionListener { v, actionId, _ -> onFieldDone(v, actionId, RequestTypeNew.EDIT_NAME, "25") }
        binding.etEmailEt.setOnEditorActionListener { v, actionId, _ -> onFieldDone(v, actionId, RequestTypeNew.EDIT_EMAIL, "26") }
        binding.maleSelfieCartoon1.setOnClickListener(ActivityClickListener(this, 1))
        binding.maleSelfieCartoon2.setOnClickListener(ActivityClickListener(this, 1))
        // A rejected profession brings the member straight to the basic details
        if (intent.getBooleanExtra("PROFESSIONREJECTED", false)) {
            binding.scrollView.post(EditProfileActionRunnable(this, 1))
        }
    }

    // Name and e-mail are sent when the keyboard's done key is pressed
    private fun onFieldDone(view: TextView, actionId: Int, requestType: Int, editForm: String): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val value = view.text.toString().trim()
        if (value == "") {
            ConstantsNew.showToastMessage(getString(R.string.errorNote), this)
        } else if (ConstantsNew.isNetworkAvailable()) {
            ConstantsNew.hideSoftKeyboard(this)
            viewModel.editProfileUpdateApiCall(requestType, editForm, value)
        } else {
            ConstantsNew.showToastMessage(getString(R.string.network_error), this)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "editprofile")
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (showExit) {
            showExitPopup()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }

    fun showExitPopup() {
        val builder = AlertDialog.Builder(this, R.style.exitDialogStyle)
        builder.setMessage(getString(R.string.Do_you_want_exit_from_app))
        builder.setCancelable(true)
        builder.setPositiveButton(getString(R.string.Yes), EditProfileDialogClickListener(this, 0))
        builder.setNegativeButton(getString(R.string.No), null)
        builder.show()
    }

    // Opens the bottom sheet: the camera / gallery choice, or the selfie-under-validation notice
    fun openDialog(from: String) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(R.layout.add_photo_dialog)
        for (id in intArrayOf(R.id.selfieSkip, R.id.selfieDoneLay, R.id.exitNote, R.id.exitDialog, R.id.photoDialog,
            R.id.photoRejectLay, R.id.ll_selfie_failed, R.id.editPhotoBtn)) {
            bottomSheetDialog.findViewById<View>(id)?.visibility = View.GONE
        }
        if (from == ConstantsNew.photoUnderValidation) {
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setOnKeyListener(OpenDialogKeyListener(from, this))
            bottomSheetDialog.findViewById<View>(R.id.photoRejectLay)?.visibility = View.VISIBLE
            bottomSheetDialog.findViewById<View>(R.id.ll_selfie_failed)?.visibility = View.VISIBLE
            bottomSheetDialog.findViewById<View>(R.id.editPhotoBtn)?.visibility = View.VISIBLE
            bottomSheetDialog.findViewById<TextView>(R.id.photoRejectTitle)?.text = getString(R.string.selfieFailedTitle)
            bottomSheetDialog.findViewById<TextView>(R.id.photoRejectAddPhotoBtn)?.text = getString(R.string.selfieFailureBtnTxt)
            bottomSheetDialog.findViewById<TextView>(R.id.editPhotoBtn)?.text = getString(R.string.editPrimaryPhoto)
        } else {
            bottomSheetDialog.findViewById<View>(R.id.photoDialog)?.visibility = View.VISIBLE
        }
        bottomSheetDialog.setOnShowListener(DialogShowDispatcher(1, this))
        val sheetClick = View.OnClickListener { v -> onSheetClick(v) }
        for (id in intArrayOf(R.id.fromCamera, R.id.fromGallery, R.id.close, R.id.photoRejectAddPhotoBtn, R.id.editPhotoBtn)) {
            bottomSheetDialog.findViewById<View>(id)?.setOnClickListener(sheetClick)
        }
        bottomSheetDialog.findViewById<View>(R.id.fromFb)?.visibility = View.GONE
        bottomSheetDialog.show()
    }

    private fun onSheetClick(v: View) {
        bottomSheetDialog.dismiss()
        when (v.id) {
            R.id.fromCamera -> viewModel.cameraPermissionCheck()
            R.id.fromGallery -> viewModel.storagePermissionCheck()
            R.id.photoRejectAddPhotoBtn -> onInfoPopupSelfieClick(this, v)
            R.id.editPhotoBtn -> openDialog("addPhotoOption")
        }
    }

    fun invokeFrontCamera() {
        val file = try {
            File.createTempFile(getString(R.string.app_file_index) + "_" + System.currentTimeMillis() + "_", ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        } catch (e: Exception) {
            ConstantsNew.showToastMessage(getString(R.string.unable_access_camera), this)
            return
        }
        cameraFile = Uri.fromFile(file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.iraqimuslimmatch.fileprovider", file))
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        startActivityForResult(intent, RequestTypeNew.TAKE_PICTURE)
    }

    fun openGallery() {
        startActivityForResult(Intent(this, AddPhotoActivity::class.java), REQUEST_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        try {
            if (requestCode == RequestTypeNew.TAKE_PICTURE && cameraFile != null) {
                uploadPhotos(this, arrayListOf(cameraFile.toString()))
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                val selected = data?.getStringArrayListExtra("selectedPhoto")
                if (selected != null && selected.isNotEmpty()) uploadPhotos(this, selected)
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    fun callPhotoDeleteAPI(photoUrl: String, position: Int) {
        for (photo in photoWithDataEp) {
            if (photo.getPHOTOURL() == photoUrl) {
                viewModel.deletePhotoAPIcall(photo.getPHOTOID().toString())
                return
            }
        }
    }

    // A row (a basic detail, about me, the phone number) opens its editor page, which saves the
    // value and comes back to a fresh edit profile page
    fun fieldSelection(field: String) {
        val intent = Intent(this, UsableProfileRegActivity::class.java)
        intent.putExtra("EditLand", field)
        if (field == ConstantsNew.aboutMe) intent.putExtra("aboutMeValue", aboutMeValue)
        if (field == ConstantsNew.enterPhoneNumber) {
            intent.putExtra("PhoneNumber", phoneNumber)
            intent.putExtra("PhoneCode", phoneCode)
        }
        startActivity(intent)
        finish()
    }

    override fun update(observable: Observable?, arg: Any?) {
        try {
            if (arg is View) {
                when (arg.id) {
                    R.id.editProfileBackBtn -> onBackPressed()
                    R.id.infoIcon -> binding.infoLayout.visibility =
                        if (binding.infoLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    R.id.takeSelfiebtn1, R.id.takeSelfiebtn2 -> onInfoPopupSelfieClick(this, arg)
                    R.id.epAboutMe, R.id.epAboutMeTitle, R.id.etAboutMe -> fieldSelection(ConstantsNew.aboutMe)
                    R.id.epNameTitle, R.id.etNameEt -> binding.etNameEt.requestFocus()
                    R.id.epEmailTitle -> binding.etEmailEt.requestFocus()
                    R.id.epPhoneNoTitle, R.id.etPhoneNoEt -> fieldSelection(ConstantsNew.enterPhoneNumber)
                }
            } else if (arg is CommonResult) {
                if (arg.responseType != 1 || arg.response == null) {
                    ConstantsNew.showToastMessage(getString(R.string.try_again), this)
                    return
                }
                if (arg.reqType == RequestTypeNew.EDIT_PROFILE) {
                    val parser = RetroConnectNew.getInstance().dataConvertor(arg.response!!, EditProfileParser::class.java)
                    if (parser != null && parser.getRESPONSECODE() == 1 && parser.getERRCODE() == 0) showProfile(parser)
                } else {
                    // the name and e-mail answers come as RegisterParser, a deleted photo's as BasicCommonParserNew
                    val body = arg.response!!.body()
                    val parser = if (body is RegisterParser) BasicCommonParserNew().apply { msg = body.msg; responsecode = body.responsecode; errcode = body.errcode } else body as BasicCommonParserNew?
                    if (parser != null && parser.msg != "") ConstantsNew.showToastMessage(parser.msg, this)
                    if (parser != null && parser.responsecode == 1 && parser.errcode == 0) {
                        if (arg.reqType == RequestTypeNew.EDIT_NAME) {
                            StoreSharedPrefData.INSTANCE.savePrefValue("MMNAME", binding.etNameEt.text.toString().trim(), this)
                        }
                        viewModel.editProfileRequestApiCall("1")
                    }
                }
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    private fun showProfile(parser: EditProfileParser) {
        val profile = parser.getPROFILE() ?: return
        val basic = profile.getBASIC()
        val details = profile.getBASIC_DETAILS()
        val location = profile.getLOCATION()
        val religious = profile.getRELIGIOUS()
        val professional = profile.getPROFESSIONAL()
        binding.etNameEt.setText(basic?.getNAME() ?: "")
        binding.etEmailEt.setText(details?.getEMAIL() ?: "")
        phoneNumber = details?.getMOBILENO() ?: ""
        phoneCode = details?.getCOUNTRYCODE() ?: ""
        binding.etPhoneNoEt.text = if (phoneNumber == "") "" else "+$phoneCode $phoneNumber"
        aboutMeValue = profile.getABOUTME()?.getPROFILEDESCRIPTION() ?: ""
        binding.etAboutMe.text = ConstantsNew.fromAppHtml(aboutMeValue)
        binding.verifiedBadge.visibility = if (parser.getVERIFYBADGE() == 1) View.VISIBLE else View.GONE
        binding.verified.visibility = binding.verifiedBadge.visibility

        // Rows in the order of the field constants (0 height ... 15 get married); row 8, the
        // current location, is kept but hidden by the adapter
        val keys = arrayOf(
            basic?.getHEIGHT(), basic?.getMARITALSTATUS(), basic?.getEATINGHABITS(), basic?.getDRINKINGHABITS(),
            basic?.getSMOKINGHABITS(), religious?.getSECT(), professional?.getEDUCATION(), professional?.getOCCUPATION(),
            null, location?.getRESIDENCYSTATUS(), profile.getFAMILY()?.getETHNICITY(), location?.getCOUNTRYFROM(),
            religious?.getPRACTICEOFRELIGION(), religious?.getPRAYERFREQUENCY(), location?.getWILLINGTOMOVEABROAD(),
            location?.getWANTTOGETMARRIED()
        )
        val names = resources.getStringArray(R.array.editProfileFieldArray)
        fieldList.clear()
        for (i in keys.indices) {
            val value = if (i == 8) {
                listOfNotNull(location?.getCITY(), location?.getSTATE(), location?.getCOUNTRY()).filter { it != "" }.joinToString(", ")
            } else {
                options(FIELD_ARRAYS[i]!!).firstOrNull { it.key == (keys[i] ?: "") }?.value ?: ""
            }
            fieldList.add(EditProfileFieldValue(names[i], value))
        }
        binding.basicDetailRecycler.adapter = EditProfileFieldAdapter(this, fieldList)

        photoListep.clear()
        photoWithDataEp.clear()
        val photos = profile.getPHOTO()?.getPHOTODET()?.getPHOTO()
        if (photos != null) photoWithDataEp.addAll(photos)
        for (photo in photoWithDataEp) photoListep.add(photo.getPHOTOURL() ?: "")
        photoApiPhotoCount = photoListep.size
        while (photoListep.size < PHOTO_SLOTS) photoListep.add("")
        StoreSharedPrefData.INSTANCE.savePrefValue("availablePhotoCount", photoApiPhotoCount, this)
        recyclerAdapter.notifyDataSetChanged()
    }

    // The values of a field, key to label, in key order
    private fun options(arrayKey: String): List<Map.Entry<String, String>> {
        val entries = ArrayList<Map.Entry<String, String>>()
        for (item in LocalData.getDynamicArray(this, LocalData.DYN_ARRAY_LIST_INDEX, arrayKey, true)) {
            @Suppress("UNCHECKED_CAST")
            entries.add(item as Map.Entry<String, String>)
        }
        return entries.sortedBy { it.key.toIntOrNull() ?: 0 }
    }

    companion object {
        private const val PHOTO_SLOTS = 5
        private const val REQUEST_PICK_IMAGE = 555
        // The option list of each basic-detail field; the current location has its own editor page
        private val FIELD_ARRAYS = arrayOf(
            "HEIGHT", "MARITALSTATUS", "EATINGHABITS", "DRINKINGHABITS", "SMOKINGHABITS", "SECT", "EDUCATION",
            "OCCUPATION", null, "RESIDENCYSTATUS", "ETHNICITY", "COUNTRY", "PRACTICEOFRELIGION", "PRAYERFREQUENCY",
            "WILLINGTOMOVEABROAD", "WANTTOGETMARRIED"
        )
        var takeSelfieRejected = false
        var showExit = false
        @JvmField
        var photoApiPhotoCount = 0
        val photoListep = ArrayList<String>()
        val photoWithDataEp = ArrayList<EditProfileParser.PhotoInfo>()

        // Expands the bottom sheet fully once it is shown
        @JvmStatic
        fun onOptionSheetShow(activity: EditProfileActivity, dialogInterface: DialogInterface) {
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (sheet != null) BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        @JvmStatic
        fun onExitDialogClick(activity: EditProfileActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finishAffinity()
        }

        // Takes the member to the selfie page, coming back here afterwards
        @JvmStatic
        fun onInfoPopupSelfieClick(activity: EditProfileActivity, view: View) {
            val intent = Intent(activity, PhotoActivity::class.java)
            intent.putExtra("PhotoLandFrom", "EditProfile")
            intent.putExtra("PhotoLand", ConstantsNew.takeSelfieField)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun showSelfieValidationDialog(activity: EditProfileActivity) {
            activity.openDialog(ConstantsNew.photoUnderValidation)
        }

        @JvmStatic
        fun scrollToBasicDetails(activity: EditProfileActivity) {
            activity.binding.scrollView.smoothScrollTo(0, activity.binding.epBasicDetails.top)
        }
    }
}

/*
 * Shows a full-height bottom-sheet reward dialog over the photo screen and an exit confirmation
 * popup. showRewardDialog hides the main layouts, records a preference flag and inflates a
 * data-bound reward layout tied to AddPhotoViewModel. It also registers the activity as that
 * model's observer. Its texts and gift image are chosen from rewardType, stored preferences and
 * photoLandFrom. Because the sheet cannot be cancelled by touch or back, its key listener sends
 * back presses either to onBackPressed or to showExitPopup.
 */
package com.melbera.view.photo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.ActivityMainPhotoBinding
import com.melbera.databinding.RewardDialogBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.BaseActivity
import com.melbera.util.MmatchApplication
import com.melbera.view.editprofile.DialogShowDispatcher
import com.melbera.view.home.HomeFragment
import com.melbera.viewmodel.photo.AddPhotoViewModel
import java.util.Observer

/**
 * Is registered with mViewModel as a java.util.Observer once the reward dialog is built, so model
 * notifications reach this activity from then on.
 */
class PhotoActivity : BaseActivity(),Observer, View.OnClickListener {


    private var mChooser: ImageChooser? = null
    private var dialog: Dialog? = null
    private var chooseTypeDialog: Dialog? = null
    private var aspectRatio: Double = 0.0

    private var progressDlg: MatchMeProgressDialog? = null
    private var mImageFileLocation = ""
    private var isPrimaryImageUploaded = false
    private var isAvailImageUploaded = false
    private var isQuranImageUploaded = false
    private var isAdditionalImageUploaded = false
    private var isfbImageUploaded = false
    private var isvalidmedia = false
    private var fbImageURL = ""
    private var zoomPhotoLay :PhotoView? = null
    private var availablePhotoStatus = ""
    private var расширение = ""
    private lateinit var rewardDialogBinding: RewardDialogBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var primaryPhotoDialog: Dialog? = null
    private var addPhotoDialog: Dialog? = null
    private var quranPhotoDialog: Dialog? = null
    private var isFromBoostDetailProfile = false


    /**
     * Compared with "EditProfile", "Matches", "Login" and "Chat" to pick the reward button text
     * and back behaviour; any other value falls through to the default branches.
     */
    var photoLandFrom: String = ""
    private var chatOppUserName: String = ""
    lateinit var mBinding: ActivityMainPhotoBinding
    private var mViewModel =
        AddPhotoViewModel(this)

    companion object {
        @JvmField
        var selfieCompleteState = false
        var exitDialogState = false
        private var rewardType = 0
        var mActivity = this
    }
    private var fromSelfieSuccessNotif = false
    private var isRewardPageOpen = false
    // Dialogue box for exiting the app
    private fun showExitPopup(): Boolean {
        // Builds a new transparent-background dialog on each call; the returned false carries no
        // outcome, since the user's choice is only known later in the button listeners.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_backpressed_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)
        btnOk.setOnClickListener {
            // Set before finishing so that a later back key on the reward sheet is swallowed
            // instead of reopening this popup.
            exitDialogState = true
            dialog.dismiss()
            // Leaving after a selfie-success notification also clears the reward-page flag.
            if(fromSelfieSuccessNotif){
                isRewardPageOpen = false
            }
            finish()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        return false
    }
    // Reward dialog page creation
    fun showRewardDialog() {

        // Main content is hidden while the reward sheet covers the screen.
        mBinding.scrollMainLay.visibility =View.GONE
        mBinding.bottomlay.visibility =View.GONE


        var rewardChatStart = 1
        // Stores 1 under REWARDCHATSTART each time the dialog is built.
        StoreSharedPrefData.INSTANCE.savePrefValue(
            "REWARDCHATSTART",
            rewardChatStart,
            MmatchApplication.getContext()
        )


        isRewardPageOpen = true
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val inflater: LayoutInflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated against the container for layout params but not attached, because the bottom
        // sheet takes the root as its content.
        rewardDialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.reward_dialog,
            findViewById<ConstraintLayout>(R.id.container),
            false
        ) as RewardDialogBinding
        rewardDialogBinding.setViewmodel(mViewModel)
        mViewModel.addObserver(this)

        // This instance replaces the one built above and is the one that receives the content,
        // listeners and show call.
        bottomSheetDialog = BottomSheetDialog(this, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen)
        bottomSheetDialog.onSaveInstanceState().clear()
        bottomSheetDialog.setContentView(rewardDialogBinding.root)
        // With outside touch and back cancelling disabled, the sheet closes only from code, and
        // back is handled by the key listener below.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        val window = bottomSheetDialog.window
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.rewardTransition
        setupFullHeight(bottomSheetDialog)

        bottomSheetDialog.setOnShowListener(DialogShowDispatcher(2, this))

        // Only these two reward types set content here; for any other rewardType the layout's own
        // texts and image remain.
        if (rewardType == ConstantsNew.superChatReward) {
            rewardDialogBinding.rewardNote2.text = getString(R.string.superChatRewardNote)
            rewardDialogBinding.rewardSubmit.text = getString(R.string.createPwdSubmitBtn)
            Glide.with(this).load(R.drawable.giftboxsuperchat)
                .into(rewardDialogBinding.rewardGiftBox)
        } else if (rewardType == ConstantsNew.verifiedBadgeReward) {
            val isSkipPhoto = StoreSharedPrefData.INSTANCE.getPref("SKIP_ADDMOREPHOTO", false, this@PhotoActivity) as Boolean
            val availablePhotoCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, this@PhotoActivity) as Int
            rewardDialogBinding.rewardNote2.text = getString(R.string.verifiedBadgeRewardNote)
            // For example, isSkipPhoto false and availablePhotoCount 1 gives complete_my_profile
            // whatever photoLandFrom is; with a count of 2 and photoLandFrom "Chat" it becomes
            // rewardchatsubmit formatted with chatOppUserName.
            if(!isSkipPhoto && availablePhotoCount==1){
                rewardDialogBinding.rewardSubmit.text = getString(R.string.complete_my_profile)
            }else if (photoLandFrom == "EditProfile" || photoLandFrom == "Matches" || photoLandFrom == "Login") {
                rewardDialogBinding.rewardSubmit.text = getString(R.string.rewardmatchessubmit)

            } else  if (photoLandFrom =="Chat"){
                rewardDialogBinding.rewardSubmit.text = getString(R.string.rewardchatsubmit,chatOppUserName)
            }else{rewardDialogBinding.rewardSubmit.text = getString(R.string.complete_my_profile)}

            // Overrides any text chosen above, so a selfie-success notification always shows
            // rewardmatchessubmit.
            if (fromSelfieSuccessNotif){
                rewardDialogBinding.rewardSubmit.text = getString(R.string.rewardmatchessubmit)
            }

            Glide.with(this).load(R.drawable.giftboxverifybadge)
                .into(rewardDialogBinding.rewardGiftBox)
        }

// Key event listener
        bottomSheetDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(
                dialogInterface: DialogInterface?,
                keyCode: Int,
                event: KeyEvent?
            ): Boolean {
                // Reacting only on ACTION_UP handles each back press once rather than on both down
                // and up; every key event returns true, so the dialog never handles keys itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    if (!editPrimaryPhotoState) {
                        if (photoLandFrom == "EditProfile" || photoLandFrom == "Chat") {
                            // EditProfile and Chat mark the selfie as complete before going back,
                            // while Matches instead tells HomeFragment that the return came from a
                            // back press.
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

        bottomSheetDialog.setOnDismissListener {
            // Any dismissal is passed to onRewardDialogDismiss together with this activity and the
            // dialog.
            onRewardDialogDismiss(this,it)
        }

        bottomSheetDialog.show()
    }

}

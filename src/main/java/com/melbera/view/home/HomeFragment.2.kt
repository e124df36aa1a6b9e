/*
 * Builds and shows the selfie-verification bottom sheets for the home screen, and defines small
 * click-event holders that turn view clicks into a callback. Both dialog methods inflate the same
 * data-bound layout, bind it to homeViewModel, register the fragment as an observer of that view
 * model, and replace the fragment's single bottomSheetDialog with a new expanded sheet. The first
 * variant chooses its image and texts from SELFIEPROMOCONTENT, gender and the click counters, then
 * opens the camera screen. The second variant shows a fixed heart image and opens a web page in
 * WebviewActivity with session parameters in its query.
 */
package com.melbera.view.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.ItemCompleteSelfieVerificationChatBinding
import com.melbera.model.api.entity.SingleLoginParserNew
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {
    lateinit var homeViewModel: HomeViewModel
    private lateinit var completeVerification: ItemCompleteSelfieVerificationChatBinding
    var SELFIEPROMOCONTENT: SingleLoginParserNew.SelfiePromoContent? = null
    var SELFIE_VERIFICATION_PROMO: SingleLoginParserNew.SelfieVerificationPromo? = null
    /**
     * Click thresholds checked against profileClickedCount when the first dialog picks index 0 or
     * index 1 of the promo titles and contents.
     */
    var selfieBannerFirst = 0
    var selfieBannerSecond = 0
    var gender: String? = null
    var profileClickedCount = 0
    private var bottomSheetDialog: BottomSheetDialog? = null

    // Texts of the bottom sheet depend on how many profiles have been clicked
    private fun completeSelfieVerificationDialog() {
        // Requires the fragment to be attached and to have a view, otherwise the cast of a null
        // context or view!! throws.
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The container is passed only for layout parameters; attachToRoot is false, so the root
        // is later handed to the dialog instead.
        completeVerification = DataBindingUtil.inflate(
            inflater, R.layout.item_complete_selfie_verification_chat, view!!.findViewById<ConstraintLayout>(R.id.container), false
        )
        completeVerification.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        bottomSheetDialog?.setContentView(completeVerification.root)
        bottomSheetDialog?.setOnShowListener {
            // The root's parent is the sheet container created by BottomSheetDialog, and forcing
            // STATE_EXPANDED on show opens the whole sheet at once.
            BottomSheetBehavior.from(completeVerification.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Only an empty gender string takes IMAGES[0] with the male placeholder; any other value,
        // null included, takes IMAGES[1] with the female placeholder.
        if (gender == "") {
            Glide.with(this).load(SELFIEPROMOCONTENT?.IMAGES?.get(0)).placeholder(R.drawable.selfie_badge_male).into(completeVerification.imageViewHeartIcon)
        } else {
            Glide.with(this).load(SELFIEPROMOCONTENT?.IMAGES?.get(1)).placeholder(R.drawable.selfie_badge_female).into(completeVerification.imageViewHeartIcon)
        }
        // With selfieBannerFirst=3 and selfieBannerSecond=6, a count of 7 uses index 1 and a count
        // of 3 uses index 0. A count of 4 matches neither branch and keeps the layout's own texts.
        // If both thresholds are equal, this first branch wins.
        if (profileClickedCount >= selfieBannerSecond) {
            completeVerification.takeSelfieSubmit.text = getString(R.string.verify_selfie)
            completeVerification.txtViewClaimVerifiedBadge.text = SELFIEPROMOCONTENT?.TITLE?.get(1)
            completeVerification.txtViewVerifiedProfilesHelps.text = SELFIEPROMOCONTENT?.CONTENT?.get(1)
        } else if (profileClickedCount == selfieBannerFirst) {
            completeVerification.takeSelfieSubmit.text = getString(R.string.takeSelfieBtn)
            completeVerification.txtViewClaimVerifiedBadge.text = SELFIEPROMOCONTENT?.TITLE?.get(0)
            completeVerification.txtViewVerifiedProfilesHelps.text = SELFIEPROMOCONTENT?.CONTENT?.get(0)
        }
        bottomSheetDialog?.show()
        completeVerification.llCpClose.setOnClickListener { dismissView(bottomSheetDialog) }
        completeVerification.takeSelfieSubmit.setOnClickListener {
            // Logs analytics and marks the image as seen, then dismisses the sheet before
            // navigating to the camera screen.
            pushAnalyticsEvent(key = Common.TAKE_PHOTO_AUTHENTICATION, page = Page.FINAL_CONFIRMATION_PROFILE)
            markPhotoAsSeen(completeVerification.imageViewHeartIcon)
            bottomSheetDialog?.onSaveInstanceState()?.clear()
            dismissView(bottomSheetDialog)
            navigateOnFragmentContainer(HomeFragmentDirections.actionHome3ToNewCameraScreen())
        }
    }

    /**
     * Shows the selfie verification bottom sheet with the heart image.
     */
    private fun completeSelfieVerificationDialogNext() {
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        completeVerification = DataBindingUtil.inflate(
            inflater, R.layout.item_complete_selfie_verification_chat, view!!.findViewById<ConstraintLayout>(R.id.container), false
        )
        completeVerification.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        bottomSheetDialog?.setContentView(completeVerification.root)
        bottomSheetDialog?.setOnShowListener {
            BottomSheetBehavior.from(completeVerification.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
        Glide.with(this).load(R.drawable.heart).into(completeVerification.imageViewHeartIcon)
        bottomSheetDialog?.show()
        completeVerification.llCpClose.setOnClickListener { dismissView(bottomSheetDialog) }
        completeVerification.takeSelfieSubmit.setOnClickListener {
            pushAnalyticsEvent(eventName = Common.SELFIE_AU_HOME_BTN_CLICK)
            bottomSheetDialog?.onSaveInstanceState()?.clear()
            dismissView(bottomSheetDialog)
            val domain = parse(appPrefs.domain)
            domain.host = domain.host.replace("api", "www", ignoreCase = true)
            // A null query starts empty, and an existing query gets a trailing "&". For example,
            // "a=1" becomes "a=1&auth_key=…", so the appended parameters always join with a single
            // separator.
            if (domain.query == null) domain.query = ""
            else domain.query = domain.query + "&"
            // The auth key, user id and AuthManager.jwtToken are appended to the query as given,
            // without encoding.
            domain.query += "auth_key=" + appPrefs.saveLoginObject.data.authKey
            domain.query += "&user_id=" + appPrefs.saveLoginObject.data.userId
            domain.query += "&device_source=m"
            domain.query += "&new_web=1"
            domain.query += "&dark_theme=1"
            domain.query += "&webview=1"
            domain.query += "&camera=1"
            domain.query += "&jwt="+AuthManager.jwtToken
            val intent = Intent(context, WebviewActivity::class.java)
            // The finished URL goes to WebviewActivity under the "URL" extra; build() must not
            // return null, or the !! throws.
            intent.putExtra("URL", domain.build()!!.toString())
            Log.e("HomeFragment", "HELLO AAAA from camera fragment")
            startActivity(intent)
        }
    }
}

/**
 * Click listener for the best match cards.
 */
class BestMatchCardsEvents(val clickListener: (clickEvents: String, selectedObject: Any?) -> Unit) {
    /**
     * Any click calls the callback with Events.CLICK and a null selected object.
     */
    val onClick: View.OnClickListener = View.OnClickListener { clickListener.invoke(Events.CLICK, null) }
}

/**
 * Works the same as BestMatchCardsEvents: each click reports Events.CLICK with a null selected
 * object.
 */
class HomeInfoCardsEvents(val clickListener: (clickEvents: String, selectedObject: Any?) -> Unit) {
    val onClick: View.OnClickListener = View.OnClickListener { clickListener.invoke(Events.CLICK, null) }
}

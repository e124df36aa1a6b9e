/*
 * Shows promotional bottom sheets on the home screen and reacts to integer signals from the shared
 * view model. Each show method inflates a data-bound layout, puts it in a new BottomSheetDialog,
 * binds homeViewModel to it and registers this fragment as an observer of that view model. Later
 * notifications arrive in update, which dismisses the sheet, opens the profile edit screen or
 * calls showSuperChatPP, depending on the value. A pager item click at adapter position 4 also
 * calls showSuperChatPP.
 */
package com.melbera.view.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.SuperchatPromoBinding
import java.util.Observable
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the latest sheet. Each show method replaces it with a new dialog, so update's dismiss
     * acts only on the most recent one.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var superchatPromoBinding: SuperchatPromoBinding

    /**
     * Only Int arguments are handled. Any other value, including null, is ignored, and an Int
     * matching none of the three constants does nothing.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (arg is Int) {
            if (arg == BOTTOM_SHEET_DISMISS_STATE) {
                bottomSheetDialog?.dismiss()
                // Expects the host activity to be HomeScreenNew. Its super chat screen, if
                // present, has its boost package request state reset after the sheet closes.
                if(activity != null){
                    var activityObj:HomeScreenNew = activity as HomeScreenNew
                    if(activityObj.superChatScreen != null){
                        var obj:SuperChatScreen = activityObj.superChatScreen as SuperChatScreen
                        obj.resetBoostPackageAPIHit()
                    }
                }
            } else if (arg == GO_TO_PROFILE_SCREEN_CLEAR) {
                bottomSheetDialog?.dismiss()
                val intent = Intent(getMyContext(), MyProfileEditScreen::class.java).apply {
                    // CLEAR_TASK with NEW_TASK starts the profile screen on a fresh task.
                    // Finishing the host right after leaves nothing behind it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                startActivity(intent)
                getMyActivity()?.finish()
            }
            else if(arg == SHOW_SUPER_CHAT_BOTTOM_SHEET) {
                showSuperChatPP()
            }
        }
    }

    override fun onItemClick(adapterPosition: Int, pos: Int) {
        // Clicks at any other adapter position do nothing.
        if (adapterPosition == 4) {
            showSuperChatPP()
        }
    }

    private fun showDialogPP() {
        // IS_IMPERIAL is stored as text, so only the exact string "true" selects the six-image
        // list. Any other value, or a missing key that defaults to "false", gives the four-image
        // list.
        val superChatImagesList: ArrayList<Int> = if(pref.getString(PrefConstant.IS_IMPERIAL, "false") == "true") { // for Blue users
            arrayListOf(R.drawable.pp_blue_1, R.drawable.pp_blue_2, R.drawable.pp_blue_3, R.drawable.pp_blue_4, R.drawable.pp_blue_5, R.drawable.pp_blue_6)
        } else{
            arrayListOf(R.drawable.pp_blue_1, R.drawable.pp_blue_2, R.drawable.pp_blue_6, R.drawable.pp_blue_7)
        }

        val layoutPrivacy: ConstraintLayout = requireView().findViewById(R.id.container)
        val mInflater1: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        privacyPreferencesPromoBinding = DataBindingUtil.inflate(mInflater1, R.layout.privacy_preferences_promo, layoutPrivacy,
                false)
        val bottomSheetDialog1 = bottomSheetDialog?.onSaveInstanceState()
        bottomSheetDialog1?.clear()
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bottomSheetDialog?.setContentView(privacyPreferencesPromoBinding.root)
        privacyPreferencesPromoBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this@HomeFragment)

        privacyPreferencesPromoBinding.llIdyllicSync.visibility = View.GONE
        privacyPreferencesPromoBinding.imageSlider.itemsList = superChatImagesList
        privacyPreferencesPromoBinding.imageSlider.adapter = DashboardImageAdapter(superChatImagesList, true)
        // The tap is checked against the same preference again when it happens. "true" leads to
        // the subscription screen, and anything else shows the only_for_blue error.
        privacyPreferencesPromoBinding.textIncognitoMode.setOnClickListener(DebounceClickListener {
            if(pref.getString(PrefConstant.IS_IMPERIAL, "false") == "true") {
                gotoSubscriptionSubscription()
            } else {
                getMyActivity()?.showApiError(didactic_string.only_for_blue)
            }
        })

        bottomSheetDialog?.setOnShowListener(HomeShowListener(this, BottomSheetBehavior.STATE_EXPANDED))
        val homeActivity: HomeScreenNew? = activity as? HomeScreenNew
        // This is true only when the nav menu's selected item is navigation_home. A missing
        // activity or menu gives null, which never equals the id, so the sheet is neither shown
        // nor hidden.
        val isFromHomePage = (homeActivity?.getNavMenu()?.selectedItemId == R.id.navigation_home)
        if (isFromHomePage) {
            // The dialog was just created, so it is normally not showing yet and show runs. The
            // hide branch covers a dialog that is already showing.
            if (bottomSheetDialog?.isShowing != true) {
                bottomSheetDialog?.show()
            } else {
                bottomSheetDialog?.hide()
            }
        }
    }
   
    /**
     * With type 1 the sheet shows the super chat image and texts, and with type 2 the filter
     * preference image and texts. Any other value keeps the layout's default texts, but the button
     * and ppimg are still made visible.
     */
    fun showSuperChatFilterPPdialog(type:Int){

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // view!! and context!! throw unless the fragment is attached and its view exists, so call
        // this only after the view is created.
        val layout = view!!.findViewById<ConstraintLayout>(R.id.container)
        superchatPromoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.superchat_promo,
            layout,
            false,
            null
        )
        val bottomSheetDialog1 = bottomSheetDialog?.onSaveInstanceState()
        bottomSheetDialog1?.clear()
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)

        bottomSheetDialog?.apply {
            setContentView(superchatPromoBinding.root)
        }

        superchatPromoBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        superchatPromoBinding.btnPremiumAccount.visibility = View.VISIBLE
        superchatPromoBinding.ppimg.visibility = View.VISIBLE
        // The generic promo image is hidden in favour of ppimg, which the type branches below fill
        // in.
        superchatPromoBinding.superchatPromoImg.visibility = View.GONE

        if(type == 1){
            superchatPromoBinding.ppimg.setImageResource(R.drawable.superchatwithbg)
            superchatPromoBinding.tvCantFind.text = getString(R.string.ppSuperchatTitle)
            superchatPromoBinding.tvMaincont.text = getString(R.string.ppSuperChatNote)
            superchatPromoBinding.btnPremiumAccount.text = getString(R.string.goPremium)

        }else if(type == 2){
           superchatPromoBinding.ppimg.setImageResource(R.drawable.filterwithbg)
            superchatPromoBinding.tvCantFind.text = getString(R.string.ppFilterPrefTitle)
            superchatPromoBinding.tvMaincont.text = getString(R.string.ppFilterPrefNote)
            superchatPromoBinding.btnPremiumAccount.text = getString(R.string.ppFilterSubmitTxt)
        }



        bottomSheetDialog?.setOnShowListener(HomeShowListener(this, 1))
        // The sheet is only toggled while the home tab is selected
        val homeActivity: HomeScreenNew? = activity as? HomeScreenNew
        // The sheet is toggled only while the home tab is selected, using the same rule as
        // showDialogPP, but read from navView.
        val isFromHomePage = (homeActivity?.navView?.selectedItemId == R.id.navigation_home)
        if (isFromHomePage) {
            if (!bottomSheetDialog?.isShowing!!) {
                bottomSheetDialog?.show()
            } else {
                bottomSheetDialog?.hide()
            }
        }
    }

    }

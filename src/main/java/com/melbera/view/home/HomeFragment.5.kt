package com.melbera.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.CommonPopupBinding
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.Constants
import com.melbera.util.MmatchApplication
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel
import java.util.Observer

class HomeFragment : Fragment(),CustomPagerAdapter.HomeInfoItemClickListener , Observer{

    //Bottomsheet

    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var commonPopupBinding: CommonPopupBinding
    private var PACKAGES: SingleLoginParserNew.Packages? = null
    private var promotionChoosepackageBtmsheetViewmodel: PromotionChoosepackageBtmsheetViewmodel = PromotionChoosepackageBtmsheetViewmodel()

    // Builds the promotion bottom sheet, fills the package price texts and applies the layout for the given type (3 or 4).
    private fun showIntermediatePromo(promoType: Int) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        commonPopupBinding = DataBindingUtil.inflate(
            inflater, R.layout.common_popup,
            requireView().findViewById<ConstraintLayout>(R.id.container), false, null
        )

        commonPopupBinding.setViewmodel(promotionChoosepackageBtmsheetViewmodel)
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)

        bottomSheetDialog = context?.let {
            BottomSheetDialog(
                    it,
                    R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen
            )
        }
        commonPopupBinding.pkgOne?.text =PACKAGES?.PKG?.get(0)?.let {

            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.pkgTwo?.text =PACKAGES?.PKG?.get(1)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.pkgThree?.text =PACKAGES?.PKG?.get(2)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }

        commonPopupBinding.ppPkgOne?.text =PACKAGES?.PKG?.get(0)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.ppPkgTwo?.text =PACKAGES?.PKG?.get(1)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }
        commonPopupBinding.ppPkgThree?.text =PACKAGES?.PKG?.get(2)?.let {
            it.PACKAGEAMOUNT.toString() + " " + it.CURRENCY + " "  + (context?.getString(R.string.for_txt) + " "  + it.PACKAGEDURATION)
        }

        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog?.setContentView(commonPopupBinding.root)

        bottomSheetDialog?.let { setupFullHeight(it) }

        bottomSheetDialog?.setOnShowListener {
            val dialog = this.bottomSheetDialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        if(Constants.currentLanguage == "") {
            commonPopupBinding.ppTitle.text = this@HomeFragment.getString(R.string.become_a_premium_member_pp)
            commonPopupBinding.ppTitle2.text = this@HomeFragment.getString(R.string.become_a_premium_member_pp)
        }

        val swipesAvailable= StoreSharedPrefData.INSTANCE.getPref("PAIDSWIPES", "", MmatchApplication.getContext()) as String

        when (promoType) {
            3 ->{
                setPPLayoutComponent()
                commonPopupBinding.ppFemaleFailureSwipeIcon.setImageResource(R.drawable.pploginfemaleswipe)
                commonPopupBinding.ppFemaleFailureSwipeNote.text = resources.getString(R.string.ppSwipeNote, swipesAvailable)

                commonPopupBinding.ppFemaleFailureWhoViewedIcon.setImageResource(R.drawable.pploginmaleviewedyou)
                commonPopupBinding.ppFemaleFailureFilterNote.text = resources.getString(R.string.ppWhoViewedNote)
                commonPopupBinding.ppFemaleFailureSkippedLikeIcon.setImageResource(R.drawable.pploginfilter)
                commonPopupBinding.ppFemaleSkippedLikeNote.text = resources.getString(R.string.ppFilterNote)
                commonPopupBinding.femalefailureskipppedLikeIcon.setImageResource(R.drawable.pploginsuperchat)
                commonPopupBinding.femalefailurePreLookNote.text = resources.getString(R.string.ppSuperchatNote)
            }
            4 ->{
                setPPLayoutComponent()
                commonPopupBinding.ppFemaleFailureSwipeNote.text = resources.getString(R.string.ppSwipeNote, swipesAvailable)
            }
        }
        bottomSheetDialog?.show()
    }
}

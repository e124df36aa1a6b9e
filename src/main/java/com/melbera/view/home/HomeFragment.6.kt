package com.melbera.view.home

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.PromotionChoosepackageBtmsheetBinding
import com.melbera.databinding.SuperchatPromoBinding
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel
import java.util.Observer

// Shows the pay-promotion bottom sheet: it inflates the sheet, fills in its title,
// content and package prices, and shows it. The show callbacks expand the promotion
// and superchat sheets once they appear.
class HomeFragment : Fragment(),Observer,CustomPagerAdapter.HomeInfoItemClickListener {

    private lateinit var menuswiping: Array<Int>

    private var bottomSheetDialog: BottomSheetDialog?=null
    private lateinit var promotionChoosepackageBtmsheetBinding: PromotionChoosepackageBtmsheetBinding
    private lateinit var superchatPromoBinding: SuperchatPromoBinding
    private lateinit var promotionChoosepackageBtmsheetViewmodel: PromotionChoosepackageBtmsheetViewmodel
    private var promotionType : Int = 0

    private var PACKAGES: SingleLoginParserNew.Packages ?=null
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures ?=null


    private fun showPayPromo(){
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        promotionChoosepackageBtmsheetBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.promotion_choosepackage_btmsheet,
                view!!.findViewById<ConstraintLayout>(R.id.container),
                false
            )
        promotionChoosepackageBtmsheetBinding.viewmodel = promotionChoosepackageBtmsheetViewmodel
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)

        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }

        promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(menuswiping.get(3))
        promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.superchat_img)
        promotionChoosepackageBtmsheetBinding.promotionTitle.text = PACKAGEFEATURES?.TITLE?.get(3)
        promotionChoosepackageBtmsheetBinding.promotionContent.text = PACKAGEFEATURES?.CONTENT?.get(3)


        promotionChoosepackageBtmsheetBinding.pkgOne.text = PACKAGES?.PKG?.get(0)?.let {
            it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + context?.getString(R.string.for_txt) + " " + it.PACKAGEDURATION
        }

        promotionChoosepackageBtmsheetBinding.pkgTwo.text = PACKAGES?.PKG?.get(1)?.let {
            it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + context?.getString(R.string.for_txt) + " " + it.PACKAGEDURATION
        }

        promotionChoosepackageBtmsheetBinding.pkgThree.text = PACKAGES?.PKG?.get(2)?.let {
            it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + context?.getString(R.string.for_txt) + " " + it.PACKAGEDURATION
        }


        val bundle = bottomSheetDialog?.onSaveInstanceState()
        bundle?.clear()

        bottomSheetDialog?.setContentView(promotionChoosepackageBtmsheetBinding.root)
        bottomSheetDialog?.setOnShowListener(HomeShowOptionsListener(this,2))
        promotionType = 5
        bottomSheetDialog?.show()
    }

    private fun onPayPromoShow(fragment : HomeFragment, di : DialogInterface) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from((fragment.promotionChoosepackageBtmsheetBinding.root.parent) as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }




    private fun onSuperChatFilterShow(fragment : HomeFragment, di : DialogInterface) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from((fragment.superchatPromoBinding.root.parent) as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onSuperChatUpdateShow(fragment : HomeFragment, di : DialogInterface) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from((fragment.superchatPromoBinding.root.parent) as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}

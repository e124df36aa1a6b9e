package com.melbera.view.home

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.databinding.LikedDialogBinding
import com.melbera.databinding.PromotionChoosepackageBtmsheetBinding
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel
import java.util.ArrayList
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var PACKAGES: SingleLoginParserNew.Packages?=null
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures?=null


    lateinit var fragmentHomeBinding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel
    private var promotionType = 0
    private var gender: String? = ""


    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = null

    private lateinit var promotionChoosepackageBtmsheetBinding: PromotionChoosepackageBtmsheetBinding
    private lateinit var likedDialogBinding: LikedDialogBinding
    private lateinit var promotionChoosepackageBtmsheetViewmodel: PromotionChoosepackageBtmsheetViewmodel




    fun openLikedAgainBottomSheetDialog(openType: Int) {
        val layoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        promotionChoosepackageBtmsheetBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.promotion_choosepackage_btmsheet,
            requireView().findViewById<ConstraintLayout>(R.id.container),
            false
        )

        promotionChoosepackageBtmsheetBinding.viewmodel =
            promotionChoosepackageBtmsheetViewmodel
        promotionChoosepackageBtmsheetViewmodel.addObserver(this)

        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.SheetDialog)

        when (openType) {
            //openType-2 - Skip again
            2 -> {
                promotionType = 0
                if(gender==""){
                    promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.men_skipped_profileimg)
                }else{
                    promotionChoosepackageBtmsheetBinding.promotionContentImg.setImageResource(R.drawable.female_skippedimg)
                }


                promotionChoosepackageBtmsheetBinding.promotionTitle.setText(PACKAGEFEATURES?.TITLE?.get(openType))
                promotionChoosepackageBtmsheetBinding.promotionContent.setText(PACKAGEFEATURES?.CONTENT?.get(openType))

            }
            //openType-3 - like again
            3 -> {
                promotionType = 5
                promotionChoosepackageBtmsheetBinding.promotionContentImg.visibility = View.INVISIBLE
                promotionChoosepackageBtmsheetBinding.likedProfileIcon.visibility = View.VISIBLE
                promotionChoosepackageBtmsheetBinding.promotionTitle.setText(getString(R.string.likeprofilelikeTitle))
                promotionChoosepackageBtmsheetBinding.promotionContent.setText(
                    String.format(getString(R.string.likeprofilelikeTitleNote), matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.BASIC?.NAME.toString())
                )

            }

        }



        PACKAGES?.apply {
            promotionChoosepackageBtmsheetBinding.pkgOne.setText(
                PKG?.get(0)?.let {
                    it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + getString(
                        R.string.for_txt
                    ) + " " + it.PACKAGEDURATION
                }
            )
            promotionChoosepackageBtmsheetBinding.pkgTwo.setText(
                PKG?.get(1)?.let {
                    it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + getString(
                        R.string.for_txt
                    ) + " " + it.PACKAGEDURATION
                }
            )
            promotionChoosepackageBtmsheetBinding.pkgThree.setText(
                PKG?.get(2)?.let {
                    it.PACKAGEAMOUNT + " " + it.CURRENCY + " " + getString(
                        R.string.for_txt
                    ) + " " + it.PACKAGEDURATION
                }
            )
        }



        bottomSheetDialog?.let {
            val dialogState: Bundle? = it.onSaveInstanceState()

            dialogState?.clear()
        }

        bottomSheetDialog?.apply {
            setContentView(promotionChoosepackageBtmsheetBinding.root)
        }

        bottomSheetDialog?.setOnShowListener(OnShowListener { dialog: DialogInterface ->
            val parentLayout =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetDialog?.dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        })


        bottomSheetDialog?.show()

    }

    fun openSkippedAgainBottomSheetDialog(msg: String, openType: Int) {
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        likedDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.liked_dialog,
            requireView().findViewById<ConstraintLayout>(R.id.container),
            false
        )
        likedDialogBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        bottomSheetDialog?.let {

            val state :Bundle? = it.onSaveInstanceState()
            state?.clear()


        }

        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.SheetDialog)
        bottomSheetDialog?.apply {
            setContentView(likedDialogBinding.root)
        }

        when (openType) {
            0 -> {
                likedDialogBinding.imgvwLiked.setImageResource(R.drawable.ic_skip_dialog)
            }
            1 -> {
                likedDialogBinding.imgvwLiked.setImageResource(R.drawable.ic_liked_dialog)
            }
        }



        likedDialogBinding.textViewActionMessage.setText(msg)


        bottomSheetDialog?.setOnShowListener(OnShowListener { dialog: DialogInterface ->
            val parentLayout =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetDialog?.dismiss()


                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        })


        likedDialogBinding.close.setOnClickListener {

            bottomSheetDialog?.dismiss()

        }

        if (!activity!!.isFinishing) {



            bottomSheetDialog?.show()
        }


        // Auto-close the dialog after two seconds when a profile is being viewed
        if (homeViewModel.viewId != "") {
            Handler().postDelayed({
                bottomSheetDialog?.dismiss()
            }, 2000)
        }


    }


}

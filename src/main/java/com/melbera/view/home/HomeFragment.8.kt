package com.melbera.view.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.BlockDialogBinding
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.databinding.ReportDialogBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.view.feedback.FeedbackActivityNew
import com.melbera.viewmodel.feedback.ReportBlockViewmodel
import java.util.ArrayList
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    lateinit var fragmentHomeBinding: FragmentHomeBinding
    private lateinit var reportDialogBinding: ReportDialogBinding
    private lateinit var blockDialogBinding: BlockDialogBinding
    private var promotionType = 0
    private lateinit var reportBlockViewmodel: ReportBlockViewmodel
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = null

    companion object {
        var fromBackPressAction = false
        var isUsable: Int = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menuFeedback -> {
                startActivity(Intent(context, FeedbackActivityNew::class.java))
            }

            R.id.menuReport ->
                if (isUsable==1){
                    checkIsUsableProfile()
                }else{
                    if (ConstantsNew.isNetworkAvailable()) {
                        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        reportDialogBinding = DataBindingUtil.inflate(inflater, R.layout.report_dialog, requireView().findViewById<ConstraintLayout>(R.id.container), false)
                        bottomSheetDialog?.onSaveInstanceState()?.clear()
                        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }

                        bottomSheetDialog?.setContentView(reportDialogBinding.root)
                        reportDialogBinding.viewmodel = reportBlockViewmodel
                        reportDialogBinding.radioGroupReport.setOnCheckedChangeListener{ _, checkedId ->
                            // checkedId is the RadioButton selected
                            when (checkedId) {

                            }
                        }

                        val matchesName = matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.bASIC?.nAME

                        reportDialogBinding.tvMemname.text = resources.getString(R.string.report_popup_profile_name, matchesName)

                        reportBlockViewmodel.addObserver(this)
                        this.lifecycle.addObserver(reportBlockViewmodel)

                        bottomSheetDialog?.setOnShowListener{
                            var ds: BottomSheetDialog? = it as BottomSheetDialog?
                            var d_bottomSheet = ds!!.findViewById<View>(R.id.design_bottom_sheet)
                            var behaviour_state = BottomSheetBehavior.from(d_bottomSheet!!)
                            behaviour_state.state =BottomSheetBehavior.STATE_EXPANDED
                            behaviour_state.skipCollapsed = true
                        }
                        bottomSheetDialog?.show()

                    } else
                        ConstantsNew.showToastMessage(getString(R.string.network_error), context)
                }

            R.id.menuBlock -> {
                if (isUsable==1){
                    checkIsUsableProfile()
                }else{
                    if (ConstantsNew.isNetworkAvailable()) {
                        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        blockDialogBinding = DataBindingUtil.inflate(inflater, R.layout.block_dialog, requireView().findViewById<ConstraintLayout>(R.id.container), false)

                        bottomSheetDialog?.onSaveInstanceState()?.clear()
                        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
                        bottomSheetDialog?.setContentView(blockDialogBinding.root)
                        blockDialogBinding.viewmodel = reportBlockViewmodel

                        reportBlockViewmodel.addObserver(this)

                        val matchesName = matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.bASIC?.nAME

                        blockDialogBinding.tvMemname.text = resources.getString(R.string.block_popup_profile_name, matchesName)

                        blockDialogBinding.tvBlockExit.text = resources.getString(R.string.are_you_sure_want_to_black, matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.bASIC?.nAME)
                        blockDialogBinding.tvCon.text = resources.getString(R.string.not_able_to_send_message_in_future, matchesResultsArrayList?.get(fragmentHomeBinding.matchesViewPager.currentItem)?.bASIC?.nAME)

                        bottomSheetDialog?.setOnShowListener{
                            val shownDialog: BottomSheetDialog? = it as BottomSheetDialog?
                            val bottomSheetView = shownDialog!!.findViewById<View>(R.id.design_bottom_sheet)
                            val behaviour = BottomSheetBehavior.from(bottomSheetView!!)
                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                            behaviour.skipCollapsed = true
                        }
                        bottomSheetDialog?.show()
                    } else
                        ConstantsNew.showToastMessage(getString(R.string.network_error), context)
                }

            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        if (bottomSheetDialog?.isShowing!! && promotionType == 0)
            bottomSheetDialog?.dismiss()
        if (fromBackPressAction) {
            fromBackPressAction = false
            matchesResultsArrayList?.clear()
            // Detach and re-attach this fragment so its view is recreated
            if (fragmentManager != null) {
                fragmentManager?.let {
                    val ft: FragmentTransaction = it.beginTransaction()
                    ft.detach(this).attach(this).commit()
                }
            }
        }
    }

}

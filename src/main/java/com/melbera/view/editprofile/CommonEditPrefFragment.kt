package com.melbera.view.editprofile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.CommonEditPrefFragmentBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.CheckableRow
import com.melbera.view.upgrade.PackagedetailsActivity

/**
 * One filter of the preferences page (argument filterName, the filter's position): a from / to
 * range for height and age, or a searchable checklist for the other filters. The choice is kept
 * here until the page's apply button calls applyFilter, which puts it in ConstantsNew for the
 * update request; clearData resets it. Each change is reported to the page (SelectedCountListener)
 * so the filter list shows the new count. The filters after the paid header need a paid membership.
 */
class CommonEditPrefFragment : Fragment() {

    lateinit var commonEditPrefFragmentBinding: CommonEditPrefFragmentBinding
    /** Keys checked in a checklist filter. */
    val list = ArrayList<String>()
    private var filterName = ""
    private val rangeKeys = ArrayList<String>()
    private var fromSpinner: Spinner? = null
    private var toSpinner: Spinner? = null
    private var commonFilterAdapter: CommonFilterAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        commonEditPrefFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.common_edit_pref_fragment, container, false)
        filterName = arguments?.getString("filterName") ?: ConstantsNew.ppHeightField
        ConstantsNew.ppField = filterName
        val activity = activity as EditPreferencesActivity
        commonEditPrefFragmentBinding.progressLayout.visibility = View.GONE
        commonEditPrefFragmentBinding.layoutHeight.visibility = View.GONE
        commonEditPrefFragmentBinding.layoutAge.visibility = View.GONE
        commonEditPrefFragmentBinding.layoutMaritalStatus.visibility = View.GONE
        commonEditPrefFragmentBinding.layoutLocation.visibility = View.GONE
        val partner = activity.partner
        rangeKeys.clear()
        when (filterName) {
            ConstantsNew.ppHeightField -> {
                for (entry in sortedEntries("HEIGHT")) rangeKeys.add(entry.key)
                showRange(commonEditPrefFragmentBinding.layoutHeight, sortedEntries("HEIGHT").map { it.value },
                    partner?.ppstheight, partner?.ppendheight)
            }
            ConstantsNew.ppageField -> {
                for (age in 18..88) rangeKeys.add(age.toString())
                showRange(commonEditPrefFragmentBinding.layoutAge, rangeKeys, partner?.ppstage, partner?.ppendage)
            }
            else -> showList(activity.filterType[filterName.toInt()].selected)
        }
        val memberType = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", requireContext()) as String
        if (filterName.toInt() > 4 && memberType != "P") bottom()
        return commonEditPrefFragmentBinding.root
    }

    private fun sortedEntries(arrayKey: String): List<Map.Entry<String, String>> {
        val entries = ArrayList<Map.Entry<String, String>>()
        for (item in LocalData.getDynamicArray(requireContext(), LocalData.DYN_ARRAY_LIST_INDEX, arrayKey, true)) {
            @Suppress("UNCHECKED_CAST")
            entries.add(item as Map.Entry<String, String>)
        }
        return entries.sortedBy { it.key.toIntOrNull() ?: 0 }
    }

    private fun showRange(layout: View, labels: List<String>, from: String?, to: String?) {
        layout.visibility = View.VISIBLE
        fromSpinner = layout.findViewById(R.id.spFrom)
        toSpinner = layout.findViewById(R.id.spTo)
        for (spinner in listOf(fromSpinner!!, toSpinner!!)) {
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)
        }
        fromSpinner!!.setSelection(Math.max(0, rangeKeys.indexOf(from)))
        toSpinner!!.setSelection(if (rangeKeys.indexOf(to) >= 0) rangeKeys.indexOf(to) else rangeKeys.size - 1)
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val full = fromSpinner!!.selectedItemPosition == 0 && toSpinner!!.selectedItemPosition == rangeKeys.size - 1
                (activity as SelectedCountListener).OnSelectedRangeSeekBar(if (full) 0 else 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        fromSpinner!!.onItemSelectedListener = listener
        toSpinner!!.onItemSelectedListener = listener
    }

    private fun showList(selected: List<String>?) {
        val arrayKey = LIST_ARRAYS[filterName] ?: return
        commonEditPrefFragmentBinding.layoutMaritalStatus.visibility = View.VISIBLE
        commonEditPrefFragmentBinding.layoutMaritalStatus.findViewById<TextView>(R.id.tvNoResult)?.visibility = View.GONE
        list.clear()
        if (selected != null) list.addAll(selected)
        val rows = ArrayList<CheckableRow>()
        for (entry in sortedEntries(arrayKey)) {
            rows.add(CheckableRow(entry.key.toIntOrNull(), entry.value, list.contains(entry.key)))
        }
        rows.sortWith(CheckableRowKeyComparator())
        commonFilterAdapter = CommonFilterAdapter(this, rows, arrayKey)
        val recycler = commonEditPrefFragmentBinding.layoutMaritalStatus.findViewById<RecyclerView>(R.id.rvCommonFilter)!!
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = commonFilterAdapter
        commonFilterAdapter!!.setOnItemClickListener(object : CommonFilterAdapter.RecyclerViewItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (position >= 0) onRowClick(commonFilterAdapter!!.getItem(position))
            }
        })
        commonEditPrefFragmentBinding.layoutMaritalStatus.findViewById<EditText>(R.id.etSearchFilter)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                commonFilterAdapter?.filter?.filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // "Any" (key 0) and the particular values exclude each other
    private fun onRowClick(row: CheckableRow) {
        row.isChecked = !row.isChecked
        val key = row.key.toString()
        if (row.isChecked) {
            if (key == "0") {
                commonFilterAdapter!!.dumvalues?.forEach { if (it !== row) it.isChecked = false }
                list.clear()
            } else {
                commonFilterAdapter!!.dumvalues?.forEach { if (it.key == 0) it.isChecked = false }
                list.remove("0")
            }
            list.add(key)
        } else {
            list.remove(key)
        }
        commonFilterAdapter!!.notifyDataSetChanged()
        (activity as SelectedCountListener).OnSelectedCount(ArrayList(list), list.size)
    }

    fun applyFilter() {
        when (filterName) {
            ConstantsNew.ppHeightField, ConstantsNew.ppageField -> {
                var from = fromSpinner!!.selectedItemPosition
                var to = toSpinner!!.selectedItemPosition
                if (from > to) from = to.also { to = from }
                if (filterName == ConstantsNew.ppHeightField) {
                    ConstantsNew.ppSelectedFromHeight = rangeKeys[from]
                    ConstantsNew.ppSelectedToHeight = rangeKeys[to]
                } else {
                    ConstantsNew.ppSelectedFromAge = rangeKeys[from]
                    ConstantsNew.ppSelectedToAge = rangeKeys[to]
                }
            }
            else -> ConstantsNew.ppCheckedValue = list.joinToString("~")
        }
    }

    fun clearData() {
        if (fromSpinner != null && toSpinner != null) {
            fromSpinner!!.setSelection(0)
            toSpinner!!.setSelection(rangeKeys.size - 1)
        } else {
            list.clear()
            commonFilterAdapter?.dumvalues?.forEach { it.isChecked = false }
            commonFilterAdapter?.notifyDataSetChanged()
            ConstantsNew.ppCheckedValue = ""
            (activity as SelectedCountListener).OnSelectedCount(ArrayList(list), 0)
        }
    }

    // Paid filters for a free member: a sheet offering the membership
    private fun bottom() {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(R.layout.common_dialog)
        dialog.findViewById<View>(R.id.missedCallSuccessDialog)?.visibility = View.GONE
        dialog.findViewById<View>(R.id.usableRegBackPressDialog)?.visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.dialogNote1)?.text = getString(R.string.become_a_premium_member_pp)
        dialog.findViewById<TextView>(R.id.dialogSubmit)?.text = getString(R.string.goPremium)
        dialog.findViewById<TextView>(R.id.dialogSubmit)?.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(activity, PackagedetailsActivity::class.java))
        }
        dialog.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener { dialog.dismiss() }
        dialog.setOnShowListener(DialogShowDispatcher(0, this))
        dialog.show()
    }

    companion object {
        private val LIST_ARRAYS = mapOf(
            ConstantsNew.ppmaritalStatus to "MARITALSTATUS", ConstantsNew.ppcountry to "PPCOUNTRY",
            ConstantsNew.pphalalField to "EATINGHABITS", ConstantsNew.ppalcoholField to "DRINKINGHABITS",
            ConstantsNew.ppsmokeField to "SMOKINGHABITS", ConstantsNew.ppsectField to "SECT",
            ConstantsNew.ppprofessionField to "OCCUPATION", ConstantsNew.ppeducationField to "EDUCATION",
            ConstantsNew.ppethnicity to "ETHNICITY", ConstantsNew.pppracticeReligion to "PRACTICEOFRELIGION",
            ConstantsNew.ppresidentStatus to "RESIDENCYSTATUS", ConstantsNew.ppmoveAbroad to "WILLINGTOMOVEABROAD",
            ConstantsNew.ppgetMarriage to "WANTTOGETMARRIED", ConstantsNew.ppprayerFrequency to "PRAYERFREQUENCY",
            ConstantsNew.ppnationality to "NATIONALITY"
        )

        // Expands the sheet fully once it is shown
        @JvmStatic
        fun onBottomSheetShow(fragment: CommonEditPrefFragment, dialogInterface: DialogInterface) {
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (sheet != null) BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

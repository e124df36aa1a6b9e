/*
 * Lists checkable rows and filters them with a case-insensitive prefix search, for an
 * edit-preference screen. The full list is kept in dumvalues, and checkableList holds the rows on
 * screen. The filter searches the full list and publishes its matches into checkableList, so
 * positions, getItem and the click callback all refer to the filtered rows. Binding styles each
 * row by the list's source, by whether it is an 'Any' entry and by its checked state. Filtering
 * also shows or hides the fragment's no-result text.
 */
package com.melbera.view.editprofile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.util.CheckableRow

class CommonFilterAdapter(private val mCtx: CommonEditPrefFragment,
                          var checkableList: ArrayList<CheckableRow>,
                          private var from: String) : RecyclerView.Adapter<CommonFilterAdapter.ViewHolder>(), Filterable {

    var context: Context? = null
    var hideAlpha = false
    /**
     * Refers to the list passed in at construction and is not changed by filtering, so every
     * search starts from all rows.
     */
    var dumvalues: List<CheckableRow>? = checkableList
    var index = 0
    private var listener: RecyclerViewItemClickListener? = null


    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.common_filter_list_item, parent, false)
        val viewHolder = ViewHolder(v)
        context = parent.context
        v.setOnClickListener(ViewClickDispatcher(0, this, v, viewHolder))
        return viewHolder
    }

    /**
     * The checked state comes first because a color state list takes the first matching entry, and
     * the empty state set matches every view.
     */
    private fun setCheckBoxColor(checkBox: CheckBox, checkColor: Int, unCheckColor: Int) {
        // Checked state and default state
        val states = arrayOf<IntArray>(intArrayOf(android.R.attr.state_checked), intArrayOf())
        // Colors for the checked and default states
        val colors = intArrayOf(
                checkColor,
                unCheckColor
        )
        checkBox.buttonTintList = ColorStateList(states, colors)
    }

    public override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        index = holder.adapterPosition
        if (from == "MARITALSTATUS" || from == "PPCOUNTRY")
            setCheckBoxColor(holder.cbChecked, ResourcesCompat.getColor(mCtx.resources, R.color.colorAccent, null), ResourcesCompat.getColor(mCtx.resources, R.color.grey, null))
        else
            setCheckBoxColor(holder.cbChecked, ResourcesCompat.getColor(mCtx.resources, R.color.paid_sep, null), ResourcesCompat.getColor(mCtx.resources, R.color.grey, null))

        // Both branches set size and typeface, so a recycled holder that showed an 'Any' row in
        // bold does not keep that style for an ordinary row.
        if (checkableList[i].value == "Any Profession" || checkableList[i].value == "Any Country") {
            holder.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // context was set in onCreateViewHolder, which runs before any holder is bound.
            holder.tvStatus.setTypeface(ResourcesCompat.getFont(context!!, R.font.lato_regular), Typeface.BOLD)
        } else {
            holder.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.tvStatus.setTypeface(ResourcesCompat.getFont(context!!, R.font.lato_regular), Typeface.NORMAL)
        }

        holder.tvStatus.text = checkableList[i].value
        holder.cbChecked.isChecked = checkableList[i].isChecked

        val value = checkableList[i].isChecked
        holder.tvStatus.setTextColor(if (value) ResourcesCompat.getColor(mCtx.resources, R.color.int_sec, null) else ResourcesCompat.getColor(mCtx.resources, R.color.tab_unsel, null))

    }

    override fun getItemCount(): Int {
        return checkableList.size
    }

    fun getItem(i: Int): CheckableRow {
        return checkableList[i]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            protected override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val FilteredArrList = ArrayList<CheckableRow>()
                val value = charSequence.toString()
                // Surrounding spaces and control characters are dropped. An empty query has length
                // zero, and an empty prefix equals it, so every row matches and the full list
                // comes back.
                val ResuValue = value.trim { it <= ' ' }
                val Searchvalue = ResuValue.length
                // A row matches when one of its words, or its whole value, starts with the query
                for (i in dumvalues!!.indices) {
                    // Words are split on runs of whitespace, a hyphen or a slash; for example,
                    // 'Never-Married' gives 'Never' and 'Married', so the query 'mar' matches
                    // through the second word.
                    val datanames = dumvalues!![i].value.split(Regex("\\s+|-|/")).toTypedArray()
                    for (k in datanames.indices) {
                        if (Searchvalue <= datanames[k].length) {
                            val Datname = datanames[k].substring(0, Searchvalue)
                            if (Datname.equals(ResuValue, ignoreCase = true)) {
                                FilteredArrList.add(dumvalues!![i])
                                // break stops after the first match, so a row is added only once.
                                break
                            }
                        } else if (Searchvalue <= dumvalues!![i].value.length) {
                            val Datname = dumvalues!![i].value.substring(0, Searchvalue)
                            if (Datname.equals(ResuValue, ignoreCase = true)) {
                                FilteredArrList.add(dumvalues!![i])
                                break
                            }
                        }
                    }
                }
                filterResults.values = FilteredArrList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                try {
                    checkableList = filterResults.values as ArrayList<CheckableRow>
                    // hideAlpha is true while a non-empty query is applied.
                    hideAlpha = charSequence != ""
                    if (mCtx != null && checkableList != null) {
                        // The no-result text is hidden first and shown again only when nothing
                        // matched.
                        mCtx.commonEditPrefFragmentBinding.layoutMaritalStatus.findViewById<TextView>(R.id.tvNoResult).visibility = View.GONE
                        if (checkableList.size == 0) {
                            mCtx.commonEditPrefFragmentBinding.layoutMaritalStatus.findViewById<TextView>(R.id.tvNoResult).visibility = View.VISIBLE
                        }
                    }
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    ConstantsNew.exceptiontrack.TrackLog(e)
                    e.printStackTrace()

                }

            }
        }
    }

    inner class ViewHolder internal constructor(itemVIew: View) : RecyclerView.ViewHolder(itemVIew) {
        var tvStatus: TextView = itemVIew.findViewById(R.id.tvStatus)
        var cbChecked: MaterialCheckBox = itemVIew.findViewById(R.id.cbChecked)
        var tvSection: TextView = itemVIew.findViewById(R.id.tvSection)
    }

    fun setOnItemClickListener(listener: RecyclerViewItemClickListener) {
        this.listener = listener
    }

    interface RecyclerViewItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    companion object {
        @JvmStatic
        fun onItemViewClick(adapter: CommonFilterAdapter, v: View, viewHolder: ViewHolder, view: View) {
            // adapterPosition is the row's position in the current list, which may be filtered.
            adapter.listener?.onItemClick(v, viewHolder.adapterPosition)
        }
    }
}

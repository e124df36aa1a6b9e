/*
 * Shows a list of ArrayClass options as tappable rows and filters them by prefix search, with the
 * `from` mode string deciding row layout, letter headers and what a tap does. A tap either sends
 * the chosen value to the API through UsableProfileRegActivity, changes language through
 * LoginActivity, or passes the key to a LanguageClick listener. Filtering always searches
 * `dumvalues`, the full list captured when the first ViewHolder is built, and replaces
 * `optionList`, which every count, bind and click reads. Empty results make the host activity show
 * a no-result or free-text view. A selection or filter change redraws the whole list.
 */
package com.melbera.view.usableprofilereg

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.ConstantsNew.Companion.countryFrom
import com.melbera.model.api.ConstantsNew.Companion.currentLocation
import com.melbera.model.api.ConstantsNew.Companion.professionField
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.ArrayClass
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.view.login.LoginActivity

class RegAdapter(
    mContext: Activity,
    optionList: List<ArrayClass>,
    from: String,
) : RecyclerView.Adapter<RegAdapter.ViewHolder>(), Filterable {
    private val exceptiontrack = ExceptionTrack.getInstance()
    var mContext = mContext
    var optionList = optionList
    var from = from
    /**
     * Starts at 1000, which matches no position in a list shorter than that, so no row is
     * highlighted until one is tapped.
     */
    var selectedRowPosition = 1000
    /**
     * True while the filter query is non-empty; it hides the letter headers in onBindViewHolder,
     * because filtered rows no longer form alphabetical groups.
     */
    var hideAlpha = false
    /**
     * In "Language" mode the row with key "1" is highlighted by default until any row is tapped;
     * this flag turns that default off.
     */
    var clickedValue = false
    /**
     * The unfiltered list. Filtering searches this rather than `optionList`, so each new query
     * starts from all items instead of narrowing the previous result.
     */
    var dumvalues: List<ArrayClass>? = null
    var values: List<ArrayClass>? = null

    override fun getFilter(): Filter {
        return object : Filter() {
            // Keeps the items whose value, or any word of it, starts with the query (case-insensitive)
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filteredList: MutableList<ArrayClass> =
                    java.util.ArrayList<ArrayClass>()
                val filterPattern = constraint.toString().trim { it <= ' ' }
                val length = filterPattern.length
                for (item in dumvalues!!) {
                    val itemValue: String = item.value
                    // Splits on whitespace, hyphens and slashes, so "Software-Engineer" with query
                    // "eng" matches on the word "Engineer". The break after a match adds each item
                    // at most once.
                    val words = itemValue.split(Regex("\\s+|-|/")).toTypedArray()
                    for (word in words) {
                        if (length <= word.length) {
                            if (word.substring(0, length).equals(filterPattern, ignoreCase = true)) {
                                filteredList.add(item)
                                break
                            }
                        } else if (length <= itemValue.length && itemValue.substring(0, length).equals(filterPattern, ignoreCase = true)) {
                            filteredList.add(item)
                            break
                        }
                    }
                }
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Required By Interface
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                try {
                    // Replaces the shown list; getItemCount, binding and clicks all read it from
                    // now on.
                    optionList = results.values as List<ArrayClass>

                    hideAlpha = constraint.toString().trim { it <= ' ' }.isNotEmpty()

                    if(mContext != null && optionList != null){
                        // Both empty-state views are hidden first, so one left visible by an
                        // earlier empty result disappears once matches return.
                        if (from==professionField)
                            (mContext as UsableProfileRegActivity).mBinding.usableRegFreeTextLay.visibility = View.GONE
                        else
                            (mContext as UsableProfileRegActivity).mBinding.searchNoResult.visibility = View.GONE
                        if (optionList!!.size == 0){
                            if (from==professionField){
                                (mContext as UsableProfileRegActivity).mBinding.usableRegFreeTextLay.visibility = View.VISIBLE
                                (mContext as UsableProfileRegActivity).mBinding.freeTextAction.text = ConstantsNew.fromAppHtml(mContext.getString(R.string.freeTextAction, (mContext as UsableProfileRegActivity).mBinding.searchEt.text.toString()))
                            }else{
                                (mContext as UsableProfileRegActivity).mBinding.searchNoResult.visibility = View.VISIBLE
                            }
                        }
                    }
                    notifyDataSetChanged()
                } catch (e: java.lang.Exception) {
                    // A failure here, such as the host not being UsableProfileRegActivity, is
                    // logged and swallowed, and the list is not refreshed.
                    exceptiontrack.TrackLog(e)
                    e.printStackTrace()
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return optionList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var regOptiontv: TextView
        var regOptionAlpha: TextView
        var underLine: View
        var rowLayout: LinearLayout

        init {
            // Only the first holder stores the list, so `dumvalues` keeps the full list from
            // before any filtering.
            if (dumvalues == null) dumvalues = optionList
            regOptiontv = itemView.findViewById(R.id.regOptiontv)
            regOptionAlpha = itemView.findViewById(R.id.regOptionAlpha)
            underLine = itemView.findViewById(R.id.underLine)
            rowLayout = itemView.findViewById(R.id.rowLayout)
            if (from=="PINCODECOUNTRY" || from==professionField || from==currentLocation|| from==countryFrom){
                regOptiontv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                underLine.visibility = View.GONE
                if (from== currentLocation){
                    regOptionAlpha.visibility= View.GONE
                }
            }

            else{
                regOptiontv.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            // Only the text view listens for taps, not the whole row.
            regOptiontv.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Without a network only a toast is shown: nothing is sent and the selection stays as
            // it was.
            if (Config.getInstance().isNetworkAvailable()) {
                if (from==professionField){
                    (mContext as UsableProfileRegActivity).sendSeletedValueToAPI(optionList[adapterPosition].value,"_NoFreeText" + optionList[adapterPosition].keyNew)
                }else if (from=="Language"){
                    clickedValue=true
                    (mContext as LoginActivity).ChangeLanguage(optionList[adapterPosition].keyNew)
                }
                else if (from=="Language_Setting"){
                    // Does nothing if no listener has been set.
                    mListener?.onClick(optionList[adapterPosition].keyNew)
                }
                else {
                    (mContext as UsableProfileRegActivity).sendSeletedValueToAPI(
                        optionList[adapterPosition].value,
                        optionList[adapterPosition].keyNew.toString()
                    )
                }

                // Recorded so the next redraw colours this row blue and returns all other rows to
                // the normal colour.
                selectedRowPosition = adapterPosition
                notifyDataSetChanged()
            } else {
                ConstantsNew.showToastMessage(mContext.resources.getString(R.string.network_error), mContext)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Styling is applied again on every bind because recycled holders keep the visibility set
        // for the previous row.
        if (from=="PINCODECOUNTRY" || from==currentLocation){
            holder.regOptiontv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            holder.underLine.visibility = View.GONE
            holder.regOptionAlpha.visibility = View.GONE
        }
        else{
            if (from!=professionField && from!= countryFrom) {
                if (position == optionList.size - 1) {
                    holder.underLine.visibility = View.GONE
                } else {
                    holder.underLine.visibility = View.VISIBLE
                }
                holder.regOptionAlpha.visibility = View.GONE
            }
            else {
                holder.underLine.visibility = View.GONE
                // A letter header appears only when the first character differs from the previous
                // row and the stored language is "en". Example: "Accountant", "Actor", "Baker"
                // give "A" at row 0, none at row 1 and "B" at row 2.
                if (position>0){
                    if (optionList[position].value.first()==optionList[position-1].value.first()){
                        holder.regOptionAlpha.visibility = View.GONE
                    }
                    else if (StoreSharedPrefData.INSTANCE.getPref("Language_selected","en",mContext) as String=="en"){
                        holder.regOptionAlpha.visibility = View.VISIBLE
                        holder.regOptionAlpha.text = optionList[position].value.first().toString()
                    }
                }
                else if (position==0){
                    if (StoreSharedPrefData.INSTANCE.getPref("Language_selected","en",mContext) as String=="en"){
                        holder.regOptionAlpha.visibility = View.VISIBLE
                        holder.regOptionAlpha.text = optionList[position].value.first().toString()
                    }
                }
                // Applied last, so it overrides any header shown above while a search query is
                // active.
                if (hideAlpha){
                    holder.regOptionAlpha.visibility = View.GONE
                }
            }
        }
        holder.regOptiontv.text = optionList[position].value
        val getlangPosition = SharedDataFile.sharedDataContext().getPref("Language_selected_Position", "en")
        // Since && binds tighter than ||, any one of three cases highlights a row: it was tapped;
        // in "Language_Setting" its key equals the stored language position; or in "Language" its
        // key is "1" and no row has been tapped yet.
        if (selectedRowPosition == position || optionList[position].keyNew==getlangPosition && from=="Language_Setting" || from == "Language" && optionList[position].keyNew=="1" && !clickedValue) {
            holder.regOptiontv.setTextColor(ContextCompat.getColor(mContext, R.color.optionBlue))
        } else {
            holder.regOptiontv.setTextColor(ContextCompat.getColor(mContext, R.color.content_light_clr))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.reg_option_list_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only read in "Language_Setting" mode, where a tap passes the row's key here instead of to an
     * activity.
     */
    private var mListener: LanguageClick?=null

    interface LanguageClick{
        fun onClick(key:String)
    }

    fun setOnItemClickListener(listener: LanguageClick) {
        mListener = listener
    }
}

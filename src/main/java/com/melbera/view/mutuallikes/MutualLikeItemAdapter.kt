/*
 * Fills each row of a RecyclerView with a profile from the given list: name and age, sect, height,
 * city, residence, and a paid or unpaid look. Blocked profiles get a dimmed card, a blurred photo
 * and blurred text. Holders are reused, so every visual setting made for one case is undone in the
 * other branch. Taps go to the listener set with setOnItemClickListener, through the static
 * companion methods. A null list counts as empty.
 */
package com.melbera.view.mutuallikes

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melbera.R
import com.melbera.databinding.AdapterMututalLikeItemBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.view.home.MultiAdapterClickListener
import com.melbera.view.home.ViewProfileItemClickListener
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.ArrayList

class MutualLikeItemAdapter(
    val activity: FragmentActivity?,
    private val mutualLikeListArray: ArrayList<ViewedYouListParser.SearchProfile>?
) :
    RecyclerView.Adapter<MutualLikeItemAdapter.MutualLikeListHolder>() {

    /**
     * Receives row taps forwarded by onItemClick and onBlockedItemClick; stays null until
     * setOnItemClickListener is called, and then taps are dropped.
     */
    private var mListener: InterestOnItemClickListener? = null
    /**
     * Kept as a field but rewritten on every bind, so it only ever holds the sect text of the row
     * bound last.
     */
    private var sect: String = ""

    interface InterestOnItemClickListener {
        fun onClick(view: View, pos: Int)
    }

    fun setOnItemClickListener(listener: InterestOnItemClickListener) {
        mListener = listener
    }

    /**
     * Sets the data-binding variable first, then fills the text views by hand from the same list
     * entry, so both stay in step for one position.
     */
    override fun onBindViewHolder(mutualList: MutualLikeListHolder, position: Int) {

        mutualLikeListArray?.let {
            val mutualLikeResultData = it[position]
            mutualList.bind(mutualLikeResultData)
        }
        mutualList.itemView.setOnClickListener(ViewProfileItemClickListener(position, 3, this))
        // Names longer than 10 characters are cut to their first 10, e.g. a 14-character name
        // shows only its first 10 before the age.
        if (mutualLikeListArray?.get(position)?.name?.length!! > 10) {
            val shortName = mutualLikeListArray[position].name.substring(0, 10)
            mutualList.binding.nameContainer.text = activity?.resources?.getString(
                R.string.list_name_age_txt,
                shortName,
                mutualLikeListArray[position].age.toString()
            )?.let { ConstantsNew.fromAppHtml(it) }
        } else {
            mutualList.binding.nameContainer.text = activity?.resources?.getString(
                R.string.list_name_age_txt1,
                mutualLikeListArray[position].name,
                mutualLikeListArray[position].age.toString()
            )?.let { ConstantsNew.fromAppHtml(it) }
        }

        val maritalStatus: String = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        val userGender: String = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
        // Turns the stored height code into display text through LocalData, keyed by the array
        // name.
        val heightData = LocalData.getValue(activity, 1, "HEIGHT_array", mutualLikeListArray?.get(position)?.height.toString())
        val residentData = LocalData.getValue(activity, 1, "RESIDENTSTATUSFILENAME_array", mutualLikeListArray?.get(position)?.residentstatus.toString())
        // Sect "9" stands for "other" and has its own text
        if (mutualLikeListArray?.get(position)?.sect.toString() != "9") {
            sect = LocalData.getValue(activity, 1, "SectArray", mutualLikeListArray?.get(position)?.sect.toString())
        } else {
            sect = activity?.resources?.getString(R.string.other_sect).toString()
        }
        // With an empty city the text has two parts, sect and height; otherwise it uses the
        // three-part string with the city added.
        mutualList.binding.otherInfoContainer.text =
            if (mutualLikeListArray?.get(position)?.city.equals(""))
                activity?.resources?.getString(R.string.list_city_country_txt, sect, heightData)
            else activity?.resources?.getString(R.string.home_info_containiner_txt, sect, heightData, mutualLikeListArray?.get(position)?.city)


        // An empty country clears the residence text, so a reused holder never shows the previous
        // row's country.
        if (mutualLikeListArray?.get(position)?.country != "") {
            // Residence status "0" or a code with no lookup text shows the country alone; any
            // other status appends the looked-up residence text.
            mutualList.binding.residenceCont.text = if (mutualLikeListArray?.get(position)?.residentstatus.toString() == "0" || residentData == "")
                mutualLikeListArray?.get(position)?.country
            else
                activity?.resources?.getString(R.string.list_city_country_txt, mutualLikeListArray?.get(position)?.country, residentData)

        } else {
            mutualList.binding.residenceCont.text = ""
        }

        // Entry type "P" gets the paid background and the crown; any other type resets the
        // background and clears the crown with resource 0.
        if (mutualLikeListArray?.get(position)?.entrytype.equals("P")) {
            mutualList.binding.profileInfoCont.setBackgroundResource(R.drawable.bg_list_place_holder_paid)
            mutualList.binding.crownEnable.setImageResource(R.drawable.ic_crown)
        } else {
            mutualList.binding.profileInfoCont.setBackgroundResource(R.drawable.ic_bg_interest_cont)
            mutualList.binding.crownEnable.setImageResource(0)
        }
        mutualList.itemView.setOnClickListener(MultiAdapterClickListener(position, 5, this))


        // Stays null unless the row is blocked, so the assignment after the branch clears any blur
        // left on a reused residence view.
        var blurRend: BlurMaskFilter? = null
        if (mutualLikeListArray?.get(position)?.blocked == 1) {
            // Blocked rows dim the whole card to 20% opacity and load the photo blurred with
            // radius 25.
            mutualList.binding.profileInfoCont.alpha = 0.2f
            Glide.with(MmatchApplication.getContext()).load(mutualLikeListArray[position].photopath)
                .transform(
                    BlurTransformation(25)
                )
                .into(mutualList.binding.profileImage)

            mutualList.binding.blockTxt.visibility = View.VISIBLE
            // The normal name view is hidden and the name is shown in the separate blocked-name
            // view instead.
            mutualList.binding.nameContainer.visibility = View.INVISIBLE
            mutualList.binding.nameblockcon.visibility = View.VISIBLE
            if (mutualLikeListArray?.get(position)?.name!!.length > 10) {
                val shortName = mutualLikeListArray?.get(position)?.name!!.substring(0, 10)
                mutualList.binding.nameblockcon.text = activity?.resources?.getString(
                    R.string.list_name_age_txt1,
                    shortName,
                    mutualLikeListArray?.get(position)?.age.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
            } else {
                mutualList.binding.nameblockcon.text = activity?.resources?.getString(
                    R.string.list_name_age_txt1,
                    mutualLikeListArray?.get(position)?.name,
                    mutualLikeListArray?.get(position)?.age.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
            }
            // BlurMaskFilter is not drawn under hardware acceleration, so both text views switch
            // to software layers before the filter is set.
            mutualList.binding.otherInfoContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            mutualList.binding.residenceCont.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // The blur radius scales with the text, e.g. a 16 px text size gives a radius of 4 px.
            blurRend = BlurMaskFilter(mutualList.binding.otherInfoContainer.textSize / 4, BlurMaskFilter.Blur.NORMAL)
            mutualList.binding.otherInfoContainer.paint.maskFilter = blurRend
            // This second filter is not set here; it is applied to the residence view after the
            // branch.
            blurRend = BlurMaskFilter(mutualList.binding.residenceCont.textSize / 4, BlurMaskFilter.Blur.NORMAL)
        } else {
            // Restores full opacity, visibility and an unblurred info text, undoing what the
            // blocked branch sets on a reused holder.
            mutualList.binding.profileInfoCont.alpha = 1f
            mutualList.binding.blockTxt.visibility = View.GONE
            mutualList.binding.nameContainer.visibility = View.VISIBLE
            mutualList.binding.nameblockcon.visibility = View.GONE
            mutualList.binding.otherInfoContainer.paint.maskFilter = null;
        }
        mutualList.binding.residenceCont.paint.maskFilter = blurRend

    }

    /**
     * Inflates the item layout and returns its MutualLikeListHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MutualLikeListHolder {

        return MutualLikeListHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.adapter_mututal_like_item,
                parent,
                false,
                null
            )
        )
    }

    override fun getItemCount(): Int {
        // Returns the list size, or 0 when no list was given.
        return if (mutualLikeListArray != null) {
            mutualLikeListArray.size
        } else {
            0
        }
    }

    class MutualLikeListHolder(val binding: AdapterMututalLikeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind data to the respective fields in the view, will be called when onBind view is called.
         */
        fun bind(viewedYouList: ViewedYouListParser.SearchProfile) {
            binding.mutualLikeResult = viewedYouList
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: MutualLikeItemAdapter, position: Int, view: View) {
            adapter.mListener?.onClick(view, position)
        }

        @JvmStatic
        fun onBlockedItemClick(adapter: MutualLikeItemAdapter, position: Int, view: View) {
            if (adapter.mutualLikeListArray!![position].blocked == 1) {
                view.setOnClickListener(null)
            } else {
                adapter.mListener?.onClick(view, position)
            }
        }
    }
}

package com.melbera.view.interest

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbera.R
import com.melbera.databinding.AdapterSkippedItemBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.util.MmatchApplication
import com.melbera.view.home.MultiAdapterClickListener
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Lists the profiles the member skipped, in the shape of LikedItemAdapter: name and age, sect and
 * height, residence, the paid crown, and a faded, blurred card for blocked profiles, which take
 * no clicks.
 */
class SkippedItemAdapter(val activity: FragmentActivity?,
                         private val skippedListArray: ArrayList<ViewedYouListParser.SearchProfile>?)
    : RecyclerView.Adapter<SkippedItemAdapter.SkippedListHolder>()
{

    private var mListener: InterestOnItemClickListener? = null
    private var sect = ""
    override fun onBindViewHolder(skippedList: SkippedListHolder, position: Int) {
        skippedListArray?.let { skippedList.bind(it[position]) }
        if (skippedListArray?.get(position)?.name?.length!! > 15) {
            val name = skippedListArray[position].name.substring(0, 15)
            skippedList.binding.nameContainer.text =
                activity?.resources?.getString(
                    R.string.list_name_age_txt, name,
                    skippedListArray[position].age.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
        } else {
            skippedList.binding.nameContainer.text =
                activity?.resources?.getString(
                    R.string.list_name_age_txt1,
                    skippedListArray[position].name,
                    skippedListArray[position].age.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
        }

        val arrayHeight = LocalData.getValue(
            activity,
            1,
            "HEIGHT_array",
            skippedListArray[position].height.toString(),
        )
        val arrayResident = LocalData.getValue(
            activity,
            1,
            "RESIDENTSTATUSFILENAME_array",
            skippedListArray[position].residentstatus.toString(),
        )
        sect =
            if (skippedListArray[position].sect.toString() != "9") {
                LocalData.getValue(
                    activity,
                    1,
                    "SectArray",
                    skippedListArray[position].sect.toString(),
                )
            } else activity?.resources?.getString(R.string.other_sect).toString()

        if (skippedListArray[position].city == "") {
            skippedList.binding.otherInfoContainer.text = activity?.resources?.getString(
                R.string.list_city_country_txt,
                sect,
                arrayHeight
            )
        } else {
            skippedList.binding.otherInfoContainer.text =
                activity?.resources?.getString(
                    R.string.home_info_containiner_txt,
                    sect,
                    arrayHeight,
                    skippedListArray[position].city
                )
        }

        if (skippedListArray[position].country == "") {
            skippedList.binding.residenceCont.text = ""
        } else {
            skippedList.binding.residenceCont.text =
                if (skippedListArray[position].residentstatus.toString() == "0" || arrayResident == "") {
                    skippedListArray[position].country
                } else {
                    activity?.resources?.getString(
                        R.string.list_city_country_txt,
                        skippedListArray[position].country,
                        arrayResident,
                    )
                }
        }

        if (skippedListArray[position].entrytype == "P") {
            skippedList.binding.profileInfoCont.setBackgroundResource(R.drawable.bg_list_place_holder_paid)
            skippedList.binding.crownEnable.setImageResource(R.drawable.ic_crown)
        } else {
            skippedList.binding.profileInfoCont.setBackgroundResource(R.drawable.ic_bg_interest_cont)
            skippedList.binding.crownEnable.setImageResource(0)
        }
        skippedList.itemView.setOnClickListener(MultiAdapterClickListener(position, 4, this))

        if (skippedListArray[position].blocked == 1) {
            // Blocked profile: fade the card and blur its photo and details
            skippedList.binding.profileInfoCont.alpha = 0.2f
            Glide.with(MmatchApplication.getContext())
                .load(skippedListArray[position].photopath)
                .transform(BlurTransformation(25))
                .into(skippedList.binding.profileImage)
            skippedList.binding.blockTxt.visibility = View.VISIBLE
            skippedList.binding.nameContainer.visibility = View.INVISIBLE
            skippedList.binding.nameblockcon.visibility = View.VISIBLE
            skippedList.binding.nameblockcon.text = skippedList.binding.nameContainer.text
            skippedList.binding.otherInfoContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            skippedList.binding.residenceCont.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            skippedList.binding.otherInfoContainer.paint.maskFilter = BlurMaskFilter(
                skippedList.binding.otherInfoContainer.textSize / 4,
                BlurMaskFilter.Blur.NORMAL
            )
            skippedList.binding.residenceCont.paint.maskFilter = BlurMaskFilter(
                skippedList.binding.residenceCont.textSize / 4,
                BlurMaskFilter.Blur.NORMAL
            )
        } else {
            skippedList.binding.profileInfoCont.alpha = 1f
            skippedList.binding.blockTxt.visibility = View.GONE
            skippedList.binding.nameContainer.visibility = View.VISIBLE
            skippedList.binding.nameblockcon.visibility = View.GONE
            skippedList.binding.otherInfoContainer.paint.maskFilter = null
            skippedList.binding.residenceCont.paint.maskFilter = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkippedListHolder {
        val inflater = LayoutInflater.from(activity)
        val binding: AdapterSkippedItemBinding =
            AdapterSkippedItemBinding.inflate(inflater, parent, false)
        return SkippedListHolder(binding)
    }

    override fun getItemCount(): Int {
        return skippedListArray?.size ?: 0
    }

    class SkippedListHolder(val binding: AdapterSkippedItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    {

        fun bind(skippedList: ViewedYouListParser.SearchProfile) {
            binding.setSkippedYouResult(skippedList)
            skippedList.photopath?.let {
                ConstantsNew.loadGlideImage(MmatchApplication.getContext(),
                    binding.profileImage, it, 0, 0,
                    null, "small")
            }
        }
    }

    interface InterestOnItemClickListener
    {
        fun onClick(image: View, position: Int)
    }

    fun setOnItemClickListener(listener: InterestOnItemClickListener) {
        mListener = listener
    }

    companion object {
        @JvmStatic
        fun dispatchItemClick(adapter: SkippedItemAdapter, position: Int, view: View) {
            adapter.mListener?.onClick(view, position)
        }

        @JvmStatic
        fun notifyItemClick(adapter: SkippedItemAdapter, position: Int, view: View) {
            adapter.mListener?.onClick(view, position)
        }

        // A blocked profile takes no further clicks
        @JvmStatic
        fun clearClickIfBlocked(adapter: SkippedItemAdapter, position: Int, view: View) {
            if (adapter.skippedListArray!![position].blocked == 1) {
                view.setOnClickListener(null)
            } else {
                adapter.mListener?.onClick(view, position)
            }
        }
    }
}

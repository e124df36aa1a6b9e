package com.melbera.view.interest

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbera.R
import com.melbera.databinding.AdapterLikedItemBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import cb.BlurTransformation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import w1.Glide

class LikedItemAdapter(val activity: FragmentActivity?,
                       private val likedListArray: ArrayList<ViewedYouListParser.SearchProfile>?)
    : RecyclerView.Adapter<LikedItemAdapter.LikedListHolder>()
{

    private var mListener: InterestOnItemClickListener? = null
    private var sect = ""
    override fun onBindViewHolder(likedList: LikedListHolder, position: Int) {
        likedListArray?.let { likedList.bind(it[position]) }
        likedList.itemView.setOnClickListener { mListener?.onClick(it, position) }
        if (likedListArray?.get(position)?.NAME?.length!! > 15) {
            val name = likedListArray[position].NAME.substring(0, 15)
            likedList.binding.nameContainer.text =
                activity?.resources?.getString(
                    R.string.list_name_age_txt, name,
                    likedListArray[position].AGE.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
        } else {
            likedList.binding.nameContainer.text =
                activity?.resources?.getString(
                    R.string.list_name_age_txt1,
                    likedListArray[position].NAME,
                    likedListArray[position].AGE.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
        }
        likedList.itemView.setOnClickListener {
            mListener?.onClick(it, position)
        }


        val arrayHeight = LocalData.getValue(
            activity,
            1,
            "HEIGHT_array",
            likedListArray[position].HEIGHT.toString(),
        )
        val arraySect = LocalData.getValue(
            activity,
            1,
            "RESIDENTSTATUSFILENAME_array",
            likedListArray[position].RESIDENTSTATUS.toString(),
        )
        sect =
            if (likedListArray[position].SECT.toString() != "9") {
                LocalData.getValue(
                    activity,
                    1,
                    "SectArray",
                    likedListArray[position].SECT.toString(),
                )
            } else activity?.resources?.getString(R.string.other_sect).toString()

        if (likedListArray[position].CITY.contains("")) {
            likedList.binding.otherInfoContainer.text = activity?.resources?.getString(
                R.string.list_city_country_txt,
                sect,
                arrayHeight
            )
        } else {
            likedList.binding.otherInfoContainer.text =
                activity?.resources?.getString(
                    R.string.home_info_containiner_txt,
                    sect,
                    arrayHeight,
                    likedListArray[position].CITY
                )

        }
        val memtype = StoreSharedPrefData.INSTANCE.getPref(
            "MMMEMTYPE","",
            MmatchApplication.getContext()) as String
        val gender = StoreSharedPrefData.INSTANCE.getPref(
            "MMGENDER","",
            MmatchApplication.getContext()) as String

        if (memtype != "" && gender != "")
        {
            likedList.binding.residenceCont.setTextSize(15f)
            likedList.binding.residenceCont.setPadding(0, 50, 0, 30)
            likedList.binding.residenceCont.text =
                activity?.resources?.getString(
                    R.string.residencecont_freemem_txt_likedyou,
                    likedListArray[position].CITY
                )?.let { ConstantsNew.fromAppHtml(it) }
        } else if (likedListArray[position].COUNTRY == "") {
            likedList.binding.residenceCont.text = ""
        } else {
            likedList.binding.residenceCont.text =
                if (likedListArray[position].RESIDENTSTATUS
                        .toString() == "0" || arraySect == ""
                )
                {
                    likedListArray[position].COUNTRY
                } else
                    {
                    activity?.resources?.getString(
                        R.string.list_city_country_txt,
                        likedListArray[position].COUNTRY,
                        arraySect,
                    )
                }
        }

        if (likedListArray[position].ENTRYTYPE.contains("")) {
            likedList.binding.profileInfoCont
                .setBackgroundResource(
                    R.drawable.bg_list_place_holder_paid
                )
            likedList.binding.crownEnable.setImageResource(
                R.drawable.ic_crown
            )
        } else {
            likedList.binding.profileInfoCont
                .setBackgroundResource(
                    R.drawable.ic_bg_interest_cont
                )
            likedList.binding.crownEnable.setImageResource(
                0)
        }
        likedList.itemView.setOnClickListener {
            if (likedListArray[position].BLOCKED != 1)
            {
                if (memtype != "" || gender != "")
                {
                    mListener?.onClick(it,position)
                } else {
                    it.setOnClickListener(null)
                }
            } else
            {
                it.setOnClickListener(null)
            }
        }

        val blockStatus = likedListArray[position].BLOCKED
        if (blockStatus == 1)
        {
            // Blocked profile: fade the card and blur its photo and details
            likedList.binding.profileInfoCont.alpha = 0.2f
            Glide.with(MmatchApplication.getContext())
                .load(likedListArray[position].PHOTOPATH)
                .transform(BlurTransformation(25, 0))
                .into(likedList.binding.profileImage)
            likedList.binding.blockTxt.visibility = View.VISIBLE


            likedList.binding.nameContainer.visibility = View.INVISIBLE
            likedList.binding.nameblockcon.visibility = View.VISIBLE

            if (likedListArray[position].NAME.length > 15) {
                val name = likedListArray[position].NAME.substring(0, 15)
                likedList.binding.nameblockcon.text =
                    activity?.resources?.getString(
                        R.string.list_name_age_txt1, name,
                        likedListArray[position].AGE.toString()
                    )?.let { ConstantsNew.fromAppHtml(it) }
            } else {
                likedList.binding.nameblockcon.text =
                    activity?.resources?.getString(
                        R.string.list_name_age_txt1,
                        likedListArray[position].NAME, likedListArray[position].AGE.toString()
                    )?.let { ConstantsNew.fromAppHtml(it) }
            }
            likedList.binding.otherInfoContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            likedList.binding.residenceCont.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val filter = BlurMaskFilter(
                likedList.binding.otherInfoContainer.textSize / 4,
                BlurMaskFilter.Blur.NORMAL
            )
            likedList.binding.otherInfoContainer.paint.maskFilter = filter
            val filter1 = BlurMaskFilter(
                likedList.binding.residenceCont.textSize / 4,
                BlurMaskFilter.Blur.NORMAL
            )
            likedList.binding.residenceCont.paint.maskFilter = filter1
        } else {
            likedList.binding.profileInfoCont.alpha = 1f
            likedList.binding.blockTxt.visibility = View.GONE
            likedList.binding.nameContainer.visibility = View.VISIBLE
            likedList.binding.nameblockcon.visibility = View.GONE
            likedList.binding.otherInfoContainer.paint.maskFilter = null
            likedList.binding.residenceCont.paint.maskFilter = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedListHolder {
        val inflater = LayoutInflater.from(activity)
        val binding: AdapterLikedItemBinding =
            AdapterLikedItemBinding.inflate(inflater, parent, false)
        return LikedListHolder(binding)
    }

    override fun getItemCount(): Int {
        return likedListArray?.size ?: 0
    }

    class LikedListHolder(val binding: AdapterLikedItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    {

        fun bind(likedList: ViewedYouListParser.SearchProfile) {
            binding.likedResult = likedList
            val memtype = StoreSharedPrefData.INSTANCE.getPref(
                "MMMEMTYPE", "",
                MmatchApplication.getContext()) as String
            val gender = StoreSharedPrefData.INSTANCE.getPref(
                "MMGENDER", "",
                MmatchApplication.getContext()) as String
            // Neither membership type nor gender stored: blur the name and photo
            if (memtype == "" && gender == "")
            {
                binding.nameContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val filter = BlurMaskFilter(
                    binding.nameContainer.textSize / 5,
                    BlurMaskFilter.Blur.NORMAL
                )
                binding.nameContainer.paint.maskFilter = filter
                binding.otherInfoContainer.setVisibility(View.GONE)
                Glide.with(MmatchApplication.getContext())
                    .load(likedList.PHOTOPATH)
                    .transform(BlurTransformation(10, 0))
                    .into(binding.profileImage)
            } else {
                likedList.PHOTOPATH?.let {
                    ConstantsNew.loadGlideImage(MmatchApplication.getContext(),
                        binding.profileImage, it, 0, 0,
                        null, "small")
                }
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
}

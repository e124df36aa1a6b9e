/*
 * Binds a nullable list of profile entries into RecyclerView cards built from
 * AdapterLikedItemBinding. For each row, onBindViewHolder first calls the holder's bind, which
 * sets the data-binding variable and loads the photo, blurring it when neither a membership type
 * nor a gender is stored in shared preferences. It then fills the name and age, the sect and
 * height line, the residence line and the card background, resolving coded fields through
 * LocalData lookup arrays. A profile with blocked == 1 is faded, blurred and shown with block
 * text, and unblocked rows undo each of those changes so recycled views do not keep them. Taps
 * reach the InterestOnItemClickListener registered through setOnItemClickListener, either from the
 * row's own listener or through the companion's notifyItemClicked.
 */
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
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melbera.view.home.MultiAdapterClickListener

/**
 * Both constructor arguments may be null: a null list yields zero rows, and a null activity makes
 * every resource-built text null.
 */
class LikedItemAdapter(val activity: FragmentActivity?,
                       private val likedListArray: ArrayList<ViewedYouListParser.SearchProfile>?)
    : RecyclerView.Adapter<LikedItemAdapter.LikedListHolder>()
{

    /**
     * Set only by setOnItemClickListener; while it is null, forwarded taps do nothing.
     */
    private var mListener: InterestOnItemClickListener? = null
    /**
     * Rewritten on every bind, so it only holds the sect text of the row currently being bound.
     */
    private var sect = ""
    /**
     * The steps run in a fixed order: bind first, then the texts and background, then the blocked
     * overrides, which must come last because they hide and replace what the earlier steps showed.
     */
    override fun onBindViewHolder(likedList: LikedListHolder, position: Int) {
        likedListArray?.let { likedList.bind(it[position]) }
        likedList.itemView.setOnClickListener(MultiAdapterClickListener(position, 2, this))
        // Names longer than 15 characters are cut to their first 15; a 20-character name shows
        // only its first 15 characters, formatted with list_name_age_txt rather than
        // list_name_age_txt1.
        if (likedListArray?.get(position)?.name?.length!! > 15) {
            val name = likedListArray[position].name.substring(0, 15)
            likedList.binding.nameContainer.text =
                activity?.resources?.getString(
                    R.string.list_name_age_txt, name,
                    likedListArray[position].age.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
        } else {
            likedList.binding.nameContainer.text =
                activity?.resources?.getString(
                    R.string.list_name_age_txt1,
                    likedListArray[position].name,
                    likedListArray[position].age.toString()
                )?.let { ConstantsNew.fromAppHtml(it) }
        }
        likedList.itemView.setOnClickListener(MultiAdapterClickListener(position, 2, this))


        // Coded height and resident-status values are passed as strings to LocalData.getValue
        // together with the name of a lookup array, and the returned text is displayed.
        val arrayHeight = LocalData.getValue(
            activity,
            1,
            "HEIGHT_array",
            likedListArray[position].height.toString(),
        )
        val arraySect = LocalData.getValue(
            activity,
            1,
            "RESIDENTSTATUSFILENAME_array",
            likedListArray[position].residentstatus.toString(),
        )
        // Sect code "9" skips the lookup and shows the other_sect resource string instead.
        sect =
            if (likedListArray[position].sect.toString() != "9") {
                LocalData.getValue(
                    activity,
                    1,
                    "SectArray",
                    likedListArray[position].sect.toString(),
                )
            } else activity?.resources?.getString(R.string.other_sect).toString()

        // A null city becomes an empty string before the test; the second branch also puts the
        // city into the info line.
        if (likedListArray[position].city.orEmpty().contains("")) {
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
                    likedListArray[position].city
                )

        }
        // Both preferences default to an empty string when unset, and an empty value is treated as
        // not stored.
        val memtype = StoreSharedPrefData.INSTANCE.getPref(
            "MMMEMTYPE","",
            MmatchApplication.getContext()) as String
        val gender = StoreSharedPrefData.INSTANCE.getPref(
            "MMGENDER","",
            MmatchApplication.getContext()) as String

        // When both are stored, the residence line shows the city with larger text and padding;
        // otherwise an empty country clears it, and a country is shown alone when residentstatus
        // is "0" or its lookup is empty, or else paired with the looked-up status.
        if (memtype != "" && gender != "")
        {
            likedList.binding.residenceCont.setTextSize(15f)
            likedList.binding.residenceCont.setPadding(0, 50, 0, 30)
            likedList.binding.residenceCont.text =
                activity?.resources?.getString(
                    R.string.residencecont_freemem_txt_likedyou,
                    likedListArray[position].city
                )?.let { ConstantsNew.fromAppHtml(it) }
        } else if (likedListArray[position].country == "") {
            likedList.binding.residenceCont.text = ""
        } else {
            likedList.binding.residenceCont.text =
                if (likedListArray[position].residentstatus
                        .toString() == "0" || arraySect == ""
                )
                {
                    likedListArray[position].country
                } else
                    {
                    activity?.resources?.getString(
                        R.string.list_city_country_txt,
                        likedListArray[position].country,
                        arraySect,
                    )
                }
        }

        // Chooses between the paid background with a crown and the interest background; a resource
        // id of 0 clears the crown image.
        if (likedListArray[position].entrytype.orEmpty().contains("")) {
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
        // Replaces the click listeners set earlier in this method, so taps are handled here: they
        // are forwarded only for unblocked rows with at least one preference stored, and any other
        // tap removes the listener until the row is bound again.
        likedList.itemView.setOnClickListener {
            if (likedListArray[position].blocked != 1)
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

        // The blocked branch overrides the normal name, photo and info set above.
        val blockStatus = likedListArray[position].blocked
        if (blockStatus == 1)
        {
            // Blocked profile: fade the card and blur its photo and details
            likedList.binding.profileInfoCont.alpha = 0.2f
            Glide.with(MmatchApplication.getContext())
                .load(likedListArray[position].photopath)
                .transform(BlurTransformation(25))
                .into(likedList.binding.profileImage)
            likedList.binding.blockTxt.visibility = View.VISIBLE


            likedList.binding.nameContainer.visibility = View.INVISIBLE
            likedList.binding.nameblockcon.visibility = View.VISIBLE

            // The blocked label applies the same 15-character cut as the normal name.
            if (likedListArray[position].name.length > 15) {
                val name = likedListArray[position].name.substring(0, 15)
                likedList.binding.nameblockcon.text =
                    activity?.resources?.getString(
                        R.string.list_name_age_txt1, name,
                        likedListArray[position].age.toString()
                    )?.let { ConstantsNew.fromAppHtml(it) }
            } else {
                likedList.binding.nameblockcon.text =
                    activity?.resources?.getString(
                        R.string.list_name_age_txt1,
                        likedListArray[position].name, likedListArray[position].age.toString()
                    )?.let { ConstantsNew.fromAppHtml(it) }
            }
            // BlurMaskFilter has no effect on hardware-accelerated views, so these views switch to
            // software layers first; the radius is a quarter of the text size, so 40px text blurs
            // with radius 10.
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
            // Undo each blocked-row change, since a holder that showed a blocked profile may be
            // reused for an unblocked one.
            likedList.binding.profileInfoCont.alpha = 1f
            likedList.binding.blockTxt.visibility = View.GONE
            likedList.binding.nameContainer.visibility = View.VISIBLE
            likedList.binding.nameblockcon.visibility = View.GONE
            likedList.binding.otherInfoContainer.paint.maskFilter = null
            likedList.binding.residenceCont.paint.maskFilter = null
        }
    }

    /**
     * Inflates without attaching to the parent; RecyclerView adds the view itself.
     */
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

        /**
         * Sets the layout's likedResult variable and then decides how the photo is shown from the
         * same two preferences the adapter reads.
         */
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
                // A software layer is needed for the mask filter; the radius is a fifth of the
                // text size, so 50px text blurs with radius 10.
                binding.nameContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val filter = BlurMaskFilter(
                    binding.nameContainer.textSize / 5,
                    BlurMaskFilter.Blur.NORMAL
                )
                binding.nameContainer.paint.maskFilter = filter
                // The info line is hidden here; only the unblocked branch in onBindViewHolder
                // never makes it visible again.
                binding.otherInfoContainer.setVisibility(View.GONE)
                Glide.with(MmatchApplication.getContext())
                    .load(likedList.photopath)
                    .transform(BlurTransformation(10))
                    .into(binding.profileImage)
            } else {
                // A null photopath loads nothing; otherwise the image is loaded through
                // ConstantsNew.loadGlideImage with the "small" option.
                likedList.photopath?.let {
                    ConstantsNew.loadGlideImage(MmatchApplication.getContext(),
                        binding.profileImage, it, 0, 0,
                        null, "small")
                }
            }
        }
    }

    /**
     * Receives the tapped view and its adapter position.
     */
    interface InterestOnItemClickListener
    {
        fun onClick(image: View, position: Int)
    }

    fun setOnItemClickListener(listener: InterestOnItemClickListener) {
        mListener = listener
    }

    companion object {
        /**
         * Lets code outside the adapter fire the registered listener for a given position; it does
         * nothing when no listener is set.
         */
        @JvmStatic
        fun notifyItemClicked(adapter: LikedItemAdapter, position: Int, view: View) {
            adapter.mListener?.onClick(view, position)
        }
    }
}

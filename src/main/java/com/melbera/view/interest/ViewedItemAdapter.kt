/*
 * Binds a list of profile entries into RecyclerView rows, inflating one data-bound layout per row
 * and filling in name, age, sect, height, city and residence text. How each row looks depends on
 * two stored preferences, membership type and gender, and on the profile's blocked flag. When the
 * preferences are missing, the name and photo are blurred. A blocked profile gets a faded card, a
 * blurred photo and blurred detail text, and its name moves to a separate view. The holder's bind
 * sets the binding variable and photo first, then onBindViewHolder writes texts, visibility and
 * the click handler; callers get taps through setOnItemClickListener.
 */
package com.melbera.view.interest

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melbera.R
import com.melbera.databinding.AdapterViewedItemBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.ConstantsNew.Companion.fromAppHtml
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.ViewedYouListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.ArrayList

/**
 * The activity is used only for resources and layout inflation, and the list is read by position;
 * a null list gives zero rows and binds nothing.
 */
class ViewedItemAdapter(
    val activity: FragmentActivity?,
    private val viewedListArray: ArrayList<ViewedYouListParser.SearchProfile>?
) :
    RecyclerView.Adapter<ViewedItemAdapter.ViewedYouListHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, so until then row taps reach nothing.
     */
    private var mListener: InterestOnItemClickListener? = null
    /**
     * One field shared by all rows; every bind overwrites it before using it, so it only ever
     * holds the sect of the row bound last.
     */
    private var sect: String = ""

    class ViewedYouListHolder(val binding: AdapterViewedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads both preferences from shared storage on every call instead of caching them, then
         * picks the blurred or normal photo path.
         */
        fun bind(viewedYouList: ViewedYouListParser.SearchProfile) {
            binding.viewdYouResult = viewedYouList
            val emType =
                StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
            val getgendertext =
                StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
            // Without a stored membership type and gender the name and photo are shown blurred
            if (emType == "" && getgendertext == "") {
                // Text mask filters are drawn with software rendering, so the name view's layer is
                // switched before the blur is set on its paint.
                binding.nameContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // The blur radius scales with the font: 30 px text gives a 10 px radius.
                val radius = binding.nameContainer.textSize / 3
                val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                binding.nameContainer.paint.maskFilter = filter
                binding.otherInfoContainer.visibility = View.GONE
                binding.profileInfoCont.alpha = 0.2f
                // This blur has radius 10, lighter than the radius 25 used below for blocked
                // profiles.
                Glide.with(MmatchApplication.getContext())
                    .load(viewedYouList.photopath)
                    .transform(BlurTransformation(10))
                    .into(binding.profileImage)
            } else {
                // A null photo path starts no load, so the image view keeps whatever it showed
                // before.
                viewedYouList.photopath?.let {
                    ConstantsNew.loadGlideImage(
                        context = MmatchApplication.getContext(),
                        ivPreview = binding.profileImage,
                        url = it.toString(),
                        imagePlaceholder = 0,
                        errorImage = 0,
                        listener = null,
                        from = "small"
                    )
                }
            }

        }

    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: InterestOnItemClickListener) {
        mListener = listener
    }

    /**
     * Receives the tapped row view and the adapter position captured when the row was bound.
     */
    interface InterestOnItemClickListener {
        fun onClick(view: View, position: Int)
    }

    /**
     * Runs after bind on the same holder, so texts written here replace any the layout's data
     * binding set.
     */
    override fun onBindViewHolder(viewedList: ViewedYouListHolder, position: Int) {

        viewedListArray?.let { array ->
            viewedList.bind(array[position])
            // Names over 15 characters are cut to their first 15 and use list_name_age_txt; a
            // 20-character name shows only its first 15. Shorter names use list_name_age_txt1.
            // Both results pass through fromAppHtml, so the resources may carry markup.
            if (viewedListArray[position].name.length > 15) {
                val textname = viewedListArray[position].name.substring(0, 15)
                viewedList.binding.nameContainer.text = activity?.resources?.getString(
                    R.string.list_name_age_txt,
                    textname, viewedListArray[position].age.toString()
                )?.let { fromAppHtml(it) }
            } else {
                viewedList.binding.nameContainer.text = activity?.resources?.getString(
                    R.string.list_name_age_txt1,
                    viewedListArray[position].name,
                    viewedListArray[position].age.toString()
                )?.let { fromAppHtml(it) }
            }

            // Turns the stored height code into display text by looking it up in the HEIGHT_array
            // table.
            val height =
                LocalData.getValue(
                    activity,
                    1,
                    "HEIGHT_array",
                    viewedListArray[position].height.toString()
                )
            // The resident status lookup is kept for the residence line further down.
            val residature =
                LocalData.getValue(
                    activity,
                    1,
                    "RESIDENTSTATUSFILENAME_array",
                    viewedListArray[position].residentstatus.toString()
                )
            // Sect code "9" skips the table and takes the other_sect resource text.
            if (viewedListArray[position].sect.toString() != "9") {
                sect =
                    LocalData.getValue(
                        activity,
                        1,
                        "SectArray",
                        viewedListArray[position].sect.toString()
                    )
            } else {
                sect = activity?.resources?.getString(R.string.other_sect).toString()
            }


            if (viewedListArray[position].city.orEmpty().contains("")) {
                viewedList.binding.otherInfoContainer.text =
                    activity?.resources?.getString(R.string.list_city_country_txt, sect, height)
            } else {
                viewedList.binding.otherInfoContainer.text =
                    activity?.resources?.getString(
                        R.string.home_info_containiner_txt,
                        sect,
                        height,
                        viewedListArray[position].city
                    )

            }

            // Reads the same two preferences as bind again; they drive the residence line here and
            // the click handler below.
            val pref =
                StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
            val mmgender =
                StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
            // When both are set, the residence line shows the city at 15 sp with padding of 50 on
            // top and 30 below. Otherwise the padding goes back to zero and the line shows country
            // data.
            if (pref != "" && mmgender != "") {

                viewedList.binding.residenceCont.setPadding(0,50,0,30)
                viewedList.binding.residenceCont.text = activity?.resources?.getString(
                    R.string.residencecont_freemem_txt_viewed,
                    viewedListArray[position].city
                )?.let { fromAppHtml(it) }
                viewedList.binding.residenceCont.textSize=   15F
            } else {
                viewedList.binding.residenceCont.setPadding(0,0,0,0)
                if (viewedListArray[position].country != "") {
                    // A resident status of "0" or an empty lookup shows the country alone;
                    // otherwise country and status are joined with list_city_country_txt.
                    if (viewedListArray[position].residentstatus.toString() != "0" && residature != "") {
                        viewedList.binding.residenceCont.text =
                            activity?.resources?.getString(
                                R.string.list_city_country_txt,
                                viewedListArray[position].country,
                                residature
                            )
                    } else {
                        viewedList.binding.residenceCont.text =
                            viewedListArray[position].country
                    }
                } else {
                    // Clears the text so a reused holder does not keep the previous row's
                    // residence.
                    viewedList.binding.residenceCont.text =
                        ""
                }
            }

            if (viewedListArray[position].entrytype!!.contains("")) {
                viewedList.binding.profileInfoCont.setBackgroundResource(R.drawable.bg_list_place_holder_paid)
                viewedList.binding.crownEnable.setImageResource(R.drawable.ic_crown)
            } else {
                viewedList.binding.profileInfoCont.setBackgroundResource(R.drawable.ic_bg_interest_cont)
                viewedList.binding.crownEnable.setImageResource(0)
            }

            // Blocked profiles and users without type and gender get no click handling
            viewedList.itemView.setOnClickListener { v ->

                if (viewedListArray[position].blocked != 1) {
                    if (pref != "" || mmgender != "") {
                        mListener?.onClick(v, position)
                    } else {
                        v.setOnClickListener(null)
                    }
                } else {
                    v.setOnClickListener(null)
                }
            }
            // Stays null unless the profile is blocked. Both branches end by assigning it to the
            // residence paint, so a reused row loses an earlier blur.
            var residenceBlurEffect: BlurMaskFilter? = null
            if (viewedListArray[position].blocked == 1) {
                // Blocked card: alpha 0.2, photo blurred at radius 25, nameContainer hidden but
                // still taking its space, and the name shown in nameblockcon.
                viewedList.binding.profileInfoCont.alpha = 0.2f

                Glide.with(MmatchApplication.getContext())
                    .load(viewedListArray[position].photopath)
                    .transform(BlurTransformation(25))
                    .into(viewedList.binding.profileImage)

                viewedList.binding.blockTxt.visibility = View.VISIBLE
                viewedList.binding.nameContainer.visibility = View.INVISIBLE
                viewedList.binding.nameblockcon.visibility = View.VISIBLE
                // Both branches here use list_name_age_txt1, unlike the name formatting near the
                // top of this method.
                if (viewedListArray[position].name!!.length > 15) {
                    val textname = viewedListArray[position].name!!.substring(0, 15)
                    viewedList.binding.nameblockcon.text = activity?.resources?.getString(
                        R.string.list_name_age_txt1,
                        textname, viewedListArray[position].age.toString()
                    )?.let { fromAppHtml(it) }
                } else {
                    viewedList.binding.nameblockcon.text = activity?.resources?.getString(
                        R.string.list_name_age_txt1,
                        viewedListArray[position].name,
                        viewedListArray[position].age.toString()
                    )?.let { fromAppHtml(it) }
                }
                // Both detail views switch to software layers so their blur filters draw.
                viewedList.binding.otherInfoContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                viewedList.binding.residenceCont.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // A quarter of the text size: 40 px text gives a 10 px radius.
                val radius = viewedList.binding.otherInfoContainer.textSize / 4
                val radius1 = viewedList.binding.residenceCont.textSize / 4
                val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                residenceBlurEffect = BlurMaskFilter(radius1, BlurMaskFilter.Blur.NORMAL)
                viewedList.binding.otherInfoContainer.paint.maskFilter = filter
            } else {
                // Undoes every blocked-state change, because a holder that showed a blocked
                // profile can be reused for an unblocked one.
                viewedList.binding.profileInfoCont.alpha = 1f
                viewedList.binding.blockTxt.visibility = View.GONE
                viewedList.binding.nameContainer.visibility = View.VISIBLE
                viewedList.binding.nameblockcon.visibility = View.GONE
                viewedList.binding.otherInfoContainer.paint.maskFilter = null
            }
            viewedList.binding.residenceCont.paint.maskFilter = residenceBlurEffect
        }
    }

    /**
     * Inflates without attaching to the parent; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedYouListHolder {
        val view: AdapterViewedItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.adapter_viewed_item, parent, false
        )
        return ViewedYouListHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return viewedListArray?.size ?: 0
    }
}

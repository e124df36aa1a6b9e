/*
 * Builds one swipeable profile card per match for a ViewPager. instantiateItem inflates the card
 * layout, gives it a nested photo pager with dot indicators, turns the match's numeric codes into
 * readable text through LocalData lookups, picks which action buttons show, and wires a bottom
 * sheet whose background colour follows its slide. Clicks leave the card through helper listener
 * objects or the interest lambda, and the companion handlers forward them to the
 * HomeInfoItemClickListener stored by setMatchesItemClickListener, which must be set before any
 * card is tapped. A first-run tutorial chain runs from the demo overlay through dismissDemo into
 * showDemo, gated by the "showdemo" preference.
 */
package com.melbera.view.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melbera.R
import com.melbera.databinding.ItemCardBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.view.chat.ChatWindowActivity
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import com.melbera.view.disply.HomePagerAdapter
import com.melbera.view.editprofile.EditProfileAdapterClickListener
import com.melbera.view.editprofile.ViewClickDispatcher

/**
 * Both constructor arguments are nullable, but getCount dereferences the list with !! and the
 * layoutInflater initializer casts the activity's service, so a null list or activity throws;
 * every card reads its match from this list by position.
 */
class HomeInfoAdapter(val activity: FragmentActivity?, private val matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>?) : PagerAdapter() {
    /**
     * A HomeViewModel created for this adapter alone; instantiateItem reads its fromPage to choose
     * the action buttons.
     */
    private val homeViewModel = HomeViewModel()
    /**
     * Assigned only by setMatchesItemClickListener; reading it earlier, as the interest lambda and
     * the companion skip and chat handlers do, throws UninitializedPropertyAccessException.
     */
    private lateinit var mItemClickListener: HomeInfoItemClickListener
    /**
     * Evaluated once at construction; instantiateItem inflates through
     * LayoutInflater.from(activity) instead.
     */
    internal var layoutInflater: LayoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var number = 0
    /**
     * Re-read from the "showdemo" preference, default true, on every instantiateItem call, so it
     * picks up the false that dismissDemo stores.
     */
    private var showdemo: Boolean = false

    override fun getCount(): Int {
        return matchesResultsArrayList!!.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are keyed by their root view: instantiateItem returns binding.root, so an identity
        // comparison matches each page object to the view it added.
        return view == obj as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the root is added to the ViewPager by hand at the end of
        // this method.
        val binding: ItemCardBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_card, container, false, null)
        showdemo = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, container.context) as Boolean
        val imageList: MutableList<String> = ArrayList()
        // A missing match or a null photo list leaves imageList empty, which gives the inner pager
        // no pages and no dots.
        val data = matchesResultsArrayList?.get(position)
        val photoUrls = data?.PHOTO?.PHOTOURL
        if (photoUrls != null) {
            imageList.addAll(photoUrls)
        }
        // Each card gets its own HomePagerAdapter over its own photo URLs, so cards never share
        // photo pages.
        val homePagerAdapter = HomePagerAdapter(activity, imageList)
        binding.viewPager.adapter = homePagerAdapter
        // The swipe tutorial overlay appears only on the first card and only until dismissDemo
        // stores false.
        if (position == 0 && showdemo)
            binding.demoSwipe.visibility = View.VISIBLE
        // A single photo gets no dots; two photos give two dots with the first highlighted.
        if (imageList.size > 1) {
            addBottomDots(0, imageList, binding.llDots)
        }

        // Redraws the dots whenever the inner photo pager selects a page, so the highlighted dot
        // follows the photo shown.
        val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(page: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(page: Int) {
                addBottomDots(page, imageList, binding.llDots)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        val profession: String?
        val education: String?
        val ethnicity: String?
        val willingToMoveAbroad: String?
        val marraigeTime: String?

        val religiousPractice: String?

        val smokingHabits: String?
        val drinkingHabits: String?
        var profileDescription: String?

        val religion: String? = LocalData.getValue(activity, 1, "SectArray", data?.RELIGIOUS?.SECT.toString())
        // Sect and height have no zero check, so they always go through the lookup.
        val height: String? = LocalData.getValue(activity, 1, "HEIGHT_array", data?.BASIC?.HEIGHT.toString())
        val residentialStatus: String? = LocalData.getValue(activity, 1, "RESIDENTSTATUSFILENAME_array", data?.LOCATION?.RESIDENTSTATUS.toString())
        // Each coded attribute below follows one rule: code 0 gives a fixed "unspecified" text,
        // and any other code is turned into a string and looked up in the named LocalData array.
        // When data itself is null, data?.X == 0 is false, so the lookup runs with the key "null".
        if (data?.PROFESSIONAL?.OCCUPATION == 0)
            profession = "Profession unspecified"
        else
            profession = LocalData.getValue(activity, 1, "OCCUPATION_array", data?.PROFESSIONAL?.OCCUPATION.toString())

        if (data?.PROFESSIONAL?.EDUCATION == 0)
            education = "Education unspecified"
        else
            education = LocalData.getValue(activity, 1, "EDUCATION_array", data?.PROFESSIONAL?.EDUCATION.toString())

        if (data?.FAMILY?.ETHNICITY == 0)
            ethnicity = "Ethnicity unspecified"
        else
            ethnicity = LocalData.getValue(activity, 1, "ETHNICITY_array", data?.FAMILY?.ETHNICITY.toString())

        if (data?.RELIGIOUS?.PRACTICERELIGION == 0)
            religiousPractice = "Religious Practice unspecified"
        else
            religiousPractice = LocalData.getValue(activity, 1, "PRACTICEOFRELIGION_array",
                    data?.RELIGIOUS?.PRACTICERELIGION.toString())

        val prayerFrequency: String? = if (data?.RELIGIOUS?.READQURAN == 0)
            "Prayer frequency unspecified" 
        else
            LocalData.getValue(activity, 1, "PRAYERFREQUENCY_array", data?.RELIGIOUS?.READQURAN.toString())

        val eatingHabits: String? = if (data?.BASIC?.EATINGHABITS == 0)
            "Eating habit unspecified"
        else {
            // The looked-up label is compared with "Yes" exactly; any other label, null included,
            // gives the non-halal text.
            if (LocalData.getValue(activity, 1, "EatingHabitsArray", data?.BASIC?.EATINGHABITS.toString()).equals("Yes"))
                "Eats Halal"
            else
                "Doesn't Eats Halal"
        }

        val maritalStatus: String? = if (data?.BASIC?.MARITALSTATUS == 0)
            "Marital Status unspecified"
        else
            LocalData.getValue(activity, 1, "MARITALSTATUS_array", data?.BASIC?.MARITALSTATUS.toString())
        // Only the empty string picks the placeholder; a null SEEKMRG fails the equals test and
        // passes through unchanged into the marriage details format.
        marraigeTime = if (data?.OTHERINFO?.SEEKMRG.equals(""))
            "Preferred marriage time unspecified"
        else
            data?.OTHERINFO?.SEEKMRG

        if (data?.LOCATION?.RELOCATE == 0)
            willingToMoveAbroad = "Willingness to move abroad unspecified"
        else
            willingToMoveAbroad = LocalData.getValue(activity, 1, "WILLINGTOMOVEABROAD_array",
                    data?.LOCATION?.RELOCATE.toString())

        if (data?.BASIC?.SMOKINGHABITS == 0)
            smokingHabits = "Smoking habit unspecified"
        else
            smokingHabits = LocalData.getValue(activity, 1, "SmokeHabitsArray", data?.BASIC?.SMOKINGHABITS.toString())

        if (data?.BASIC?.DRINKINGHABITS == 0)
            drinkingHabits = "Drinking habit unspecified"
        else
            drinkingHabits = LocalData.getValue(activity, 1, "DrinkHabitsArray", data?.BASIC?.DRINKINGHABITS.toString())

        // Only an empty description gets the placeholder, whose pronoun is "her" when GENDER is
        // exactly "F" and "his" for any other value, null included.
        if (data?.ABOUTME?.PROFILEDESCRIPTION.equals("")) {
            profileDescription = if (data?.BASIC?.GENDER.equals("F"))
                "Member hasn’t shared about her details"
            else
                "Member hasn’t shared about his details"
        } else {
            profileDescription = data?.ABOUTME?.PROFILEDESCRIPTION
        }

        // ONLINESTATUS 1 shows the online badge; any other value or null hides it.
        if (data?.OTHERINFO?.ONLINESTATUS == 1)
            binding.imageViewOnlineStatus.visibility = View.VISIBLE
        else
            binding.imageViewOnlineStatus.visibility = View.GONE
        // Only an ENTRYTYPE of exactly "P" shows the premium badge.
        if (data?.OTHERINFO?.ENTRYTYPE != null && data?.OTHERINFO?.ENTRYTYPE.equals("P"))
            binding.textViewPremiumIcon.visibility = View.VISIBLE
        else
            binding.textViewPremiumIcon.visibility = View.GONE
        // Splits on single spaces and drops trailing empty pieces; empty pieces left by double
        // spaces inside the name are skipped by the loop.
        val nameStr = data?.BASIC?.NAME?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val builder = StringBuilder()
        if (nameStr != null) {
            for (i in 0..nameStr.size - 1) {
                val str = nameStr[i]
                if (str.isEmpty()) continue
                // Upper-cases only the first character and keeps the rest as it is, and every
                // piece is prefixed with a space, so "ali  khan" builds " Ali Khan" with a leading
                // space.
                val cap = str.substring(0, 1).uppercase() + str.substring(1)
                builder.append(" " + cap)
            }
        }
        // Name and age fill the two-field string resource; a null name leaves the builder empty,
        // so only the age shows.
        val name = activity?.resources?.getString(R.string.bottom_sheet_two_fields, builder.toString(), data?.BASIC?.AGE)
        binding.textViewName.text = name
        // Three layouts: both city and country empty gives sect and height only; both present with
        // an empty residential status gives four fields; every other case, including only one of
        // them empty, uses five fields with residentialStatus. The !! is reached only when both
        // are non-empty and throws if the lookup returned null.
        if (data?.LOCATION?.CITY.equals("") && data?.LOCATION?.COUNTRY.equals("")) {
            binding.textViewProfileDetails.text = activity?.resources?.getString(R.string.bottom_sheet_two_fields, religion, height)
        } else if (!data?.LOCATION?.CITY.equals("") && !data?.LOCATION?.COUNTRY.equals("") && residentialStatus!!.isEmpty()) {
            binding.textViewProfileDetails.text = activity?.resources?.getString(R.string.bottom_sheet_four_fields, religion, height,
                    data?.LOCATION?.CITY, data?.LOCATION?.COUNTRY)
        } else {
            binding.textViewProfileDetails.text = activity?.resources?.getString(R.string.bottom_sheet_five_fields, religion, height,
                    data?.LOCATION?.CITY, data?.LOCATION?.COUNTRY, residentialStatus)
        }
        // Country is replaced by a placeholder only when it is the empty string.
        val qualificationStr = activity?.resources?.getString(R.string.bottom_sheet_four_fields, profession, education, if (data?.LOCATION?.COUNTRY.equals("")) "Country of origin unspecified" else data?.LOCATION?.COUNTRY,
                ethnicity)
        binding.textViewQualification.text = qualificationStr
        binding.textViewMarriageInfo.text = activity?.resources?.getString(R.string.bottom_sheet_three_fields, religiousPractice,
                prayerFrequency, eatingHabits)
        binding.textViewMarriageDetails.text = activity?.resources?.getString(R.string.bottom_sheet_two_fields, maritalStatus, marraigeTime)

        binding.textViewRelocate.text = willingToMoveAbroad
        binding.textViewDrinkingHabits.text = activity?.resources?.getString(R.string.bottom_sheet_two_fields, drinkingHabits, smokingHabits)
        binding.textViewAboutMeDesc.text = profileDescription


        // First pass: a "MutualMatch" source keeps only chat, and any other source shows skip,
        // chat and interest.
        if (homeViewModel.fromPage.equals("MutualMatch")) {
            binding.dailyActionSkip.visibility = View.GONE
            binding.dailyActionChat.visibility = View.VISIBLE
            binding.dailyActionInterest.visibility = View.GONE
        } else {
            binding.dailyActionSkip.visibility = View.VISIBLE
            binding.dailyActionChat.visibility = View.VISIBLE
            binding.dailyActionInterest.visibility = View.VISIBLE
        }

        // The activity must be a HomeScreenNew, otherwise this cast throws. A "ChatWindow" source
        // overrides the first pass, hiding all three actions and showing chather; chather is never
        // hidden here, so otherwise its visibility comes from the layout.
        val fromChat = (activity as HomeScreenNew).fromPage
        if (fromChat.equals("ChatWindow")){
            binding.dailyActionSkip.visibility = View.GONE
            binding.dailyActionChat.visibility = View.GONE
            binding.chather.visibility = View.VISIBLE
            binding.dailyActionInterest.visibility = View.GONE
        } else if (!homeViewModel.fromPage.equals("MutualMatch")) {
            binding.dailyActionSkip.visibility = View.VISIBLE
            binding.dailyActionChat.visibility = View.VISIBLE
            binding.dailyActionInterest.visibility = View.VISIBLE
        }
        // On each slide the sheet background is blended by transitionBottomSheetBackgroundColor,
        // offset 0 giving colorSecondaryText and 1 giving colorPrimaryText; the state is set so
        // every card starts collapsed.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                transitionBottomSheetBackgroundColor(slideOffset, binding.bottomSheet)
            }
        })
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // The helper listeners get this card's position and this adapter, so the click can reach
        // the right match and mItemClickListener; the interest lambda calls the listener directly.
        binding.dailyActionSkip.setOnClickListener(CustomPagerItemClickListener(position, 1, this, binding))
        binding.demoSwipe.setOnClickListener(ViewClickDispatcher(1, this, binding, container))
        binding.chather.setOnClickListener(EditProfileAdapterClickListener(position, 2, this, binding))
        binding.dailyActionInterest.setOnClickListener { v -> mItemClickListener.onInterestClick(v, position, binding) }
        binding.dailyActionChat.setOnClickListener(AdapterActionClickListener(position, 1, this))
        // The container must be the ViewPager. Adding the root at index 0 and returning the same
        // view is what isViewFromObject and destroyItem rely on.
        val vp: ViewPager = container as ViewPager
        vp.addView(binding.root, 0)
        return binding.root
    }

    private fun addBottomDots(position: Int, imageList: MutableList<String>, llDots: LinearLayout) {
        // Rebuilds all dots on each call: removeAllViews clears the previous set so dots never
        // pile up across page changes, then one plain dot per image is added with 10 px padding.
        val dots = arrayOfNulls<ImageView>(imageList.size)
        llDots.removeAllViews()
        for (i in 0 until imageList.size) {
            dots[i] = ImageView(activity)
            dots[i]!!.setImageDrawable(activity?.resources?.getDrawable(R.drawable.circle_indicator))
            dots[i]?.setPadding(10, 10, 10, 10)
            llDots.addView(dots[i])
        }
        // position must be below imageList.size or the array access throws; for three images and
        // position 1 the middle dot is drawn selected.
        if (imageList.isNotEmpty()) {
            dots[position]?.setImageDrawable(activity?.resources?.getDrawable(R.drawable.circle_indicator_selected))
        }
    }

    /**
     * Blends each ARGB channel linearly as start + (end - start) * ratio, truncated toward zero,
     * then packs the four back into one int. Ratio 0 returns colorA, 1 returns colorD, and 0.5
     * between red 0 and red 200 gives red 100. Each local holds the channel its own Color call
     * reads, whatever its letter.
     */
    private fun interpolateColor(ratio: Float, colorA: Int, colorD: Int): Int {
        val r1 = Color.alpha(colorA)
        val g1 = Color.red(colorA)
        val b1 = Color.green(colorA)
        val a1 = Color.blue(colorA)
        val a = r1 + ((Color.alpha(colorD) - r1) * ratio).toInt()
        val r = g1 + ((Color.red(colorD) - g1) * ratio).toInt()
        val g = b1 + ((Color.green(colorD) - b1) * ratio).toInt()
        val b = a1 + (ratio * (Color.blue(colorD) - a1)).toInt()
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    companion object {
        @JvmStatic
        fun onSkipClickHandler(unit: HomeInfoAdapter, position: Int, binding: ItemCardBinding, view: View) {
            unit.mItemClickListener.onSkipClick(view, position, binding)
        }

        @JvmStatic
        fun onChatClickHandler(unit: HomeInfoAdapter, position: Int, view: View) {
            unit.mItemClickListener.onChatClick(view, position)
        }

        @JvmStatic
        fun dismissDemo(unit: HomeInfoAdapter, binding: ItemCardBinding, container: ViewGroup, view: View) {
            // Hides the tapped overlay, starts the tutorial prompt chain on the skip button with
            // id 2 and index 0, and stores false so later cards skip the overlay.
            view.visibility = View.GONE
            unit.showDemo(true, 2, binding, "Press skip if you don't \nlike the profile", null, 0)
            StoreSharedPrefData.INSTANCE.savePrefValue("showdemo", false, container.context)
        }

        @JvmStatic
        fun openChatWindow(unit: HomeInfoAdapter, position: Int, binding: ItemCardBinding, view: View) {
            val bundle = Bundle()
            // Puts the partner's id, name and thumbnail under the ConstantsNew keys for
            // ChatWindowActivity; a missing match stores null values.
            val data = unit.matchesResultsArrayList?.get(position)
            bundle.putString(ConstantsNew.KEY_PARTNER_ID, data?.BASIC?.ID)
            bundle.putString(ConstantsNew.KEY_PARTNER_NAME, data?.BASIC?.NAME)
            bundle.putString(ConstantsNew.KEY_PARTNER_IMAGE, data?.PHOTO?.THUMIMG)
            // The intent is built against the application context but started from the card's own
            // context; the same bundle is both the extras and the second argument to
            // startActivity.
            val intent = Intent(MmatchApplication.getContext(), ChatWindowActivity::class.java)
            intent.putExtras(bundle)
            binding.root.context.startActivity(intent, bundle)
        }
    }

    /**
     * Every callback carries the card position; skip and interest also carry that card's binding
     * so the receiver can change its views.
     */
    interface HomeInfoItemClickListener {
        fun onSkipClick(v: View?, position: Int, binding: ItemCardBinding)
        fun onChatClick(v: View?, position: Int)
        fun onInterestClick(v: View?, position: Int, binding: ItemCardBinding)
    }

    /**
     * Must run before the first card is tapped; a later call replaces the listener for every card
     * at once.
     */
    fun setMatchesItemClickListener(listener1: HomeInfoItemClickListener) {
        this.mItemClickListener = listener1
    }

    /**
     * Same blend as the bottom sheet callback, but when the activity is present a null me makes
     * the !! throw; with no activity nothing happens.
     */
    fun transitionBackgroundColor(f: Float, me: View?) {
        if (activity != null) {
            val c1 = ContextCompat.getColor(activity, R.color.colorSecondaryText)
            val c2 = ContextCompat.getColor(activity, R.color.colorPrimaryText)

            me!!.setBackgroundColor(interpolateColor(f, c1, c2))
        }
    }

    /**
     * Removes the root view added in instantiateItem; the cast assumes the container is a
     * ViewPager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    fun transitionBottomSheetBackgroundColor(f: Float, me: View?) {
        // The colours are null only when the activity is null, and then the background is left
        // untouched.
        val c1 = activity?.let {
            ContextCompat.getColor(it, R.color.colorSecondaryText)
        }

        val c2 = activity?.let { ContextCompat.getColor(it, R.color.colorPrimaryText) }
        if (c1 != null) {
            val color = if (c2 != null) {
                interpolateColor(f, c1, c2)
            } else null
            if (color != null) {
                me!!.setBackgroundColor(color)
            }
        }

    }

    /**
     * POSITION_NONE makes the ViewPager destroy and re-create every card on notifyDataSetChanged,
     * so each card is rebuilt from the current list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    // id 1 targets the chat button, 3 the interest button, any other id the skip button
    fun showDemo(idle: Boolean, id: Int, binding: ItemCardBinding, title: String, desc: String?, index: Int) {
        // Any exception while building or showing the prompt is printed and swallowed, so a failed
        // tutorial step does not stop the card.
        try {
            if (activity != null) {
                val promptOptions = MaterialTapTargetPrompt.Builder(activity)
                // The skip prompt's listener opens the interest prompt (id 3) when the prompt
                // reports state 3 or 8, but only for id 2 with index 0, which is exactly the call
                // dismissDemo makes.
                if (id != 1 && id != 3) {
                    promptOptions.setTarget(binding.dailyActionSkip)
                    promptOptions.setBackgroundColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light))
                    promptOptions.setIconDrawableColourFilter(ContextCompat.getColor(MmatchApplication.getContext(), R.color.bm_orange))
                    promptOptions.setFocalColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light_focal))
                    promptOptions.setPrimaryTextColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.menu_settings_textcolor))
                    promptOptions.setSecondaryText(desc)
                    promptOptions.setPrimaryText(title)
                    promptOptions.setBackButtonDismissEnabled(true)
                    promptOptions.setPrimaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_regular))
                    promptOptions.setPrimaryTextSize(R.dimen._14ssp)
                    promptOptions.setSecondaryTextSize(R.dimen._12ssp)
                    promptOptions.setPrimaryTextGravity(Gravity.CENTER)
                    promptOptions.setSecondaryTextGravity(Gravity.CENTER)
                    promptOptions.setCaptureTouchEventOutsidePrompt(true)
                    promptOptions.setIdleAnimationEnabled(idle)
                    promptOptions.setPromptStateChangeListener { prompt, state ->
                        if ((state == 3 || state == 8) && id == 2 && index == 0) {
                            showDemo(true, 3, binding, "Press like if you \nlike the profile", null, 0)
                        }
                    }

                } else if (id == 3) {
                    // The interest prompt uses the same rose colours, fonts and sizes as the skip
                    // prompt, with the interest button as target.
                    promptOptions.setTarget(binding.dailyActionInterest)
                    promptOptions.setBackgroundColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light))
                    promptOptions.setIconDrawableColourFilter(ContextCompat.getColor(MmatchApplication.getContext(), R.color.bm_orange))
                    promptOptions.setFocalColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light_focal))
                    promptOptions.setPrimaryTextColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.menu_settings_textcolor))
                    promptOptions.setSecondaryText(desc)
                    promptOptions.setPrimaryText(title)
                    promptOptions.setBackButtonDismissEnabled(true)
                    promptOptions.setPrimaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_regular))
                    promptOptions.setPrimaryTextSize(R.dimen._14ssp)
                    promptOptions.setSecondaryTextSize(R.dimen._12ssp)
                    promptOptions.setPrimaryTextGravity(Gravity.CENTER)
                    promptOptions.setSecondaryTextGravity(Gravity.CENTER)
                    promptOptions.setCaptureTouchEventOutsidePrompt(true)
                    promptOptions.setIdleAnimationEnabled(idle)
                    promptOptions.setPromptStateChangeListener { prompt, state ->
                        if ((state == 3 || state == 8) && id == 2 && index == 0) {
                            showDemo(true, 3, binding, "Press like if you \nlike the profile", null, 0)
                        }
                    }
                } else {
                    // Only id 1 reaches this chat prompt, which has its own colours, bold title
                    // font and no state listener. Its text gravity is set twice, and the later
                    // CENTER calls are the ones that take effect.
                    promptOptions.setTarget(binding.dailyActionChat)
                    promptOptions.setBackgroundColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.paid_sep))
                    promptOptions.setIconDrawableColourFilter(ContextCompat.getColor(MmatchApplication.getContext(), R.color.bm_orange))
                    promptOptions.setFocalColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.demo_focal_orange))
                    promptOptions.setSecondaryText(desc)
                    promptOptions.setPrimaryText(title)
                    promptOptions.setBackButtonDismissEnabled(true)
                    promptOptions.setTextGravity(Gravity.CENTER)
                    promptOptions.setPrimaryTextSize(R.dimen._14ssp)
                    promptOptions.setSecondaryTextColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.chat_sent_bg))
                    promptOptions.setSecondaryTextSize(R.dimen._12ssp)
                    promptOptions.setPrimaryTextGravity(Gravity.CENTER_HORIZONTAL)
                    promptOptions.setSecondaryTextGravity(Gravity.CENTER_HORIZONTAL)
                    promptOptions.setPrimaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_bold))
                    promptOptions.setSecondaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_regular))
                    promptOptions.setCaptureTouchEventOutsidePrompt(true)
                    promptOptions.setPrimaryTextGravity(Gravity.CENTER)
                    promptOptions.setSecondaryTextGravity(Gravity.CENTER)
                    promptOptions.setIdleAnimationEnabled(idle)
                }
                // Shown only after one branch has set its target and styling.
                promptOptions.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

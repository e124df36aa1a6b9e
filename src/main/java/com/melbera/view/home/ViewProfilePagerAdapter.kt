/*
 * Builds each page of a ViewPager as a full profile card for one match from
 * matchesResultsArrayList, and wires the card's buttons back to the hosting screen.
 * instantiateItem inflates an ItemCardBinding and sizes the photo area from the screen width. It
 * then reads several shared preferences, turns the profile's numeric and string codes into display
 * text, and sets click handlers that call the static companion functions. Those functions either
 * forward to mItemClickListener or start another activity. Live bindings are kept in cardBindings
 * between instantiateItem and destroyItem so setSuperChatCount can update every attached card, and
 * setMatchesItemClickListener must run before any chat, interest or skip button is tapped.
 */
package com.melbera.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.melbera.R
import com.melbera.databinding.ItemCardBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.disply.HomePagerAdapter
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.viewprofile.ViewProfileActivity

import java.util.ArrayList

/**
 * The activity must not be null in practice: init casts its inflater service to LayoutInflater,
 * and instantiateItem dereferences it with !!. The list may start empty, but getCount uses !!, so
 * it must never be passed as null.
 */
class ViewProfilePagerAdapter(
        val activity: ViewProfileActivity?, private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = ArrayList()
) : PagerAdapter() {

    /**
     * lateinit: calling chatCardAction, chatButtonAction, chatLayoutAction, skipButtonAction or
     * interestButtonAction before setMatchesItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItemClickListener: ViewProfileItemClickListener
    internal var layoutInflater: LayoutInflater
    /**
     * Reassigned on every instantiateItem, so it holds the most recently created page, which is
     * not necessarily the page on screen. startChatAction and openPhotoAction take their Context
     * from it, and the skip and interest handlers fall back to it.
     */
    lateinit var cardBinding: ItemCardBinding
    /**
     * Bindings whose views are attached to the pager: added in instantiateItem and removed in
     * destroyItem, so setSuperChatCount only updates cards that are still live.
     */
    private val cardBindings = ArrayList<ItemCardBinding>()
    private var showdemo: Boolean = false
    /**
     * The viewing member's own gender from the MMGENDER preference, refreshed per page. It picks
     * the placeholder picture and whether the chat button says her or him.
     */
    private var memGender = ""
    private var selfieBanner: Int = 0
    private var exceptionTrack: ExceptionTrack

    init {
        // The constructor only finishes with a non-null activity, because the safe call gives null
        // and the cast to LayoutInflater then fails.
        layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        exceptionTrack = ExceptionTrack.getInstance()
    }

    /**
     * Rebuilds the dot indicator from scratch: it clears llDots, adds one ImageView per image with
     * the unselected drawable and 10 px padding, then gives the dot at currentPage the selected
     * drawable. currentPage must be in 0 until images.size. For example, 3 images with currentPage
     * 1 give three dots with the middle one selected.
     */
    fun addBottomDots(currentPage: Int, images: ArrayList<String>, llDots: LinearLayout?) {
        val dots = arrayOfNulls<ImageView>(images.size)
        llDots?.removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(activity)
            if (activity != null) {
                dots[i]!!.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.circle_indicator))
            }
            dots[i]?.setPadding(10, 10, 10, 10)
            llDots?.addView(dots[i])
        }
        // With an empty image list no dots are added, and indexing dots[currentPage] is skipped.
        if (dots.size != 0) {
            if (activity != null) {
                dots[currentPage]?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.circle_indicator_selected))
            }
        }
    }

    /**
     * Creates one profile card: it inflates item_card without attaching it, adds the root to the
     * pager and records the binding. Every field of matchesResultsArrayList[position] is resolved
     * to text before the card's text views are filled, and the root view itself is returned as the
     * page key that isViewFromObject compares.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        cardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_card, collection, false, null
        )
        collection.addView(cardBinding.root)
        cardBindings.add(cardBinding)
        val images = ArrayList<String>()
        val displaymetrics1 = DisplayMetrics()
        val imageHeight: Int

        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics1)
        // The photo area is 1.15 times the screen width, so a 1080 px wide display gives a 1242 px
        // tall photo pager, background and tap overlay.
        imageHeight = ((displaymetrics1.widthPixels) * 1.15).toInt()
        cardBinding.viewPager.layoutParams.height = (imageHeight)
        cardBinding.viewPager.requestLayout()

        cardBinding.bg.layoutParams?.height = (imageHeight)
        cardBinding.bg.requestLayout()

        activity?.windowManager?.defaultDisplay?.getRealMetrics(displaymetrics1)
        val params = cardBinding.dailyActionChatLay.layoutParams as ConstraintLayout.LayoutParams
        val screenHeight = imageHeight
        // The action row's top margin puts it 35sdp above the bottom edge of the photo, so it
        // overlaps the picture; the dots below go 55sdp above that edge. Both margins depend on
        // imageHeight computed above.
        params.setMargins(0, screenHeight - activity!!.resources.getDimension(R.dimen._35sdp).toInt(), 0, 0) //substitute parameters for left, top, right, bottom
        val params1 = cardBinding.llDots.layoutParams as ConstraintLayout.LayoutParams
        params1.setMargins(0, screenHeight - activity.resources.getDimension(R.dimen._55sdp).toInt(), 0, 0) //substitute parameters for left, top, right, bottom
        cardBinding.dailyActionChat.visibility = View.VISIBLE
        cardBinding.dailyActionInterest.visibility = View.VISIBLE
        cardBinding.dailyActionSkip.visibility = View.VISIBLE
        cardBinding.layoutIntestedClick.layoutParams.height = imageHeight
        cardBinding.layoutIntestedClick.requestLayout()
        // The preferences are re-read for every page rather than once per adapter, so a change
        // between page creations shows up on newly created cards.
        showdemo = (StoreSharedPrefData.INSTANCE.getPref("showdemo", true, activity) as Boolean)
        memGender = (StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", activity) as String)
        selfieBanner = (StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERDISPLAY", 0, activity) as Int)
        val takeSelfieFlag = (StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String)
        cardBinding.dailyActionInterest.setOnClickListener { interestButtonAction(this, position, it) }
        cardBinding.dailyActionSkip.setOnClickListener { skipButtonAction(this, position, it) }
        // Any selfie status other than "0" or "2" shows only the verified badge. For "0" or "2"
        // the extra text is also shown, and tapping it opens PhotoActivity (see openPhotoAction).
        if (takeSelfieFlag != "0" && takeSelfieFlag != "2") {
            cardBinding.profileVerified.visibility = View.VISIBLE
            cardBinding.profileVerifiedTxt.visibility = View.GONE
        } else {
            cardBinding.profileVerified.visibility = View.VISIBLE
            cardBinding.profileVerifiedTxt.visibility = View.VISIBLE
        }
        // A count of exactly 0 gives a single placeholder entry instead of URLs. If PHOTO is null
        // the comparison is false and the else branch adds nothing, which leaves images empty and
        // the photo pager blank.
        if (matchesResultsArrayList?.get(position)?.PHOTO?.PHOTOCOUNT == 0) {
            // Placeholder picture resource id, chosen by the member's own gender
            images.add(if (memGender == "F") "2131230819" else "2131230817")
        } else {
            matchesResultsArrayList?.get(position)?.PHOTO?.PHOTOURL?.let { images.addAll(it) }
        }
        cardBinding.dailyActionChat.setOnClickListener { chatCardAction(this, position, it) }
        cardBinding.dailyActionChatLay.setOnClickListener { chatLayoutAction(this, position, it) }
        cardBinding.chatCountLayout.setOnClickListener { chatButtonAction(this, position, it) }

        // The profile sections below share one pattern. A code of 0 means "not given" and shows a
        // not_* string; any other code is looked up through LocalData.getValue under the named
        // array key; and some codes are then replaced by fixed strings. For sect, code 9 becomes
        // other_sect.
        var sect = LocalData.getValue(activity, 1, "SectArray", matchesResultsArrayList?.get(position)?.RELIGIOUS?.SECT.toString())
        if (matchesResultsArrayList?.get(position)?.RELIGIOUS?.SECT == 9) {
            sect = activity.getString(R.string.other_sect)
        }
        val heightValue = LocalData.getValue(activity, 1, "HEIGHT_array", matchesResultsArrayList?.get(position)?.BASIC?.HEIGHT.toString())
        // A resident status of 0 gives an empty string rather than a "not given" text; that
        // emptiness later decides which details format is used.
        val residentStatus: String = if (matchesResultsArrayList?.get(position)?.LOCATION?.RESIDENTSTATUS == 0) {
            ""
        } else {
            LocalData.getValue(activity, 1, "RESIDENTSTATUSFILENAME_array", matchesResultsArrayList?.get(position)?.LOCATION?.RESIDENTSTATUS.toString())
        }
        val nationality: String = if (matchesResultsArrayList?.get(position)?.LOCATION?.NATIONALITY == 0) {
            activity.getString(R.string.not_country_of_origin)
        } else {
            LocalData.getValue(activity, 1, "NATIONALITY_array", matchesResultsArrayList?.get(position)?.LOCATION?.NATIONALITY.toString())
        }

        var occupationValue: String
        // An occupation of 999 with a non-empty detail shows the member's own wording. 0 shows
        // not_profession, 32 shows other_profession, and other codes use the lookup. A 999 with an
        // empty detail falls to the lookup with "999".
        if (!matchesResultsArrayList?.get(position)?.PROFESSIONAL?.OCCUPATIONINDETAIL.equals("")
                && matchesResultsArrayList?.get(position)?.PROFESSIONAL?.OCCUPATION == 999) {
            occupationValue = matchesResultsArrayList?.get(position)?.PROFESSIONAL?.OCCUPATIONINDETAIL.toString()
        } else if (matchesResultsArrayList?.get(position)?.PROFESSIONAL?.OCCUPATION == 0) {
            occupationValue = activity.getString(R.string.not_profession)
        } else {
            occupationValue = LocalData.getValue(activity, 1, "OCCUPATION_array", matchesResultsArrayList?.get(position)?.PROFESSIONAL?.OCCUPATION.toString())
            if (matchesResultsArrayList?.get(position)?.PROFESSIONAL?.OCCUPATION == 32) {
                occupationValue = activity.getString(R.string.other_profession)
            }
        }

        var education: String
        // Education code 10 is replaced by other_education after the lookup; codes other than 0
        // and 10 keep the looked-up text.
        if (matchesResultsArrayList?.get(position)?.PROFESSIONAL?.EDUCATION == 0) {
            education = activity.getString(R.string.not_education)
        } else {
            education = LocalData.getValue(activity, 1, "EDUCATION_array", matchesResultsArrayList?.get(position)?.PROFESSIONAL?.EDUCATION.toString())
            if (matchesResultsArrayList?.get(position)?.PROFESSIONAL?.EDUCATION == 10) {
                education = activity.getString(R.string.other_education)
            }
        }

        var ethnicity: String
        // Ethnicity code 10 is replaced by other_ethnicity; other non-zero codes keep the
        // looked-up text.
        if (matchesResultsArrayList?.get(position)?.FAMILY?.ETHNICITY == 0) {
            ethnicity = activity.getString(R.string.not_ethnicity)
        } else {
            ethnicity = LocalData.getValue(activity, 1, "ETHNICITY_array", matchesResultsArrayList?.get(position)?.FAMILY?.ETHNICITY.toString())
            if (matchesResultsArrayList?.get(position)?.FAMILY?.ETHNICITY == 10) {
                ethnicity = activity.getString(R.string.other_ethnicity)
            }
        }

        val practiceOfReligion: String = if (matchesResultsArrayList?.get(position)?.RELIGIOUS?.PRACTICERELIGION == 0) {
            activity.getString(R.string.not_religious_practice)
        } else {
            LocalData.getValue(activity, 1, "PRACTICEOFRELIGION_array", matchesResultsArrayList?.get(position)?.RELIGIOUS?.PRACTICERELIGION.toString())
        }

        var prayerFreq: String
        // Prayer frequency is read from READQURAN. Codes 1, 2, 6 and 7 are replaced by fixed
        // phrases, and other non-zero codes keep the text from PRAYERFREQUENCY_array.
        if (matchesResultsArrayList?.get(position)?.RELIGIOUS?.READQURAN == 0) {
            prayerFreq = activity.getString(R.string.not_prayer_frequency)
        } else {
            prayerFreq = LocalData.getValue(activity, 1, "PRAYERFREQUENCY_array", matchesResultsArrayList?.get(position)?.RELIGIOUS?.READQURAN.toString())
            when (matchesResultsArrayList?.get(position)?.RELIGIOUS?.READQURAN) {
                1 -> prayerFreq = activity.getString(R.string.prays_everyday)
                2 -> prayerFreq = activity.getString(R.string.pray_sometime)
                6 -> prayerFreq = activity.getString(R.string.never_prays)
                7 -> prayerFreq = activity.getString(R.string.prays_usually)
            }
        }

        // The shown text depends only on whether EATINGHABITS equals 1: 1 gives eats_halal, and
        // every other non-zero code gives does_not_eats_halal.
        val eatHabits: String = if (matchesResultsArrayList?.get(position)?.BASIC?.EATINGHABITS == 0) {
            activity.getString(R.string.not_eating_habit)
        } else {
            LocalData.getValue(activity, 1, "EatingHabitsArray", matchesResultsArrayList?.get(position)?.BASIC?.EATINGHABITS.toString())
            activity.getString(if (matchesResultsArrayList?.get(position)?.BASIC?.EATINGHABITS == 1) R.string.eats_halal else R.string.does_not_eats_halal)
        }

        // Marital status has no overrides: any non-zero code uses the lookup text.
        val maritalStatus: String = if (matchesResultsArrayList?.get(position)?.BASIC?.MARITALSTATUS == 0) {
            activity.getString(R.string.not_marital_status)
        } else {
            LocalData.getValue(activity, 1, "MARITALSTATUS_array", matchesResultsArrayList?.get(position)?.BASIC?.MARITALSTATUS.toString())
        }

        var marryIn: String
        // SEEKMRG is a string code, so both "" and "0" count as not given. "1" to "4" become fixed
        // time ranges, and any other value keeps the WANTTOGETMARRIED_array lookup.
        if (!matchesResultsArrayList?.get(position)?.OTHERINFO?.SEEKMRG.equals("")
                && !matchesResultsArrayList?.get(position)?.OTHERINFO?.SEEKMRG.equals("0")) {
            marryIn = LocalData.getValue(activity, 1, "WANTTOGETMARRIED_array", matchesResultsArrayList?.get(position)?.OTHERINFO?.SEEKMRG.toString())
            when (matchesResultsArrayList?.get(position)?.OTHERINFO?.SEEKMRG) {
                "1" -> marryIn = activity.getString(R.string.as_soon_as_possible)
                "2" -> marryIn = activity.getString(R.string.one_two_years)
                "3" -> marryIn = activity.getString(R.string.three_four_years)
                "4" -> marryIn = activity.getString(R.string.four_plus_years)
            }
        } else {
            marryIn = activity.getString(R.string.not_preferred_marriage_time)
        }

        // The when block is the result of the else branch: 1 means willing, 3 means not willing,
        // and any other non-zero code shows may_move_abroad.
        val willingtomoveabroad: String = if (matchesResultsArrayList?.get(position)?.LOCATION?.RELOCATE == 0) {
            activity.getString(R.string.not_willingness_to_move_abroad)
        } else {
            LocalData.getValue(activity, 1, "WILLINGTOMOVEABROAD_array", matchesResultsArrayList?.get(position)?.LOCATION?.RELOCATE.toString())
            when (matchesResultsArrayList?.get(position)?.LOCATION?.RELOCATE) {
                1 -> activity.getString(R.string.willing_to_move_aboard)
                3 -> activity.getString(R.string.not_willing_to_move_abroad)
                else -> activity.getString(R.string.may_move_abroad)
            }
        }

        // 1 shows smokes, 2 shows does_not_smoke, and any other non-zero code shows
        // smokes_occasionally.
        val smoking: String = if (matchesResultsArrayList?.get(position)?.BASIC?.SMOKINGHABITS == 0) {
            activity.getString(R.string.not_smoking_habit)
        } else {
            LocalData.getValue(activity, 1, "SmokeHabitsArray", matchesResultsArrayList?.get(position)?.BASIC?.SMOKINGHABITS.toString())
            when (matchesResultsArrayList?.get(position)?.BASIC?.SMOKINGHABITS) {
                1 -> activity.getString(R.string.smokes)
                2 -> activity.getString(R.string.does_not_smoke)
                else -> activity.getString(R.string.smokes_occasionally)
            }
        }

        // 1 to 3 map to fixed phrases, and every other non-zero code shows drinks_socially.
        val drinkingHabits: String = if (matchesResultsArrayList?.get(position)?.BASIC?.DRINKINGHABITS == 0) {
            activity.getString(R.string.not_drinking_habit)
        } else {
            LocalData.getValue(activity, 1, "DrinkHabitsArray", matchesResultsArrayList?.get(position)?.BASIC?.DRINKINGHABITS.toString())
            when (matchesResultsArrayList?.get(position)?.BASIC?.DRINKINGHABITS) {
                1 -> activity.getString(R.string.drinks_alcohol)
                2 -> activity.getString(R.string.does_not_drink_alcohol)
                3 -> activity.getString(R.string.drinks_occasionally)
                else -> activity.getString(R.string.drinks_socially)
            }
        }

        val defaultDesc: String?
        defaultDesc = if (!matchesResultsArrayList?.get(position)?.ABOUTME?.PROFILEDESCRIPTION.equals("")) {
            matchesResultsArrayList?.get(position)?.ABOUTME?.PROFILEDESCRIPTION
        } else {
            val gender = matchesResultsArrayList?.get(position)?.BASIC?.GENDER
            if (gender.equals("F")) {
                activity.getString(R.string.about_desc_female)
            } else {
                activity.getString(R.string.about_desc_male)
            }
        }
        val onlineStatus = matchesResultsArrayList?.get(position)?.OTHERINFO?.ONLINESTATUS
        // The online dot appears only when the status is exactly 1; null or any other value hides
        // it.
        if (onlineStatus == 1) {
            cardBinding.imageViewOnlineStatus.visibility = View.VISIBLE
        } else {
            cardBinding.imageViewOnlineStatus.visibility = View.GONE
        }

        val entryFrom = matchesResultsArrayList?.get(position)?.OTHERINFO?.ENTRYTYPE

        // Only an entry type of "P" shows the premium icon; null hides it.
        if (entryFrom?.equals("P") == true) {
            cardBinding.textViewPremiumIcon.visibility = View.VISIBLE
        } else {
            cardBinding.textViewPremiumIcon.visibility = View.GONE
        }

        // NAME must be non-null here because of !!. Names over 20 characters are cut to the first
        // 20 and shown at 16sp with a different format string, so a 25-character name shows its
        // first 20 characters plus the age.
        if (matchesResultsArrayList?.get(position)?.BASIC?.NAME?.length!! > 20) {
            val stringValue = matchesResultsArrayList?.get(position)?.BASIC?.NAME?.substring(0, 20).toString()
            cardBinding.textViewName.textSize = 16F
            cardBinding.textViewName.text = activity.resources?.getString(R.string.bottom_sheet_profile_name1, stringValue, matchesResultsArrayList?.get(position)?.BASIC?.AGE)
        } else {
            cardBinding.textViewName.text = activity.resources?.getString(R.string.bottom_sheet_profile_name, matchesResultsArrayList?.get(position)?.BASIC?.NAME, matchesResultsArrayList?.get(position)?.BASIC?.AGE)
        }
        cardBinding.textViewName.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        val city = matchesResultsArrayList?.get(position)?.LOCATION?.CITY
        val country = matchesResultsArrayList?.get(position)?.LOCATION?.COUNTRY
        // Chooses the details format from city, country and residentStatus. Both empty gives sect
        // and height; city and country set with no status gives four fields. City empty, country
        // set and status set gives country plus status. City set with country empty reaches the
        // five-field format with an empty country. City empty, country set and no status falls
        // through every test to the three-field format.
        if (city.equals("") && country.equals("")) {
            cardBinding.textViewProfileDetails.text = activity.resources?.getString(R.string.bottom_sheet_two_fields, sect, heightValue)
        } else if (!city.equals("") && !country.equals("") && residentStatus == "") {
            cardBinding.textViewProfileDetails.text = activity.resources?.getString(R.string.bottom_sheet_four_fields, sect, heightValue, city, country)
        } else if (!city.equals("") || country.equals("") || residentStatus != "") {
            if (city.equals("") && !country.equals("") && residentStatus != "") {
                cardBinding.textViewProfileDetails.text = activity.resources?.getString(R.string.bottom_sheet_four_residentStatus_fields, sect, heightValue, country, residentStatus)
            } else {
                cardBinding.textViewProfileDetails.text = activity.resources?.getString(R.string.bottom_sheet_five_fields, sect, heightValue, city, country, residentStatus)
            }
        } else {
            cardBinding.textViewProfileDetails.text = activity.resources?.getString(R.string.bottom_sheet_three_fields, sect, heightValue, country)
        }
        // The remaining lines reuse the generic two-, three- and four-field formats, so the order
        // of arguments decides where each value appears.
        cardBinding.textViewQualification.text = activity.resources?.getString(R.string.bottom_sheet_four_fields, occupationValue, education, nationality, ethnicity)
        cardBinding.textViewMarriageInfo.text = activity.resources?.getString(R.string.bottom_sheet_three_fields, practiceOfReligion, prayerFreq, eatHabits)
        cardBinding.textViewMarriageDetails.text = activity.resources?.getString(R.string.bottom_sheet_two_fields, maritalStatus, marryIn)
        cardBinding.textViewRelocate.text = willingtomoveabroad
        cardBinding.textViewDrinkingHabits.text = activity.resources?.getString(R.string.bottom_sheet_two_fields, drinkingHabits, smoking)
        cardBinding.textViewAboutMeDesc.text = defaultDesc

        cardBinding.chather.setOnClickListener { startChatAction(this, position, it) }
        cardBinding.profileVerifiedTxt.setOnClickListener { openPhotoAction(this, it) }

        // When the profile was opened from the chat window, the three action buttons are hidden
        // and one chat button is shown instead. Its text addresses "her" when the member's gender
        // is "M" and "him" otherwise.
        if (activity.fromPage == "ChatWindow") {
            cardBinding.dailyActionSkip.visibility = View.GONE
            cardBinding.dailyActionChat.visibility = View.GONE
            cardBinding.dailyActionInterest.visibility = View.GONE
            cardBinding.chather.visibility = View.VISIBLE
            if (memGender == "M") {
                cardBinding.chather.text = activity.getString(R.string.chat_with_her)
            } else {
                cardBinding.chather.text = activity.getString(R.string.chat_with_him)
            }

            val displayMetrics2: DisplayMetrics?
            displayMetrics2 = DisplayMetrics()
            activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics2)
            val width = ((displayMetrics2.widthPixels) * 1.15).toInt()
            val params2 = cardBinding.chather.layoutParams as ConstraintLayout.LayoutParams
            val screenWidth = width
            // width is again 1.15 times the screen width, the same as imageHeight, so the chat
            // button sits 30sdp above the bottom of the photo.
            params2.setMargins(0, screenWidth - activity.resources.getDimension(R.dimen._30sdp).toInt(), 0, 0) //substitute parameters for left, top, right, bottom

        } else {
            cardBinding.dailyActionSkip.visibility = View.VISIBLE
            cardBinding.dailyActionChat.visibility = View.VISIBLE
            cardBinding.dailyActionInterest.visibility = View.VISIBLE
        }
        // The photo pager gets the images list built above. Dots are drawn only for two or more
        // images, starting with the first selected.
        val adapter = HomePagerAdapter(activity, images)

        cardBinding.viewPager.adapter = adapter
        if (images.size > 1) {
            addBottomDots(0, images, cardBinding.llDots)
        }

        // The listener receives the same images list and dots container that addBottomDots used.
        cardBinding.viewPager.addOnPageChangeListener(ViewProfilePagerAdapterInstantiateItemClosure9(images, this, cardBinding.llDots))

        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(displaymetrics)
        val vto = cardBinding.bottomSheet.viewTreeObserver
        if (vto.isAlive) {
            // The listener removes itself on its first global layout pass and changes nothing
            // else.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @SuppressLint("ObsoleteSdkInt")
                override fun onGlobalLayout() {
                    val vto = cardBinding.bottomSheet.viewTreeObserver
                    vto?.removeOnGlobalLayoutListener(this)
                }
            })
        }

        // A count of 0 hides the counter; any other value shows it as text. setSuperChatCount
        // applies the same rule to every live card later.
        val rewardChatCount = (StoreSharedPrefData.INSTANCE.getPref("REWARDCHAT", 0, MmatchApplication.getContext()) as Int)
        if (rewardChatCount == 0) {
            cardBinding.chatCountLayout.visibility = View.GONE
        } else {
            cardBinding.chatCountLayout.visibility = View.VISIBLE
            cardBinding.chatCount.text = rewardChatCount.toString()
        }

        val params2 = cardBinding.space.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = activity.getResources().getDimension(R.dimen._170sdp)
        // The spacer's top margin is a fixed 170sdp, independent of screen width, unlike the
        // margins above.
        params2.setMargins(0, screenWidth.toInt(), 0, 0) //substitute parameters for left, top, right, bottom

        cardBinding.slideLeft.visibility = View.GONE
        cardBinding.slideRight.visibility = View.GONE

        return cardBinding.root
    }

    /**
     * Dropping the binding from cardBindings keeps setSuperChatCount from touching detached cards.
     * The cardBinding field may still refer to a removed card.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        DataBindingUtil.getBinding<ItemCardBinding>(view as View)?.let { cardBindings.remove(it) }
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        // Throws if the list was set to null.
        return matchesResultsArrayList!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their root view, so this is an identity check against the object
        // returned by instantiateItem.
        return view === `object`
    }

    /**
     * Implemented by the host. The interest and skip callbacks also receive the tapped card's
     * layoutIntestedClick and imageviewLikeSkip views, so the host can act on that specific card.
     */
    interface ViewProfileItemClickListener {
        fun onChatClick(view: View?, position: Int)
        fun onInterestClick(view: View?, position: Int, like: ConstraintLayout?, imageHeart: ImageView?)
        fun onSkipClick(view: View?, position: Int, like: ConstraintLayout?, imageSkip: ImageView?)
    }

    fun setMatchesItemClickListener(listener1: ViewProfileItemClickListener) {
        mItemClickListener = listener1
    }

    /**
     * Re-reads REWARDCHAT and applies it to every card currently in cardBindings. Call it after
     * the count changes, because cards only read it once when they are created.
     */
    fun setSuperChatCount() {
        val rewardChatCount = (StoreSharedPrefData.INSTANCE.getPref("REWARDCHAT", 0, MmatchApplication.getContext()) as Int)
        for (binding in cardBindings) {
            if (rewardChatCount == 0) {
                binding.chatCountLayout.visibility = View.GONE
            } else {
                binding.chatCountLayout.visibility = View.VISIBLE
                binding.chatCount.text = rewardChatCount.toString()
            }
        }
    }

    /**
     * Blends from the secondary to the primary text colour by offset and paints it on the given
     * view; with a null activity nothing happens.
     */
    private fun transitionBackgroundColor(offset: Float, viewSupportBottom: View?) {
        if (activity != null) {
            val color = interpolateColor(
                    offset,
                    ContextCompat.getColor(activity, R.color.colorSecondaryText),
                    ContextCompat.getColor(activity, R.color.colorPrimaryText)
            )
            viewSupportBottom?.setBackgroundColor(color)
        }
    }

    /**
     * Interpolates each ARGB channel linearly and truncates toward zero, so fraction 0 gives
     * startValue and 1 gives endValue. For example, red channels 0 and 200 at fraction 0.5 give
     * 100. Fractions outside 0 to 1 can push a channel past 8 bits and spill into its neighbour.
     */
    private fun interpolateColor(fraction: Float, startValue: Int, endValue: Int): Int {
        val startA = (startValue shr 24) and 0xff
        val startR = (startValue shr 16) and 0xff
        val startG = (startValue shr 8) and 0xff
        val startB = startValue and 0xff

        val endA = (endValue shr 24) and 0xff
        val endR = (endValue shr 16) and 0xff
        val endG = (endValue shr 8) and 0xff
        val endB = endValue and 0xff

        return ((startA + ((fraction * (endA - startA)).toInt())) shl 24) or
                ((startR + ((fraction * (endR - startR)).toInt())) shl 16) or
                ((startG + ((fraction * (endG - startG)).toInt())) shl 8) or ((startB + (fraction * (endB - startB)).toInt()))
    }

    /**
     * Same blend as transitionBackgroundColor, written with nullable colours that are only used
     * when the activity is present.
     */
    private fun transitionBottomSheetBackgroundColor(offset: Float, viewSupportBottom: View?) {
        val startValue: Int? = if (activity == null) null else ContextCompat.getColor(activity, R.color.colorSecondaryText)
        val endValue: Int? = if (activity == null) null else ContextCompat.getColor(activity, R.color.colorPrimaryText)

        if (startValue != null && endValue != null) {
            @ColorInt val currentValue: Int = interpolateColor(offset, startValue, endValue)

            viewSupportBottom?.setBackgroundColor(currentValue)
        }
    }

    companion object {

        /**
         * The handlers are static functions that take the adapter explicitly, with fixed JVM
         * names. This one forwards a tap on the chat button to the listener's onChatClick.
         */
        @JvmStatic @JvmName("onChatCardClick") fun chatCardAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, position: Int, it: View) {
            viewProfilePagerAdapter.mItemClickListener.onChatClick(it, position)
        }

        /**
         * The chat counter, the chat button and its surrounding layout all end in the same
         * onChatClick call with the card's position.
         */
        @JvmStatic @JvmName("onChatButtonClick") fun chatButtonAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, position: Int, it: View) {
            viewProfilePagerAdapter.mItemClickListener.onChatClick(it, position)
        }

        /**
         * Packs the partner's id, name, first photo URL and age into a bundle tagged FromPage
         * "homefrag", and starts ChatWindowActivity from the last created card's context. It then
         * records an analytics event. A non-null but empty PHOTOURL list makes get(0) throw.
         */
        @JvmStatic @JvmName("startChatWindow") fun startChatAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, position: Int, it: View) {
            val bundle = Bundle()
            bundle.putString(ConstantsNew.KEY_PARTNER_ID, viewProfilePagerAdapter.matchesResultsArrayList?.get(position)?.BASIC?.ID)
            bundle.putString(ConstantsNew.KEY_PARTNER_NAME, viewProfilePagerAdapter.matchesResultsArrayList?.get(position)?.BASIC?.NAME)
            bundle.putString(ConstantsNew.KEY_PARTNER_IMAGE, viewProfilePagerAdapter.matchesResultsArrayList?.get(position)?.PHOTO?.PHOTOURL?.get(0))
            bundle.putString(ConstantsNew.KEY_PARTNER_AGE, viewProfilePagerAdapter.matchesResultsArrayList?.get(position)?.BASIC?.AGE)
            bundle.putString("FromPage", "homefrag")
            val chatView = Intent(MmatchApplication.getContext(), ChatWindowActivity::class.java)
            chatView.putExtras(bundle)
            viewProfilePagerAdapter.cardBinding.root.context.startActivity(chatView, bundle)
            AnalyticsManager.sendEvent(viewProfilePagerAdapter.cardBinding.root.context, "SuperChat", "Chat:mutual", "Initiate Chat")
        }

        /**
         * Opens PhotoActivity marked as coming from "Matches", using the context of the last
         * created card.
         */
        @JvmStatic @JvmName("openPhotoActivity") fun openPhotoAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, view: View) {
            val photoLandingView = Intent(MmatchApplication.getContext(), PhotoActivity::class.java)
            photoLandingView.putExtra("PhotoLandFrom", "Matches")
            photoLandingView.putExtra("PhotoLand", ConstantsNew.takeSelfieField)
            viewProfilePagerAdapter.cardBinding.root.context.startActivity(photoLandingView)
        }

        /**
         * Same forwarding as chatCardAction, for taps on the layout around the chat button.
         */
        @JvmStatic @JvmName("onChatLayoutClick") fun chatLayoutAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, position: Int, it: View) {
            viewProfilePagerAdapter.mItemClickListener.onChatClick(it, position)
        }

        @JvmStatic @JvmName("onSkipButtonClick") fun skipButtonAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, position: Int, it: View) {
            // findBinding climbs from the tapped view to the card that holds it, so the overlay
            // views belong to the card actually tapped. The last created cardBinding is used only
            // when no binding is found.
            val binding = DataBindingUtil.findBinding<ItemCardBinding>(it) ?: viewProfilePagerAdapter.cardBinding
            viewProfilePagerAdapter.mItemClickListener.onSkipClick(
                    it, position, binding.layoutIntestedClick,
                    binding.imageviewLikeSkip
            )
        }

        @JvmStatic @JvmName("onInterestButtonClick") fun interestButtonAction(viewProfilePagerAdapter: ViewProfilePagerAdapter, position: Int, it: View) {

            // Resolves the tapped card the same way as skipButtonAction, then reports an interest
            // tap with that card's overlay views.
            val binding = DataBindingUtil.findBinding<ItemCardBinding>(it) ?: viewProfilePagerAdapter.cardBinding
            viewProfilePagerAdapter.mItemClickListener.onInterestClick(it, position, binding.layoutIntestedClick, binding.imageviewLikeSkip)
        }
    }

}

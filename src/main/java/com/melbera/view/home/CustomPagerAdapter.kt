/*
 * Binds a list of match profiles to full-width cards in a RecyclerView. Each card has a photo
 * ViewPager with dot indicators, a scrollable profile sheet built from coded fields, and chat,
 * interest, skip and slide controls. onBindViewHolder reads several SharedPreferences values and
 * turns each numeric or string code into text through LocalData lookups or fixed strings. It
 * forwards button taps to the HomeInfoItemClickListener, which setMatchesItemClickListener must
 * install before any tap. A first-use coach-mark sequence driven by the "showdemo" preference
 * chains three MaterialTapTargetPrompt steps through showDemo, and the companion functions let
 * outside handlers reach the adapter's private listener, binding and showDemo.
 */
package com.melbera.view.home

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import com.melbera.view.disply.HomePagerAdapter
import com.melbera.view.photo.PhotoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mContext is nullable by type, but onBindViewHolder asserts it with !! and casts it to
 * HomeScreenNew. The match list defaults to empty and is only read by position in this class.
 */
class CustomPagerAdapter(
    private val mContext: FragmentActivity?,
    private var matchesResultsArrayList: ArrayList<MatchesListParser.MatchesValues>? = ArrayList()
   ) : RecyclerView.Adapter<CustomPagerAdapter.CustomPagerViewHolder>() {

    /**
     * Replaced on each bind with a new pager adapter for that card's photos, so it refers to the
     * most recently bound card.
     */
    private var homePagerAdapter: HomePagerAdapter? = null
    private var selfieBanner: Int = 0
    /**
     * In-memory copy of the "showdemo" preference, re-read on each bind. The scroll trigger sets
     * it to false, so that trigger starts the coach marks only once until the next bind reads the
     * preference again.
     */
    private var showdemo: Boolean = false
    /**
     * lateinit, so setMatchesItemClickListener must run before any card button is tapped;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var mItemClickListener: HomeInfoItemClickListener
    /**
     * Holds the binding from the latest onCreateViewHolder call. onBindViewHolder, showDemo and
     * the companion functions use it, so it refers to the most recently inflated card rather than
     * to the holder being bound.
     */
    private lateinit var cardBinding: ItemCardBinding
    /**
     * Created by this adapter itself; onBindViewHolder reads its fromPage to choose which action
     * buttons show.
     */
    private var homeViewModel = HomeViewModel()
    /**
     * Viewer's gender code from the "MMGENDER" preference, refreshed on each bind; "M" and "F"
     * pick gendered prompt texts, button labels and placeholder photos.
     */
    private var memGender = ""

    private var exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()

    /**
     * Rebuilds the indicator row: it clears llDots, adds one 10px-padded ImageView per photo with
     * the unselected drawable, then marks currentPage as selected. Example: 3 photos with
     * currentPage 1 give three dots with the middle one selected. An empty list leaves the row
     * empty, and a currentPage at or above the count leaves no dot selected. Without an activity
     * the dots get no drawable.
     */
    fun addBottomDots(currentPage: Int, photoList: ArrayList<String>, llDots: LinearLayout?) {
        val dotsCount = photoList.size
        val dots: Array<ImageView?> = arrayOfNulls(dotsCount)
        llDots?.removeAllViews()
        for (i in 0 until dotsCount) {
            dots[i] = ImageView(mContext)
            mContext?.let {
                dots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.circle_indicator
                    )
                )
            }
            dots[i]?.setPadding(10, 10, 10, 10)

            llDots?.addView(dots[i])
        }

        if (dotsCount != 0 && dotsCount > currentPage) {
            mContext?.let {
                dots[currentPage]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.circle_indicator_selected
                    )
                )
            }
        }
    }

    /**
     * Exposes the activity passed at construction, which may be null.
     */
    fun getMContext(): FragmentActivity? {
        return mContext
    }

    /**
     * Inflates item_card through data binding, overwrites cardBinding with it and wraps it in a
     * new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomPagerViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_card,
            parent, false
        )
        cardBinding = binding as ItemCardBinding
        return CustomPagerViewHolder(cardBinding)
    }

    /**
     * Counts the match list; the !! makes a null list throw NullPointerException here.
     */
    override fun getItemCount(): Int {
        return matchesResultsArrayList?.size!!
    }

    /**
     * Removes a page view from its container. Like isViewFromObject and the two touch methods
     * below, it overrides nothing in RecyclerView.Adapter and runs only when called directly.
     */
    fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Blends two ARGB colours channel by channel: each channel is start + (end - start) *
     * fraction, truncated to Int and shifted back into place. Fraction 0 returns the start colour
     * and 1 the end colour. Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF keeps alpha 255
     * and gives each colour channel (255 * 0.5).toInt() = 127, so 0xFF7F7F7F. The and 0xff masks
     * drop the sign bits that shr copies in from a negative colour.
     */
    private fun interpolateColor(fraction: Float, startValue: Int, endValue: Int): Int {
        val startA = startValue shr 24 and 0xff
        val startR = startValue shr 16 and 0xff
        val startG = startValue shr 8 and 0xff
        val startB = startValue and 0xff
        return (startA + (((endValue shr 24 and 0xff) - startA) * fraction).toInt() shl 24) or
                (startR + (((endValue shr 16 and 0xff) - startR) * fraction).toInt() shl 16) or
                (startG + (((endValue shr 8 and 0xff) - startG) * fraction).toInt() shl 8) or
                (startB + (((endValue and 0xff) - startB) * fraction).toInt())
    }

    /**
     * Paints the view with the colorSecondaryText-to-colorPrimaryText blend at fraction; does
     * nothing without an activity.
     */
    private fun transitionBackgroundColor(fraction: Float, view: View?) {
        if (mContext != null) {
            val color = interpolateColor(
                fraction,
                ContextCompat.getColor(mContext, R.color.colorSecondaryText),
                ContextCompat.getColor(mContext, R.color.colorPrimaryText)
            )
            view?.setBackgroundColor(color)
        }
    }

    /**
     * Same blend as transitionBackgroundColor written with nullable chains: a missing activity
     * leaves both colours null and the view untouched.
     */
    private fun transitionBottomSheetBackgroundColor(fraction: Float, view: View?) {
        val colorFrom = mContext?.let { ContextCompat.getColor(it, R.color.colorSecondaryText) }
        val colorTo = mContext?.let { ContextCompat.getColor(it, R.color.colorPrimaryText) }
        colorFrom?.let { from ->
            val color = colorTo?.let { interpolateColor(fraction, from, it) }
            color?.let { view?.setBackgroundColor(it) }
        }
    }

    /**
     * Shows one coach-mark prompt on the card's action buttons, chosen by targetType: 1 targets
     * the chat button, 3 the interest button and any other value the skip button. Steps chain
     * through the state listeners: a type-2 prompt at step 0, once tapped, opens the type-3 like
     * prompt, which opens the type-1 chat prompt at step 5; tapping that one stores
     * showdemo=false. Any exception while building or showing is passed to exceptionTrack instead
     * of propagating.
     */
    private fun showDemo(
        idleAnimation: Boolean,
        targetType: Int,
        targetId: ItemCardBinding,
        primaryText: String,
        secondaryText: String?,
        demoStep: Int
    ) {
        try {
            if (mContext != null) {
                val options = MaterialTapTargetPrompt.Builder(mContext)
                if (targetType == 1) {
                    options.setTarget(targetId.dailyActionChat)
                    // Colours and fonts come from the application context, while the prompt itself
                    // is built on the activity.
                    options.setBackgroundColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.paid_sep))
                    options.setIconDrawableColourFilter(ContextCompat.getColor(MmatchApplication.getContext(), R.color.bm_orange))
                    options.setFocalColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.demo_focal_orange))
                    options.setSecondaryText(secondaryText)
                    options.setPrimaryText(primaryText)
                    options.setBackButtonDismissEnabled(true)
                    options.setPrimaryTextSize(R.dimen._14ssp)
                    options.setSecondaryTextColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.chat_sent_bg))
                    options.setSecondaryTextSize(R.dimen._12ssp)
                    options.setPrimaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_bold))
                    options.setSecondaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_regular))
                    options.setCaptureTouchEventOutsidePrompt(true)
                    options.setPrimaryTextGravity(Gravity.CENTER)
                    options.setSecondaryTextGravity(Gravity.CENTER)
                    options.setIdleAnimationEnabled(idleAnimation)
                    options.setPromptStateChangeListener { _, state ->
                        // 3 and 8: the prompt was tapped inside or outside its focal area
                        if ((state == 3 || state == 8) && demoStep == 5) {
                            // Ending the chain persists showdemo=false, so later binds no longer
                            // show the swipe hint or arm the scroll trigger.
                            CoroutineScope(Dispatchers.Main).launch {
                                StoreSharedPrefData.INSTANCE.writeBooleanPref("showdemo", false, mContext)
                            }
                        }
                    }
                } else if (targetType == 3) {
                    options.setTarget(targetId.dailyActionInterest)
                    options.setBackgroundColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light))
                    options.setIconDrawableColourFilter(ContextCompat.getColor(MmatchApplication.getContext(), R.color.bm_orange))
                    options.setFocalColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light_focal))
                    options.setPrimaryTextColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.menu_settings_textcolor))
                    options.setSecondaryText(secondaryText)
                    options.setPrimaryText(primaryText)
                    options.setBackButtonDismissEnabled(true)
                    options.setPrimaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_regular))
                    options.setPrimaryTextSize(R.dimen._14ssp)
                    options.setSecondaryTextSize(R.dimen._12ssp)
                    options.setPrimaryTextGravity(Gravity.CENTER)
                    options.setSecondaryTextGravity(Gravity.CENTER)
                    options.setCaptureTouchEventOutsidePrompt(true)
                    options.setIdleAnimationEnabled(idleAnimation)
                    options.setPromptStateChangeListener { _, state ->
                        if ((state == 3 || state == 8) && targetType == 3 && demoStep == 0) {
                            // The chat prompt's secondary line depends on the viewer's stored
                            // gender, then the chain moves on to the chat button at step 5.
                            val chatPrimary = mContext.getString(R.string.chatctaprimary)
                            val chatSecondary = if (memGender == "M") {
                                mContext.getString(R.string.chatctasecmale)
                            } else {
                                mContext.getString(R.string.chatctasecfemale)
                            }
                            showDemo(true, 1, targetId, chatPrimary, chatSecondary, 5)
                        }
                    }
                } else {
                    options.setTarget(targetId.dailyActionSkip)
                    options.setBackgroundColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light))
                    options.setIconDrawableColourFilter(ContextCompat.getColor(MmatchApplication.getContext(), R.color.bm_orange))
                    options.setFocalColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.holo_rose_light_focal))
                    options.setPrimaryTextColour(ContextCompat.getColor(MmatchApplication.getContext(), R.color.menu_settings_textcolor))
                    options.setSecondaryText(secondaryText)
                    options.setPrimaryText(primaryText)
                    options.setBackButtonDismissEnabled(true)
                    options.setPrimaryTextTypeface(ResourcesCompat.getFont(MmatchApplication.getContext(), R.font.lato_regular))
                    options.setPrimaryTextSize(R.dimen._14ssp)
                    options.setSecondaryTextSize(R.dimen._12ssp)
                    options.setPrimaryTextGravity(Gravity.CENTER)
                    options.setSecondaryTextGravity(Gravity.CENTER)
                    options.setCaptureTouchEventOutsidePrompt(true)
                    options.setIdleAnimationEnabled(idleAnimation)
                    options.setPromptStateChangeListener { _, state ->
                        if ((state == 3 || state == 8) && targetType == 2 && demoStep == 0) {
                            // targetType == 2 limits chaining to the skip prompt started from the
                            // swipe hint or the scroll trigger; other types reaching this branch
                            // show the prompt without continuing.
                            showDemo(true, 3, targetId, mContext.getString(R.string.likecta), null, 0)
                        }
                    }
                }
                options.show()
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    /**
     * Sizes the card from the screen width, reads per-user preferences, fills the text views from
     * the match at position and wires the listeners, each of which captures position as of this
     * bind. The activity is asserted non-null with !! and later cast to HomeScreenNew, so binding
     * under another activity throws ClassCastException.
     */
    override fun onBindViewHolder(holder: CustomPagerViewHolder, position: Int) {

        val metrics = DisplayMetrics()
        mContext?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The photo area is 1.15 times the screen width; for example, 1080 px wide gives (1080 *
        // 1.15).toInt() = 1242 px, used for the pager, the backdrop and the like/skip overlay.
        val heightNew = (metrics.widthPixels * 1.15).toInt()

        val paramVPager: ViewGroup.LayoutParams = holder.viewPager.layoutParams
        paramVPager.height = heightNew
        holder.viewPager.requestLayout()

        val params: ViewGroup.LayoutParams? =  holder.bg.layoutParams
        params?.height = heightNew
        holder.bg.requestLayout()

        mContext?.windowManager?.defaultDisplay?.getRealMetrics(metrics)
        val actionLayoutParams = holder.dailyActionChatLay.layoutParams as ConstraintLayout.LayoutParams
        val value1: Float = mContext!!.resources.getDimension(R.dimen._35sdp)
        // Puts the action row 35sdp above the bottom of the photo area: top margin = heightNew -
        // 35sdp, so with heightNew 1242 and 35sdp at 100 px the margin is 1142.
        actionLayoutParams.setMargins(0,(heightNew - (value1).toInt()),0,0)

        val dots = holder.llDots.layoutParams as ConstraintLayout.LayoutParams
        val value2: Float = mContext.resources.getDimension(R.dimen._55sdp)
        // The dots sit 55sdp above the photo bottom, 20sdp higher than the action row.
        dots.setMargins(0,(heightNew - (value2).toInt()),0,0)

        // Made visible here, then decided again further down by the two fromPage checks.
        holder.dailyActionChat.visibility = View.VISIBLE
        holder.dailyActionInterest.visibility = View.VISIBLE
        holder.dailyActionSkip.visibility = View.VISIBLE

        val layoutIntestedClick: ConstraintLayout = holder.layoutIntestedClick
        val heightParams: ViewGroup.LayoutParams? = layoutIntestedClick.layoutParams
        heightParams!!.height = heightNew
        layoutIntestedClick.requestLayout()

        // Preference defaults are showdemo true, MMGENDER empty, TAKESELFIESTATUS "0" and
        // SELFIEBANNERDISPLAY 0; each cast throws if the stored value has another type.
        showdemo = StoreSharedPrefData.INSTANCE.getPref("showdemo", true, mContext) as Boolean
        memGender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", mContext) as String
        val takeSelfieStatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String
        selfieBanner  = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERDISPLAY", 0, mContext) as Int

        // Selfie status "0" or "2" shows the verified badge with its text button; any other status
        // keeps only the badge. These writes go to cardBinding, the most recently inflated card.
        if(takeSelfieStatus == "0" || takeSelfieStatus == "2") {
            cardBinding.profileVerified.visibility = View.VISIBLE
            cardBinding.profileVerifiedTxt.visibility = View.VISIBLE
        } else {
            cardBinding.profileVerified.visibility = View.VISIBLE
            cardBinding.profileVerifiedTxt.visibility = View.GONE
        }

        // Each button forwards to mItemClickListener with the bound position and the views that
        // the listener animates or scrolls.
        holder.dailyActionInterest.setOnClickListener { view: View ->
            mItemClickListener.onInterestClick(view, position, holder.layoutIntestedClick, holder.imageviewLikeSkip, holder.matchesScrollBar)
            null }
        holder.dailyActionSkip.setOnClickListener { view: View ->
            mItemClickListener.onSkipClick(view, position, holder.layoutIntestedClick, holder.imageviewLikeSkip, holder.matchesScrollBar)
            null }
        holder.dailyActionChat.setOnClickListener { view: View ->
            mItemClickListener.onChatClick(view, position)
            null }
        // The chat icon, its container and the chat-count badge all lead to onChatClick.
        holder.dailyActionChatLay.setOnClickListener { view: View ->
            mItemClickListener.onChatClick(view, position)
            null }
        holder.chatCountLayout.setOnClickListener { view: View ->
            mItemClickListener.onChatClick(view, position)
            null }
        holder.slideLeft.setOnClickListener { view: View ->
            mItemClickListener.slideLeftClick(view, position, holder.matchesScrollBar, holder.layoutIntestedClick)
            null }
        holder.slideRight.setOnClickListener { view: View ->
            mItemClickListener.slideRightClick(view, position, holder.matchesScrollBar, holder.layoutIntestedClick)
            null }

        // Each code below maps to text: 0 (or empty) picks a "not specified" string, a few codes
        // get fixed strings, and the rest go through LocalData.getValue with the named array and
        // the code as text.
        val matchesValues = matchesResultsArrayList?.get(position)
        var sect = LocalData.getValue(mContext, 1, "SectArray", matchesValues?.RELIGIOUS?.SECT.toString())
        // Sect code 9 replaces the looked-up text with other_sect.
        if(matchesValues?.RELIGIOUS?.SECT == 9){
            sect = mContext.getString(R.string.other_sect)
        }
        val height = matchesValues?.BASIC?.HEIGHT
        val heightValue = LocalData.getValue(mContext,1,"HEIGHT_array", height.toString())
        val location = matchesValues?.LOCATION
        val nation = if (location?.NATIONALITY == 0) {
            mContext.getString(R.string.not_country_of_origin)
        } else {
            LocalData.getValue(mContext,1,"NATIONALITY_array",location?.NATIONALITY.toString())
        }


        val professional = matchesValues?.PROFESSIONAL
        // Occupation 999 with a non-empty detail shows the free-text detail; 0 shows
        // not_profession; 32 shows other_profession; any other code uses the lookup. A null
        // professional block falls through to the lookup with the text "null".
        val occup = if (professional?.OCCUPATIONINDETAIL != "" && professional?.OCCUPATION == 999) {
            professional?.OCCUPATIONINDETAIL.toString()
        } else if (professional?.OCCUPATION == 0) {
            mContext.getString(R.string.not_profession)
        } else {
            val occupation = LocalData.getValue(mContext,1,"OCCUPATION_array", professional?.OCCUPATION.toString())
            if (professional?.OCCUPATION == 32) mContext.getString(R.string.other_profession) else occupation
        }
        // Education 10, and ethnicity 10 below, are replaced by their own "other" strings after
        // the lookup.
        val education = if(professional?.EDUCATION == 0) {
            mContext.getString(R.string.not_education)
        } else {
            val educationValue = LocalData.getValue(mContext, 1, "EDUCATION_array", professional?.EDUCATION.toString())
            if (professional?.EDUCATION == 10) mContext.getString(R.string.other_education) else educationValue
        }


        val family = matchesValues?.FAMILY
        val ethnicity = if(family?.ETHNICITY == 0) {
            mContext.getString(R.string.not_ethnicity)
        } else {
            val ethnicityValue = LocalData.getValue(mContext, 1, "ETHNICITY_array", family?.ETHNICITY.toString())
            if (family?.ETHNICITY == 10) mContext.getString(R.string.other_ethnicity) else ethnicityValue
        }

        val religious = matchesValues?.RELIGIOUS
        val reli = if(religious?.PRACTICERELIGION == 0) {
            mContext.getString(R.string.not_religious_practice)
        } else {
            LocalData.getValue(mContext, 1, "PRACTICEOFRELIGION_array", religious?.PRACTICERELIGION.toString())
        }
        // Prayer codes 1, 2, 6 and 7 use fixed strings; other non-zero codes use the lookup.
        val pray = if (religious?.READQURAN == 0) {
            mContext.getString(R.string.not_prayer_frequency)
        } else {
            val prayerValue = LocalData.getValue(mContext, 1, "PRAYERFREQUENCY_array", religious?.READQURAN.toString())
            when (religious?.READQURAN) {
                1 -> {
                    mContext.getString(R.string.prays_everyday)
                }
                2 -> {
                    mContext.getString(R.string.pray_sometime)
                }
                6 -> {
                    mContext.getString(R.string.never_prays)
                }
                7 -> {
                    mContext.getString(R.string.prays_usually)
                }
                else -> {
                    prayerValue
                }
            }
        }

        val basic = matchesValues?.BASIC
        // Eating code 1 gives eats_halal and any other non-zero code gives does_not_eats_halal.
        val eating = if(basic?.EATINGHABITS == 0) {
            mContext.getString(R.string.not_eating_habit)
        } else {
            LocalData.getValue(mContext, 1, "EatingHabitsArray", basic?.EATINGHABITS.toString())
            if(basic?.EATINGHABITS == 1) mContext.getString(R.string.eats_halal) else mContext.getString(
                R.string.does_not_eats_halal
            )
        }

        val marital = if(basic?.MARITALSTATUS == 0) {
            mContext.getString(R.string.not_marital_status)
        } else {
            LocalData.getValue(mContext, 1, "MARITALSTATUS_array", basic?.MARITALSTATUS.toString())
        }

        val other = matchesValues?.OTHERINFO
        val marriagexp = other?.SEEKMRG
        // SEEKMRG is a string: empty or "0" means not given, "1" to "4" map to fixed timeframes,
        // and other values go through the lookup.
        val marriageTime = if (marriagexp == "" || marriagexp == "0") {
            mContext.getString(R.string.not_preferred_marriage_time)
        } else {
            val marriageValue = LocalData.getValue(mContext, 1, "WANTTOGETMARRIED_array", marriagexp.toString())
            when(marriagexp) {
                "1" -> {
                    mContext.getString(R.string.as_soon_as_possible)
                }
                "2" -> {
                    mContext.getString(R.string.one_two_years)
                }
                "3" -> {
                    mContext.getString(R.string.three_four_years)
                }
                "4" -> {
                    mContext.getString(R.string.four_plus_years)
                }
                else -> {
                    marriageValue
                }
            }
        }

        // Relocate code 1 gives willing, 3 gives not willing, and any other non-zero code gives
        // may_move_abroad.
        val relocate = if (location?.RELOCATE == 0) {
            mContext.getString(R.string.not_willingness_to_move_abroad)
        } else {
            LocalData.getValue(mContext, 1, "WILLINGTOMOVEABROAD_array", location?.RELOCATE.toString())
            when(location?.RELOCATE) {
                1 -> {
                    mContext.getString(R.string.willing_to_move_aboard)
                }
                3 -> {
                    mContext.getString(R.string.not_willing_to_move_abroad)
                }
                else -> {
                    mContext.getString(R.string.may_move_abroad)
                }
            }
        }

        // Drinking codes 1 to 3 have fixed strings; any other non-zero code shows drinks_socially.
        val drinking = if (basic?.DRINKINGHABITS == 0) {
            mContext.getString(R.string.not_drinking_habit)
        } else {
            LocalData.getValue(mContext, 1, "DrinkHabitsArray", basic?.DRINKINGHABITS.toString())
            when (basic?.DRINKINGHABITS) {
                1 -> {
                    mContext.getString(R.string.drinks_alcohol)
                }
                2 -> {
                    mContext.getString(R.string.does_not_drink_alcohol)
                }
                3 -> {
                    mContext.getString(R.string.drinks_occasionally)
                }
                else  -> {
                    mContext.getString(R.string.drinks_socially)
                }
            }
        }

        // Smoking codes 1 and 2 have fixed strings; any other non-zero code shows
        // smokes_occasionally.
        val smoking = if (basic?.SMOKINGHABITS == 0) {
            mContext.getString(R.string.not_smoking_habit)
        } else {
            LocalData.getValue(mContext, 1, "SmokeHabitsArray", basic?.SMOKINGHABITS.toString())
            when (basic?.SMOKINGHABITS) {
                1 -> {
                    mContext.getString(R.string.smokes)
                }
                2 -> {
                    mContext.getString(R.string.does_not_smoke)
                }
                else  -> {
                    mContext.getString(R.string.smokes_occasionally)
                }
            }
        }

        // A non-empty or null description takes the first branch unchanged. An empty one is
        // replaced by a default text chosen by the match's own GENDER: "F" gives the female text
        // and anything else the male one.
        val description = if(matchesValues?.ABOUTME?.PROFILEDESCRIPTION != "") {
            matchesValues?.ABOUTME?.PROFILEDESCRIPTION
        } else {
            if(basic?.GENDER == "F") mContext.getString(R.string.about_desc_female) else mContext.getString(R.string.about_desc_male)
        }

        // The online dot shows only for ONLINESTATUS 1, and the premium label below only for
        // ENTRYTYPE "P".
        if (other?.ONLINESTATUS == 1) {
            holder.imageViewOnlineStatus.visibility = View.VISIBLE
        } else {
            holder.imageViewOnlineStatus.visibility = View.GONE
        }

        if (other?.ENTRYTYPE != null && other.ENTRYTYPE == "P") {
            holder.textViewPremiumIcon.visibility = View.VISIBLE
        } else {
            holder.textViewPremiumIcon.visibility = View.GONE
        }

        val name = basic?.NAME
        val age = basic?.AGE
        // name?.length!! throws when NAME is null. Names over 20 characters are cut to the first
        // 20 and shown at 16sp with the bottom_sheet_profile_name1 format; for example, a
        // 25-character name keeps characters 0 to 19.
        if (name?.length!! > 20){
            val nameTrim = name?.substring(0, 20).toString()
            holder.textViewName.textSize = 16.0f
            holder.textViewName.text = mContext.resources?.getString(R.string.bottom_sheet_profile_name1, nameTrim, age)
        } else {
            holder.textViewName.text = mContext.resources?.getString(R.string.bottom_sheet_profile_name, name, age)
        }
        holder.textViewName.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        val city = location?.CITY
        val country = location?.COUNTRY
        val residentStatus = ""
        // residentStatus is always empty here. Empty city and country give sect and height only; a
        // country alone adds the country; city and country add both. Any other combination, such
        // as a city with an empty country, uses the five-field format.
        if (city == "" && country == ""){
            holder.textViewProfileDetails.text = mContext.resources?.getString(R.string.bottom_sheet_two_fields, sect, heightValue)
        } else if (city == "" && country != "" && residentStatus == ""){
            holder.textViewProfileDetails.text = mContext.resources?.getString(R.string.bottom_sheet_three_fields, sect, heightValue, country)
        } else if (city != "" && country != "" && residentStatus == ""){
            holder.textViewProfileDetails.text = mContext.resources?.getString(R.string.bottom_sheet_four_fields, sect, heightValue, city, country)
        } else if (city != "" || country == "" || residentStatus == "") {
            holder.textViewProfileDetails.text = mContext.resources?.getString(R.string.bottom_sheet_five_fields, sect, heightValue, city, country, residentStatus)
        } else {
            holder.textViewProfileDetails.text = mContext.resources?.getString(R.string.bottom_sheet_four_residentStatus_fields, sect, heightValue, country, residentStatus)
        }
        // The remaining rows reuse the two-, three- and four-field format strings with the mapped
        // values.
        holder.textViewQualification.text = mContext.resources?.getString(R.string.bottom_sheet_four_fields, occup, education, nation,  ethnicity)
        holder.textViewMarriageInfo.text = mContext.resources?.getString(R.string.bottom_sheet_three_fields, reli, pray,  eating)
        holder.textViewMarriageDetails.text = mContext.resources?.getString(R.string.bottom_sheet_two_fields, marital, marriageTime)
        holder.textViewRelocate.text = relocate
        holder.textViewDrinkingHabits.text = mContext.resources?.getString(R.string.bottom_sheet_two_fields, drinking, smoking)
        holder.textViewAboutMeDesc.text = description

        holder.chather.setOnClickListener(CustomPagerPairClickListener(this, position, 1))

        // Opens PhotoActivity for the selfie step, tagged as coming from Matches, using the
        // context of the latest card binding.
        holder.profileVerifiedTxt.setOnClickListener {
            val intent = Intent(MmatchApplication.getContext(), PhotoActivity::class.java)
            intent.putExtra("PhotoLandFrom", "Matches")
            intent.putExtra("PhotoLand", ConstantsNew.takeSelfieField)
            cardBinding.root.context.startActivity(intent)
        }

        // fromPage comes from this adapter's own HomeViewModel; "MutualMatch" leaves only the chat
        // button.
        val fromPage = homeViewModel.fromPage
        if(fromPage == "MutualMatch"){
            holder.dailyActionSkip.visibility = View.GONE
            holder.dailyActionChat.visibility = View.VISIBLE
            holder.dailyActionInterest.visibility = View.GONE
        } else {
            holder.dailyActionSkip.visibility = View.VISIBLE
            holder.dailyActionChat.visibility = View.VISIBLE
            holder.dailyActionInterest.visibility = View.VISIBLE
        }
        // This check on the activity's fromPage runs last, so it sets the final state of the three
        // buttons. "ChatWindow" hides them and shows the chather button instead; any other value
        // shows all three.
        if ((mContext as HomeScreenNew).fromPage == "ChatWindow") {
            holder.dailyActionSkip.visibility = View.GONE
            holder.dailyActionChat.visibility = View.GONE
            holder.dailyActionInterest.visibility = View.GONE
            holder.chather.visibility = View.VISIBLE
            if(memGender == "M"){
                holder.chather.text = mContext.getString(R.string.chat_with_her)
            } else {
                holder.chather.text = mContext.getString(R.string.chat_with_him)
            }

            val metrics2 = DisplayMetrics()
            mContext.windowManager?.defaultDisplay?.getMetrics(metrics2)
            // Same 1.15 × width height as above; the chat button sits 30sdp above the photo
            // bottom.
            val heightNew = (metrics2.widthPixels * 1.15).toInt()
            val chatLayoutParams = holder.chather.layoutParams as ConstraintLayout.LayoutParams
            val value3: Float = mContext.resources.getDimension(R.dimen._30sdp)
            chatLayoutParams.setMargins(0,(heightNew - (value3).toInt()),0,0)
        } else {
            holder.dailyActionSkip.visibility = View.VISIBLE
            holder.dailyActionChat.visibility = View.VISIBLE
            holder.dailyActionInterest.visibility = View.VISIBLE
        }

        val photosList = ArrayList<String>()
        photosList.clear()
        val photo = matchesValues?.PHOTO

        // With no photos, the pager gets a single placeholder drawable id chosen by the viewer's
        // stored gender, with "F" picking no_photo_girl. Otherwise every URL in PHOTOURL is added,
        // and a null PHOTOURL leaves the list empty.
        if(photo?.PHOTOCOUNT == 0) {
            // Placeholder drawable id, passed to the pager as text
            var defaultImage: Int = R.drawable.no_photo_boy
            if(memGender == "F"){
                defaultImage = R.drawable.no_photo_girl
            }
            photosList.add(defaultImage.toString())
        } else {
            photo?.PHOTOURL?.let { url ->
                photosList.addAll(url)
            }
        }

        // Each bind creates a new pager adapter, because each card has its own photo list.
        homePagerAdapter = HomePagerAdapter(mContext, photosList)
        holder.viewPager.adapter = homePagerAdapter

        // The swipe hint appears only on the first card and only while showdemo is true.
        if (position == 0) {
            if (showdemo) {
                holder.demoSwipe.visibility = View.VISIBLE
            }
        }
        holder.llDots.removeAllViews()
        // Dots appear only for two or more photos, starting with page 0 selected.
        if (photosList.size > 1) {
            holder.llDots.visibility = View.VISIBLE
            addBottomDots(0, photosList, holder.llDots)
        } else {
            holder.llDots.visibility = View.GONE
        }

        // Tapping the swipe hint hides it and starts the coach-mark chain at the skip prompt.
        holder.demoSwipe.setOnClickListener { view: View ->
            view.visibility = View.GONE
            showDemo(true, 2, cardBinding, (mContext as HomeScreenNew).getString(R.string.skipcta), null, 0)
        }
        // A page-change listener is added on each bind. On each page change it moves the selected
        // dot, persists showdemo=false and hides the hint; with a single photo it forwards to
        // slideRightClick.
        holder.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                addBottomDots(position, photosList, holder.llDots)
                StoreSharedPrefData.INSTANCE.writeBooleanPref("showdemo", false, mContext)
                holder.demoSwipe.visibility = View.GONE
                if (photosList.size == 1) {
                    mItemClickListener.slideRightClick(holder.itemView, position, holder.matchesScrollBar, holder.layoutIntestedClick)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val displaymetrics = DisplayMetrics()
        (mContext as HomeScreenNew).windowManager.defaultDisplay.getRealMetrics(displaymetrics)
        // The global-layout listener only unregisters itself on its first call.
        val viewTreeObserver = holder.bottomSheet.viewTreeObserver
        if (viewTreeObserver?.isAlive!!) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        // REWARDCHAT defaults to 0: zero hides the chat-count badge, and any other value is shown
        // as its number.
        val profilechatcount = StoreSharedPrefData.INSTANCE
            .getPref("REWARDCHAT", 0,MmatchApplication.getContext()) as Int
        if (profilechatcount == 0) {
            holder.chatCountLayout.visibility = View.GONE
        } else {
            holder.chatCountLayout.visibility = View.VISIBLE
            holder.chatCount.text = profilechatcount.toString()
        }
        // The like/skip overlay starts hidden on each bind; the interest and skip callbacks
        // receive it.
        holder.layoutIntestedClick.visibility = View.INVISIBLE
        // Runs two checks on each scroll of the profile sheet: the one-time demo trigger and the
        // slide-arrow visibility.
        holder.matchesScrollBar.getViewTreeObserver().addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {

                if (showdemo) {
                    // The demo starts once the viewport bottom (height + scrollY) reaches the
                    // content bottom divided by 1.6, about 62.5% of the way down. Example: a
                    // content bottom of 3200 px gives 2000, which a 1600 px viewport scrolled by
                    // 400 meets.
                    if (holder.matchesScrollBar.getChildAt(0).bottom / 1.6 <= (holder.matchesScrollBar.height + holder.matchesScrollBar.scrollY)) {
                        CoroutineScope(Dispatchers.Main).launch {
                            showDemo(true, 2, cardBinding, mContext.getString(R.string.skipcta), null, 0)
                        }
                        showdemo = false
                        holder.demoSwipe.visibility = View.GONE
                    }
                }
                // The slide arrows appear when the last child's bottom is within 10 px of the
                // viewport bottom; for example, bottom 2410, height 1600 and scrollY 800 give diff
                // 10, so they show. The left arrow stays invisible on the first card.
                val view = holder.matchesScrollBar.getChildAt(holder.matchesScrollBar.childCount - 1) as View
                val diff = view.bottom - (holder.matchesScrollBar.height + holder.matchesScrollBar.getScrollY())
                if (diff <= 10) {
                    holder.slideRight.visibility = View.VISIBLE
                    if (position != 0) {
                        holder.slideLeft.visibility = View.VISIBLE
                    } else {
                        holder.slideLeft.visibility = View.INVISIBLE
                    }
                } else {
                    holder.slideLeft.visibility = View.INVISIBLE
                    holder.slideRight.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Compares by identity, not equals.
     */
    fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Returns false for every event, so it never consumes a touch; onInterceptTouchEvent below
     * does the same.
     */
    fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Callbacks for card actions. Each gets the tapped view and the card position; the like, skip
     * and slide callbacks also get the overlay, icon and scroll view they work on.
     */
    interface HomeInfoItemClickListener {
        fun onSkipClick(
            v: View?,
            position: Int,
            layoutIntestedClick: ConstraintLayout?,
            imageviewLikeSkip: ImageView?, matchesScrollBar: ScrollView
            )
        fun onChatClick(v: View?, position: Int)
        fun onInterestClick(
            v: View?, position: Int, layoutIntestedClick: ConstraintLayout?,
            imageviewLikeSkip: ImageView?, matchesScrollBar: ScrollView
        )
        fun slideLeftClick(v: View?, position: Int, matchesScrollBar: ScrollView, layoutIntestedClick: ConstraintLayout)
        fun slideRightClick(v: View?, position: Int, matchesScrollBar: ScrollView, layoutIntestedClick: ConstraintLayout)
    }

    /**
     * Must be called before any card button can be tapped, because mItemClickListener is lateinit.
     */
    fun setMatchesItemClickListener(listener1: HomeInfoItemClickListener) {
        this.mItemClickListener = listener1
    }

    /**
     * Returns the same count as getItemCount and throws the same way on a null list.
     */
    fun getCount(): Int {
        return matchesResultsArrayList?.size!!
    }



    /**
     * Static entry points that take an adapter instance. Being in the companion, they can reach
     * its private mItemClickListener, cardBinding, mContext and showDemo.
     */
    companion object {
        @JvmStatic
        fun forwardSlideRightClick(adapter: CustomPagerAdapter, position: Int, holder: CustomPagerViewHolder, view: View) {
            adapter.mItemClickListener.slideRightClick(view, position, holder.matchesScrollBar, holder.layoutIntestedClick)
        }

        /**
         * Mirrors the swipe-hint tap: it hides view and starts the coach marks at the skip prompt,
         * and it needs a HomeScreenNew activity.
         */
        @JvmStatic
        fun forwardShowSkipCta(adapter: CustomPagerAdapter, view: View) {
            view.visibility = View.GONE
            adapter.showDemo(true, 2, adapter.cardBinding, (adapter.mContext as HomeScreenNew).getString(R.string.skipcta), null, 0)
        }

        /**
         * Performs the same PhotoActivity launch as the verified-text button in onBindViewHolder.
         */
        @JvmStatic
        fun forwardOpenPhoto(adapter: CustomPagerAdapter, view: View) {
            val intent = Intent(MmatchApplication.getContext(), PhotoActivity::class.java)
            intent.putExtra("PhotoLandFrom", "Matches")
            intent.putExtra("PhotoLand", ConstantsNew.takeSelfieField)
            adapter.cardBinding.root.context.startActivity(intent)
        }

        @JvmStatic
        fun forwardInterestClick(adapter: CustomPagerAdapter, position: Int, holder: CustomPagerViewHolder, view: View) {
            adapter.mItemClickListener.onInterestClick(view, position, holder.layoutIntestedClick, holder.imageviewLikeSkip, holder.matchesScrollBar)
        }

        @JvmStatic
        fun forwardSkipClick(adapter: CustomPagerAdapter, position: Int, holder: CustomPagerViewHolder, view: View) {
            adapter.mItemClickListener.onSkipClick(view, position, holder.layoutIntestedClick, holder.imageviewLikeSkip, holder.matchesScrollBar)
        }

        @JvmStatic
        fun forwardSlideLeftClick(adapter: CustomPagerAdapter, position: Int, holder: CustomPagerViewHolder, view: View) {
            adapter.mItemClickListener.slideLeftClick(view, position, holder.matchesScrollBar, holder.layoutIntestedClick)
        }

        /**
         * This and the next two forwarders all call onChatClick in the same way.
         */
        @JvmStatic
        fun forwardChatClick(adapter: CustomPagerAdapter, position: Int, view: View) {
            adapter.mItemClickListener.onChatClick(view, position)
        }

        @JvmStatic
        fun forwardChatClickSecondary(adapter: CustomPagerAdapter, position: Int, view: View) {
            adapter.mItemClickListener.onChatClick(view, position)
        }

        @JvmStatic
        fun forwardChatClickTertiary(adapter: CustomPagerAdapter, position: Int, view: View) {
            adapter.mItemClickListener.onChatClick(view, position)
        }

        /**
         * Opens ChatWindowActivity for the match at position with its id, name, first photo URL
         * and age. PHOTOURL?.get(0) throws on an empty list, so PHOTOURL must hold at least one
         * URL or be null. The same bundle is passed as extras and as start options, then a
         * SuperChat analytics event is sent.
         */
        @JvmStatic
        fun forwardOpenChatWindow(adapter: CustomPagerAdapter, position: Int, view: View) {
            val matchesResultsArrayList = adapter.matchesResultsArrayList
            val bundle = Bundle()
            bundle.putString(ConstantsNew.KEY_PARTNER_ID, matchesResultsArrayList?.get(position)?.BASIC?.ID)
            bundle.putString(ConstantsNew.KEY_PARTNER_NAME, matchesResultsArrayList?.get(position)?.BASIC?.NAME)
            bundle.putString(ConstantsNew.KEY_PARTNER_IMAGE, matchesResultsArrayList?.get(position)?.PHOTO?.PHOTOURL?.get(0))
            bundle.putString(ConstantsNew.KEY_PARTNER_AGE, matchesResultsArrayList?.get(position)?.BASIC?.AGE)
            bundle.putString("FromPage", "homefrag")
            val intent = Intent(MmatchApplication.getContext(), ChatWindowActivity::class.java)
            intent.putExtras(bundle)
            adapter.cardBinding.root.context.startActivity(intent, bundle)
            AnalyticsManager.sendEvent(adapter.cardBinding.root.context, "SuperChat", "Chat:mutual", "Initiate Chat")
        }
    }

    /**
     * Looks up each card view once from the binding, so later binds reuse the references.
     */
    class CustomPagerViewHolder(cardBinding: ItemCardBinding) : RecyclerView.ViewHolder(cardBinding.root) {
        var bottomSheet: ConstraintLayout
        var dailyActionInterest: ImageView
        var dailyActionSkip: ImageView
        var dailyActionChat: ImageView
        var dailyActionChatLay: RelativeLayout
        var viewPager: ViewPager
        var llDots: LinearLayout
        var profileVerified: TextView
        var profileVerifiedTxt: Button
        var bg: View
        var chather: Button
        var demoSwipe: LinearLayout
        var layoutIntestedClick: ConstraintLayout
        var imageviewLikeSkip: ImageView
        var chatCountLayout: LinearLayout
        var chatCount: TextView
        var slideLeft: ImageView
        var slideRight: ImageView
        var matchesScrollBar: ScrollView
        var imageViewOnlineStatus: ImageView
        var textViewProfileDetails: TextView
        var textViewQualification: TextView
        var textViewMarriageInfo: TextView
        var textViewMarriageDetails: TextView
        var textViewRelocate: TextView
        var textViewDrinkingHabits: TextView
        var textViewAboutMeDesc: TextView
        var textViewName: TextView
        var textViewPremiumIcon: TextView

        init {
            bottomSheet = cardBinding.bottomSheet
            dailyActionInterest = cardBinding.dailyActionInterest
            dailyActionSkip = cardBinding.dailyActionSkip
            dailyActionChat = cardBinding.dailyActionChat
            dailyActionChatLay = cardBinding.dailyActionChatLay
            viewPager = cardBinding.viewPager
            llDots = cardBinding.llDots
            profileVerified = cardBinding.profileVerified
            profileVerifiedTxt = cardBinding.profileVerifiedTxt
            bg = cardBinding.bg
            chather = cardBinding.chather
            demoSwipe = cardBinding.demoSwipe
            layoutIntestedClick = cardBinding.layoutIntestedClick
            imageviewLikeSkip = cardBinding.imageviewLikeSkip
            chatCountLayout = cardBinding.chatCountLayout
            chatCount = cardBinding.chatCount
            slideLeft = cardBinding.slideLeft
            slideRight = cardBinding.slideRight
            matchesScrollBar = cardBinding.matchesScrollBar
            imageViewOnlineStatus = cardBinding.imageViewOnlineStatus
            textViewProfileDetails = cardBinding.textViewProfileDetails
            textViewQualification = cardBinding.textViewQualification
            textViewMarriageInfo = cardBinding.textViewMarriageInfo
            textViewMarriageDetails = cardBinding.textViewMarriageDetails
            textViewRelocate = cardBinding.textViewRelocate
            textViewDrinkingHabits = cardBinding.textViewDrinkingHabits
            textViewAboutMeDesc = cardBinding.textViewAboutMeDesc
            textViewName = cardBinding.textViewName
            textViewPremiumIcon = cardBinding.textViewPremiumIcon
        }
    }

}

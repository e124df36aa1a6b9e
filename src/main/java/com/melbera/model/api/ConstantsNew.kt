/*
 * Holds process-wide state and helpers shared by many screens: keys for registration pages and
 * profile fields, a profile-completeness list, rating-popup counters, permission lists, and
 * utilities for images, dialogs, dates and intents. Login data comes in through saveCommonValues,
 * which copies the parsed response into shared preferences. profileCompletenessState splits
 * proCompletenssString into the 21-entry proCompleteList, which getProCompleteState,
 * goToIncompletePage and redirectIncompletePage read by index to choose and start the next screen.
 * The rating checks keep their counters and dates in preferences and set ratingPopUpType;
 * showRatingPopUp reads that type to pick its texts, and the submit helpers send the result and
 * then set the type back to 1. proCompleteList must be filled before any helper that indexes it
 * runs, and every companion field is shared by all callers, so a value set on one screen is seen
 * on every other.
 */
package com.melbera.model.api

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import com.melbera.BuildConfig
import com.melbera.R
import com.melbera.databinding.RateUsDialogBinding
import com.melbera.databinding.UpgradeVersionLayoutBinding
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.home.HomeFragment
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.registration.RegistrationActivity
import com.melbera.view.settings.SettingsActivity
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.upgrade.UpgradePayment
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ConstantsNew {
    /**
     * All var fields below are process-wide and keep their values only in memory. They return to
     * their initial values when the process restarts, unlike the counters kept in shared
     * preferences.
     */
    companion object {
        /**
         * The pp* selection fields are plain strings that screens share. Each starts empty, and no
         * code in this companion reads or writes them.
         */
        var ppSelectedFromHeight: String = ""
        var ppSelectedToHeight: String = ""
        var ppSelectedFromAge: String = ""
        var ppSelectedToAge: String = ""
        var ppSelectedLocation: String = ""
        var ppCity: String = ""
        var ppState: String = ""
        var ppCountry: String = ""
        var ppCheckedValue: String = ""
        var ppCheckedField: String = ""
        var ppField: String = ""
        /**
         * The two action codes are 0 and 1.
         */
        const val SKIPACTION = 0
        const val LIKEACTION = 1

        //MY_LIKES_VIEWS_LISTING
        const val ViewedYou = 1
        /**
         * The listing ids run from 1 to 5, one per tab listed under the marker comment above.
         */
        const val LikedYou = 2
        const val LikedByMe = 3
        const val Skipped = 4
        const val MutualLike = 5


        /**
         * checkPermissions assigns the literals 129 and 130 to NEW_REQUEST_CODE instead of these
         * constants, so a change here must be matched there for result handling to line up.
         */
        const val REQUEST_CODE_ASK_PERMISSIONS_STORAGE = 129
        const val REQUEST_CODE_ASK_PERMISSIONS_CAMERA_STORAGE = 130

        const val PP_FEMALE_LOGIN = 4
        const val PP_MALE_LOGIN = 3

        const val PP_UPGRADE_PAYMENT =5

        /**
         * goToHomeOrPackagePage puts MAILER_LIKED_YOU (1) and MAILER_MUTUAL_MATCH (2) into the
         * "mailerType" intent extra. The other three codes are not used in this companion.
         */
        const val MAILER_LIKED_YOU = 1
        const val MAILER_MUTUAL_MATCH = 2
        const val MAILER_ALLPHOTO_REJECTION = 3
        const val MAILER_INCOMPLETE_PROFILE = 4
        const val MAILER_INCOMPLETE_SELFIE_REJECTION = 5


        /**
         * Shared exception logger. Most helpers below catch Exception and pass it here instead of
         * rethrowing, so a failure shows up to the caller only as the helper's default return
         * value ("", 0, null or true).
         */
        val exceptiontrack = ExceptionTrack.getInstance()

        /**
         * Scratch map that getSelectedHeightKey and getSelectedHeightValue refill on every call
         * with the same 64 entries. It is a plain HashMap with no locking, so concurrent callers
         * share and mutate one instance.
         */
        var map : HashMap<String , String> = HashMap()
        @JvmField
        var ratingPopUpType = 1
        /**
         * Request code chosen by the most recent checkPermissions call: 124, 130, 129, or 0 for an
         * unknown page.
         */
        var NEW_REQUEST_CODE = 0

        //Flags
        private var fromNotification = 0
        /**
         * Written through setClikedMatches. Nothing in this companion reads it back.
         */
        private var clikedMatches = false
        /**
         * In-memory counter for showRatingPopUpBasedOnPN. It returns to 0 on process restart and
         * in resetRatingFlags.
         */
        var pushNotiBasedRatingActionCount = 0
        var showViewdCount:Boolean = true
        var showLikedCount:Boolean = true
        /**
         * Text keys for registration pages. getRegPageName returns them, and goToIncompletePage,
         * redirectIncompletePage and getRegFormNumber compare against them, so changing a value
         * changes routing.
         */
        val regOnePage:String = "regOnePage"
        val fbRegOnePage:String = "fbRegOnePage"
        val emailCheck:String = "emailCheck"
        val createPassword:String = "createPassword"
        val enterPassword:String = "enterPassword"
        val resetPasswordEnterCode:String = "resetPasswordEnterCode"
        val resetPassword:String = "resetPassword"
        val resetPasswordEnterEmail:String = "resetPasswordEnterEmail"
        val resetPasswordSuccess:String = "resetPasswordSuccess"
        val resetPasswordLinkSent:String = "resetPasswordLinkSent"
        val regAddPhoto:String = "regAddPhoto"
        val addPhotoField : String = "AddPhoto"
        val addMorePhotoField : String = "AddMorePhoto"
        val takeSelfieField : String = "TakeSelfie"
        val rewardPage : String = "RewardPage"

        /**
         * Page keys for profile fields, stored as numeric strings. getRegPageName maps list index
         * 3 to "0", index 4 to "1", and so on, so a key equals its proCompleteList index minus 3;
         * for example index 8 gives sectField "5". The first three are var, so reassigning them at
         * run time changes what getRegFormNumber and getRequestType match.
         */
        var heightField:String = "0"
        var maritalStatus:String = "1"
        var halalField:String = "2"
        val alcoholField:String = "3"
        val smokeField:String = "4"
        val sectField:String = "5"
        val educationField:String = "6"
        val professionField:String = "7"
        val currentLocation:String = "8"
        val residentStatus:String = "9"
        val ethnicity:String = "10"
        val countryFrom:String = "11"
        val practiceReligion:String = "12"
        val prayerFrequency:String = "13"
        /**
         * These keys are text while the neighbouring ones are numbers; enterPhoneNumber is what
         * getRegPageName returns for index 17.
         */
        val enterPhoneNumber:String = "EnterPhoneNumber"
        val verifyPhoneNumber:String = "VerifyPhoneNumber"
        val moveAbroad:String = "14"
        val getMarriage:String = "15"
        val aboutMe:String = "AboutMe"
       val profileComplete:String = "ProfileComplete"

        /**
         * Field keys on their own numbering, separate from the registration keys above; the same
         * string (for example "5") means different fields in the two sets. "4" is not assigned
         * here, and ppcurrentLocation is text rather than a number.
         */
        val  ppHeightField:String = "0"
        val ppageField:String = "1"
        val ppmaritalStatus:String = "2"
        val ppcountry:String = "3"
        val pphalalField:String = "5"
        val ppalcoholField:String = "6"
        val ppsmokeField:String = "7"
        val ppsectField:String = "8"
        val ppprofessionField:String = "9"
        val ppeducationField:String = "10"
        val  ppcurrentLocation:String = "Current Location"
        val ppethnicity:String = "11"
        val pppracticeReligion:String = "12"
        val ppresidentStatus:String = "13"
        val  ppmoveAbroad:String = "14"
        val  ppgetMarriage:String = "15"
        val  ppprayerFrequency:String = "16"
        val  ppnationality:String = "17"

        /**
         * Reward ids. photoUnderValidation is a string while the two rewards are ints.
         */
        val superChatReward = 1
        val verifiedBadgeReward = 2
        val photoUnderValidation:String = "4"

        /**
         * Values that ratingPopUpType can hold. submitRating, submitFiveStarRating and
         * submitFeedback turn 55 into 5 before calling appRatingAPI.
         */
        val likeBasedRating = 2
        val actionBasedRating = 3
        val mutualBasedRating = 4
        val superChatBasedRating = 5
        val verifiedBadgeBasedRating = 55
        /**
         * Private, so other classes set this type only through continuesSuperChatState.
         */
        private val continuousSuperChatRating = 6      //Case for continuos sending SC
        val forcedPopUpRating = 7
        val pushNotifBasedRating = 8

        /**
         * Shared list that checkPermissions clears and refills on each call with the permissions
         * still missing, then passes to requestPermissions.
         */
        var permissionsList: MutableList<String> = ArrayList()
        /**
         * Labels that checkPermissions adds when addPermission returns true. Only the list's size
         * is checked.
         */
        private var permissionsNeeded: MutableList<String> = ArrayList()

        /**
         * Intent-extra key names for partner data; callers must use the same strings on both
         * sides.
         */
        val KEY_PARTNER_ID = "PartnerId"
        val KEY_PARTNER_NAME = "PartnerName"
        val KEY_PARTNER_IMAGE = "PartnerImage"
        val KEY_PARTNER_AGE = "PartnerAge"
        var fromPushNotify:String = ""

        /**
         * Same value as the code checkPermissions sets for the "PHOTO" page.
         */
        const  val REQUEST_CODE_ASK_PERMISSIONS_PHOTO = 124
        const val CHAT_WINDOW_REQUEST_CODE = 555


        //region Delete Reasons_array
        const val DELETE_REASON_NOT_SELECT = "0"
        const val DELETE_REASON_METSOMEONE = "1"
        const val DELETE_REASON_NEEDBREAK = "2"
        const val DELETE_REASON_DONTLIKE = "3"
        const val DELETE_OTHER_REASON = "4"
        const val DELETE_REASON_ANOTHERAPP = "5"
        //endregion


        var proCompleteList = ArrayList<String>()
        /**
         * Default completeness string: groups split by '^' and items by '~'. Its 3 + 15 + 3 items
         * give the 21 entries, indices 0–20, that getRegPageName covers.
         */
        var proCompletenssString = "0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0"

        //filter PP based
        const val SUPERCHAT_BASED_PP = 1
        const val FILTERPREF_BASED_PP = 2



        /**
         * Shows the force-upgrade dialog, reading FORCEUPDATECLOSEFLAG, which saveCommonValues
         * stores from FORCEUPDATE.CLOSEFLAG. The dialog cannot be dismissed by back press or
         * outside touch; the close button is wired only when the flag is 0.
         */
        fun forceUpgrade(mcontext: Context) {
            // The stored value is turned into text and then into an Int, whatever type getPref
            // returns.
            val closeflag = SharedDataFile.sharedDataContext()
                .getPref("FORCEUPDATECLOSEFLAG", 0).toString().toInt()
            val forceUpgradeDialog = Dialog(mcontext, R.style.Theme_D1NoTitleDim)
            // The binding is inflated with no parent and no attach, then set as the dialog's whole
            // content.
            val upgBinding = DataBindingUtil.inflate<UpgradeVersionLayoutBinding>(
                LayoutInflater.from(mcontext), R.layout.upgrade_version_layout, null,
                false, null
            )
            forceUpgradeDialog.setContentView(upgBinding.root)
            forceUpgradeDialog.setCancelable(false)
            forceUpgradeDialog.setCanceledOnTouchOutside(false)
            // The title string is formatted with the app heading string as its argument.
            upgBinding.popupTitle.text = mcontext.getString(
                R.string.forceUpdatepopup_title,
                mcontext.getString(R.string.login_head_txt)
            )
            upgBinding.updateNow.setOnClickListener(ActionClickListener(0, mcontext))
            // With any flag other than 0, the close button keeps its layout visibility and gets no
            // listener, so the only way forward is the update button.
            if (closeflag == 0) {
                upgBinding.popupclose.visibility = View.VISIBLE
                upgBinding.popupclose.setOnClickListener(AutoRenewalClickListener(0, forceUpgradeDialog))
            }
            forceUpgradeDialog.show()
        }

        // Force upgrade dialog: "update now" opens the app's store page
        fun onContextClick(mcontext: Context, view: View) {
            // Opens the store details page for whatever package this build runs as, since the id
            // comes from mcontext.packageName. startActivity throws ActivityNotFoundException if
            // no app handles the VIEW intent.
            mcontext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mcontext.packageName)))
        }

        // Force upgrade dialog: the close button
        fun onDialogClick(dialog: Dialog, view: View) {
            // Closing is only a dismiss; FORCEUPDATEPOPUP and FORCEUPDATECLOSEFLAG stay as stored.
            dialog.dismiss()
        }


        /**
         * Retry handler for a failed image. It hides the retry icon, loads url into ivPreview
         * again and attaches a listener. On failure, handleRetryImageLoad shows the icon again
         * with a fresh click listener, so each tap starts one more attempt until a load succeeds.
         */
        fun reloadImageClick(
            reloadImage: ImageView,
            context: Context,
            url: String,
            ivPreview: ImageView,
            view: View
        ) {
            // Hidden before loading so the user cannot start a second attempt while this one runs.
            reloadImage.setVisibility(View.GONE)
            // The request is bound to the given context's lifecycle.
            val req = Glide.with(context)
                .load(url)

            // Create a listener to wait for GlideRequest to be completed or failed
            val listener = object : RequestListener<Drawable> {
                // Returning false from onResourceReady lets Glide still put the drawable into
                // ivPreview.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Image loaded successfully, hide the ref button
                    reloadImage.setVisibility(View.GONE)
                    // Clears the retry listener so a stale tap cannot reload an image that is
                    // already shown.
                    reloadImage.setOnClickListener(null)
                    return false
                }

                // Returning false lets Glide go on with its normal failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Shows the retry icon again and wires it to repeat this same load.
                    handleRetryImageLoad(context, ivPreview, reloadImage, url)
                    return false
                }
            }

            // Add our listener to the GlideRequest
            req.listener(listener)
            // Now load the image
            req.into(ivPreview)


        }

        /**
         * Converts a height label to its position string, from "1" for "4.0" to "64" for "9.3".
         * For example, "5.5" gives "18". A key that is not in the table, including a blank one,
         * gives "".
         */
        fun getSelectedHeightKey(key: String): String {

            // The table is written into the shared map on every call. The puts overwrite identical
            // values, so repeated calls leave the same contents.
            map.put("4.0", "1");
            map.put("4.1", "2");
            map.put("4.2", "3");
            map.put("4.3", "4");
            map.put("4.4", "5");
            map.put("4.5", "6");
            map.put("4.6", "7");
            map.put("4.7", "8");
            map.put("4.8", "9");
            map.put("4.9", "10");
            map.put("4.92", "11");
            map.put("4.94", "12");
            map.put("5.0", "13");
            map.put("5.1", "14");

            map.put("5.2", "15");
            map.put("5.3", "16");
            map.put("5.4", "17");
            map.put("5.5", "18");
            map.put("5.6", "19");
            map.put("5.7", "20");
            map.put("5.8", "21");
            map.put("5.9", "22");
            map.put("5.92", "23");

            map.put("5.94", "24");
            map.put("6.0", "25");
            map.put("6.1", "26");
            map.put("6.2", "27");
            map.put("6.3", "28");
            map.put("6.4", "29");
            map.put("6.5", "30");
            map.put("6.6", "31");
            map.put("6.7", "32");
            map.put("6.8", "33");
            map.put("6.9", "34");
            map.put("6.92", "35");
            map.put("6.94", "36");
            map.put("7.0", "37");
            map.put("7.1", "38");
            map.put("7.2", "39");
            map.put("7.3", "40");
            map.put("7.4", "41");
            map.put("7.5", "42");
            map.put("7.6", "43");
            map.put("7.7", "44");
            map.put("7.8", "45");

            map.put("7.9", "46");
            map.put("7.92", "47");
            map.put("7.94", "48");
            map.put("8.0", "49");
            map.put("8.1", "50");
            map.put("8.2", "51");
            map.put("8.3", "52");
            map.put("8.4", "53");
            map.put("8.5", "54");
            map.put("8.6", "55");
            map.put("8.7", "56");
            map.put("8.8", "57");
            map.put("8.9", "58");
            map.put("8.92", "59");
            map.put("8.94", "60");
            map.put("9.0", "61");
            map.put("9.1", "62");
            map.put("9.2", "63");
            map.put("9.3", "64");

            // containsKey guards the lookup, so toString always runs on a stored value.
            if (map.containsKey(key)) {
                return map.get(key).toString();
            }
            return ""
        }

        /**
         * Base URLs for image and node requests. hostImage and hostNode below are the bare host
         * names of the same two addresses.
         */
        const val httpsImageBasePath = "https://image.app-service.example"
        const val httpsNodeBasePath = "https://ng.app-service.example"
        private val hostImage = "image.app-service.example"
        val hostNode = "ng.app-service.example"



        /**
         * File names for the dynamic arrays. Each is used exactly as spelled here.
         */
        const val DYN_ARRAY_HEIGHT_FILENAME = "HEIGHT_array"
        const val DYN_ARRAY_WEIGHT_FILENAME = "WEIGHT_array"
        const val DYN_ARRAY_BODYTYPE_FILENAME = "BODYTYPE_array"
        const val DYN_ARRAY_FACIALHAIR_FILENAME = "FACIALHAIR_array"
        const  val DYN_ARRAY_EDUCATION_FILENAME = "EDUCATION_array"
        const  val DYN_ARRAY_OCCUPATION_FILENAME = "OCCUPATION_array"
        const  val DYN_ARRAY_ANNUAL_INCOME_FILENAME = "AnnualIncomeArray"
        const  val DYN_ARRAY_RELIGION_FILENAME = "RELIGION_array"
        const  val DYN_ARRAY_SECT_FILENAME = "SectArray"
        const  val DYN_ARRAY_NATIONALITY_FILENAME = "NATIONALITY_array"
        const  val DYN_ARRAY_ETHNICITY_FILENAME = "ETHNICITY_array"
        const  val DYN_ARRAY_DRINK_HABIT_FILENAME = "DrinkHabitsArray"
        const  val DYN_ARRAY_SMOKE_HABIT_FILENAME = "SmokeHabitsArray"
        const  val DYN_ARRAY_EATING_HABITS_FILENAME = "EatingHabitsArray"
        const  val DYN_ARRAY_PHYSICALSTATUS_FILENAME = "PHYSICALSTATUS_array"
        const  val DYN_ARRAY_PINCODECOUNTRY_FILENAME = "PINCODECOUNTRY_array"
        const  val DYN_ARRAY_RESIDENCYSTATUS_FILENAME = "ResidencyStatusArray"
        const  val DYN_ARRAY_DELETEREASONS_FILENAME = "DELETEREASONS_array"
        const  val DYN_ARRAY_ABUSE_FILENAME = "ABUSE_array"
        const  val DYN_ARRAY_DOMAININFO_FILENAME = "DOMAININFO_array"
        const  val DYN_ARRAY_MARITALSTATUS_FILENAME = "MARITALSTATUS_array"
        const  val DYN_ARRAY_NOOFCHILDREN_FILENAME = "NOOFCHILDREN_array"
        const  val DYN_ARRAY_POLYGAMY_FILENAME = "POLYGAMY_array"
        const  val DYN_ARRAY_COUNTRY_FILENAME = "CountryArray"
        const  val DYN_ARRAY_EMPLOYMENTSTATUS_FILENAME = "EMPLOYMENTSTATUS_array"
        const  val DYN_ARRAY_LIVINGSITUATION_FILENAME = "LIVINGSITUATION_array"
        const  val DYN_ARRAY_HOBBIES_FILENAME = "HOBBIES_array"
        const  val DYN_ARRAY_SPOKENLANGUAGE_FILENAME = "SPOKENLANGUAGE_array"
        const  val DYN_ARRAY_PRACTICEOFRELIGION_FILENAME = "PRACTICEOFRELIGION_array"
        const  val DYN_ARRAY_PRAYERFREQUENCY_FILENAME = "PRAYERFREQUENCY_array"
        const  val DYN_ARRAY_READQURAN_FILENAME = "READQURAN_array"
        const  val DYN_ARRAY_HIJAB_FILENAME = "HIJABArray"
        const  val DYN_ARRAY_NIQAB_FILENAME = "NIQABArray"
        const  val DYN_ARRAY_FAMILYVALUES_FILENAME = "AMILYVALUES_array"
        const  val DYN_ARRAY_BORN_REVERT_FILENAME = "BornRevertArray"
        const  val DYN_ARRAY_RESIDENTSTATUS_FILENAME = "RESIDENTSTATUSFILENAME_array"
        const  val DYN_ARRAY_CURRENCY_FILENAME = "CurrencyArray"
        const  val DYN_ARRAY_WILLINGTOMOVEABROAD_FILENAME = "WILLINGTOMOVEABROAD_array"
        const  val DYN_ARRAY_WILLINGTORELOCATE_FILENAME = "WILLINGTORELOCATE_array"
        const  val DYN_ARRAY_WANTTOGETMARRIED_FILENAME = "WANTTOGETMARRIED_array"
        const  val DYN_ARRAY_DEFAULTCITYLIST_FILENAME = "DefaultCityListArray"
        const  val DYN_ARRAY_PHONECODE_FILENAME = "PhoneCodeArray"
        /**
         * Label used when tracking the install source.
         */
        const val INSTALL_SRC_TRACK = "SOURCE"


        /**
         * Loads url into ivPreview through Glide, using a gender-based avatar as the fallback.
         * With a non-empty url, the avatar is the placeholder and error image unless a non-zero
         * resource id is given. With an empty url, the avatar itself is loaded. A non-null
         * listener switches to the application context and attaches a closure.
         */
        @SuppressLint("CheckResult")
        fun loadGlideImage(
                context: Context,
                ivPreview: ImageView,
                url: String,
                imagePlaceholder: Int, //For Placeholder Image Load
                errorImage: Int, //For Error Image
                listener: ImageView?,
                from: String
        ) {
            // The avatar is picked from MMGENDER and `from`. For "small" and "mutuallike" the
            // picks are opposite: with gender "M", "small" gives avatar_female_small and
            // "mutuallike" gives avatar_male_small. Any other `from` uses the full-size avatars.
            var getAvatarImage = 0

            val gender = SharedDataFile.sharedDataContext().getPref(
                    "MMGENDER", "") as String
            when {
                from == "small" -> {
                    // Any gender other than "F", including an empty one, takes the first branch.
                    when (gender != "F") {
                        true -> getAvatarImage = R.drawable.avatar_female_small
                        else -> getAvatarImage = R.drawable.avatar_male_small
                    }
                }
                from == "mutuallike" ->
                    when (gender != "F") {
                        true -> getAvatarImage = R.drawable.avatar_male_small
                        else -> getAvatarImage = R.drawable.avatar_female_small
                    }
                else -> when (gender != "F") {
                    true -> getAvatarImage = R.drawable.avatar_female
                    else -> getAvatarImage = R.drawable.avatar_male
                }
            }
            val options: RequestOptions
            val requestBuilder: RequestBuilder<Drawable>
            // Config decides whether url counts as null or empty.
            if (!Config.getInstance().isNullOrEmpty(url)) {
                options = RequestOptions()

                // 0 means no resource was passed; a real resource id is never 0.
                if (imagePlaceholder != 0)
                    options.placeholder(imagePlaceholder)
                else
                    options.placeholder(getAvatarImage)

                if (errorImage != 0)
                    options.error(errorImage)
                else
                    options.error(getAvatarImage)

                //Handle the listener
                if (listener != null) {
                    // This builder uses the application context, so the request is not cancelled
                    // when the calling activity stops. It is a local that shadows the outer
                    // requestBuilder.
                    val requestBuilder = Glide.with(context.applicationContext)
                            .load(url)
                            .apply(options)

                    //add listener
                    val glideImageListener = ConstantsNewCompanionLoadGlideImageClosure(context, ivPreview, listener, url)

                    //Assign request listener to requestBuilder
                    requestBuilder.listener(glideImageListener)

                    //Set the image
                    requestBuilder.into(ivPreview)
                    // Returns early so that requestBuilder.into at the end does not run a second
                    // request.
                    return
                } else {
                    requestBuilder = Glide.with(context)
                            .asDrawable()
                            .load(url)
                            .apply(options)
                }
            } else {
                // With no url, the avatar drawable is loaded directly, with no placeholder or
                // error set.
                requestBuilder = Glide.with(context)
                        .asDrawable()
                        .load(getAvatarImage)
            }
            requestBuilder.into(ivPreview)
        }

        /**
         * Reverse of getSelectedHeightKey: it finds the label(s) whose position equals value and
         * returns them without the brackets of the set's toString. Example: "18" gives "[5.5]",
         * which becomes "5.5". An unknown position gives "[]", which becomes "". An empty value
         * returns "" without a lookup.
         */
        fun getSelectedHeightValue(value: String): String {
            var str = ""
            map["4.0"] = "1"
            map["4.1"] = "2"
            map["4.2"] = "3"
            map["4.3"] = "4"
            map["4.4"] = "5"
            map["4.5"] = "6"
            map["4.6"] = "7"
            map["4.7"] = "8"
            map["4.8"] = "9"
            map["4.9"] = "10"
            map["4.92"] = "11"
            map["4.94"] = "12"
            map["5.0"] = "13"
            map["5.1"] = "14"
            map["5.2"] = "15"
            map["5.3"] = "16"
            map["5.4"] = "17"
            map["5.5"] = "18"
            map["5.6"] = "19"
            map["5.7"] = "20"
            map["5.8"] = "21"
            map["5.9"] = "22"
            map["5.92"] = "23"
            map["5.94"] = "24"
            map["6.0"] = "25"
            map["6.1"] = "26"
            map["6.2"] = "27"
            map["6.3"] = "28"
            map["6.4"] = "29"
            map["6.5"] = "30"
            map["6.6"] = "31"
            map["6.7"] = "32"
            map["6.8"] = "33"
            map["6.9"] = "34"
            map["6.92"] = "35"
            map["6.94"] = "36"
            map["7.0"] = "37"
            map["7.1"] = "38"
            map["7.2"] = "39"
            map["7.3"] = "40"
            map["7.4"] = "41"
            map["7.5"] = "42"
            map["7.6"] = "43"
            map["7.7"] = "44"
            map["7.8"] = "45"
            map["7.9"] = "46"
            map["7.92"] = "47"
            map["7.94"] = "48"
            map["8.0"] = "49"
            map["8.1"] = "50"
            map["8.2"] = "51"
            map["8.3"] = "52"
            map["8.4"] = "53"
            map["8.5"] = "54"
            map["8.6"] = "55"
            map["8.7"] = "56"
            map["8.8"] = "57"
            map["8.9"] = "58"
            map["8.92"] = "59"
            map["8.94"] = "60"
            map["9.0"] = "61"
            map["9.1"] = "62"
            map["9.2"] = "63"
            map["9.3"] = "64"
            if (value != "") {

                // Keep only the entries whose value matches
                val validItems = map.filterValues { it == value }

                // The lambda removes every occurrence of the second string from the first.
                val replaceString: (String, String) -> String = { s: String, s1: String -> s.replace(s1, "") }
                str = replaceString(replaceString(validItems.keys.toString(), "["), "]")

                return str
            }
            return str
        }

             /**
              * Copies the parsed login response into shared preferences, one key per field.
              * Missing nested parts pass null through the ?. chains to savePrefValue. There is no
              * try/catch, so a failure here propagates to the caller.
              */
             fun saveCommonValues(cmmLoginParser: SingleLoginParserNew, activity: Activity) {


                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMTOKEN",
                    cmmLoginParser.TOKENID, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "INTERESTSCOUNT",
                    cmmLoginParser.INTERESTS, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "LIKEDCOUNT",
                    cmmLoginParser.LIKEDCOUNT, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "VIEWEDCOUNT",
                    cmmLoginParser.VIEWEDCOUNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "USEABLEPROFILE",
                    cmmLoginParser.USEABLEPROFILE, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMENC",
                    cmmLoginParser.ENCID, activity
                )


                // Takes the first element of the "PROFILEID" entry of PROFILEIDS and casts it to
                // ProfileId. An empty list makes get(0) throw, and an element of another type
                // makes the cast throw. The same chain repeats for AGE, MMGENDER, MMNAME,
                // MMTIMECREATED and MMMEMTYPE.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMMATRI",
                    cmmLoginParser.PROFILEIDS
                        ?.getOrDefault("PROFILEID", null)
                        ?.get(0)
                        ?.let { it as SingleLoginParserNew.ProfileId }
                        ?.MATRIID, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PHOTOAVAILABLE",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTOAVAILABLE, activity

                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PHOTOURL",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTO?.PHOTOURL, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PHOTOPROTECTED",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTOPROTECTED, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PHOTOUPCOUNT",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTOUPCOUNT, activity
                )


                // The currency symbol comes from the first package only.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "CURRENCYSYMBOL",
                    cmmLoginParser.PACKAGES?.PKG?.get(0)?.CURRENCYSYMBOL,
                    activity
                )


                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PHOTOTHUMB",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTO?.THUMIMG, activity

                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PHOTOTHUMBS",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTO?.THUMIMGS, activity

                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "AGE",
                    cmmLoginParser.PROFILEIDS
                        ?.getOrDefault("PROFILEID", null)
                        ?.get(0)
                        ?.let { it as SingleLoginParserNew.ProfileId }
                        ?.AGE, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MISSEDCALLFLAG",
                    cmmLoginParser.MISSEDCALLFLAG, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MISSEDCALLTOLLFREE",
                    cmmLoginParser.MISSEDCALLTOLLFREE, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PAYMENTVISITFLAG",
                    cmmLoginParser.PAYMENTVISITFLAG, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PPACTIONLIMIT",
                    cmmLoginParser.PPACTIONLIMIT, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PPSELFIELIMIT",
                    cmmLoginParser.PPSELFIELIMIT, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PPFEATUREACTIONLIMIT",
                    cmmLoginParser.PPFEATUREACTIONLIMIT, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PAYMENTTERMS",
                    cmmLoginParser.PAYMENTTERMS, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PAYTERMSURL",
                    cmmLoginParser.PAYTERMSURL, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "LIVENESSFLAG",
                    cmmLoginParser.LIVENESSFLAG, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FACEDETECTIONFLAG",
                    cmmLoginParser.FACEDETECTIONFLAG, activity
                )

                // The photo count is stored under "availablePhotoCount", the key that
                // goToIncompletePage and redirectIncompletePage read.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "availablePhotoCount",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTO?.PHOTOCOUNT, activity
                )

                // TAKESELFIESTATUS is taken from index 2 of the local proCompleteList, not from
                // the response. profileCompletenessState must already have filled the list, or
                // this index throws.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "TAKESELFIESTATUS",
                    proCompleteList[2], activity
                )


                // The RATING limits stored from here on feed the showRatingPopUpBased* checks,
                // ratingPopUpHoldState and the push-notification count.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGLIKELIMIT",
                    cmmLoginParser.RATING?.LIKE, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGACTIONLIMIT",
                    cmmLoginParser.RATING?.POSITIVEACTION, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGMUTUALMATCHLIMIT",
                    cmmLoginParser.RATING?.MUTUALLIKE, activity
                )



                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGDAYLIMIT",
                    cmmLoginParser.RATING?.DAYSBETWEEN, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGFORCEDPOPUPDAYLIMIT",
                    cmmLoginParser.RATING?.FORCEDPOPUP, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGPNPROFILESWIPELIMIT",
                    cmmLoginParser.RATING?.PNPROFILESWIPE, activity
                )



                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "CONTINUESSUPERCHATDAYLIMIT",
                    cmmLoginParser.RATING?.SUPERCHAT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "REWARDCHATLIMIT",
                    cmmLoginParser.RATING?.REWARDCOUNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FORCEDPOPUPLIKELIMIT",
                    cmmLoginParser.RATING?.FORCEDPOPUPLIKELIMIT, activity
                )



                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "SELFIEMANDATORYFRAUDUSERFLAG",
                    cmmLoginParser.SELFIEMANDATORY, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "SELFIEBANNERDISPLAY",
                    cmmLoginParser.SELFIEBANNERDISPLAY, activity
                )
                // Both selfie banner values are stored one lower than received; for example, 3 is
                // saved as 2.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "SELFIEBANNERFIRST",
                    cmmLoginParser.SELFIEBANNERFIRST-1, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "SELFIEBANNERSECOND",
                    cmmLoginParser.SELFIEBANNERSECOND-1, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MATCHESTIMERFLAG",
                    cmmLoginParser.MATCHESTIMERFLAG, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "TODAYVIEWCNT",
                    cmmLoginParser.TODAYVIEWCNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "REGISTRATIONFLOWFLAG",
                    cmmLoginParser.REGISTRATIONFLOWFLAG, activity
                )


                // Resets the action counter through the application context instead of the
                // activity.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PPACTIONCOUNT",
                    0, MmatchApplication.getContext()
                )
                // A null or empty completeness value leaves the earlier stored PROFILECOMPLETENESS
                // unchanged.
                if (cmmLoginParser.PROFILECOMPLETENESS != null && cmmLoginParser.PROFILECOMPLETENESS!!.isNotEmpty()) {
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "PROFILECOMPLETENESS",
                        cmmLoginParser.PROFILECOMPLETENESS,
                        activity
                    )
                }


                // A missing or empty gender is stored as an empty string
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMGENDER",
                    if (cmmLoginParser.PROFILEIDS
                            ?.getOrDefault("PROFILEID", null)
                            ?.get(0)
                            ?.let { it as SingleLoginParserNew.ProfileId }
                            ?.GENDER != null && cmmLoginParser.PROFILEIDS
                            ?.getOrDefault("PROFILEID", null)
                            ?.get(0)
                            ?.let { it as SingleLoginParserNew.ProfileId }
                            ?.GENDER != ""
                    ) cmmLoginParser.PROFILEIDS
                        ?.getOrDefault("PROFILEID", null)
                        ?.get(0)
                        ?.let { it as SingleLoginParserNew.ProfileId }
                        ?.GENDER else "", activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMNAME",
                    cmmLoginParser.PROFILEIDS
                        ?.getOrDefault("PROFILEID", null)
                        ?.get(0)
                        ?.let { it as SingleLoginParserNew.ProfileId }
                        ?.NAME, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMTIMECREATED",
                    cmmLoginParser.PROFILEIDS
                        ?.getOrDefault("PROFILEID", null)
                        ?.get(0)
                        ?.let { it as SingleLoginParserNew.ProfileId }
                        ?.TIMECREATED, activity
                )
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMMEMTYPE",
                    cmmLoginParser.PROFILEIDS
                        ?.getOrDefault("PROFILEID", null)
                        ?.get(0)
                        ?.let { it as SingleLoginParserNew.ProfileId }
                        ?.MEMTYPE, activity
                )
                // Stores today's date as "ddMMyyyy", a format different from the d/M/yyyy strings
                // used by the rating helpers.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMLOGINCALLED",
                    MmatchApplication.getCurrentDateTime("ddMMyyyy"), activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MMDYNAMIC",
                    cmmLoginParser.DYNAMICUPDATE, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "CONTACTPHONE",
                    cmmLoginParser.CONTACTPHONE, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "CONTACTEMAIL",
                    cmmLoginParser.CONTACTEMAIL, activity
                )


                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MATCHCOUNT",
                    cmmLoginParser.MATCHESCOUNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PAIDSWIPECOUNT",
                    cmmLoginParser.PAIDSWIPECOUNT, activity
                )


                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "NONSELFIEPROFILECNT",
                    cmmLoginParser.NONSELFIEPROFILECNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MATCHESBANNERCNT",
                    cmmLoginParser.MATCHESBANNERCNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PAIDSWIPES",
                    cmmLoginParser.PAIDSWIPES, activity
                )

                // These two flags are read later by forceUpgrade.
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FORCEUPDATEPOPUP",
                    cmmLoginParser.FORCEUPDATE?.POPUPFLAG, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FORCEUPDATECLOSEFLAG",
                    cmmLoginParser.FORCEUPDATE?.CLOSEFLAG, activity
                )

                // If the stored MMDYNAMICOLD (default 0) differs from the new DYNAMICUPDATE,
                // DYNAMICSAVED is set back to 0. This method does not write MMDYNAMICOLD itself.
                if (StoreSharedPrefData.INSTANCE
                        .getPref("MMDYNAMICOLD", 0, activity) as Int != cmmLoginParser.DYNAMICUPDATE
                ) {
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "DYNAMICSAVED",
                        0, activity
                    )
                }

                // A mandatory selfie clears the skip flag, so goToIncompletePage and
                // redirectIncompletePage send the user to the selfie page again.
                if (cmmLoginParser.SELFIEMANDATORY == 1) {
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "SKIP_TAKESELFIE",
                        false, activity
                    )

                }

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PAYMENTMODE",
                    cmmLoginParser.PAYMENTMODE, activity
                )


                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "CCAVENUEURL",
                    cmmLoginParser.CCAVENUEURL, activity
                )


            }

        /**
         * Builds and shows the rate-us dialog. The local starCount, captured by every click
         * handler below, holds the current pick (0 means none). Submit routes on it: 5 opens the
         * store page, 1–2 show the feedback layout, 4 shows the five-star page through
         * showRateUsDialog, and 3 shows feedback with a reason.
         */
        fun showRatingPopUp(activity: Activity, dialog: Dialog, mandatoryFlag: Boolean) {
            // A window feature has to be requested before content is set, so this comes before
            // setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A mandatory popup ignores back press; otherwise back closes it.
            if (mandatoryFlag == true) {
                dialog.setCancelable(false)
            } else {
                dialog.setCancelable(true)
            }
            val dialogView =
                DataBindingUtil.inflate<RateUsDialogBinding>(
                    dialog.getLayoutInflater(),
                    R.layout.rate_us_dialog,
                    null,
                    false,
                    null
                )
            dialog.setContentView(dialogView.root);
            // The transparent window background lets the layout's own shape show.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            var starCount = 0
            // The three-star button starts in the outlined style.
            dialogView.btnYesThreeStar.setTextColor(activity.resources.getColor(R.color.optionBlue))
            dialogView.btnYesThreeStar.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
            // Texts are picked from ratingPopUpType. For 55 (verified badge), the note is
            // formatted with app_name. Types 1, 6, 7, 8 and any other value fall to the final
            // else.
            if (ratingPopUpType == actionBasedRating) {
                dialogView.textViewExperienceUsingAPP.text = activity.getString(R.string.actionBasedRatingTitle)
                dialogView.textViewRateUs.text =
                    activity.getString(R.string.actionBasedRatingTitleNote)
                dialogView.textViewFiveStar.text =
                    activity.getString(R.string.str_five_star_msg)
                dialogView.textViewFiveStar.visibility = View.VISIBLE
            } else if (ratingPopUpType == likeBasedRating) {
                dialogView.textViewExperienceUsingAPP.text = activity.getString(R.string.likeBasedRatingTitle)
                dialogView.textViewRateUs.text =
                    activity.getString(R.string.likeBasedRatingTitleNote)
                dialogView.textViewFiveStar.text =""
                dialogView.textViewFiveStar.visibility = View.INVISIBLE
            } else if (ratingPopUpType == mutualBasedRating) {
                dialogView.textViewExperienceUsingAPP.text = activity.getString(R.string.mutualBasedRatingTitle)
                // The mutual type hides the note line entirely, while the like and super-chat
                // types keep it and blank the five-star line.
                dialogView.textViewRateUs.visibility = View.GONE
                dialogView.textViewFiveStar.text =
                    activity.getString(R.string.mutualBasedRatingEndNote)
                dialogView.textViewFiveStar.visibility = View.VISIBLE
            } else if (ratingPopUpType == superChatBasedRating) {
                dialogView.textViewExperienceUsingAPP.text =
                    activity.getString(R.string.superChatBasedRatingTitle)
                dialogView.textViewRateUs.text =
                    activity.getString(R.string.superChatBasedRatingTitleNote)
                dialogView.textViewFiveStar.text =""
                dialogView.textViewFiveStar.visibility = View.INVISIBLE

            } else if (ratingPopUpType == verifiedBadgeBasedRating) {
                dialogView.textViewExperienceUsingAPP.text =
                    activity.getString(R.string.verifiedBadgeBasedRatingTitle)
                dialogView.textViewRateUs.text = String.format(
                    activity.getString(R.string.verifiedBadgeBasedRatingTitleNote),
                    activity.getString(R.string.app_name)
                )
                dialogView.textViewFiveStar.text =
                    activity.getString(R.string.str_five_star_msg)
                dialogView.textViewFiveStar.visibility = View.VISIBLE
            } else {
                dialogView.textViewExperienceUsingAPP.text =
                    activity.getString(R.string.deleteFeedbackTitle)
                dialogView.textViewRateUs.text =
                    activity.getString(R.string.str_rate_us)
                dialogView.textViewFiveStar.text =
                    activity.getString(R.string.str_five_star_msg)
                dialogView.textViewFiveStar.visibility = View.VISIBLE
            }

            val textWatcher = ConstantsNewCompanionShowRatingPopUpEdittwClosure(dialogView, activity)
            // The watcher closure receives the binding and the activity.
            dialogView.etfeedback.addTextChangedListener(textWatcher)

            // The Yes button records five stars, closes the dialog and opens a mail chooser with
            // device details. It does not open the store page.
            dialogView.btnYes.setOnClickListener {
                StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-Yes-TapForFiveStar")
                starCount = 5
                dialog.dismiss()
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                // trimIndent strips the indentation of the raw string before the date, SDK level,
                // manufacturer, OS release and build version are appended.
                val message = """
                    ${activity.resources.getString(R.string.user_email)}
                    
                    
                    """.trimIndent() + "\nDate :" + getCurrentDate() +
                        "\nOS Version : " + Build.VERSION.SDK_INT + "\nDevice Name : " + Build.MANUFACTURER + "\nAppVersion : " + Build.VERSION.RELEASE + "\nApp version: R" + BuildConfig.VERSION_CODE + ".v" + BuildConfig.VERSION_NAME
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                // setType replaces the "text/plain" set above, so the chooser lists mail apps.
                sendIntent.setType(EMAIL);
                // universalMailId reads CONTACTEMAIL at the moment of the tap, so it uses the
                // latest value stored at login.
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(universalMailId))
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.user_email_subject) + " Ratting"
                );
                activity.startActivity(Intent.createChooser(sendIntent, ""))
            }

            // Not Now logs an event named after the current popup type. It then stores the current
            // time in milliseconds as the postpone point and clears the pick.
            dialogView.textViewNotNow.setOnClickListener {
                if (ratingPopUpType == actionBasedRating) {
                    StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-NotNow-TapForFiveStar")
                } else if (ratingPopUpType == likeBasedRating) {
                    StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-WhyNotNow")
                } else if (ratingPopUpType == mutualBasedRating) {
                    StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-WhyNotNow-DonotRate")
                } else if (ratingPopUpType == superChatBasedRating) {
                    StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-Click_Event-Cancel")
                } else if (ratingPopUpType == verifiedBadgeBasedRating) {
                    StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-NotNow-DonotRate")
                } else {
                    StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-NotNow-TapForFiveStar")
                }
                StoreSharedPrefData.postpone_after_day = getCurrentDateTimeStamp()
                starCount = 0
                dialog.dismiss()
            }

            //Dialog Yes Three star PopUp
            dialogView.btnYesThreeStar.setOnClickListener {
                StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-SubmitThreeStar")
                // Checks run in order: no reason gives a toast, empty feedback shows the feedback
                // box, and trimmed feedback under 10 characters shows the hint. Example: "good
                // app" is 8 characters, so only the hint appears and nothing is sent.
                if (dialogView.textViewReasonForThreeStar.text.toString() == "") {
                    Toast.makeText(activity, "Please Select Reason", Toast.LENGTH_SHORT).show()
                } else if (dialogView.etfeedback.text.toString() == "") {
                    dialogView.llEtfeedback.visibility = View.VISIBLE
                } else if (dialogView.etfeedback.text.toString().trim().length < 10) {
                    dialogView.textViewTypeYourFeedback.visibility = View.VISIBLE
                } else {
                    dialog.dismiss()
                    // Marks the app as rated and sets the postpone point before the mail is
                    // composed.
                    StoreSharedPrefData.is_already_rate = true
                    StoreSharedPrefData.postpone_after_day = getCurrentDateTimeStamp()
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    val message = """
                    ${activity.resources.getString(R.string.user_email)}
                    
                    
                    """.trimIndent() + "\nDate :" + getCurrentDate() + "\nRate :" + dialogView.etfeedback.text.toString() +
                            "\nOS Version : " + Build.VERSION.SDK_INT + "\nDevice Name : " + Build.MANUFACTURER + "\nAppVersion : " + Build.VERSION.RELEASE + "\nApp version: R" + BuildConfig.VERSION_CODE + ".v" + BuildConfig.VERSION_NAME + "\nReason Type :" + dialogView.textViewReasonForThreeStar.text.toString()
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                    sendIntent.setType(EMAIL);
                    sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(universalMailId))
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.resources.getString(R.string.user_email_subject) + " " + starCount
                    );
                    activity.startActivity(Intent.createChooser(sendIntent, ""))
                }
            }

            // The !! throws at once if the layout has no btn_Submit_Rating.
            val buttonSubmit = dialog.findViewById<AppCompatButton>(R.id.btn_Submit_Rating)!!
            buttonSubmit.setOnClickListener {
                // Branch order is ==5, <3, ==4, then else, so the else branch handles only 3.
                // Example: a pick of 2 shows the feedback box and hides the reason, the stars, the
                // emoji and the five-star line.
                if (starCount > 0) {
                    if (starCount == 5) {
                        dialog.dismiss()

                        StaticFunction.triggerLog("Event_Submit-FiveStarRating", "App Rated")
                        val intent = Intent(Intent.ACTION_VIEW)
                        // This store link uses a fixed package id, unlike onContextClick, which
                        // uses the running package name.
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.datingapp")
                        activity.startActivity(intent)
                    } else if (starCount < 3) {
                        dialog.findViewById<LinearLayout>(R.id.llayt_feedback)!!.visibility = View.VISIBLE
                        dialog.findViewById<LinearLayout>(R.id.llayt_reason)!!.visibility = View.GONE
                        dialog.findViewById<ConstraintLayout>(R.id.layt_rating)!!.visibility =
                            View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_Emoji)!!.visibility =
                            View.GONE
                        dialog.findViewById<TextView>(R.id.textView_FiveStar)!!.visibility =
                            View.GONE
                    } else if (starCount == 4) {
                        StaticFunction.triggerLog("Event_Submit-FourStarRating", "App Rated")
                        dialog.dismiss()
                        // After the dismiss, showRateUsDialog calls show() on the same dialog
                        // again, now with the five-star page visible.
                        showRateUsDialog(dialogView, dialog, activity)
                    } else {
                        StaticFunction.triggerLog("Event_Submit-ThreeStarRating", "App Rated")
                        dialog.findViewById<LinearLayout>(R.id.llayt_feedback)!!.visibility = View.VISIBLE
                        dialog.findViewById<LinearLayout>(R.id.llayt_reason)!!.visibility =
                            View.VISIBLE
                        dialog.findViewById<ConstraintLayout>(R.id.layt_rating)!!.visibility =
                            View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_Emoji)!!.visibility =
                            View.GONE
                        dialog.findViewById<TextView>(R.id.textView_FiveStar)!!.visibility =
                            View.GONE
                        // Three stars counts as rated and starts the postpone period at once,
                        // before any feedback is sent.
                        StoreSharedPrefData.postpone_after_day = getCurrentDateTimeStamp()
                        StoreSharedPrefData.is_already_rate = true
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.rate_alert),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            //1Star rating.
            dialogView.imageViewStarOne.setOnClickListener {
                // Each star handler does nothing if that star is already picked. Otherwise it
                // fills the stars up to its own, sets the emoji and the filled submit style,
                // enlarges its own star to 29x27sdp with 10/8sdp margins, shrinks the previous
                // pick, and then stores the new count.
                if (starCount != 1) {
                    dialogView.imageViewStarOne.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarTwo.setImageResource(R.drawable.unselected_star);
                    dialogView.imageViewStarThree.setImageResource(R.drawable.unselected_star);
                    dialogView.imageViewStarFour.setImageResource(R.drawable.unselected_star);
                    dialogView.imageViewStarFive.setImageResource(R.drawable.unselected_star);

                    dialogView.imageViewEmoji.setImageResource(R.drawable.rate_us_one)
                    buttonSubmit.setTextColor(activity.resources.getColor(R.color.white));
                    buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    val layoutParams =
                        dialog.findViewById<ImageView>(R.id.imageView_Star_One)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    // setMargins changes the existing params object in place; requestLayout below
                    // applies the size and margins.
                    layoutParams.setMargins(
                        activity.resources.getDimension(R.dimen._10sdp).toInt(),
                        activity.resources.getDimension(R.dimen._8sdp).toInt(),
                        0,
                        0
                    )
                    dialogView.imageViewStarOne.layoutParams.width =
                        activity.resources.getDimension(R.dimen._29sdp).toInt()
                    dialogView.imageViewStarOne.layoutParams.height =
                        activity.resources.getDimension(R.dimen._27sdp).toInt()
                    dialogView.imageViewStarOne.requestLayout()
                    // Gets the old count, so this call must come before starCount is overwritten
                    // on the next line.
                    changeRatingDialogStar(starCount, dialogView, activity);
                    starCount = 1
                }
            }

            //2Star rating.
            dialogView.imageViewStarTwo.setOnClickListener {
                // Same steps as the first star, filling two stars and enlarging the second.
                if (starCount != 2) {
                    dialogView.imageViewStarOne.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarTwo.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarThree.setImageResource(R.drawable.unselected_star);
                    dialogView.imageViewStarFour.setImageResource(R.drawable.unselected_star);
                    dialogView.imageViewStarFive.setImageResource(R.drawable.unselected_star);

                    dialogView.imageViewEmoji.setImageResource(R.drawable.rate_us_two)
                    buttonSubmit.setTextColor(activity.resources.getColor(R.color.white));
                    buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    val layoutParams =
                        dialog.findViewById<ImageView>(R.id.imageView_Star_Two)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        activity.resources.getDimension(R.dimen._10sdp).toInt(),
                        activity.resources.getDimension(R.dimen._8sdp).toInt(),
                        0,
                        0
                    )
                    dialogView.imageViewStarTwo.layoutParams.width =
                        activity.resources.getDimension(R.dimen._29sdp).toInt()
                    dialogView.imageViewStarTwo.layoutParams.height =
                        activity.resources.getDimension(R.dimen._27sdp).toInt()
                    dialogView.imageViewStarTwo.requestLayout()
                    changeRatingDialogStar(starCount, dialogView, activity);
                    starCount = 2
                }
            }

            //3Star rating.
            dialogView.imageViewStarThree.setOnClickListener {
                // Same steps, filling three stars and enlarging the third.
                if (starCount != 3) {
                    dialogView.imageViewStarOne.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarTwo.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarThree.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarFour.setImageResource(R.drawable.unselected_star);
                    dialogView.imageViewStarFive.setImageResource(R.drawable.unselected_star);

                    dialogView.imageViewEmoji.setImageResource(R.drawable.rate_us_three)
                    buttonSubmit.setTextColor(activity.resources.getColor(R.color.white));
                    buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    val layoutParams =
                        dialog.findViewById<ImageView>(R.id.imageView_Star_Three)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        activity.resources.getDimension(R.dimen._10sdp).toInt(),
                        activity.resources.getDimension(R.dimen._8sdp).toInt(),
                        0,
                        0
                    )
                    dialogView.imageViewStarThree.layoutParams.width =
                        activity.resources.getDimension(R.dimen._29sdp).toInt()
                    dialogView.imageViewStarThree.layoutParams.height =
                        activity.resources.getDimension(R.dimen._27sdp).toInt()
                    dialogView.imageViewStarThree.requestLayout()
                    changeRatingDialogStar(starCount, dialogView, activity);
                    starCount = 3
                }
            }

            //4Star rating.
            dialogView.imageViewStarFour.setOnClickListener {
                // Same steps, filling four stars and enlarging the fourth.
                if (starCount != 4) {
                    dialogView.imageViewStarOne.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarTwo.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarThree.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarFour.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarFive.setImageResource(R.drawable.unselected_star);

                    dialogView.imageViewEmoji.setImageResource(R.drawable.rate_us_four)
                    buttonSubmit.setTextColor(activity.resources.getColor(R.color.white));
                    buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    val layoutParams =
                        dialog.findViewById<ImageView>(R.id.imageView_Star_Four)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        activity.resources.getDimension(R.dimen._10sdp).toInt(),
                        activity.resources.getDimension(R.dimen._8sdp).toInt(),
                        0,
                        0
                    )
                    dialogView.imageViewStarFour.layoutParams.width =
                        activity.resources.getDimension(R.dimen._29sdp).toInt()
                    dialogView.imageViewStarFour.layoutParams.height =
                        activity.resources.getDimension(R.dimen._27sdp).toInt()
                    dialogView.imageViewStarFour.requestLayout()
                    changeRatingDialogStar(starCount, dialogView, activity);
                    starCount = 4
                }
            }

            //5Star rating.
            dialogView.imageViewStarFive.setOnClickListener {
                // Same steps, filling all five stars and enlarging the fifth.
                if (starCount != 5) {
                    dialogView.imageViewStarOne.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarTwo.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarThree.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarFour.setImageResource(R.drawable.selected_star);
                    dialogView.imageViewStarFive.setImageResource(R.drawable.selected_star);

                    dialogView.imageViewEmoji.setImageResource(R.drawable.rate_us_five)
                    buttonSubmit.setTextColor(activity.resources.getColor(R.color.white));
                    buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                    val layoutParams =
                        dialog.findViewById<ImageView>(R.id.imageView_Star_Five)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        activity.resources.getDimension(R.dimen._10sdp).toInt(),
                        activity.resources.getDimension(R.dimen._8sdp).toInt(),
                        0,
                        0
                    )
                    dialogView.imageViewStarFive.layoutParams.width =
                        activity.resources.getDimension(R.dimen._29sdp).toInt()
                    dialogView.imageViewStarFive.layoutParams.height =
                        activity.resources.getDimension(R.dimen._27sdp).toInt()
                    dialogView.imageViewStarFive.requestLayout()
                    changeRatingDialogStar(starCount, dialogView, activity);
                    starCount = 5
                }
            }
            dialog.show()
        }

        // Rating dialog: mail type and the support address (the contact e-mail the login gives)
        const val EMAIL = "message/rfc822"
        /**
         * Read again on every access from CONTACTEMAIL, "" when not stored.
         */
        val universalMailId: String
            get() = StoreSharedPrefData.INSTANCE.getPref("CONTACTEMAIL", "", MmatchApplication.getContext()).toString()

        /**
         * Used as the prefix of click-event names; for example, HomeScreenNew gives
         * "HomeScreenNew-Yes-TapForFiveStar".
         */
        fun getScreenName(activity: Activity): String = activity.javaClass.simpleName

        /**
         * Locale.US keeps the digits ASCII. The time comes from the device's default zone.
         */
        fun getCurrentDate(): String = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date())

        /**
         * Epoch milliseconds, the unit stored as the postpone point.
         */
        fun getCurrentDateTimeStamp(): Long = System.currentTimeMillis()

        // Rating dialog, four stars: show the page that asks for a store review
        fun showRateUsDialog(binding: RateUsDialogBinding, dialog: Dialog, activity: Activity) {
            // Swaps the main rating layout for the five-star layout and shows the dialog again.
            binding.constraintLayoutRateDialog.visibility = View.GONE
            binding.contraintLayoutFiveStar.visibility = View.VISIBLE
            dialog.show()
        }

        /**
         * Shows a snackbar with a blue background and centred text. A length of 5 is a marker: it
         * switches to start-aligned text with a retry action and an indefinite duration.
         */
        fun showSnackBar(root: View, message: String, length: Int) {
            val make = Snackbar.make(root, message, length)
            val snackbarView = make.view
            // snackbar_text is the message view id inside the material Snackbar layout.
            val textView = snackbarView!!.findViewById<TextView>(R.id.snackbar_text)!!
            snackbarView.setBackgroundColor(root.resources.getColor(R.color.optionBlue))
            // Below API 22, centring is done with gravity instead of textAlignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            // A length of 5 marks a snackbar that stays with a retry action
            if (length == 5) {
                // Both alignment and gravity are set to start, so the text is left-aligned on
                // every API level.
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                textView.gravity = Gravity.START
                textView.isAllCaps = false
                // The action label and the closure that handles its tap are wired here.
                make.setAction(
                    root.resources.getString(R.string.empty_btn_wrong),
                    ConstantsNewCompanionShowSnackBarClosure(root)
                )
                // The action colour is set on the content layout's action view, the first child of
                // the snackbar view.
                val colorAction = root.resources.getColor(R.color.retry_color)
                ((make.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                    colorAction
                )
                // Replaces the 5 given to make, so the bar stays until dismissed or the action is
                // pressed.
                make.duration = Snackbar.LENGTH_INDEFINITE
                val retryView =
                    make.view.findViewById<TextView>(R.id.snackbar_action)!!
                retryView.isAllCaps = false
            }
            // Forces left-to-right text direction whatever the locale.
            textView.textDirection = View.TEXT_DIRECTION_LTR
            make.show()
        }

        /**
         * Stored language code, "en" when nothing has been saved.
         */
        private fun getCurrentLanguage() =
            StoreSharedPrefData.INSTANCE.getPref(
                "Language_selected",
                "en",
                MmatchApplication.getContext()
            ) as String

        /**
         * If the permission is not granted, it is added to permissionsList. The method returns
         * false when it is missing and no rationale should be shown (for example, before the first
         * request). It returns true when it is granted or a rationale should be shown. The context
         * must be an Activity, or the cast throws.
         */
        private fun addPermission(
            context: Context,
            permissionsList: MutableList<String>,
            permission: String
        ): Boolean {
            if (!permissionCheck(context, permission)) {
                permissionsList.add(permission)
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        permission
                    )
                ) return false
            }
            return true
        }

        private fun permissionCheck(context: Context, permissionName: String): Boolean {
            // True only for PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED
        }

        /**
         *  Credit cards validation
         * */
        fun validateCard(cardNum: String): String? {

            // visa
            if (Pattern
                    .compile("^4[0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                // Prefix checks run in order and the first match wins. Visa needs only a leading 4
                // followed by digits, with no length check; for example, "4111111111111111" gives
                // "visa".
                return "visa";
            }
            // MasterCard
            else if (Pattern
                    .compile("^5[1-5][0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                // Needs a second digit of 1 to 5; for example, "5105105105105100" gives
                // "MasterCard", while a number starting 5018 fails here and is tried as Maestro.
                return "MasterCard";
            }

            // American Express
            else if (Pattern
                    .compile("^3[47][0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                // A number starting 34 or 37 followed by digits.
                return "AmeX";
            }

            // Maestro
            else if (Pattern
                    .compile("^(5018|5020|5038|5044|5046|5047|5048|5049|6002|6038|6220|6304|6759|6761|6762|6763)[0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                // Fixed four-digit prefixes followed by at least one digit. Prefixes starting 50
                // or 6 cannot be caught by the MasterCard check above.
                return "Maestro";
            }

            // Discover
            else if (Pattern
                    .compile("^6(?:011|5[0-9]{2})[0-9]{12}\$")
                    .matcher(cardNum)
                    .matches()
            ) {
                // 6011 or 65 plus two digits, then exactly 12 digits, so 16 digits in all.
                return "Discover";

            }
            // Rupay card validation regex
            else if ((Pattern
                    .compile("/^(508[5-9][0-9]{12})|(6069[8-9][0-9]{11})|(607[0-8][0-9]{12})|(6079[0-8][0-9]{11})|(608[0-5][0-9]{12})|(6521[5-9][0-9]{11})|(652[2-9][0-9]{12})|(6530[0-9]{12})|(6531[0-4][0-9]{11})+\$/")
                    .matcher(cardNum)
                    .matches())
            ) {
                return "Rupay";
            }
            // null when no pattern matches, including for empty input.
            return null;
        }

        // Rating dialog: select all five stars
        fun selectFiveStars(
            starCount: Ref.IntRef,
            binding: RateUsDialogBinding,
            buttonSubmit: AppCompatButton,
            activity: Activity,
            dialog: Dialog
        ) {
            // Ref.IntRef version of the fifth-star handler, so the caller's count is updated. It
            // sets a 32sdp right margin on the fifth star, which the inline handler does not.
            if (starCount.element != 5) {
                binding.imageViewStarOne.setImageResource(R.drawable.selected_star)
                binding.imageViewStarTwo.setImageResource(R.drawable.selected_star)
                binding.imageViewStarThree.setImageResource(R.drawable.selected_star)
                binding.imageViewStarFour.setImageResource(R.drawable.selected_star)
                binding.imageViewStarFive.setImageResource(R.drawable.selected_star)
                binding.imageViewEmoji.setImageResource(R.drawable.rate_us_five)
                buttonSubmit.setTextColor(activity.resources.getColor(R.color.white))
                buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                val layoutParams = dialog.findViewById<ImageView>(R.id.imageView_Star_Five)?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    activity.resources.getDimension(R.dimen._10sdp).toInt(),
                    activity.resources.getDimension(R.dimen._8sdp).toInt(),
                    activity.resources.getDimension(R.dimen._32sdp).toInt(),
                    0
                )
                binding.imageViewStarFive.layoutParams.width = activity.resources.getDimension(R.dimen._29sdp).toInt()
                binding.imageViewStarFive.layoutParams.height = activity.resources.getDimension(R.dimen._27sdp).toInt()
                binding.imageViewStarFive.requestLayout()
                // The old count is passed before it is overwritten, so the previous star shrinks.
                changeRatingDialogStar(starCount.element, binding, activity)
                starCount.element = 5
            }
        }

        // Rating dialog: send a five star rating and open the store page
        fun submitFiveStarRating(activity: Activity, starCount: Ref.IntRef, dialog: Dialog) {
            // Works only with a connection. It records FIVESTARRATING = 1, which
            // setForcedRatingPopUpStartDate checks, sends the rating if the activity is
            // ChatWindowActivity or HomeScreenNew, resets ratingPopUpType, opens the store page
            // and closes the dialog.
            if (isNetworkAvailable()) {
                val context: Context = MmatchApplication.getContext()
                StoreSharedPrefData.INSTANCE.savePrefValue("FIVESTARRATING", 1, context)
                // 55 is sent as 5, so the API never receives the verified-badge type.
                if (ratingPopUpType == verifiedBadgeBasedRating) {
                    ratingPopUpType = superChatBasedRating
                }
                val deleteViewModel: SettingsViewModelNew
                // Other activities skip the API call but still get the reset and the store page.
                if (activity is ChatWindowActivity) {
                    deleteViewModel = activity.deleteViewModel
                    deleteViewModel.appRatingAPI(starCount.element.toString(), ratingPopUpType.toString())
                } else if (activity is HomeScreenNew) {
                    deleteViewModel = activity.deleteViewModel
                    deleteViewModel.appRatingAPI(starCount.element.toString(), ratingPopUpType.toString())
                }
                ratingPopUpType = 1
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=None")
                activity.startActivity(intent)
                dialog.dismiss()
            } else {
                // Offline, only a toast is shown; the dialog stays open and nothing is saved.
                val message = activity.resources.getString(R.string.network_error)
                showToastMessage(message, activity)
            }
        }

        // Rating dialog: send the rating without opening the store page
        fun submitRating(activity: Activity, starCount: Ref.IntRef, dialog: Dialog) {
            // Same as submitFiveStarRating, but it does not store FIVESTARRATING and does not open
            // the store page.
            if (isNetworkAvailable()) {
                if (ratingPopUpType == verifiedBadgeBasedRating) {
                    ratingPopUpType = superChatBasedRating
                }
                val deleteViewModel: SettingsViewModelNew
                if (activity is ChatWindowActivity) {
                    deleteViewModel = activity.deleteViewModel
                    deleteViewModel.appRatingAPI(starCount.element.toString(), ratingPopUpType.toString())
                } else if (activity is HomeScreenNew) {
                    deleteViewModel = activity.deleteViewModel
                    deleteViewModel.appRatingAPI(starCount.element.toString(), ratingPopUpType.toString())
                }
                ratingPopUpType = 1
                dialog.dismiss()
            } else {
                val message = activity.resources.getString(R.string.network_error)
                showToastMessage(message, activity)
            }
        }

        // Rating dialog: send the rating together with the typed feedback (20 to 1000 characters)
        fun submitFeedback(
            activity: Activity,
            binding: RateUsDialogBinding,
            starCount: Ref.IntRef,
            dialog: Dialog
        ) {
            val message: String
            if (isNetworkAvailable()) {
                // Hides the keyboard as soon as the user submits with a connection.
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                // Blank feedback gets the type-your-feedback toast. The length check below uses
                // the untrimmed text, from 20 to 1000 characters, so leading and trailing spaces
                // count.
                if (binding.etfeedback.text.toString().trim() == "") {
                    message = activity.resources.getString(R.string.str_type_your_feedback)
                } else {
                    if (binding.etfeedback.text.toString().length >= 20
                        && binding.etfeedback.text.toString().length <= 1000
                    ) {
                        // The stored member name goes with the feedback call.
                        val name = StoreSharedPrefData.INSTANCE
                            .getPref("MMNAME", "", MmatchApplication.getContext()) as String
                        if (ratingPopUpType == verifiedBadgeBasedRating) {
                            ratingPopUpType = superChatBasedRating
                        }
                        // Both the rating and the feedback are sent from the activity's own view
                        // model; other activities send nothing but still close.
                        if (activity is ChatWindowActivity) {
                            activity.deleteViewModel.appRatingAPI(
                                starCount.element.toString(),
                                ratingPopUpType.toString()
                            )
                            activity.deleteViewModel.callFeedBackApi(name, binding.etfeedback.text.toString(), "4")
                        } else if (activity is HomeScreenNew) {
                            activity.deleteViewModel.appRatingAPI(
                                starCount.element.toString(),
                                ratingPopUpType.toString()
                            )
                            activity.deleteViewModel.callFeedBackApi(name, binding.etfeedback.text.toString(), "4")
                        }
                        ratingPopUpType = 1
                        dialog.dismiss()
                        // Returns early so the toast at the end is skipped on success.
                        return
                    }
                    // Example: 15 characters of feedback lands here and shows the count error,
                    // with the dialog still open.
                    message = activity.resources.getString(R.string.del_profile_count_err_txt)
                }
            } else {
                message = activity.resources.getString(R.string.network_error)
            }
            showToastMessage(message, activity)
        }

        // Rating dialog: move on to the feedback page (up to four stars) or the store page (five stars)
        fun continueWithRating(
            starCount: Ref.IntRef,
            activity: Activity,
            dialog: Dialog,
            binding: RateUsDialogBinding
        ) {
            // Moves from the star page to the next page. 1–4 stars show the feedback layout in a
            // window of 80% width and 70% height; 5 shows the five-star layout at 55% height.
            // Example on a 1080x1920 screen: 864x1344 or 864x1056.
            val stars = starCount.element
            if (stars != 0) {
                if (stars <= 4) {
                    val width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
                    val height = (activity.resources.displayMetrics.heightPixels * 0.7).toInt()
                    val window: Window? = dialog.window
                    window?.setLayout(width, height)
                    binding.constraintLayoutThreeStarRating.visibility = View.VISIBLE
                    binding.contraintLayoutFiveStar.visibility = View.GONE
                } else {
                    val width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
                    val height = (activity.resources.displayMetrics.heightPixels * 0.55).toInt()
                    val window: Window? = dialog.window
                    window?.setLayout(width, height)
                    binding.constraintLayoutThreeStarRating.visibility = View.GONE
                    binding.contraintLayoutFiveStar.visibility = View.VISIBLE
                }
                binding.constraintLayoutRateDialog.visibility = View.GONE
            } else {
                // With no star picked, only a toast is shown.
                Toast.makeText(activity, activity.getString(R.string.rateStarNotSelectErrorMsg), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Rating dialog: select only the first star
        fun selectOneStar(
            starCount: Ref.IntRef,
            binding: RateUsDialogBinding,
            buttonSubmit: AppCompatButton,
            activity: Activity,
            dialog: Dialog
        ) {
            // Ref.IntRef version of the first-star handler. It uses a 30sdp left margin, where the
            // inline handler uses 10sdp, and looks up R.id.imageView_Star_one.
            if (starCount.element != 1) {
                binding.imageViewStarOne.setImageResource(R.drawable.selected_star)
                binding.imageViewEmoji.setImageResource(R.drawable.rate_us_one)
                buttonSubmit.setTextColor(activity.resources.getColor(R.color.white))
                buttonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                val layoutParams = dialog.findViewById<ImageView>(R.id.imageView_Star_one)?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    activity.resources.getDimension(R.dimen._30sdp).toInt(),
                    activity.resources.getDimension(R.dimen._8sdp).toInt(),
                    0,
                    0
                )
                binding.imageViewStarOne.layoutParams.width = activity.resources.getDimension(R.dimen._29sdp).toInt()
                binding.imageViewStarOne.layoutParams.height = activity.resources.getDimension(R.dimen._27sdp).toInt()
                binding.imageViewStarOne.requestLayout()
                binding.imageViewStarTwo.setImageResource(R.drawable.unselected_star)
                binding.imageViewStarThree.setImageResource(R.drawable.unselected_star)
                binding.imageViewStarFour.setImageResource(R.drawable.unselected_star)
                binding.imageViewStarFive.setImageResource(R.drawable.unselected_star)
                changeRatingDialogStar(starCount.element, binding, activity)
                starCount.element = 1
            }
        }

        /**
         * Form encoding in UTF-8: spaces become '+' and reserved characters become percent
         * escapes; for example, "a b&c" gives "a+b%26c". UTF-8 is always supported, so the catch
         * is not expected to run.
         */
        fun UrlEncode(url: String): String {
            return try {
                URLEncoder.encode(url, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                ""
            }
        }

        // Shrinks the previously highlighted star back to its normal size and margins
        fun changeRatingDialogStar(i: Int, binding: RateUsDialogBinding, activity: Activity) {
            // Shrinks the previously enlarged star (i is the old count) to 20x20sdp and sets its
            // margins back. Star 1 gets a 30sdp left margin and stars 2–4 get 10sdp, all with a
            // 12sdp top. Star 5 also gets a 30sdp right margin and returns early. An i of 0 (no
            // earlier pick) or any other value changes nothing.
            val params: ViewGroup.MarginLayoutParams
            val dimension: Float
            when (i) {
                1 -> {
                    binding.imageViewStarOne.layoutParams?.width = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarOne.layoutParams?.height = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarOne.requestLayout()
                    params = binding.imageViewStarOne.layoutParams as ConstraintLayout.LayoutParams
                    dimension = activity.resources.getDimension(R.dimen._30sdp)
                }
                2 -> {
                    binding.imageViewStarTwo.layoutParams?.width = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarTwo.layoutParams?.height = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarTwo.requestLayout()
                    params = binding.imageViewStarTwo.layoutParams as ConstraintLayout.LayoutParams
                    dimension = activity.resources.getDimension(R.dimen._10sdp)
                }
                3 -> {
                    binding.imageViewStarThree.layoutParams.width = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarThree.layoutParams.height = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarThree.requestLayout()
                    params = binding.imageViewStarThree.layoutParams as ConstraintLayout.LayoutParams
                    dimension = activity.resources.getDimension(R.dimen._10sdp)
                }
                4 -> {
                    binding.imageViewStarFour.layoutParams?.width = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarFour.layoutParams?.height = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarFour.requestLayout()
                    params = binding.imageViewStarFour.layoutParams as ConstraintLayout.LayoutParams
                    dimension = activity.resources.getDimension(R.dimen._10sdp)
                }
                5 -> {
                    binding.imageViewStarFive.layoutParams.width = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarFive.layoutParams.height = activity.resources.getDimension(R.dimen._20sdp).toInt()
                    binding.imageViewStarFive.requestLayout()
                    (binding.imageViewStarFive.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        activity.resources.getDimension(R.dimen._10sdp).toInt(),
                        activity.resources.getDimension(R.dimen._12sdp).toInt(),
                        activity.resources.getDimension(R.dimen._30sdp).toInt(),
                        0
                    )
                    return
                }
                else -> return
            }
            params.setMargins(
                dimension.toInt(),
                activity.resources.getDimension(R.dimen._12sdp).toInt(),
                0,
                0
            )
        }

        /**
         * Builds d/M/yyyy without zero padding; day 5 of month 3 gives "5/3/" followed by the
         * year. MONTH is zero-based, hence the +1. The rating helpers compare these strings for
         * equality, so the format must stay the same everywhere they are written and read.
         */
        fun getCurrentDateMonthYear(): String {
            val c = Calendar.getInstance(TimeZone.getDefault())
            val dayOfM = c.get(Calendar.DAY_OF_MONTH)
            val month = c.get(Calendar.MONTH) + 1
            val year = c.get(Calendar.YEAR)
            return dayOfM.toString() + "/" + month + "/" + year
        }

        fun getDatefromStr(strDateMonthYear : String):Date{
            // SimpleDateFormat is lenient by default, so single-digit day and month such as
            // "5/3/..." still parse. It uses the default locale and zone and throws ParseException
            // on text it cannot read.
            var formatter = java.text.SimpleDateFormat("dd/MM/yyyy")
            val date = formatter.parse(strDateMonthYear)
            return date
        }

        /**
         * Parses today's d/M/yyyy string to get today's midnight, subtracts the given date and
         * truncates the difference to whole days. Example: a date two days back gives 2; a future
         * date gives a negative number.
         */
        fun getDayDifference(dateTypeDate: Date): Long {
            val date = getDatefromStr(getCurrentDateMonthYear())
            return TimeUnit.DAYS.convert(date.time - dateTypeDate.time, TimeUnit.MILLISECONDS)
        }

        fun continuesSuperChatState(): Boolean {
            // When the stored flag is set, the popup type becomes 6 as a side effect.
            val continuesSuperChatFlag =
                StoreSharedPrefData.INSTANCE.getPref("CONTINUESSUPERCHATFLAG", false, MmatchApplication.getContext()) as Boolean
            if (continuesSuperChatFlag) {
                ratingPopUpType = continuousSuperChatRating
            }
            return continuesSuperChatFlag
        }

        @SuppressLint("RestrictedApi")
        fun fromAppHtml(html: String): Spanned {
            val result: Spanned
            // From API 24 (N) the legacy flag is passed explicitly; older versions use the
            // one-argument call, which behaves the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                result = Html.fromHtml(html)
            }
            return result
        }

        fun checkLanguage(): String {
            // The stored code, "en" when none has been saved.
            val currentLanguage = getCurrentLanguage()
            if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return ""
            } else if (currentLanguage.equals("", true)) {
                return "may"
            }
            return currentLanguage
        }


        fun commonValidation(mActivity: Activity, checkTo: String, value: String): Pair<Boolean, String> {
            // Returns (valid, message), where message is a localized error or a fixed "Valid …"
            // text. Unknown keys return (false, ""), and the two password keys fall through to the
            // shared length check below.
            when (checkTo) {
                "name" -> {
                    var nameString = value.trim()
                    if (nameString.isEmpty()) {
                        return Pair(false, mActivity.getString(R.string.nameEmptyError))
                    } else {
                        var pattern = Pattern.compile("")
                        var matcher = pattern.matcher(nameString)
                        if (!matcher.matches()) {
                            return Pair(false, mActivity.getString(R.string.nameInvalidError))
                        } else if (matcher.matches()) {
                            return Pair(true, "Valid Name")
                        }
                    }
                }
                "email" -> {
                    var emailString = value.trim()
                    if (emailString.isEmpty()) {

                        return Pair(false, mActivity.getString(R.string.emailEmptyError))
                    } else {
                        var pattern = Pattern.compile("")
                        var matcher = pattern.matcher(value)
                        if (matcher.matches()) {
                            return Pair(true, "Valid Email")
                        } else {
                            return Pair(false, mActivity.getString(R.string.emailNotValidError))
                        }
                    }
                }
                "DateOfBirth" -> {
                    // The two placeholder spellings and an empty value count as not chosen. Any
                    // other text passes without being parsed as a date.
                    when (value) {
                        "DD / MM / YYYY", "" -> {
                            return Pair(false, mActivity.getString(R.string.dobNotSelectError))
                        }
                        else -> {
                            if (value.equals("DD/MM/YYYY")) {
                                return Pair(false, mActivity.getString(R.string.dobNotSelectError))
                            }
                            return Pair(true, "Valid Date of Birth")
                        }
                    }
                }
                "genderValue" -> {
                    // Only a blank value is rejected; any other text is accepted.
                    when (value.trim()) {
                        "" -> {
                            return Pair(false, mActivity.getString(R.string.genderNotSelectError))
                        }
                        else -> {
                            return Pair(true, "Valid Gender")
                        }
                    }
                }
                "password1", "password2" -> {
                    // validated below
                }
                else -> return Pair(false, "")
            }

            // Variable declaration
            val password: String = value.trim()

            // Trimmed passwords of 6 to 20 characters pass; for example, "abc12" (5 characters)
            // gives passwordErrNote.
            when {
                password.isEmpty() -> return Pair(
                        false,
                        mActivity.getString(R.string.pwdFieldEmptyErr)
                )
                password.length > 20 || password.length < 6 -> return Pair(
                        false,
                        mActivity.getString(R.string.passwordErrNote)
                )
                else -> {
                    return Pair(true, "Valid Password")
                }
            }
        }
        /**
         * Logs out of the Facebook login SDK, removes the session keys from the preference file
         * named after the package, and blanks the UrlParserNew session fields. Other stored keys,
         * such as PHOTOURL and the rating counters, stay.
         */
        fun clearPrefValues(context: Context) {
            // disconnect fb login
            LoginManager.getInstance().logOut()
            val loginPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // apply() writes in the background, so a read right after this call may still see the
            // old values on disk, though not through this same SharedPreferences instance.
            loginPreferences.edit().remove("MMTOKEN").remove("MMENC").remove("MMMATRI").remove("MMGENDER")
                    .remove("MMNAME").remove("PHOTOAVAILABLECOUNT").remove("MMPHOTO").apply()
            UrlParserNew.tokenId = ""
            UrlParserNew.encId = ""
            UrlParserNew.matriId = ""
            UrlParserNew.gender = ""
            UrlParserNew.language = ""
            UrlParserNew.oppositeGender = ""
            UrlParserNew.entryType = ""
        }

        fun checkAndShowPermission(mContext: Activity, values: String, mView: View?, alertMessage: String) {
            if (mContext != null) {
                val PERMISSIONS = permissionsList;
                // The result only picks between empty branches; the effect of this method is
                // whatever request checkPermissions starts.
                if (checkPermissions(mContext, values) == 0) {
                    // needed permissions were requested by checkPermissions
                } else {
                    // permissions OK
                }
            }
        }

        /**
         * Refills permissionsList for one page and picks the request code. With a non-empty page
         * it requests whenever something is missing and returns 0; otherwise it returns 1.
         * Example: "PHOTO" with the camera denied adds CAMERA, sets 124, requests and returns 0.
         * An unknown page sets 0 and returns 1.
         */
        fun checkPermissions(mContext: Activity, FromPage: String): Int {
            val PERMISSIONS = permissionsList;
            var permssioncheck: Int = 1
            // Both lists are shared, so they are cleared first to keep entries from an earlier
            // call out of this request.
            permissionsNeeded.clear()
            PERMISSIONS.clear()

            // init correct request code depending on feature to allow only one single request
            when (FromPage) {
                "PHOTO" -> {
                    // depending on the state we know which permission we wants to check
                    if (addPermission(mContext, PERMISSIONS, android.Manifest.permission.CAMERA))
                        // permissionsNeeded gets a label when addPermission returns true, which
                        // includes the already-granted case; only its size is checked later.
                        permissionsNeeded.add("Camera")
                    ConstantsNew.NEW_REQUEST_CODE = 124
                }
                "CAMERASTORAGE" -> {

                    // depending on the state we know which permission we wants to check
                    if (addPermission(mContext, PERMISSIONS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        permissionsNeeded.add("storage")



                    ConstantsNew.NEW_REQUEST_CODE = 130
                }
                "STORAGE" -> {

                    // depending on the state we know which permission we wants to check
                    if (addPermission(mContext, PERMISSIONS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        permissionsNeeded.add("storage")



                    ConstantsNew.NEW_REQUEST_CODE = 129
                }
                else ->
                    // invalid request code
                    ConstantsNew.NEW_REQUEST_CODE = 0
            }

            var hasAllPermissions = true
            // An empty page adds nothing in the when above, so the list is empty here and the
            // method returns 1.
            if (FromPage == "") {
                if (PERMISSIONS.size > 0) {
                    hasAllPermissions = false
                }
                if (!hasAllPermissions) {
                    // Start request
                    ActivityCompat.requestPermissions(mContext, PERMISSIONS.toTypedArray(), NEW_REQUEST_CODE)
                    permssioncheck = 0
                } else {
                    permssioncheck = 1
                }
            } else {
                if (PERMISSIONS.size > 0) {
                    // Both branches make the same request, so the result depends only on whether
                    // permissionsList has entries.
                    if (permissionsNeeded.size > 0) {
                        ActivityCompat.requestPermissions(mContext, PERMISSIONS.toTypedArray(), NEW_REQUEST_CODE)
                        permssioncheck = 0
                    } else {
                        ActivityCompat.requestPermissions(mContext, PERMISSIONS.toTypedArray(), NEW_REQUEST_CODE)
                        permssioncheck = 0
                    }
                }


            }

            return permssioncheck
        }

        /**
         * Splits seconds into hours, minutes and seconds and pads each under 10 with a leading
         * zero. Example: "3725" gives 1 h, then 125 s left gives 2 min 5 s, so "01:02:05". Hours
         * of 100 or more print with three digits. Text that is not an integer throws
         * NumberFormatException.
         */
        fun convertSecIntoHHmmss(seconds: String): String {
            var intTimeInSeconds = seconds.toInt()
            var hours: Int = intTimeInSeconds / 3600
            var secondsLeft: Int = intTimeInSeconds - hours * 3600
            var minutes: Int = secondsLeft / 60;
            var remainingSeconds: Int = secondsLeft - minutes * 60;

            var formattedTime: String = "";
            if (hours < 10)
                formattedTime += "0";
            formattedTime += hours.toString() + ":";

            if (minutes < 10)
                formattedTime += "0";
            formattedTime += minutes.toString() + ":";

            if (remainingSeconds < 10)
                formattedTime += "0";
            formattedTime += (remainingSeconds.toString());
            return formattedTime
        }

        /**
         * True only when the profile is not usable (USEABLEPROFILE 0), the stored selfie status
         * passes the check, and TSACTIONCOUNT equals PPSELFIELIMIT − 1. Example: with the default
         * limit of 5, it is true when the count is 4.
         */
        fun checkTakeSelfiePromoIsNext(): Boolean {
            var takeSelfiePro = false
            if (StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int == 0) {
                val takeSelfieStatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String
                if (takeSelfieStatus == "" || takeSelfieStatus == "") {
                    val selfieActionLimit = StoreSharedPrefData.INSTANCE.getPref("PPSELFIELIMIT", 5, MmatchApplication.getContext()) as Int
                    val selfieActioncount = StoreSharedPrefData.INSTANCE.getPref("TSACTIONCOUNT", 0, MmatchApplication.getContext()) as Int
                    // to check weather the action count is reached
                    if (selfieActioncount == selfieActionLimit - 1) {
                        takeSelfiePro = true
                    }
                }
            }

            return takeSelfiePro
        }
        /**
         * Same shape as the selfie check, with MMMEMTYPE and TAKESELFIESTATUS as extra gates. It
         * is true when PPFEATUREACTIONCOUNT equals PPFEATUREACTIONLIMIT − 1 (default 10, so at 9).
         */
        fun checkFeaturePayPromoIsNext(): Boolean {
            var isNext = false
            if (StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int == 0) {
                if (StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String == "") {
                    if (StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String == "") {
                        val featurePayPromoActionLimit = StoreSharedPrefData.INSTANCE.getPref("PPFEATUREACTIONLIMIT", 10, MmatchApplication.getContext()) as Int
                        val featurePayPromoActioncount = StoreSharedPrefData.INSTANCE.getPref("PPFEATUREACTIONCOUNT", 0, MmatchApplication.getContext()) as Int
                        // to check weather the action count is reached
                        if (featurePayPromoActioncount == featurePayPromoActionLimit - 1) {
                            isNext = true
                        }
                    }
                }
            }

            return isNext
        }


        /**
         * Each call that passes the gates resets SKIPACTIONCOUNT and advances
         * PPFEATUREACTIONCOUNT. When the count equals the limit, it is set back to 0 and 1 is
         * returned. Example with limit 10: counts 0→10 return 0 and the next call returns 1, so 1
         * comes once every 11 passing calls.
         */
        fun checkFeaturePayPromo(): Int {
            var isNext = 0
            try {
                if (StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int == 0) {
                    if (StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String == "") {
                        if (StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String == "") {
                            // Resetting SKIPACTIONCOUNT restarts the showCompleteProfileDialog
                            // cycle.
                            StoreSharedPrefData.INSTANCE.savePrefValue("SKIPACTIONCOUNT", 0, MmatchApplication.getContext())
                            var featurePayPromoActionLimit = StoreSharedPrefData.INSTANCE.getPref("PPFEATUREACTIONLIMIT", 10, MmatchApplication.getContext()) as Int
                            val featurePayPromoActioncount = StoreSharedPrefData.INSTANCE.getPref("PPFEATUREACTIONCOUNT", 0, MmatchApplication.getContext()) as Int
                            // to check weather the action count is reached
                            if (featurePayPromoActioncount == featurePayPromoActionLimit) {
                                StoreSharedPrefData.INSTANCE.savePrefValue("PPFEATUREACTIONCOUNT", 0, MmatchApplication.getContext())
                                isNext = 1
                            } else {
                                isNext = 0
                                StoreSharedPrefData.INSTANCE.savePrefValue("PPFEATUREACTIONCOUNT", featurePayPromoActioncount + 1, MmatchApplication.getContext())
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                exceptiontrack.TrackLog(ex)
            }

            return isNext
        }

        fun checkFreshRegIncomplete(): Boolean {
            var isIncomplete = false
            // Counts matching entries at positions 1 to 17 (0 and 18–20 are skipped) and returns
            // true only when all 17 match.
            var pos = 0
            var eliminateCount = 0;
            // The local holds the current list object, so the loop reads whatever list
            // proCompleteList points to when the call starts.
            val listToIterate: ArrayList<String> = proCompleteList

            for (item in listToIterate) {
                if (pos == 0 || pos == 18 || pos == 19 || pos == 20) {
                    // these positions are not counted
                } else {
                    if (listToIterate.get(pos).equals("")) {
                        eliminateCount++
                    }
                }
                pos++
            }
            if (eliminateCount == 17) {
                isIncomplete = true
            }
            return isIncomplete
        }


        fun getProCompleteState(activity: Activity): String {
            // Chooses the registration page to show next from proCompleteList and may set
            // USEABLEPROFILE to 0 on the way. Any exception, such as a list shorter than 21
            // entries, is logged and returns "".
            try {
                var regPageName = ""
                var prevPagefilled = false
                var missingFields = 0
                var missingFieldslastpos = ""
                // Counts missing entries among indices 0–17, recording the last one found.
                for (position in proCompleteList.indices) {

                    if (position != 18 && position != 19 && position != 20) {
                        if (proCompleteList[position] == "" || proCompleteList[position] == "") {
                            missingFields++
                            missingFieldslastpos = position.toString()
                        }
                    }
                }
                // Each of these branches does the same two things: it stores USEABLEPROFILE 0 and
                // tells HomeFragment through setUsable(0).
                if ((missingFields == 1 && (missingFieldslastpos == ""))) {    // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                } else if ((missingFields == 2 && (proCompleteList[2] == "") && (missingFieldslastpos == ""))) {  // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                } else if ((missingFields == 2 && (proCompleteList[2] == "") && (missingFieldslastpos == ""))) {  // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                }

                // With nothing missing, matchesState from the usable-profile screen sends the
                // caller to the profile-complete page (index 21).
                if ((missingFields == 0)) {    // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                    // matchesState is static state of UsableProfileRegActivity, so its current
                    // value decides the route.
                    if (UsableProfileRegActivity.matchesState) {
                        return getRegPageName(21)
                    }
                }
                // Scans for the first index that needs a page. Index 0 always counts. Indices 1
                // and 2 count only outside edit mode. Other indices count except 11 and 17–20. The
                // first hit sets the page and stops the scan.
                for (i in proCompleteList.indices) {
                    if ((i == 0 && proCompleteList[i] == "") || (!UsableProfileRegActivity.editState && (i == 1 || i == 2) && (proCompleteList[i] == "")) || (i != 0 && i != 1 && i != 2 && i != 11 && i != 17 && i != 18 && i != 19 && i != 20 && proCompleteList[i] == "")) {
                        regPageName =
                            getRegPageName(i) // page of the first unfilled field
                        break
                    } else {
                        // Photo and selfie pages are skipped while the selfie is rejected
                        if (EditProfileActivity.takeSelfieRejected && (i == 1 || i == 2) && regPageName != addPhotoField) {
                            // Skips the photo and selfie indices without looking at their values
                            // while the selfie is rejected.
                            continue
                        } else if ((i == 1 || i == 2) && regPageName != addPhotoField && (proCompleteList[i] == "")) {
                            if (proCompleteList[i] == "") {
                                regPageName = getRegPageName(i)
                                if (regPageName == addPhotoField && (proCompleteList[i] == "") || regPageName == takeSelfieField && (proCompleteList[i] == "")) {
                                    break
                                } else {
                                    prevPagefilled = true
                                }
                            }
                        }
                    }
                }

                // In edit mode the optional pages 17-20 come last
                if (regPageName == "") {
                    // Outside edit mode, no fallback page is chosen and "" is returned.
                    if (UsableProfileRegActivity.editState) {
                        if (proCompleteList[17] == "") {
                            regPageName = getRegPageName(17)
                        } else if (proCompleteList[18] == "") {
                            regPageName = getRegPageName(18)
                        } else if (proCompleteList[19] == "") {
                            regPageName = getRegPageName(19)
                        } else if (proCompleteList[20] == "") {
                            regPageName = getRegPageName(20)
                        }
                    }
                }
                // Marks the profile unusable again when no photo or selfie page was passed over
                // and no missing field was recorded.
                if (!prevPagefilled && missingFieldslastpos == "") {
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                }
                return regPageName
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
                return ""
            }
        }

        /**
         * Simpler version for edit profile: it counts missing entries the same way, then returns
         * the page of the first missing index, skipping index 2 in edit mode. Errors are logged
         * and return "".
         */
        fun getProCompleteStateForEditProfile(activity: Activity): String {
            try {
                var regPageName = ""
                var missingFields = 0
                var missingFieldslastpos = ""
                for (position in proCompleteList.indices) {
                    if (position != 18 && position != 19 && position != 20) {
                        if (proCompleteList[position] == "") {
                            missingFields++
                            missingFieldslastpos = position.toString()
                        }
                    }
                }
                // Same USEABLEPROFILE and setUsable(0) updates as in getProCompleteState.
                if (missingFields == 1 && missingFieldslastpos == "") {    // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                } else if (missingFields == 2 && proCompleteList[2] == "" && missingFieldslastpos == "") {  // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                }

                if (missingFields == 0) {    // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)

                    if (UsableProfileRegActivity.matchesState)
                        return getRegPageName(21)
                }
                for (i in proCompleteList.indices) {
                    if ((proCompleteList[i] == "") || (proCompleteList[i] == "")) {
                        // In edit mode the selfie index is passed over and the scan moves on.
                        if (!(UsableProfileRegActivity.editState && i == 2)) {
                            regPageName = getRegPageName(i)
                            break
                        }
                    }
                }
                return regPageName
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
                return ""
            }
        }

        /**
         * Maps a page key to a form number. Because heightField and the following keys are numeric
         * strings, the key "5" (sectField) gives "16", while regOnePage gives "0". getMarriage and
         * profileComplete both give "29", and an unmatched key gives "".
         */
        fun getRegFormNumber(regPageName: String): String {
            var regPageNumber = ""
            if (regPageName == regOnePage) {
                regPageNumber = "0"
            } else if (regPageName == addPhotoField) {
                regPageNumber = "1"
            } else if (regPageName == takeSelfieField) {
                regPageNumber = "2"
            } else if (regPageName == heightField) {
                regPageNumber = "11"
            } else if (regPageName == maritalStatus) {
                regPageNumber = "12"
            } else if (regPageName == halalField) {
                regPageNumber = "13"
            } else if (regPageName == alcoholField) {
                regPageNumber = "14"
            } else if (regPageName == smokeField) {
                regPageNumber = "15"
            } else if (regPageName == sectField) {
                regPageNumber = "16"
            } else if (regPageName == educationField) {
                regPageNumber = "17"
            } else if (regPageName == professionField) {
                regPageNumber = "18"
            } else if (regPageName == currentLocation) {
                regPageNumber = "19"
            } else if (regPageName == residentStatus) {
                regPageNumber = "20"
            } else if (regPageName == ethnicity) {
                regPageNumber = "21"
            } else if (regPageName == countryFrom) {
                regPageNumber = "22"
            } else if (regPageName == practiceReligion) {
                regPageNumber = "23"
            } else if (regPageName == prayerFrequency) {
                regPageNumber = "24"
            } else if (regPageName == enterPhoneNumber) {
                regPageNumber = "255"
            } else if (regPageName == aboutMe) {
                regPageNumber = "27"
            } else if (regPageName == moveAbroad) {
                regPageNumber = "28"
            } else if (regPageName == getMarriage) {
                regPageNumber = "29"
            } else if (regPageName == profileComplete) {
                regPageNumber = "29"
            }
            return regPageNumber
        }

        /**
         * Index-to-page table for proCompleteList: 0–2 are registration, photo and selfie, 3–20
         * are the field pages, and 21 is the profile-complete page. Any other index gives "".
         */
        fun getRegPageName(i: Int): String {
            when (i) {
                0 -> return regOnePage
                1 -> return addPhotoField
                2 -> return takeSelfieField
                3 -> return heightField
                4 -> return maritalStatus
                5 -> return halalField
                6 -> return alcoholField
                7 -> return smokeField
                8 -> return sectField
                9 -> return educationField
                10 -> return professionField
                11 -> return currentLocation
                12 -> return residentStatus
                13 -> return ethnicity
                14 -> return countryFrom
                15 -> return practiceReligion
                16 -> return prayerFrequency
                17 -> return enterPhoneNumber
                18 -> return aboutMe
                19 -> return moveAbroad
                20 -> return getMarriage
                21 -> return profileComplete
                else -> return ""
            }
        }

        fun getInstallReferrer() {
            // Built with the application context. The closure gets the client so it can read the
            // referrer and close the connection once it is connected.
            val referrerClient =
                InstallReferrerClient.newBuilder(MmatchApplication.getContext()).build()
            referrerClient.startConnection(ConstantsNewCompanionGetInstallReferrerClosure(referrerClient))
        }

        fun <T> getObjectPref(objects: Class<T>, key: String): T? {
            // Reads a JSON string from preferences and parses it into the given class with Gson. A
            // value that is not a string, or JSON that does not fit, is logged and returns null.
            return try {
                val pref: Any? = StoreSharedPrefData.INSTANCE.getPref(key, "", MmatchApplication.getContext())
                val prefs: String = pref as String
                Gson().fromJson(prefs, objects)
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
                null
            }
        }

        fun isNetworkAvailable(): Boolean {
            // Uses the legacy active-network check. It reports whether a network is connected, not
            // whether the internet can be reached, and returns false when there is no active
            // network.
            val connectivityManager : ConnectivityManager = MmatchApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo : NetworkInfo? = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        fun keyPadClose(activity: Activity){
            try {
                val imm: InputMethodManager?
                val view = activity.currentFocus
                // With no focused view there is no window token, so nothing is hidden.
                if(view != null){
                    imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e : Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }

        /**
         * Sends a user who arrived from a liked-you mailer to the package page when MMMEMTYPE is
         * "F" and the stored gender is "M". Everyone else goes home with mailer and photo extras
         * set from `from`. The calling activity is finished in both cases.
         */
        fun goToHomeOrPackagePage(activity : Activity, from : String){
            val memType = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE","",
                    MmatchApplication.getContext()) as String
            val gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER","",
                    MmatchApplication.getContext()) as String
            if (from == "MAILER_LIKED_YOU" && memType == "F" && gender == "M") {
                val likedYouIntent = Intent(activity, PackagedetailsActivity::class.java)
                likedYouIntent.putExtra("mailerType", MAILER_LIKED_YOU)
                activity.startActivity(likedYouIntent)
            }
            else{
                val homeIntent = Intent(activity, HomeScreenNew::class.java)
                if(from == "FEWPHOTOREJECTED"){
                    homeIntent.putExtra("FEWPHOTOREJECTED", true)
                }
                if(from == "MAILER_MUTUAL_MATCH")
                    // The mailer code reaches the home screen only through this extra.
                    homeIntent.putExtra("mailerType", MAILER_MUTUAL_MATCH)
                if(from == "MAILER_LIKED_YOU")
                    homeIntent.putExtra("mailerType", MAILER_LIKED_YOU)
                activity.startActivity(homeIntent)
            }
            activity.finish()
        }

        // Routes the user to the first incomplete registration step, or home when nothing is pending
        fun goToIncompletePage(activity : Activity, from: String){
            try {
                // Picks the next incomplete step through getProCompleteState and opens it. Routes
                // that reach the end finish the calling activity; routes that hand over to
                // goToHomeOrPackagePage return early because that method finishes it. An unknown
                // page returns without finishing.
                var proComplete = getProCompleteState(activity)
                val photoCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, activity) as Int
                val skipAddMorePhoto = StoreSharedPrefData.INSTANCE.getPref("SKIP_ADDMOREPHOTO", false, activity) as Boolean
                // For an incomplete-notification entry with no page pending, index 17 equal to "0"
                // forces the phone-number page.
                if(from == "FROM_NOTIFYINCOMPLETE" && proComplete == "" && proCompleteList[17] == "0")
                    proComplete = enterPhoneNumber
                if (proComplete == "") {
                    // With nothing pending, a normal login with exactly one photo and no skip flag
                    // goes to the add-more-photo page.
                    if(from == "" && photoCount == 1 && !skipAddMorePhoto){
                        val intent = Intent(activity, PhotoActivity::class.java)
                        intent.putExtra("PhotoLandFrom", "Login")
                        intent.putExtra("PhotoLand", addMorePhotoField)
                        activity.startActivity(intent)
                    }
                    else{
                        goToHomeOrPackagePage(activity, from)
                        return
                    }
                } else if (proComplete != regOnePage && proComplete != addPhotoField && proComplete != takeSelfieField) {
                    when(from){
                        "FROM_MATCHES", "", "FROM_NOTIFYINCOMPLETE" -> {
                            val usableIntent = Intent(activity, UsableProfileRegActivity::class.java)
                            if(from == "FROM_NOTIFYINCOMPLETE")
                                usableIntent.putExtra("FROM_NOTIFYREGINCOMPLETE", "REGINCOMPLETE")
                            usableIntent.putExtra("MatchesLand", proComplete)
                            // RegLand is added only when checkFreshRegIncomplete reports all 17
                            // counted positions as matching.
                            if (from == "" && checkFreshRegIncomplete() || from == "FROM_NOTIFYINCOMPLETE" && checkFreshRegIncomplete())
                                usableIntent.putExtra("RegLand", proComplete)
                            activity.startActivity(usableIntent)
                        }
                        else -> {
                            goToHomeOrPackagePage(activity, from)
                            return
                        }
                    }
                } else {
                    when {
                        proComplete == regOnePage -> {
                            val registrationIntent = Intent(activity, RegistrationActivity::class.java)
                            registrationIntent.putExtra("LoginVia", "IncompleteState")
                            activity.startActivity(registrationIntent)
                        }
                        proComplete == addPhotoField || proComplete == takeSelfieField -> {
                            val takeSelfieSkip = StoreSharedPrefData.INSTANCE.getPref("SKIP_TAKESELFIE", false, activity) as Boolean
                            // The selfie page is shown unless the user skipped it. Entries from
                            // matches and the add-photo page ignore the skip flag.
                            if (from == "FROM_MATCHES" || !takeSelfieSkip || proComplete != takeSelfieField) {
                                val intent = Intent(activity, PhotoActivity::class.java)
                                intent.putExtra("PhotoLandFrom", "Login")
                                // A payment push entry passes messageType 3.
                                if(from == "PAYMENT_PUSHNOTIFICTION")
                                    intent.putExtra("messageType",3)
                                if (proComplete == addPhotoField) {
                                    if(from == "FROM_NOTIFYINCOMPLETE")
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    // A value of "2" at the page's index adds PhotoRejection for
                                    // the photo screen.
                                    if (proCompleteList[1] == "2")
                                        intent.putExtra("PhotoRejection", true)
                                    intent.putExtra("PhotoLand", addPhotoField)
                                } else {
                                    if(from == "FROM_NOTIFYINCOMPLETE")
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    if (proCompleteList[2] == "2")
                                        intent.putExtra("PhotoRejection", true)
                                    intent.putExtra("PhotoLand", takeSelfieField)
                                }
                                activity.startActivity(intent)
                            } else{
                                goToHomeOrPackagePage(activity, from)
                                return
                            }
                        }
                        else -> return
                    }
                }
                activity.finish()
            } catch (e : Exception) {
                exceptiontrack.TrackLog(e)
            }
        }

        /**
         * Shows the retry icon and gives it a listener that holds the same arguments.
         */
        fun handleRetryImageLoad(context : Context ,ivPreview : ImageView, reloadImage : ImageView, url : String) {
            reloadImage.visibility = View.VISIBLE
            reloadImage.setOnClickListener(ReloadImageClickListener(reloadImage, context, url, ivPreview))
        }

        fun languageSelection(activity : Activity, selectedLanguage : String) {
            // "1" gives "en". Codes "2" to "11" give the listed language codes, for example "4"
            // gives "fr", and any other value gives "eng". The locale is changed first and then
            // saved under Language_selected.
            when (selectedLanguage) {
                "1" -> {
                    Constants.changeLocale("en", 1)
                    SharedDataFile.sharedDataContext().savePref("Language_selected", "en")
                }
                else -> {
                    val lang = when (selectedLanguage) {
                        "2" -> "bn"
                        "3" -> "nl"
                        "4" -> "fr"
                        "5" -> "de"
                        "6" -> "hi"
                        "7" -> "in"
                        "8" -> "ms"
                        "9" -> "ru"
                        "10" -> "es"
                        "11" -> "tr"
                        else -> "eng"
                    }
                    Constants.changeLocale(lang, 1)
                    SharedDataFile.sharedDataContext().savePref("Language_selected", lang)
                }
            }
            // Resets DYNAMICSAVED for any language other than the first, and for every change made
            // from SettingsActivity.
            if (selectedLanguage != "1" || activity is SettingsActivity) {
                SharedDataFile.sharedDataContext().savePref("DYNAMICSAVED", 0)
            }
        }

        // Builds URL-encoded JSON with the SIM operator name, country ISO and MCC/MNC
        fun getSimDetails(activity: Activity): String {
            // Needs the telephony service. The SIM fields stay empty unless the SIM state is
            // READY.
            val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = manager.simState
            var simCountryIso = ""
            var mcc = ""
            var mnc = ""
            var simOPName = ""
            if (simState == TelephonyManager.SIM_STATE_READY) {
                simOPName = manager.simOperatorName
                simCountryIso = manager.simCountryIso
                val networkOperator = manager.networkOperator
                // The first three digits of the operator code become the country code and the rest
                // the network code, both through toInt, which drops leading zeros. Example:
                // "31026" gives "310" and "26", and "310004" gives "310" and "4".
                if (!TextUtils.isEmpty(networkOperator)) {
                    mcc = networkOperator.substring(0, 3).toInt().toString()
                    mnc = networkOperator.substring(3).toInt().toString()
                }
            }
            val simDetObj = JSONObject()
            try {
                simDetObj.put("OP_NAME", simOPName)
                simDetObj.put("ISO_COUNTRY_CODE", simCountryIso)
                simDetObj.put("MOB_COUNTRY_CODE", mcc)
                simDetObj.put("MOB_NETWORK_CODE", mnc)
            }catch (e : Exception) {
                exceptiontrack.TrackLog(e)
            }
            // The JSON text is form-encoded so it can travel as a single URL parameter.
            val simJson = simDetObj.toString()
            return UrlEncode(simJson)
        }

        fun getUploadAction(context: Context) : String {
            // The package name is appended after the fixed text, so the sender and the receiver of
            // the broadcast must both build the action through this method.
            return ".IMAGE_UPLOAD_COMPLETED" + context.packageName
        }

        fun getRequestType(regPageName : String) : Int {
            // Maps a field page key to its edit request type. The phone page maps to the
            // verification type, and anything else gives 999.
            return when {
                regPageName == heightField -> RequestTypeNew.EDIT_HEIGHT
                regPageName == maritalStatus -> RequestTypeNew.EDIT_MARITAL_STATUS
                regPageName == halalField -> RequestTypeNew.EDIT_HALAL
                regPageName == alcoholField -> RequestTypeNew.EDIT_ALCOHOL
                regPageName == smokeField -> RequestTypeNew.EDIT_SMOKE
                regPageName == sectField -> RequestTypeNew.EDIT_SECT
                regPageName == educationField -> RequestTypeNew.EDIT_EDUCATION
                regPageName == professionField -> RequestTypeNew.EDIT_PROFESSION
                regPageName == currentLocation -> RequestTypeNew.EDIT_CURRENT_LOCATION
                regPageName == residentStatus -> RequestTypeNew.EDIT_RESIDENT_STATUS
                regPageName == ethnicity -> RequestTypeNew.EDIT_ETHNICITY
                regPageName == countryFrom -> RequestTypeNew.EDIT_COUNTRY_FROM
                regPageName == practiceReligion -> RequestTypeNew.EDIT_PRACTICE_RELIGION
                regPageName == prayerFrequency -> RequestTypeNew.EDIT_PRAYER_FREQUENCY
                regPageName == enterPhoneNumber -> RequestTypeNew.VERIFY_PHONE_NUMBER
                regPageName == moveAbroad -> RequestTypeNew.EDIT_MOVE_ABROARD
                regPageName == getMarriage -> RequestTypeNew.EDIT_GET_MARRIAGE
                regPageName == aboutMe -> RequestTypeNew.EDIT_ABOUT_ME
                else -> 999
            }
        }

        fun goToUsableOrHomePage() : Boolean{
            var countOfZero = 0

            try {
                // Marks indices 1 and 2 as done in the shared list before counting, so this check
                // changes proCompleteList for every later reader.
                updateProCompleteState(1)
                updateProCompleteState(2)

                // Counts "0" entries among indices 3–17, which is 15 positions. It returns false
                // only when all 15 are "0". An exception, such as a short list, is logged and
                // returns true.
                for (i in proCompleteList.indices){
                    if(i != 0 && i != 1 && i != 2 && i != 18 && i != 19 && i != 20){
                        if(proCompleteList[i] == "0"){
                            countOfZero += 1
                        }
                    }
                }
            }catch (e : Exception){
                exceptiontrack.TrackLog(e)
                return true
            }
            return countOfZero != 15
        }

        fun goToUsableInCompletePage() : String{
            var result = ""
            try {
                // Returns the page of the first index from 3 to 16 whose value is "0" or "2", or
                // "" when none is found or an error is logged.
                for (i in proCompleteList.indices){
                    if(i != 0 && i != 1 && i != 2 && i != 17 && i != 18 && i != 19 && i != 20){
                        if(proCompleteList[i] == "0" || proCompleteList[i] == "2"){
                            result = getRegPageName(i)
                            break
                        }
                    }
                }
            }catch (e : Exception){
                exceptiontrack.TrackLog(e)
            }
            return result
        }

        fun hideSoftKeyboard(activity: Activity) {
            // Delegates to the application-level helper rather than keyPadClose in this companion.
            MmatchApplication.keyPadClose(activity)
        }

        fun setClikedMatches(clikedMatches: Boolean) {
            // Companion. is needed because the parameter has the same name as the field.
            Companion.clikedMatches = clikedMatches
        }

        fun profileCompletenessState() {

            try {
                // Splits the stored string into the three '^' groups and then each group by '~'.
                // The default string gives 21 "0" entries. A string with fewer than three groups
                // throws before the clear, so the old list is kept and the error is logged.
                var proCompleteStrCount = proCompletenssString.split("^").toTypedArray()
                var regState = proCompleteStrCount[0].split("~").toTypedArray()
                var userInfoState = proCompleteStrCount[1].split("~").toTypedArray()
                var photoState = proCompleteStrCount[2].split("~").toTypedArray()

                if (proCompleteList.isNotEmpty()) {
                    // The old list object is emptied before a new one is assigned, so any code
                    // still holding the old reference sees an empty list.
                    proCompleteList.clear()
                }
                proCompleteList = ArrayList();

                for (regInfo in regState) {
                    proCompleteList.add(regInfo)
                }

                for (userInfo in userInfoState) {
                    proCompleteList.add(userInfo)
                }

                for (photo in photoState) {
                    proCompleteList.add(photo)
                }

            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }

        }

        /*****
         * rating popup hold verify src
         **/

        fun setForcedRatingPopUpStartDate() {

            // Sets the forced-popup start date to today only once: when no start date is stored
            // yet, no five-star rating was recorded and no hold is active. resetRatingFlags clears
            // the date, so this can set it again after a reset.
            var ratingFirstopardonedPopUpstartDate =
                StoreSharedPrefData.INSTANCE.getPref(
                    "RATINGFORCEDPOPUPSTARTDATE", "",
                    MmatchApplication.getContext()
                ) as String

            var currentDate = getCurrentDateMonthYear()

            var ratingPopUpVer =
                StoreSharedPrefData.INSTANCE.getPref(
                    "FIVESTARRATING", 0,
                    MmatchApplication.getContext()
                ) as Int

            //first time while forced popup start date is empty means not applied any time
            if (ratingFirstopardonedPopUpstartDate == "" && ratingPopUpVer == 0 && ratingPopUpHoldState() == 0) {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGFORCEDPOPUPSTARTDATE", currentDate,
                    MmatchApplication.getContext()
                )
            }
        }

        /**
         * Returns 1 while a hold is active, meaning fewer than RATINGDAYLIMIT days have passed
         * since RATINGHOLDSTARTDATE. Once the limit is reached, the stored date is cleared and 0
         * is returned. Example with limit 3: a hold two days old gives 1, and three days old gives
         * 0. No hold date gives 0.
         */
        fun ratingPopUpHoldState(): Int {

            var ratingPopuploadlimit =
                StoreSharedPrefData.INSTANCE.getPref(
                    "RATINGDAYLIMIT", 0,
                    MmatchApplication.getContext()
                ) as Int

            var ratingHoldStartDate =
                StoreSharedPrefData.INSTANCE.getPref(
                    "RATINGHOLDSTARTDATE", "",
                    MmatchApplication.getContext()
                ) as String

            var ratingHoldState = 0;
            if (ratingHoldStartDate != "") {
                // The stored d/M/yyyy date is parsed and compared with today in whole days.
                var currDay = getDayDifference(getDatefromStr(ratingHoldStartDate))

                if (currDay >= ratingPopuploadlimit) {
                    ratingHoldState = 0;
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "RATINGHOLDSTARTDATE", "",
                        MmatchApplication.getContext()
                    )
                } else {
                    ratingHoldState = 1;
                }
            }

            return ratingHoldState;

        }

        /******
         * profile incomplete page redirect rules
         * *******/

        fun redirectIncompletePage(activity: Activity, from: String) {


            // Edit-profile routing built on getProCompleteStateForEditProfile. Registration, photo
            // and selfie pages finish the activity and return. Some cases open the add-more-photo
            // or usable-profile screen. Everything else falls through to goToHomeOrPackagePage.
            // Errors are logged and leave the user on the current screen.
            try {

                var mycompleteState = getProCompleteStateForEditProfile(activity)
                var availablePhotoCount =
                    StoreSharedPrefData.INSTANCE.getPref(
                        "availablePhotoCount", 0, activity
                    ) as Int

                var add_more_photo_skip = StoreSharedPrefData.INSTANCE.getPref(
                    "SKIP_ADDMOREPHOTO",
                    false, activity
                ) as Boolean

                if (mycompleteState != "") {

                    if (mycompleteState == "" || mycompleteState == regOnePage
                        || mycompleteState == addPhotoField || mycompleteState == takeSelfieField
                    ) {

                        if (mycompleteState == regOnePage) {

                            var mIntent = Intent(activity, RegistrationActivity::class.java)
                            mIntent.putExtra("LoginVia", "IncompleteState")
                            activity.startActivity(mIntent)
                            activity.finish()
                            return

                        } else if (mycompleteState == addPhotoField || mycompleteState == takeSelfieField) {

                            var isSkipSelfie = StoreSharedPrefData.INSTANCE.getPref(
                                "SKIP_TAKESELFIE",
                                false, activity
                            ) as Boolean
                            // The selfie skip flag is ignored for entries from matches and for the
                            // add-photo page. A skipped selfie from any other entry falls through
                            // to home.
                            if (from == "FROM_MATCHES" ||
                                !isSkipSelfie || mycompleteState != takeSelfieField
                            ) {
                                var intent = Intent(activity, PhotoActivity::class.java)
                                intent.putExtra("PhotoLandFrom", "Login")

                                var photoLandPage = ""



                                // A payment push entry passes messageType 3, as in
                                // goToIncompletePage.
                                if (from == "PAYMENT_PUSHNOTIFICTION") {
                                    intent.putExtra("messageType", 3)
                                }

                                if (mycompleteState == addPhotoField) {

                                    if (from == "FROM_NOTIFYINCOMPLETE") {
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    }

                                    // Index 1 or 2 holding "2" adds the PhotoRejection extra.
                                    if (proCompleteList[1] == "2") {
                                        intent.putExtra("PhotoRejection", true)
                                    }

                                    photoLandPage = addPhotoField

                                } else {

                                    if (from == "FROM_NOTIFYINCOMPLETE") {
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    }

                                    if (proCompleteList[2] == "2") {
                                        intent.putExtra("PhotoRejection", true)
                                    }
                                    /*******
                                     * rejection has to be compared with phot state list
                                     * */

                                    photoLandPage = takeSelfieField
                                }

                                intent.putExtra("PhotoLand", photoLandPage)
                                activity.startActivity(intent)
                                activity.finish()
                                return
                            }

                        }

                    } else {

                        /******
                         * add photo's on add more page
                         * rest of them on UsableProfile page
                         * ***/

                        if (from == "" && availablePhotoCount == 1 && !add_more_photo_skip) {

                            var intent = Intent(activity, PhotoActivity::class.java)
                            intent.putExtra("PhotoLandFrom", "Login")
                            intent.putExtra("PhotoLand", addMorePhotoField)
                            activity.startActivity(intent)
                            activity.finish()
                            return

                        } else if (from == "FROM_MATCHES" || from == "FROM_NOTIFYINCOMPLETE") {
                            // Matches and notification entries open the usable-profile screen
                            // without finishing the calling activity, unlike the other routes.
                            var intent = Intent(activity, UsableProfileRegActivity::class.java)

                            if (from == "FROM_NOTIFYINCOMPLETE") {
                                intent.putExtra("FROM_NOTIFYREGINCOMPLETE", "REGINCOMPLETE")
                            }

                            intent.putExtra("MatchesLand", mycompleteState)
                            activity.startActivity(intent)
                            return
                        }
                    }
                }

                goToHomeOrPackagePage(activity, from)

            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
        }

        /******
         * reward chat used state src
         * *******/

        fun rewardChatUsedState(): Int {

            // Returns 1 and sets the popup type to 5 only for a male member whose reward chat has
            // started (REWARDCHATSTART 1) but is still at REWARDCHAT 0; otherwise it returns 0 and
            // leaves the type as it is.
            var rewardChatStartState = StoreSharedPrefData.INSTANCE.getPref(
                "REWARDCHATSTART", 0,
                MmatchApplication.getContext()
            ) as Int

            var rewardChatState = StoreSharedPrefData.INSTANCE.getPref(
                "REWARDCHAT", 0,
                MmatchApplication.getContext()
            ) as Int

            var gender = StoreSharedPrefData.INSTANCE.getPref(
                "MMGENDER", "",
                MmatchApplication.getContext()
            ) as String

            if (rewardChatState == 0 && rewardChatStartState == 1 && gender == "M") {
                ratingPopUpType = superChatBasedRating
                return 1
            }

            return 0

        }

        /**
         * Clears every rating counter, date and stored match id, zeroes both notification values,
         * and starts a hold dated today. ratingPopUpHoldState then holds further popups for
         * RATINGDAYLIMIT days.
         */
        fun resetRatingFlags() {

            StoreSharedPrefData.INSTANCE.savePrefValue("RATINGLIKECOUNT", 0, MmatchApplication.getContext())
            StoreSharedPrefData.INSTANCE.savePrefValue("LIKESTARTEDDATE", "", MmatchApplication.getContext())
            StoreSharedPrefData.INSTANCE.savePrefValue("RATINGACTIONCOUNT",0, MmatchApplication.getContext())

            StoreSharedPrefData.INSTANCE.savePrefValue("RATINGMUTUALCOUNT", 0, MmatchApplication.getContext())
            StoreSharedPrefData.INSTANCE.savePrefValue("MUTUALSTARTEDDATE", "", MmatchApplication.getContext())
            StoreSharedPrefData.INSTANCE.savePrefValue("MUTUALRATINGPOPUP", 0, MmatchApplication.getContext())
            StoreSharedPrefData.INSTANCE.savePrefValue("MUTUALMATCH_ID1", "", MmatchApplication.getContext())
            StoreSharedPrefData.INSTANCE.savePrefValue("MUTUALMATCH_ID2", "", MmatchApplication.getContext())

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "FORCEDPOPUPLIKECOUNT", 0, MmatchApplication.getContext()
            )
            StoreSharedPrefData.INSTANCE.savePrefValue(
                "RATINGFORCEDPOPUPSTARTDATE", "",
                MmatchApplication.getContext()
            )

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "REWARDCHATSTART", 0,
                MmatchApplication.getContext()
            )

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "CONTINUESSUPERCHATSTARTEDDATE", "",
                MmatchApplication.getContext()
            )

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "CONTINUESSUPERCHATFLAG", false,
                MmatchApplication.getContext()
            )

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "CONTINUESSUPERCHATDAYCOUNT", 0,
                MmatchApplication.getContext()
            )

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "DAYSUPERCHATID", "",
                MmatchApplication.getContext()
            )


            // Resets the in-memory notification state as well as the stored counters.
            setFromNotification(0)

            pushNotiBasedRatingActionCount = 0

            // Written last, as a fresh d/M/yyyy date, so the hold starts now.
            StoreSharedPrefData.INSTANCE.savePrefValue(
                "RATINGHOLDSTARTDATE", getCurrentDateMonthYear(),
                MmatchApplication.getContext()
            )

        }

        fun saveObjectPref(key: String, any: Any?) {
            // Serializes any object to JSON with Gson and stores it under key; getObjectPref reads
            // it back. A null object is skipped, so the earlier stored value stays.
            try {
                if (any != null) {
                    var myObject = Gson().toJson(any)
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        key, myObject,
                        MmatchApplication.getContext()
                    )
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
        }

        @JvmStatic
        fun ImageView.setImage(photourl: String) {
            loadGlideImage(
                MmatchApplication.getContext(), this, photourl,
                0, 0, null, "small"
            )
        }

        fun setFromNotification(frompush: Int) {
            // Only the value 1 enables counting in showRatingPopUpBasedOnPN.
            Companion.fromNotification = frompush

        }

        /**
         * Counts distinct mutual-match partners per day and raises MUTUALRATINGPOPUP when the
         * count reaches RATINGMUTUALMATCHLIMIT. The first match of a new day restarts the count at
         * 1 and stores that partner as ID1. A later partner that differs from ID1 and ID2 adds one
         * and is stored as ID2. Example with limit 2: A gives 1, B gives 2 and the flag is set,
         * and A again changes nothing.
         */
        fun setMutualBasedRatingFlags(oppMemID: String) {

            var mutualMatch_ID1 = StoreSharedPrefData.INSTANCE.getPref(
                "MUTUALMATCH_ID1",
                "", MmatchApplication.getContext()
            ) as String

            var mutualMatch_STARTDATE = StoreSharedPrefData.INSTANCE.getPref(
                "MUTUALSTARTEDDATE", "",
                MmatchApplication.getContext()
            ) as String

            var availableMutualMatchCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGMUTUALCOUNT",
                0, MmatchApplication.getContext()
            ) as Int

            var mutualMatchRatingLimit = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGMUTUALMATCHLIMIT",
                0, MmatchApplication.getContext()
            ) as Int

            var currentDate = getCurrentDateMonthYear()

            // Only the second branch writes today's date, so the start date read at the top is
            // still the old one in the call that starts a new day.
            if (mutualMatch_STARTDATE != "" && mutualMatch_STARTDATE == currentDate) {
                val mutualMatch_ID2 = StoreSharedPrefData.INSTANCE.getPref(
                    "MUTUALMATCH_ID2",
                    "", MmatchApplication.getContext()
                ) as String
                if (mutualMatch_STARTDATE == currentDate && mutualMatch_ID1 != oppMemID && mutualMatch_ID2 != oppMemID) {
                    availableMutualMatchCount++;

                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "RATINGMUTUALCOUNT",
                        availableMutualMatchCount, MmatchApplication.getContext()
                    )

                    mutualMatch_ID1 = oppMemID
                    // The new partner id is written to ID2; ID1 keeps the day's first partner.
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "MUTUALMATCH_ID2", mutualMatch_ID1,
                        MmatchApplication.getContext()
                    )
                }

            } else {

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGMUTUALCOUNT", 1,
                    MmatchApplication.getContext()
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MUTUALSTARTEDDATE", currentDate,
                    MmatchApplication.getContext()
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MUTUALRATINGPOPUP", 0,
                    MmatchApplication.getContext()
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MUTUALMATCH_ID1", oppMemID,
                    MmatchApplication.getContext()
                )
            }

            availableMutualMatchCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGMUTUALCOUNT", 0,
                MmatchApplication.getContext()
            ) as Int

            // The count is read again from preferences so the comparison sees the value written
            // above. The date test uses the start date read on entry.
            if (availableMutualMatchCount == mutualMatchRatingLimit
                && mutualMatch_STARTDATE == currentDate
            ) {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MUTUALRATINGPOPUP", 1,
                    MmatchApplication.getContext()
                )
            }

        }

        fun updateProCompleteState(chkCount: Int) {
            try {

                // Sets an in-range index to "1"; an index outside the list is ignored.
                if (chkCount < proCompleteList.size) {
                    proCompleteList[chkCount] = "1"
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }

        }

        fun setValue(height: Float): String {
            var selectedFeet = ""
            if (height > 4.9 && height < 4.93) {
                selectedFeet = ""
            } else if (height > 4.93 && height < 4.96) {
                selectedFeet = ""
            } else if (height > 5.9 && height < 5.93) {
                selectedFeet = ""
            } else if (height > 5.93 && height < 5.96) {
                selectedFeet = ""
            } else if (height > 6.9 && height < 6.93) {
                selectedFeet = ""
            } else if (height > 6.93 && height < 6.96) {
                selectedFeet = ""
            } else if (height > 7.9 && height < 7.93) {
                selectedFeet = ""
            } else if (height > 7.93 && height < 7.96) {
                selectedFeet = ""
            } else if (height > 8.9 && height < 8.93) {
                selectedFeet = ""
            } else if (height > 8.93 && height < 8.96) {
                selectedFeet = ""
            } else
                selectedFeet = String.format(Locale.US, "", height)

            // The chosen label is looked up through getSelectedHeightKey, which returns "" for
            // labels not in its table.
            return getSelectedHeightKey(selectedFeet)

        }

        fun settingsRedirection(mContext: Context) {
            // Opens this app's system details page. NEW_TASK lets a non-activity context start it,
            // and NO_HISTORY with EXCLUDE_FROM_RECENTS keeps it out of the back stack and the
            // recent-apps list.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + mContext.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            mContext.startActivity(intent)
        }

        fun setupProgressDialog(context: Context): ProgressDialog {
            // Returns the dialog without showing it; the caller must call show and dismiss. Back
            // press and outside touches do not close it.
            val pDialog = ProgressDialog(context, R.style.AppProgressDialogTheme)
            pDialog.setCancelable(false)
            pDialog.setTitle(context.getString(R.string.please_wait))
            pDialog.setMessage(context.getString(R.string.loading_dots))
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            pDialog.setCanceledOnTouchOutside(false)
            return pDialog
        }

        /** Rating Changes**/
        fun showRatingPopUpBasedOnAction(status: Int): Int {
            // Counts rating-relevant actions toward RATINGACTIONLIMIT and returns 1 when a
            // status-1 action reaches or sits at the limit.
            var showPopUp = 0
            val ratingActLimit = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGACTIONLIMIT",
                0,
                MmatchApplication.getContext()
            ) as Int
            var ratingActCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGACTIONCOUNT",
                0,
                MmatchApplication.getContext()
            ) as Int

            // Any action moves the count up while it is below limit − 1; the last step needs
            // status 1, and the count stops at the limit. Example with limit 3: counts go 0→1→2,
            // then a status-0 action leaves 2, and a status-1 action makes 3 and returns 1. Later
            // status-1 calls return 1 again until resetRatingFlags.
            if (ratingActCount == (ratingActLimit - 1) && status == 1 || ratingActCount < (ratingActLimit - 1)) {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGACTIONCOUNT",
                    ratingActCount + 1,
                    MmatchApplication.getContext()
                )
            }
            ratingActCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGACTIONCOUNT",
                0,
                MmatchApplication.getContext()
            ) as Int

            if (status == 1 && ratingActCount == ratingActLimit) {
                showPopUp = 1
            }

            return showPopUp
        }

        /**
         * Counts likes per day. The first like of a new day sets the count to 1 and stores the
         * date, returning 0. Later likes that day add one, and 1 is returned when the count equals
         * RATINGLIKELIMIT. Example with limit 3: the third like of the day returns 1.
         */
        fun showRatingPopUpBasedOnLike(): Int {
            var showPopUp = 0
            val ratingLikeLimit = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGLIKELIMIT",
                0,
                MmatchApplication.getContext()
            ) as Int
            var ratingLikeCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGLIKECOUNT",
                0,
                MmatchApplication.getContext()
            ) as Int
            val likeStartedDate = StoreSharedPrefData.INSTANCE.getPref(
                "LIKESTARTEDDATE",
                "",
                MmatchApplication.getContext()
            ) as String
            val currDate = getCurrentDateMonthYear()

            if (likeStartedDate == currDate) {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "RATINGLIKECOUNT",
                    ratingLikeCount + 1,
                    MmatchApplication.getContext()
                )
            }
            ratingLikeCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGLIKECOUNT",
                0,
                MmatchApplication.getContext()
            ) as Int

            if (likeStartedDate == currDate && ratingLikeCount == ratingLikeLimit) {
                showPopUp = 1
            } else if (likeStartedDate != currDate) {
                StoreSharedPrefData.INSTANCE.savePrefValue("RATINGLIKECOUNT", 1, MmatchApplication.getContext())
                StoreSharedPrefData.INSTANCE.savePrefValue("LIKESTARTEDDATE", currDate, MmatchApplication.getContext())
            }

            return showPopUp
        }

        /**
         * Reads the flag that setMutualBasedRatingFlags sets. It shows the popup and sets type 4
         * only on the same day the flag was raised.
         */
        fun showRatingPopUpBasedOnMutual(): Int {
            var showPopUp = 0
            val mutualStartedDate = StoreSharedPrefData.INSTANCE.getPref(
                "MUTUALSTARTEDDATE",
                "",
                MmatchApplication.getContext()
            ) as String
            val showMutualPopUp = StoreSharedPrefData.INSTANCE.getPref(
                "MUTUALRATINGPOPUP",
                0,
                MmatchApplication.getContext()
            ) as Int
            val currDate = getCurrentDateMonthYear()

            if (showMutualPopUp == 1 && mutualStartedDate == currDate) {
                ratingPopUpType = mutualBasedRating
                showPopUp = 1
            }
            return showPopUp
        }

        /**
         * Counts actions only while fromNotification is 1 and returns 1 exactly when the in-memory
         * count equals RATINGPNPROFILESWIPELIMIT. Example with limit 3: the third action returns 1
         * and the fourth returns 0.
         */
        fun showRatingPopUpBasedOnPN(): Int {
            var showPopUp = 0
            val pCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGPNPROFILESWIPELIMIT",
                0,
                MmatchApplication.getContext()
            ) as Int

            if (fromNotification == 1) {
                pushNotiBasedRatingActionCount = pushNotiBasedRatingActionCount + 1
                if (pushNotiBasedRatingActionCount == pCount)
                    showPopUp = 1
            }

            return showPopUp
        }

        fun showToastMessage(message: String, context: Context?) {
            // A null context shows nothing and does not throw.
            val toast: Toast? = if (context != null)
                Toast.makeText(context, message, Toast.LENGTH_SHORT)
            else
                null
            if (toast != null) {
                toast.setText(message)
                toast.show()
            }
        }

        /** Rating Changes**/

        /** Complete Profile Promotion**/
        fun showCompleteProfileDialog(): Int {
            var showDialog = 0

            try {
                // Every call also sets PPACTIONCOUNT to 0, whether or not the dialog is shown.
                StoreSharedPrefData.INSTANCE.savePrefValue("PPACTIONCOUNT", 0, MmatchApplication.getContext())

                // The count cycles 0, 1, 2, 3; a call that finds 3 sets it back to 0 and returns
                // 1. checkFeaturePayPromo also resets this counter, which restarts the cycle.
                var skipCount = StoreSharedPrefData.INSTANCE.getPref(
                    "SKIPACTIONCOUNT",
                    0,
                    MmatchApplication.getContext()
                ) as Int

                // Show the dialog on every fourth call and restart the count
                if (skipCount == 3) {
                    skipCount = 0
                    StoreSharedPrefData.INSTANCE.savePrefValue("SKIPACTIONCOUNT", skipCount, MmatchApplication.getContext())
                    showDialog = 1
                } else {
                    skipCount++
                    StoreSharedPrefData.INSTANCE.savePrefValue("SKIPACTIONCOUNT", skipCount, MmatchApplication.getContext())
                    showDialog = 0
                }

            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
            return showDialog
        }

        /** Complete Profile Promotion**/

        fun verifiedBadgeChatUsedState(): Int {
            // Returns 1 and sets the popup type to 55 when the reward chat has started and the
            // stored gender passes the check; otherwise it returns 0 and leaves the type
            // unchanged.
            var showAlert = 0
            val verifiedBadge = StoreSharedPrefData.INSTANCE.getPref(
                "REWARDCHATSTART",
                0,
                MmatchApplication.getContext()
            ) as Int
            val subsText = StoreSharedPrefData.INSTANCE.getPref(
                "MMGENDER",
                "",
                MmatchApplication.getContext()
            ) as String
            if (verifiedBadge == 1 && subsText == "") {
                ratingPopUpType = verifiedBadgeBasedRating
                showAlert = 1
            }
            return showAlert
        }

        fun takeSelfiePromotion(): Int {
            var showAlert = 0
            try {
                // Only a profile that is not usable, with a selfie status that passes the check,
                // takes part in the selfie promotion cycle.
                val useableProfile = StoreSharedPrefData.INSTANCE.getPref(
                    "USEABLEPROFILE",
                    0,
                    MmatchApplication.getContext()
                ) as Int
                if (useableProfile == 0) {
                    val selfieStatus =
                        StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String
                    if (selfieStatus == "" || selfieStatus == "") {
                        val hidePPCount = StoreSharedPrefData.INSTANCE.getPref(
                            "PPSELFIELIMIT",
                            5,
                            MmatchApplication.getContext()
                        ) as Int
                        var skipCount = StoreSharedPrefData.INSTANCE.getPref(
                            "TSACTIONCOUNT",
                            0,
                            MmatchApplication.getContext()
                        ) as Int

                        // Counts up to PPSELFIELIMIT and returns 1 on the call that finds the
                        // count equal to it, resetting to 0. Example with the default 5: calls one
                        // to five return 0 and the sixth returns 1.
                        if (skipCount == hidePPCount) {
                            skipCount = 0
                            StoreSharedPrefData.INSTANCE.savePrefValue("TSACTIONCOUNT", skipCount, MmatchApplication.getContext())
                            showAlert = 1
                        } else {
                            skipCount++
                            StoreSharedPrefData.INSTANCE.savePrefValue("TSACTIONCOUNT", skipCount, MmatchApplication.getContext())
                            showAlert = 0
                        }
                    }
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
            return showAlert
        }

        /** Upgrade Payment Alert**/
        fun upgradePayment(packagePosition: Int, context: Context, mActivity: Int) {

            try {
                // Reads the saved package list (stored with saveObjectPref under "PACKAGES"),
                // takes the entry at packagePosition and passes its fields and the stored payment
                // terms to UpgradePayment. An out-of-range position, or any other exception, opens
                // the package details screen instead.
                val resultPackages =
                    getObjectPref(SingleLoginParserNew.Packages::class.java, "PACKAGES")
                val savePackagesResultPKG: SingleLoginParserNew.PKG? =
                    resultPackages?.PKG?.get(packagePosition)
                // With no saved packages, the chain yields nulls and UpgradePayment still starts
                // with null extras.
                val pkgName = savePackagesResultPKG?.getPACKAGENAME()
                val pkgAmount = savePackagesResultPKG?.getPACKAGEAMOUNT()
                val pkgDuration = savePackagesResultPKG?.getPACKAGEDURATION()
                val pkgId = savePackagesResultPKG?.getPACKAGEID()
                val pkgCurrency = savePackagesResultPKG?.getCURRENCY()
                val paymentIntent = Intent(context, UpgradePayment::class.java)
                paymentIntent.putExtra("pkgName", pkgName)
                paymentIntent.putExtra("", pkgAmount)
                paymentIntent.putExtra("pkgId", pkgId)
                paymentIntent.putExtra("pkgDuration", pkgDuration)
                paymentIntent.putExtra("pkgcurrency", pkgCurrency)
                val paytermsTxt = StoreSharedPrefData.INSTANCE.getPref(
                    "PAYMENTTERMS",
                    "",
                    MmatchApplication.getContext()
                ) as String
                paymentIntent.putExtra("PAYMENTTERMS", paytermsTxt)
                val payTermsUrl = StoreSharedPrefData.INSTANCE.getPref(
                    "PAYTERMSURL",
                    "",
                    MmatchApplication.getContext()
                ) as String
                paymentIntent.putExtra("PAYTERMSURL", payTermsUrl)
                context.startActivity(paymentIntent)
            } catch (e: Exception) {
                // The fallback starts the package details screen with no extras.
                context.startActivity(Intent(context, PackagedetailsActivity::class.java))
            }
        }

        fun getDraweableStatus(status: Int, views: Int): Int {
            when {
                // status 1 takes priority over views. Below API 21 the older striked-circle
                // drawable is used. With neither set, 0 is returned, which is not a valid resource
                // id, so callers must treat it as "no icon".
                status == 1 -> return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) R.drawable.striked_circle else R.drawable.striked_circle_new
                views == 1 -> return R.drawable.notif_b
                else -> return 0
            }

        }
    }
}

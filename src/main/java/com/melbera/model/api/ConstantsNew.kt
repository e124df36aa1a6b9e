package com.melbera.model.api

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.melbera.R
import com.melbera.databinding.UpgradeVersionLayoutBinding
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.ExceptionTrack
import d2.r_2
import u2.g_2

class ConstantsNew {
    companion object {
        private var ppSelectedFromHeight: String = ""
        private var ppSelectedToHeight: String = ""
        private var ppSelectedFromAge: String = ""
        private var ppSelectedToAge: String = ""
        private var ppSelectedLocation: String = ""
        private var ppCity: String = ""
        private var ppState: String = ""
        private var ppCountry: String = ""
        private var ppCheckedValue: String = ""
        private var ppCheckedField: String = ""
        private var ppField: String = ""
        const val SKIPACTION = 0
        const val LIKEACTION = 1

        //MY_LIKES_VIEWS_LISTING
        const val ViewedYou = 1
        const val LikedYou = 2
        const val LikedByMe = 3
        const val Skipped = 4
        const val MutualLike = 5


        const val REQUEST_CODE_ASK_PERMISSIONS_STORAGE = 129
        const val REQUEST_CODE_ASK_PERMISSIONS_CAMERA_STORAGE = 130

        const val PP_FEMALE_LOGIN = 4
        const val PP_MALE_LOGIN = 3

        const val PP_UPGRADE_PAYMENT =5

        const val MAILER_LIKED_YOU = 1
        const val MAILER_MUTUAL_MATCH = 2
        const val MAILER_ALLPHOTO_REJECTION = 3
        const val MAILER_INCOMPLETE_PROFILE = 4
        const val MAILER_INCOMPLETE_SELFIE_REJECTION = 5


        private val exceptiontrack = ExceptionTrack.getInstance()

        var map : HashMap<String , String> = HashMap()
        @JvmField
        var ratingPopUpType = 1
        private var NEW_REQUEST_CODE = 0

        //Flags
        private var fromNotification = 0
        private var clikedMatches = false
        private var pushNotiBasedRatingActionCount = 0
        private var showViewdCount:Boolean = true
        private var showLikedCount:Boolean = true
        private val regOnePage:String = "regOnePage"
        private val fbRegOnePage:String = "fbRegOnePage"
        private val emailCheck:String = "emailCheck"
        private val createPassword:String = "createPassword"
        private val enterPassword:String = "enterPassword"
        private val resetPasswordEnterCode:String = "resetPasswordEnterCode"
        private val resetPassword:String = "resetPassword"
        private val resetPasswordEnterEmail:String = "resetPasswordEnterEmail"
        private val resetPasswordSuccess:String = "resetPasswordSuccess"
        private val resetPasswordLinkSent:String = "resetPasswordLinkSent"
        private val regAddPhoto:String = "regAddPhoto"
        private val AddPhotoField : String = "AddPhoto"
        private val AddMorePhotoField : String = "AddMorePhoto"
        private val TakeSelfieField : String = "TakeSelfie"
        private val RewardPage : String = "RewardPage"

        private var heightField:String = "0"
        private var maritalStatus:String = "1"
        private var halalField:String = "2"
        private val alcoholField:String = "3"
        private val smokeField:String = "4"
        private val sectField:String = "5"
        private val educationField:String = "6"
        private val professionField:String = "7"
        private val currentLocation:String = "8"
        private val residentStatus:String = "9"
        private val ethnicity:String = "10"
        private val countryFrom:String = "11"
        private val practiceReligion:String = "12"
        private val prayerFrequency:String = "13"
        private val enterPhoneNumber:String = "EnterPhoneNumber"
        private val verifyPhoneNumber:String = "VerifyPhoneNumber"
        private val moveAbroad:String = "14"
        private val getMarriage:String = "15"
        private val aboutMe:String = "AboutMe"
       private val profileComplete:String = "ProfileComplete"

        private val  ppHeightField:String = "0"
        private val ppageField:String = "1"
        private val ppmaritalStatus:String = "2"
        private val ppcountry:String = "3"
        private val pphalalField:String = "5"
        private val ppalcoholField:String = "6"
        private val ppsmokeField:String = "7"
        private val ppsectField:String = "8"
        private val ppprofessionField:String = "9"
        private val ppeducationField:String = "10"
        private val  ppcurrentLocation:String = "Current Location"
        private val ppethnicity:String = "11"
        private val pppracticeReligion:String = "12"
        private val ppresidentStatus:String = "13"
        private val  ppmoveAbroad:String = "14"
        private val  ppgetMarriage:String = "15"
        private val  ppprayerFrequency:String = "16"
        private val  ppnationality:String = "17"

        private val superChatReward = 1
        private val verifiedBadgeReward = 2
        private val photoUnderValidation:String = "4"

        private val likeBasedRating = 2
        private val actionBasedRating = 3
        private val mutualBasedRating = 4
        private val superChatBasedRating = 5
        private val verifiedBadgeBasedRating = 55
        private val continuousSuperChatRating = 6      //Case for continuos sending SC
        private val forcedPopUpRating = 7
        private val pushNotifBasedRating = 8

        private var permissionsList: List<String> = ArrayList()
        private var permissionsNeeded: List<String> = ArrayList()

        private val KEY_PARTNER_ID = "PartnerId"
        private val KEY_PARTNER_NAME = "PartnerName"
        private val KEY_PARTNER_IMAGE = "PartnerImage"
        private val KEY_PARTNER_AGE = "PartnerAge"
        private var fromPushNotify:String = ""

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


        private var proCompleteList = ArrayList<String>()
        private var proCompletenssString = "0~0~0^0~0~0~0~0~0~0~0~0~0~0~0~0~0~0^0~0~0"

        //filter PP based
        const val SUPERCHAT_BASED_PP = 1
        const val FILTERPREF_BASED_PP = 2



        fun forceUpgrade(mcontext: Context) {
            val closeflag = SharedDataFile.sharedDataContext()
                .getPref("FORCEUPDATECLOSEFLAG", 0).toString().toInt()
            val forceUpgradeDialog = Dialog(mcontext, R.style.Theme_D1NoTitleDim)
            val upgBinding = DataBindingUtil.inflate<UpgradeVersionLayoutBinding>(
                LayoutInflater.from(mcontext), R.layout.upgrade_version_layout, null,
                false, null
            )
            forceUpgradeDialog.setContentView(upgBinding.root)
            forceUpgradeDialog.setCancelable(false)
            forceUpgradeDialog.setCanceledOnTouchOutside(false)
            upgBinding.popupTitle.text = mcontext.getString(
                R.string.forceUpdatepopup_title,
                mcontext.getString(R.string.login_head_txt)
            )
            upgBinding.updateNow.setOnClickListener(ActionClickListener(0, mcontext))
            if (closeflag == 0) {
                upgBinding.popupclose.visibility = View.VISIBLE
                upgBinding.popupclose.setOnClickListener(AutoRenewalClickListener(0, forceUpgradeDialog))
            }
            forceUpgradeDialog.show()
        }


        private fun reloadImageClick(
            reloadImage: ImageView,
            context: Context,
            url: String,
            ivPreview: ImageView,
            view: View
        ) {
            reloadImage.setVisibility(View.GONE)
            val req = w1.c_2.c(context)
                .b(context)
                .c(url)

            // Create a listener to wait for GlideRequest to be completed or failed
            val listener = object : t2.d_2<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: g_2<Drawable>,
                    dataSource: a2.a_2,
                    isFirstResource: Boolean
                ): Boolean {
                    // Image loaded successfully, hide the ref button
                    reloadImage.setVisibility(View.GONE)
                    reloadImage.setOnClickListener(null)
                    return false
                }

                override fun onLoadFailed(
                    e: r_2?,
                    model: Any,
                    target: g_2<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    handleRetryImageLoad(context, ivPreview, reloadImage, url)
                    return false
                }
            }

            req.Q = null
            req.Q = ArrayList()
            // Add our listener to the GlideRequest
            req.Q.add(listener)
            // Now load the image
            req.v(ivPreview)


        }

        fun getSelectedHeightKey(key: String): String {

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

            if (map.containsKey(key)) {
                return map.get(key).toString();
            }
            return ""
        }

        const val httpsImageBasePath = "https://image.app-service.example"
        const val httpsNodeBasePath = "https://ng.app-service.example"
        private val hostImage = "image.app-service.example"
        val hostNode = "ng.app-service.example"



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
        const val INSTALL_SRC_TRACK = "SOURCE"


    }
}

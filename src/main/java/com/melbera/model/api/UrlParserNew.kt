/*
 * Builds the request parameters and endpoint addresses for the app's server calls. getAPIParam
 * reads the logged-in member's session values from shared preferences. It picks an ordered list of
 * parameter names for the request type, adds a fixed set of client fields, and pairs each name
 * with the caller's value at the same position. urlGenerator then uses the matriId that
 * getAPIParam last stored to form path-style addresses. Because of that, getAPIParam must run
 * before urlGenerator for a given request. Every field and the returned map live in one companion
 * object, so all callers share them.
 */
package com.melbera.model.api

import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.settings.DeleteFragment
import androidx.collection.ArrayMap
import java.util.TimeZone

/**
 * The class has no instance members. Everything is reached through the companion, so the fields
 * below act as process-wide state rather than per-request state.
 */
@Suppress("UNCHECKED_CAST")
class UrlParserNew {
    /**
     * Each call to getAPIParam overwrites the session fields, key and apiParams. Whatever one
     * caller reads from them reflects the most recent call made by any caller.
     */
    companion object {
        /**
         * The same map instance is returned on every successful call. A later call clears and
         * refills it, which changes the contents of a map an earlier caller may still hold.
         */
        private val apiParams = ArrayMap<String, String>()
        /**
         * tokenId, encId, matriId, gender and entryType are refreshed from preferences on each
         * getAPIParam call. They can then be replaced by the deleted-user values for two request
         * types.
         */
        var tokenId: String = ""
        var encId: String = ""
        var matriId: String = ""
        var gender: String = ""
        var language: String = ""
        /**
         * Derived from gender: "F" gives "M", "M" gives "F", and any other value, including an
         * empty one, gives an empty string.
         */
        var oppositeGender: String = ""
        var entryType: String = ""
        /**
         * Ordered parameter names for the current request. Position i is filled from params[i]. An
         * empty-string entry means that position is skipped.
         */
        var key: Array<String> = arrayOf()
        private val exeTrack = ExceptionTrack.getInstance()
        val CHAR_ENCODING = "UTF-8"
        private val hostImage = "image.appservice.example"

        /*BASE URL for all Images*/
        val httpsImageBasePath = "https://" + "$hostImage"

        /**
         * A vararg parameter compiles to a String array on the JVM, so both overloads would share
         * one JVM signature. The annotation gives this one a different JVM name, and it simply
         * forwards to the array overload.
         */
        @JvmName("getAPIParamOf")
        fun getAPIParam(requestType: Int, vararg params: String): ArrayMap<String, String>? = getAPIParam(requestType, arrayOf(*params))

        /**
         * Returns the filled parameter map for requestType, or null if anything inside the try
         * throws. On normal completion the nine fixed entries are always present, so the size
         * check never yields null. A null result therefore comes only from the catch path. Values
         * in params must line up, position by position, with the key array chosen for requestType.
         */
        fun getAPIParam(requestType: Int, params: Array<String>): ArrayMap<String, String>? {
            try {
                // Each preference is cast to String. A stored value that is not a String makes the
                // cast throw, and the catch block turns that into a null result.
                tokenId =
                    StoreSharedPrefData.INSTANCE.getPref("MMTOKEN", "", MmatchApplication.getContext()) as String
                encId =
                    StoreSharedPrefData.INSTANCE.getPref("MMENC", "", MmatchApplication.getContext()) as String
                matriId =
                    StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", MmatchApplication.getContext()) as String
                gender =
                    StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
                entryType =
                    StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
                language = ConstantsNew.checkLanguage()

                /*For these requests the deleted user's details are used*/
                if (requestType == RequestTypeNew.DELETE_FEEDBACK || requestType == RequestTypeNew.APP_RATING) {
                    // These request types send the deleted account's identity instead of the
                    // current session's. Because this runs before the ID block below, the ID,
                    // ENCID, TOKENID and ENTRYTYPE entries carry the deleted user's values.
                    // matriId also keeps the deleted user's value for any urlGenerator call that
                    // follows.
                    tokenId = DeleteFragment.deletedUserTokenId
                    encId = DeleteFragment.deletedUserEncId
                    matriId = DeleteFragment.deletedUserMatriId
                    gender = DeleteFragment.deletedUserGender
                    entryType = DeleteFragment.deletedUserEntryType
                }
                // The chain must run before the fixed entries are written, because oppositeGender
                // becomes the GENDER entry.
                if (gender.contentEquals("F")) {
                    oppositeGender = "M"
                } else if (gender.contentEquals("M")) {
                    oppositeGender = "F"
                } else {
                    oppositeGender = ""
                }
                //get time zone
                val tz = TimeZone.getDefault()

                // first everything is flushed to avoid api param issues
                apiParams.clear()

                /*Appending the "api name(key)" corresponding to each request type*/
                if (requestType == RequestTypeNew.GET_DYNAMIC_ARRAY_VALUES) {
                    // The if-else chain selects the key array only; values come later from params.
                    // An array holding just "" means the request takes no positional values. The
                    // loop skips that entry, so params is never indexed for it.
                    key = arrayOf("")
                } else if (requestType == RequestTypeNew.VIEWPROFILE) {
                    key = arrayOf("SELFIESTATUS", "VIEWPROFILE", "VIEWID")
                } else if (requestType == RequestTypeNew.COMMON_LOGIN) {
                    key = arrayOf("ID", "PASSWORD", "REGISTERID", "DEVICEDET", "SIMCARRIER")
                } else if (requestType == RequestTypeNew.EMAIL_CHECK) {
                    key = arrayOf("ID", "REGISTERID", "DEVICEDET")
                } else if (requestType == RequestTypeNew.VIEW_MATCHES) {
                    key = arrayOf("VIEWID", "FROMPAGE")
                } else if (requestType == RequestTypeNew.CREATE_ACCOUNT) {
                    key =
                        arrayOf("EMAIL", "PASSWORD", "REGPAGE", "REGISTERID", "DEVICEDET", "SOURCE")
                } else if (requestType == RequestTypeNew.REG_BASIC_DETAIL) {
                    key = arrayOf(
                        "NAME",
                        "GENDER",
                        "DAYOFBIRTH",
                        "MONOFBIRTH",
                        "YEAROFBIRTH",
                        "REGPAGE",
                        "SOURCE"
                    )
                } else if (requestType == RequestTypeNew.REG_FB_BASIC_DETAIL) {
                    key = arrayOf(
                        "NAME",
                        "GENDER",
                        "DAYOFBIRTH",
                        "MONOFBIRTH",
                        "YEAROFBIRTH",
                        "EMAIL",
                        "REGPAGE",
                        "FBTOKEN",
                        "FBUSERID",
                        "FBLOGIN"
                    )
                } else if (requestType == RequestTypeNew.REG_ADD_PHOTO) {
                    key = arrayOf("")
                } else if (requestType == RequestTypeNew.REG_TAKE_SELFIE) {
                    key = arrayOf("")
                } else if (requestType == RequestTypeNew.FB_LOGIN) {
                    key = arrayOf("ID", "FBLOGIN", "FBTOKEN", "DEVICEDET", "REGISTERID")
                } else if (requestType == RequestTypeNew.FORGOT_PASSWORD_REQUEST) {
                    key = arrayOf("ID", "RESETTYPE")
                } else if (requestType == RequestTypeNew.FORGOT_PASSWORD_LINK_REQUEST) {
                    key = arrayOf("ID", "ENCID", "RESETTYPE")
                } else if (requestType == RequestTypeNew.FORGOT_PASSWORD_PIN) {
                    key = arrayOf("ID", "PINNO", "RESETTYPE")
                } else if (requestType == RequestTypeNew.MATCHES_RESULT) {
                    key = arrayOf("SELFIESTATUS")
                } else if (requestType == RequestTypeNew.MEMBERSHIP_DETAILS) {
                    key = arrayOf("")
                } else if (requestType == RequestTypeNew.REPORT_CALL) {
                    key = arrayOf("VIEWEDID", "NAME", "REPORT_VAL", "FROMMATCHES")
                } else if (requestType == RequestTypeNew.BLOCK_CALL) {
                    key = arrayOf("PARTNERID", "BLOCKED", "FROMMATCHES")
                } else if (requestType == RequestTypeNew.LIKED_CALL) {
                    key = arrayOf("PARTNERID", "LIKE", "FROMMATCHES")
                } else if (requestType == RequestTypeNew.SKIPPED_CALL) {
                    key = arrayOf("PARTNERID", "SKIPLIST", "FROMMATCHES")
                } else if (requestType == RequestTypeNew.FORGOT_PASSWORD) {
                    key = arrayOf("ID", "NEWPASSWORD", "CONFIRMPASSWORD")
                } else if (requestType == RequestTypeNew.GET_PACKAGE_DET) {
                    key = arrayOf("PAMENTAPI")
                } else if (requestType == RequestTypeNew.PAYMENT_PAGE_VISIT) {
                    key = arrayOf("PRODUCTID", "DEVICEDET")
                } else if (requestType == RequestTypeNew.PAYPAL_REQUEST) {
                    key = arrayOf("category", "CN")
                } else if (requestType == RequestTypeNew.UPGRADE_PAYMENT) {
                    key =
                        arrayOf("CARDNUMBER", "CREDITCARDNAME", "EXPMON", "EXPYEAR", "CVV", "PRODUCTID", "CN")
                } else if (requestType == RequestTypeNew.GET_VIEWED_YOU_LIST || requestType == RequestTypeNew.GET_LIKED_YOU_LIST || requestType == RequestTypeNew.GET_LIKED_LIST || requestType == RequestTypeNew.GET_SKIPPED_LIST || requestType == RequestTypeNew.GET_MUTUAL_LIST) {
                    key = arrayOf("STARTLIMIT", "REFINE")
                    // The paged list requests fix the page size here. The caller supplies only the
                    // start offset as params[0] and the refine value as params[1]. For example,
                    // params ("40", "x") gives STARTLIMIT=40, REFINE=x and ENDLIMIT=20.
                    apiParams["ENDLIMIT"] = "20"
                } else if (requestType == RequestTypeNew.CHAT_ONLINE_MEMBERS) {
                    key = arrayOf("STARTLIMIT", "REFINE")
                    // Same paging as the list requests, plus a fixed online-status flag.
                    apiParams["ONLINESTATUS"] = "1"
                    apiParams["ENDLIMIT"] = "20"
                } else if (requestType == RequestTypeNew.COMMON_LOGOUT) {
                    key = arrayOf("DEVICEDET", "REGISTERID")
                } else if (requestType == RequestTypeNew.DELETE_PROFILE) {
                    key = arrayOf("REASON", "DESCRIPTION")
                } else if (requestType == RequestTypeNew.LANGUAGE_SETTINGS) {
                    key = arrayOf("LANGUAGE", "DEVICEDET")
                } else if (requestType == RequestTypeNew.APP_RATING_DIALOG || requestType == RequestTypeNew.APP_RATING) {
                    // APP_RATING also takes the deleted-user override above. It therefore sends
                    // RATING and SOURCE under the deleted account's identity.
                    key = arrayOf("RATING", "SOURCE")
                } else if (requestType == RequestTypeNew.SAFE_PARTNER_SEARCH) {
                    key = arrayOf("NAME", "ID", "STATUS", "COMMENTS")
                } else if (requestType == RequestTypeNew.RATING_FEEDBACK || requestType == RequestTypeNew.DELETE_FEEDBACK || requestType == RequestTypeNew.SEND_FEEDBACK) {
                    // Keys are case-sensitive in the map, so these mixed-case names are stored as
                    // separate entries from any upper-case key of the same spelling.
                    key = arrayOf("Name", "Feedback", "DEVICEDET", "FROMPAGE")
                } else if (requestType == RequestTypeNew.PHOTO_CROP) {
                    key = arrayOf("PHOTOID", "PHOTOURL", "PATH", "x", "y", "w", "h")
                } else if (requestType == RequestTypeNew.EDIT_PROFILE || requestType == RequestTypeNew.GETMEMBERPREF) {
                    key = arrayOf("EDITFORM")
                } else if (requestType == RequestTypeNew.EDIT_HEIGHT) {
                    key = arrayOf("EDITFORM", "Height")
                } else if (requestType == RequestTypeNew.EDIT_MARITAL_STATUS) {
                    key = arrayOf("EDITFORM", "MaritalStatus")
                } else if (requestType == RequestTypeNew.EDIT_HALAL) {
                    key = arrayOf("EDITFORM", "EatingHabits")
                } else if (requestType == RequestTypeNew.EDIT_ALCOHOL) {
                    key = arrayOf("EDITFORM", "DrinkingHabits")
                } else if (requestType == RequestTypeNew.EDIT_SMOKE) {
                    key = arrayOf("EDITFORM", "SmokingHabits")
                } else if (requestType == RequestTypeNew.EDIT_SECT) {
                    key = arrayOf("EDITFORM", "HairType")
                } else if (requestType == RequestTypeNew.EDIT_EDUCATION) {
                    key = arrayOf("EDITFORM", "Education")
                } else if (requestType == RequestTypeNew.EDIT_PROFESSION) {
                    key = arrayOf("EDITFORM", "Occupation", "OccupationInDetail")
                } else if (requestType == RequestTypeNew.EDIT_CURRENT_LOCATION) {
                    key = arrayOf("EDITFORM", "City", "State", "Country")
                } else if (requestType == RequestTypeNew.GETRESIDENCEDET) {
                    key = arrayOf("q")
                } else if (requestType == RequestTypeNew.EDIT_RESIDENT_STATUS) {
                    key = arrayOf("EDITFORM", "ResidentStatus")
                } else if (requestType == RequestTypeNew.EDIT_ETHNICITY) {
                    key = arrayOf("EDITFORM", "Ethnicity")
                } else if (requestType == RequestTypeNew.EDIT_COUNTRY_FROM) {
                    key = arrayOf("EDITFORM", "Nationality")
                } else if (requestType == RequestTypeNew.EDIT_PRACTICE_RELIGION) {
                    key = arrayOf("EDITFORM", "EyeColor")
                } else if (requestType == RequestTypeNew.EDIT_PRAYER_FREQUENCY) {
                    key = arrayOf("EDITFORM", "HairColor")
                } else if (requestType == RequestTypeNew.EDIT_MOVE_ABROARD) {
                    key = arrayOf("EDITFORM", "Relocate")
                } else if (requestType == RequestTypeNew.EDIT_GET_MARRIAGE) {
                    key = arrayOf("EDITFORM", "EyeWear")
                } else if (requestType == RequestTypeNew.EDIT_ABOUT_ME) {
                    key = arrayOf("EDITFORM", "ProfileDescription")
                }
                //PARTNER PREFERENCE
                else if (requestType == RequestTypeNew.PP_EDIT_HEIGHT) {
                    key = arrayOf("EDITFORM", "PPStHeight", "PPEndHeight")
                } else if (requestType == RequestTypeNew.PP_EDIT_AGE) {
                    key = arrayOf("EDITFORM", "PPStAge", "PPEndAge")
                } else if (requestType == RequestTypeNew.PP_EDIT_MARITAL_STATUS) {
                    key = arrayOf("EDITFORM", "PPMaritalStatus")
                } else if (requestType == RequestTypeNew.PP_EDIT_CURRENT_LOCATION) {
                    key = arrayOf("EDITFORM", "PPCountry", "PPState", "PPCity")
                } else if (requestType == RequestTypeNew.PP_EDIT_HALAL) {
                    key = arrayOf("EDITFORM", "PPEatingHabits")
                } else if (requestType == RequestTypeNew.PP_EDIT_ALCOHOL) {
                    key = arrayOf("EDITFORM", "PPDrinkingHabits")
                } else if (requestType == RequestTypeNew.PP_EDIT_SMOKE) {
                    key = arrayOf("EDITFORM", "PPSmokingHabits")
                } else if (requestType == RequestTypeNew.PP_EDIT_SECT) {
                    key = arrayOf("EDITFORM", "PPHairType")
                } else if (requestType == RequestTypeNew.PP_EDIT_PROFESSION) {
                    key = arrayOf("EDITFORM", "PPOccupation")
                } else if (requestType == RequestTypeNew.PP_EDIT_EDUCATION) {
                    key = arrayOf("EDITFORM", "PPEducation")
                } else if (requestType == RequestTypeNew.PP_EDIT_ETHNICITY) {
                    key = arrayOf("EDITFORM", "PPEthnicity")
                } else if (requestType == RequestTypeNew.PP_EDIT_PRACTICE_RELIGION) {
                    key = arrayOf("EDITFORM", "PPEyeColor")
                } else if (requestType == RequestTypeNew.PP_EDIT_RESIDENT_STATUS) {
                    key = arrayOf("EDITFORM", "PPResidencyStatus")
                } else if (requestType == RequestTypeNew.PP_EDIT_MOVE_ABROARD) {
                    key = arrayOf("EDITFORM", "PPRelocate")
                } else if (requestType == RequestTypeNew.PP_EDIT_GET_MARRIAGE) {
                    key = arrayOf("EDITFORM", "PPEyeWear")
                } else if (requestType == RequestTypeNew.PP_EDIT_PRAYER_FREQUENCY) {
                    key = arrayOf("EDITFORM", "PPHairColor")
                } else if (requestType == RequestTypeNew.PP_NATIONALITY) {
                    key = arrayOf("EDITFORM", "PPNationality")
                } else if (requestType == RequestTypeNew.PP_COUNTRY) {
                    key = arrayOf("EDITFORM", "PPCountry")
                } else if (requestType == RequestTypeNew.EDIT_NAME) {
                    key = arrayOf("EDITFORM", "NAME")
                } else if (requestType == RequestTypeNew.EDIT_EMAIL) {
                    key = arrayOf("EDITFORM", "EMAIL")
                } else if (requestType == RequestTypeNew.REGISTER_OTP_REQUEST) {
                    key = arrayOf("MOBILENO", "CCODE", "PAGE")
                } else if (requestType == RequestTypeNew.REGISTER_OTP_SUBMIT) {
                    key = arrayOf("MOBILENO", "CCODE", "PINNO", "PAGE")
                } else if (requestType == RequestTypeNew.MISSED_CALL_VERIFY) {
                    key = arrayOf("MOBILENO", "CCODE")
                } else if (requestType == RequestTypeNew.RESEND_OTP) {
                    key = arrayOf("MOBILENO", "CCODE")
                } else if (requestType == RequestTypeNew.ENLARGE_PHOTO) {
                    key = arrayOf("VIEWEDID")
                } else if (requestType == RequestTypeNew.DELETE_PHOTO) {
                    key = arrayOf("PHOTOID")
                } else if (requestType == RequestTypeNew.MAIN_PHOTO || requestType == RequestTypeNew.MAKE_MAIN_PHOTO) {
                    key = arrayOf("PHOTOID")
                } else if (requestType == RequestTypeNew.AUTO_RENEWAL) {
                    key = arrayOf("RENEWALVAL", "REASON")
                }
                //autorenewal land
                else if (requestType == RequestTypeNew.AUTO_RENEWAL_LAND) {
                    key = arrayOf("")
                }
                //cancel request details
                else if (requestType == RequestTypeNew.CANCEL_MEMBERSHIP_DET) {
                    key = arrayOf("")
                }
                //cancel membership request
                else if (requestType == RequestTypeNew.CANCEL_MEMBERSHIP_REQ) {
                    key = arrayOf("")
                }
                //super chat
                else if (requestType == RequestTypeNew.SUPER_CHAT) {
                    key = arrayOf("PARTNERID")
                }
                // The fixed entries are written after the key selection but before the caller's
                // values. A caller key with the same name therefore replaces them. For example,
                // REG_BASIC_DETAIL's "GENDER" key overwrites the opposite-gender value set here
                // with params[1].
                apiParams["OUTPUTTYPE"] = "2"
                apiParams["APPVERSION"] = "4.4"
                apiParams["APPVERSIONCODE"] = "42"
                apiParams["APPTYPE"] = "117"
                apiParams["APIVERSION"] = "1"
                apiParams["LANG"] = ConstantsNew.checkLanguage()
                apiParams["GENDER"] = oppositeGender
                apiParams["LOGINGENDER"] = gender
                // The device's default time zone ID is sent in region form, for example
                // Europe/London.
                apiParams["TIMEZONE"] = tz.id

                /*APPENDING ID and ENCID*/
                if (requestType != RequestTypeNew.COMMON_LOGIN && requestType != RequestTypeNew.EMAIL_CHECK && requestType != RequestTypeNew.FORGOT_PASSWORD_REQUEST && requestType != RequestTypeNew.FORGOT_PASSWORD && requestType != RequestTypeNew.FB_LOGIN && requestType != RequestTypeNew.FORGOT_PASSWORD_LINK_REQUEST) {
                    // These six request types are skipped here because each already lists its own
                    // "ID" key and takes that value from params. FORGOT_PASSWORD_LINK_REQUEST also
                    // supplies ENCID that way. For every other type, a listed "ID" (as in
                    // SAFE_PARTNER_SEARCH) still replaces matriId, because the loop below runs
                    // afterwards.
                    apiParams["ID"] = matriId
                    apiParams["ENCID"] = encId
                    apiParams["TOKENID"] = tokenId
                    apiParams["ENTRYTYPE"] = entryType
                }
                // With an empty params array, no per-request values are added, whatever key holds.
                // With a non-empty params that is shorter than the non-empty positions of key,
                // params[i] throws. The catch block then turns that into a null result.
                if (params.isNotEmpty()) {
                    for (i in key.indices) {
                        if (key[i] != "") {
                            // Later writes win. A duplicate name in key, or a name already set
                            // above, keeps the value from the highest position.
                            apiParams[key[i]] = params[i]
                        }
                    }
                }
                return if (apiParams.size > 0) {
                    apiParams
                } else null
            } catch (exception: Exception) {
                // Any exception is logged through ExceptionTrack, and the method falls through to
                // return null. Callers must therefore handle a null map.
                exeTrack.TrackLog(exception)
            }
            return null
        }

        /**
         * Maps a request type to its endpoint address, or to an empty string when the type has no
         * entry or an exception is logged. reqType is compared with ==, so only a boxed Int equal
         * to one of the RequestTypeNew constants matches; any other type falls through to "". The
         * list and communication addresses embed the companion's matriId, which is only as current
         * as the last getAPIParam call.
         */
        fun urlGenerator(reqType: Any, partnerId: String, s: String): String {
            try {
                // The search list addresses end with matriId alone. Block, like, skip and
                // view-profile append both IDs: for example, matriId A1 and partnerId B2 with
                // LIKED_CALL give a path ending communication/like/A1/B2. The photo addresses are
                // fixed and use neither ID, and no branch reads s.
                return if (reqType == RequestTypeNew.GET_VIEWED_YOU_LIST) "https://ng.appservice.example/search/viewedyoulist/" + "$matriId" else if (reqType == RequestTypeNew.GET_LIKED_YOU_LIST) "https://ng.appservice.example/search/likedyoulist/" + "$matriId" else if (reqType == RequestTypeNew.GET_LIKED_LIST) "https://ng.appservice.example/search/ilikedlist/" + "$matriId" else if (reqType == RequestTypeNew.GET_SKIPPED_LIST) "https://ng.appservice.example/search/skipped/" + "$matriId" else if (reqType == RequestTypeNew.GET_MUTUAL_LIST) "https://ng.appservice.example/search/mutuallike/" + "$matriId" else if (reqType == RequestTypeNew.CHAT_ONLINE_MEMBERS) "https://ng.appservice.example/search/onlinemembers/" + "$matriId" else if (reqType == RequestTypeNew.BLOCK_CALL) "https://ng.appservice.example/communication/blocked/$matriId/$partnerId" //for blocking someone
                else if (reqType == RequestTypeNew.LIKED_CALL) "https://ng.appservice.example/communication/like/$matriId/$partnerId" else if (reqType == RequestTypeNew.SKIPPED_CALL) "https://ng.appservice.example/communication/skip/$matriId/$partnerId" else if (reqType == RequestTypeNew.VIEWPROFILE) "https://ng.appservice.example/profile/view-profile/" + matriId + "/" + partnerId else if (reqType == RequestTypeNew.ENLARGE_PHOTO) "https://image.appservice.example/photo/enlargephotodisplay.php" else if (reqType == RequestTypeNew.DELETE_PHOTO) "https://image.appservice.example/photo/deletephoto.php" else if (reqType == RequestTypeNew.MAIN_PHOTO) "https://image.appservice.example/photo/mainphoto.php" else if (reqType == RequestTypeNew.PHOTO_CROP) "https://image.appservice.example/photo/cropphoto.php" else if (reqType == RequestTypeNew.MAKE_MAIN_PHOTO) "https://image.appservice.example/photo/makemainphoto.php" else ""
            } catch (e: Exception) {
                // On an exception the error is logged and the method returns an empty string, the
                // same value an unmatched request type gets. Callers cannot tell the two cases
                // apart.
                exeTrack.TrackLog(e)
            }
            return ""
        }
    }
}

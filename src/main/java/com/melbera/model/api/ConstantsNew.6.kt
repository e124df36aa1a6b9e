package com.melbera.model.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.s0_2
import c0.c_2
import com.facebook.login.LoginManager
import com.melbera.R
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ConstantsNew {
    companion object {
        private var permissionsNeeded: MutableList<String> = arrayListOf()
        private var NEW_REQUEST_CODE = 0
        @JvmField
        var ratingPopUpType: Int = 0
        var clikedMatches = false

        fun getCurrentDateMonthYear(): String {
            val c = Calendar.getInstance(TimeZone.getDefault())
            val dayOfM = c.get(Calendar.DAY_OF_MONTH)
            val month = c.get(Calendar.MONTH) + 1
            val year = c.get(Calendar.YEAR)
            return dayOfM.toString() + "/" + month + "/" + year
        }

        fun getDatefromStr(strDateMonthYear : String):Date{
            var formatter = java.text.SimpleDateFormat("dd/MM/yyyy")
            val date = formatter.parse(strDateMonthYear)
            return date
        }

        fun getDayDifference(dateTypeDate: Date): Long {
            val date = getDatefromStr(getCurrentDateMonthYear())
            return TimeUnit.DAYS.convert(date.time - dateTypeDate.time, TimeUnit.MILLISECONDS)
        }

        fun continuesSuperChatState(): Boolean {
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = s0_2.d(html)
            } else {
                result = Html.fromHtml(html)
            }
            return result
        }

        fun checkLanguage(): String {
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
        fun clearPrefValues(context: Context) {
            // disconnect fb login
            LoginManager.getInstance().logOut()
            val loginPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            loginPreferences.edit().remove("MMTOKEN").remove("MMENC").remove("MMMATRI").remove("MMGENDER")
                    .remove("MMNAME").remove("PHOTOAVAILABLECOUNT").remove("MMPHOTO").apply()
            UrlParserNew.tokenId = ""
            UrlParserNew.EncId = ""
            UrlParserNew.matriId = ""
            UrlParserNew.gender = ""
            UrlParserNew.language = ""
            UrlParserNew.oppositeGender = ""
            UrlParserNew.entryType = ""
        }

        fun checkAndShowPermission(mContext: Activity, values: String, mView: View?, alertMessage: String) {
            if (mContext != null) {
                val PERMISSIONS = getPermissionsList();
                if (checkPermissions(mContext, values) == 0) {
                    // request needed permissions
                    c_2.c(NEW_REQUEST_CODE, mContext, PERMISSIONS.toTypedArray())
                } else {
                    // permissions OK
                }
            }
        }

        fun checkPermissions(mContext: Activity, FromPage: String): Int {
            val PERMISSIONS = getPermissionsList();
            var permssioncheck: Int = 1
            permissionsNeeded.clear()

            // init correct request code depending on feature to allow only one single request
            when (FromPage) {
                "PHOTO" -> {
                    // depending on the state we know which permission we wants to check
                    if (addPermission(mContext, PERMISSIONS, android.Manifest.permission.CAMERA))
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
            if (FromPage == "") {
                if (PERMISSIONS.size > 0) {
                    hasAllPermissions = false
                }
                if (!hasAllPermissions) {
                    // Start request
                    c_2.c(NEW_REQUEST_CODE, mContext, PERMISSIONS.toTypedArray())
                    permssioncheck = 0
                } else {
                    permssioncheck = 1
                }
            } else {
                if (PERMISSIONS.size > 0) {
                    if (permissionsNeeded.size > 0) {
                        c_2.c(NEW_REQUEST_CODE, mContext, PERMISSIONS.toTypedArray())
                        permssioncheck = 0
                    } else {
                        c_2.c(NEW_REQUEST_CODE, mContext, PERMISSIONS.toTypedArray())
                        permssioncheck = 0
                    }
                }


            }

            return permssioncheck
        }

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


        fun checkFeaturePayPromo(): Int {
            var isNext = 0
            try {
                if (StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int == 0) {
                    if (StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String == "") {
                        if (StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String == "") {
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
                getExceptiontrack().TrackLog(ex)
            }

            return isNext
        }

        fun checkFreshRegIncomplete(): Boolean {
            var isIncomplete = false
            var pos = 0
            var eliminateCount = 0;
            val listToIterate: ArrayList<String> = getProCompleteList()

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
    }
}

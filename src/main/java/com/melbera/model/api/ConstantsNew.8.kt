package com.melbera.model.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.registration.RegistrationActivity
import com.melbera.view.settings.SettingsActivity
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import org.json.JSONObject

class ConstantsNew {
    companion object {

        fun isNetworkAvailable(): Boolean {
            val connectivityManager : ConnectivityManager = MmatchApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo : NetworkInfo? = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        fun keyPadClose(activity: Activity){
            try {
                val imm: InputMethodManager?
                val view = activity.currentFocus
                if(view != null){
                    imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e : Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }

        fun goToHomeOrPackagePage(activity : Activity, from : String){
            val memType = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE","",
                    MmatchApplication.getContext()) as String
            val gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER","",
                    MmatchApplication.getContext()) as String
            if (from == "MAILER_LIKED_YOU" && memType == "F" && gender == "M") {
                val likedYouIntent = Intent(activity, PackagedetailsActivity::class.java)
                likedYouIntent.putExtra("mailerType", 1)
                activity.startActivity(likedYouIntent)
            }
            else{
                val homeIntent = Intent(activity, HomeScreenNew::class.java)
                if(from == "FEWPHOTOREJECTED"){
                    homeIntent.putExtra("FEWPHOTOREJECTED", true)
                }
                if(from == "MAILER_MUTUAL_MATCH")
                    homeIntent.putExtra("mailerType",2)
                if(from == "MAILER_LIKED_YOU")
                    homeIntent.putExtra("mailerType",1)
                activity.startActivity(homeIntent)
            }
            activity.finish()
        }

        // Routes the user to the first incomplete registration step, or home when nothing is pending
        fun goToIncompletePage(activity : Activity, from: String){
            try {
                var proComplete = getProCompleteState(activity)
                val photoCount = StoreSharedPrefData.INSTANCE.getPref("availablePhotoCount", 0, activity) as Int
                val skipAddMorePhoto = StoreSharedPrefData.INSTANCE.getPref("SKIP_ADDMOREPHOTO", false, activity) as Boolean
                if(from == "FROM_NOTIFYINCOMPLETE" && proComplete == "" && proCompleteList[17] == "0")
                    proComplete = enterPhoneNumber
                if (proComplete == "") {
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
                } else if (proComplete != regOnePage && proComplete != addPhotoField && proComplete != TakeSelfieField) {
                    when(from){
                        "FROM_MATCHES", "", "FROM_NOTIFYINCOMPLETE" -> {
                            val usableIntent = Intent(activity, UsableProfileRegActivity::class.java)
                            if(from == "FROM_NOTIFYINCOMPLETE")
                                usableIntent.putExtra("FROM_NOTIFYREGINCOMPLETE", "REGINCOMPLETE")
                            usableIntent.putExtra("MatchesLand", proComplete)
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
                        proComplete == addPhotoField || proComplete == TakeSelfieField -> {
                            val takeSelfieSkip = StoreSharedPrefData.INSTANCE.getPref("SKIP_TAKESELFIE", false, activity) as Boolean
                            if (from == "FROM_MATCHES" || !takeSelfieSkip || proComplete != TakeSelfieField) {
                                val intent = Intent(activity, PhotoActivity::class.java)
                                intent.putExtra("PhotoLandFrom", "Login")
                                if(from == "PAYMENT_PUSHNOTIFICTION")
                                    intent.putExtra("messageType",3)
                                if (proComplete == addPhotoField) {
                                    if(from == "FROM_NOTIFYINCOMPLETE")
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    if (proCompleteList[1] == "2")
                                        intent.putExtra("PhotoRejection", true)
                                    intent.putExtra("PhotoLand", addPhotoField)
                                } else {
                                    if(from == "FROM_NOTIFYINCOMPLETE")
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    if (proCompleteList[2] == "2")
                                        intent.putExtra("PhotoRejection", true)
                                    intent.putExtra("PhotoLand", TakeSelfieField)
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

        fun handleRetryImageLoad(context : Context ,ivPreview : ImageView, reloadImage : ImageView, url : String) {
            reloadImage.visibility = View.VISIBLE
            reloadImage.setOnClickListener(ReloadImageClickListener(reloadImage, context, url, ivPreview))
        }

        fun languageSelection(activity : Activity, selectedLanguage : String) {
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
            if (selectedLanguage != "1" || activity is SettingsActivity) {
                SharedDataFile.sharedDataContext().savePref("DYNAMICSAVED", 0)
            }
        }

        // Builds URL-encoded JSON with the SIM operator name, country ISO and MCC/MNC
        fun getSimDetails(activity: Activity): String {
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
            val simJson = simDetObj.toString()
            return UrlEncode(simJson)
        }

        fun getUploadAction(context: Context) : String {
            return ".IMAGE_UPLOAD_COMPLETED" + context.packageName
        }

        fun getRequestType(regPageName : String) : Int {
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

        // -----------------------------------------------------------------
        // Registration Pages
        // -----------------------------------------------------------------

        val smokeField : String

        val sectField : String

        val residentStatus : String

        val TakeSelfieField : String

        val verifyPhoneNumber : String

        val RewardPage : String

        // -----------------------------------------------------------------

        fun goToUsableOrHomePage() : Boolean{
            var countOfZero = 0

            try {
                updateProCompleteState(1)
                updateProCompleteState(2)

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

        // -----------------------------------------------------------------

        fun hideSoftKeyboard(activity: Activity) {
            MmatchApplication.keyPadClose(activity)
        }

        // -----------------------------------------------------------------

        val resetPassword : String

        val resetPasswordEnterEmail : String

        val resetPasswordSuccess : String

        val resetPasswordLinkSent : String

        val resetPasswordEnterCode : String

        val superChatReward : Int

        val verifiedBadgeReward : Int

        val superChatBasedRating : Int

        val verifiedBadgeBasedRating : Int

        var showViewdCount = true

        var showLikedCount = true
    }
}

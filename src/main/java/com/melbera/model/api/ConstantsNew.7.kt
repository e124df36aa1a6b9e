package com.melbera.model.api

import android.app.Activity
import com.android.installreferrer.api.InstallReferrerClient
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.home.HomeFragment
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import json.JsonConverter

class ConstantsNew {
    companion object {
        var proCompletenssString = ""
        val regOnePage = ""
        val fbRegOnePage = ""
        val emailCheck = ""
        val enterPassword = ""
        val regAddPhoto = ""
        var heightField = ""
        var maritalStatus = ""
        var halalField = ""
        val professionField = ""
        val ethnicity = ""
        val practiceReligion = ""
        val prayerFrequency = ""
        val enterPhoneNumber = ""
        val moveAbroad = ""
        val getMarriage = ""
        val profileComplete = ""
        val ppHeightField = ""
        val ppageField = ""
        val ppmaritalStatus = ""
        val ppcountry = ""
        val pphalalField = ""
        val ppalcoholField = ""
        val ppsmokeField = ""
        val ppsectField = ""
        val ppprofessionField = ""
        val ppeducationField = ""
        val ppcurrentLocation = ""
        val ppethnicity = ""
        val pppracticeReligion = ""
        val ppresidentStatus = ""
        val ppmoveAbroad = ""
        val ppgetMarriage = ""
        val ppprayerFrequency = ""
        val ppnationality = ""
        val photoUnderValidation = ""

        fun getProCompleteState(activity: Activity): String {
            try {
                var regPageName = ""
                var prevPagefilled = false
                var missingFields = 0
                var missingFieldslastpos = ""
                for (position in proCompleteList.indices) {

                    if (position != 18 && position != 19 && position != 20) {
                        if (proCompleteList[position] == "" || proCompleteList[position] == "") {
                            missingFields++
                            missingFieldslastpos = position.toString()
                        }
                    }
                }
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

                if ((missingFields == 0)) {    // 18,19,20  fields are not considering now
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "USEABLEPROFILE",
                        0,
                        activity
                    )
                    HomeFragment.setUsable(0)
                    if (UsableProfileRegActivity.matchesState) {
                        return getRegPageName(21)
                    }
                }
                for (i in proCompleteList.indices) {
                    if ((i == 0 && proCompleteList[i] == "") || (!UsableProfileRegActivity.editState && (i == 1 || i == 2) && (proCompleteList[i] == "")) || (i != 0 && i != 1 && i != 2 && i != 11 && i != 17 && i != 18 && i != 19 && i != 20 && proCompleteList[i] == "")) {
                        regPageName =
                            getRegPageName(i) // page of the first unfilled field
                        break
                    } else {
                        // Photo and selfie pages are skipped while the selfie is rejected
                        if (EditProfileActivity.takeSelfieRejected && (i == 1 || i == 2) && regPageName != addPhotoField) {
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

        val likeBasedRating = 0
        val mutualBasedRating = 0
        val forcedPopUpRating = 0
        val pushNotifBasedRating = 0
        var pushNotiBasedRatingActionCount = 0
        var map = HashMap<String, String>()

        var ppSelectedFromHeight = ""
        var ppSelectedToHeight = ""
        var ppSelectedFromAge = ""
        var ppSelectedToAge = ""
        var ppSelectedLocation = ""
        var ppCity = ""
        var ppState = ""
        var ppCountry = ""
        var ppCheckedValue = ""
        var ppCheckedField = ""
        var ppField = ""
        val exceptiontrack = ExceptionTrack.getInstance()
        var permissionsList: List<String> = ArrayList()
        var proCompleteList = arrayListOf<String>()
        fun getInstallReferrer() {
            val referrerClient =
                InstallReferrerClient.newBuilder(MmatchApplication.getContext()).build()
            referrerClient.startConnection(ConstantsNewCompanionGetInstallReferrerClosure(referrerClient))
        }

        val KEY_PARTNER_ID = ""
        val KEY_PARTNER_NAME = ""
        val KEY_PARTNER_IMAGE = ""
        val KEY_PARTNER_AGE = ""

        var fromPushNotify =""

        var fromNotification = 0
        fun <T> getObjectPref(objects: Class<T>, key: String): T? {
            return try {
                val pref: Any? = StoreSharedPrefData.INSTANCE.getPref(key, "", MmatchApplication.getContext())
                val prefs: String = pref as String
                JsonConverter().fromJson(objects, prefs)
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
                null
            }
        }
    }
}

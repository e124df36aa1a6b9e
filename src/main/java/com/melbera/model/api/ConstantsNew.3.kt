package com.melbera.model.api

import android.app.Activity
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication

class ConstantsNew {


    companion object {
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

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "availablePhotoCount",
                    cmmLoginParser.MEMBERSTATSPHOTO?.PHOTO?.PHOTOCOUNT, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "TAKESELFIESTATUS",
                    proCompleteList[2], activity
                )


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


                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "PPACTIONCOUNT",
                    0, MmatchApplication.getContext()
                )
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

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FORCEUPDATEPOPUP",
                    cmmLoginParser.FORCEUPDATE?.POPUPFLAG, activity
                )

                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "FORCEUPDATECLOSEFLAG",
                    cmmLoginParser.FORCEUPDATE?.CLOSEFLAG, activity
                )

                if (StoreSharedPrefData.INSTANCE
                        .getPref("MMDYNAMICOLD", 0, activity) as Int != cmmLoginParser.DYNAMICUPDATE
                ) {
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "DYNAMICSAVED",
                        0, activity
                    )
                }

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

    }
}

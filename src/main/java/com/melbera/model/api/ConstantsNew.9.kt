package com.melbera.model.api

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.registration.RegistrationActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import h9.j_2

class ConstantsNew {

    companion object {

        var map = HashMap<String, String>()

        private var clikedMatches = false

        fun setClikedMatches(clikedMatches: Boolean) {
            Companion.clikedMatches = clikedMatches
        }

        fun profileCompletenessState() {

            try {
                var proCompleteStrCount = getProCompletenssString().split("^").toTypedArray()
                var regState = proCompleteStrCount[0].split("~").toTypedArray()
                var userInfoState = proCompleteStrCount[1].split("~").toTypedArray()
                var photoState = proCompleteStrCount[2].split("~").toTypedArray()

                if (proCompleteList.isNotEmpty()) {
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

                    if (mycompleteState == "" || mycompleteState == getRegOnePage()
                        || mycompleteState == getAddPhotoField() || mycompleteState == getTakeSelfieField()
                    ) {

                        if (mycompleteState == getRegOnePage()) {

                            var mIntent = Intent(activity, RegistrationActivity::class.java)
                            mIntent.putExtra("LoginVia", "IncompleteState")
                            activity.startActivity(mIntent)
                            activity.finish()
                            return

                        } else if (mycompleteState == getAddPhotoField() || mycompleteState == getTakeSelfieField()) {

                            var isSkipSelfie = StoreSharedPrefData.INSTANCE.getPref(
                                "SKIP_TAKESELFIE",
                                false, activity
                            ) as Boolean
                            if (from == "FROM_MATCHES" ||
                                !isSkipSelfie || mycompleteState != getTakeSelfieField()
                            ) {
                                var intent = Intent(activity, PhotoActivity::class.java)
                                intent.putExtra("PhotoLandFrom", "Login")

                                var photoLandPage = ""



                                if (from == "PAYMENT_PUSHNOTIFICTION") {
                                    intent.putExtra("messageType", 3)
                                }

                                if (mycompleteState == getAddPhotoField()) {

                                    if (from == "FROM_NOTIFYINCOMPLETE") {
                                        intent.putExtra("FROM_NOTIFYREGINCOMPLETE", true)
                                    }

                                    if (proCompleteList[1] == "2") {
                                        intent.putExtra("PhotoRejection", true)
                                    }

                                    photoLandPage = getAddPhotoField()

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

                                    photoLandPage = getTakeSelfieField()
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
                            intent.putExtra("PhotoLand", getAddMorePhotoField())
                            activity.startActivity(intent)
                            activity.finish()
                            return

                        } else if (from == "FROM_MATCHES" || from == "FROM_NOTIFYINCOMPLETE") {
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
                ratingPopUpType = getSuperChatBasedRating()
                return 1
            }

            return 0

        }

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


            setFromNotification(0)

            setPushNotiBasedRatingActionCount(0)

            StoreSharedPrefData.INSTANCE.savePrefValue(
                "RATINGHOLDSTARTDATE", getCurrentDateMonthYear(),
                MmatchApplication.getContext()
            )

        }

        fun saveObjectPref(key: String, any: Any?) {
            try {
                if (any != null) {
                    var myObject = j_2().g(any)
                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        key, myObject,
                        MmatchApplication.getContext()
                    )
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }
        }

        fun ImageView.setImage(photourl: String) {
            loadGlideImage(
                MmatchApplication.getContext(), this, photourl,
                0, 0, null, "small"
            )
        }

        private var fromNotification = 0

        fun setFromNotification(frompush: Int) {
            Companion.fromNotification = frompush

        }


        @JvmField
        var ratingPopUpType = 0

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

            if (mutualMatch_STARTDATE != "" && mutualMatch_STARTDATE == currentDate) {
                if (mutualMatch_STARTDATE == currentDate && mutualMatch_ID1 != oppMemID) {
                    availableMutualMatchCount++;

                    StoreSharedPrefData.INSTANCE.savePrefValue(
                        "RATINGMUTUALCOUNT",
                        availableMutualMatchCount, MmatchApplication.getContext()
                    )

                    mutualMatch_ID1 = oppMemID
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

            if (availableMutualMatchCount == mutualMatchRatingLimit
                && mutualMatch_STARTDATE == currentDate
            ) {
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "MUTUALRATINGPOPUP", 1,
                    MmatchApplication.getContext()
                )
            }

        }

        var permissionsList: List<String> = emptyList()

        var fromPushNotify = ""

        var heightField = ""

        var maritalStatus = ""

        var halalField = ""

        var proCompleteList = ArrayList<String>()
    }
}

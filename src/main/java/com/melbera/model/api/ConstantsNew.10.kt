package com.melbera.model.api

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.melbera.R
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.upgrade.UpgradePayment
import java.util.ArrayList
import java.util.Locale

class ConstantsNew {

    companion object {


        var showViewdCount = true
        var showLikedCount = true



        /** Rating based variables**/
        var pushNotiBasedRatingActionCount = 0

        /** Rating based variables**/


        /** Profile Preferences, Height Values**/
        var ppSelectedFromHeight = ""
        var ppSelectedToHeight = ""
        /** Profile Preferences, Height Values**/

        /** Profile Preferences, Age Values**/
        var ppSelectedFromAge = ""
        var ppSelectedToAge = ""
        /** Profile Preferences, Age Values**/

        /** Profile Preferences, Location Values**/
        var ppSelectedLocation = ""
        var ppCity = ""
        var ppState = ""
        var ppCountry = ""
        /** Profile Preferences, Location Values**/

        /** Complete Percentage variables**/
        var proCompleteList = ArrayList<String>()
        var proCompletenssString = ""
        /** Complete Percentage variables**/

        /** Rating Action Dialog Type**/
        @JvmField
        var ratingPopUpType = 0

        var ppCheckedValue = ""
        var ppCheckedField = ""
        var ppField = ""

        fun updateProCompleteState(chkCount: Int) {
            try {

                if (chkCount < proCompleteList.size) {
                    proCompleteList[chkCount] = "1"
                }
            } catch (e: Exception) {
                exceptiontrack.TrackLog(e)
            }

        }

        fun getSelectedHeightKey(key: String): String {
            when (key) {
                "4.9 ft" -> return "4.9"
                "4.10 ft" -> return "4.93"
                "4.11 ft" -> return "4.96"
                "5.0 ft" -> return "5.9"
                "5.1 ft" -> return "5.93"
                "5.2 ft" -> return "5.96"
                "5.3 ft" -> return "6.9"
                "5.4 ft" -> return "6.93"
                "5.5 ft" -> return "6.96"
                "5.6 ft" -> return "7.9"
                "5.7 ft" -> return "7.93"
                "5.8 ft" -> return "7.96"
                "5.9 ft" -> return "8.9"
                "5.10 ft" -> return "8.93"
                "5.11 ft" -> return "8.96"
            }
            return "feet"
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

            return getSelectedHeightKey(selectedFeet)

        }

        fun settingsRedirection(mContext: Context) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(mContext.packageName + "package:")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            mContext.startActivity(intent)
        }

        fun setupProgressDialog(context: Context): ProgressDialog {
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
                ratingPopUpType = getMutualBasedRating()
                showPopUp = 1
            }
            return showPopUp
        }

        fun showRatingPopUpBasedOnPN(): Int {
            var showPopUp = 0
            val pCount = StoreSharedPrefData.INSTANCE.getPref(
                "RATINGPNPROFILESWIPELIMIT",
                0,
                MmatchApplication.getContext()
            ) as Int

            if (getFromNotification() == 1) {
                pushNotiBasedRatingActionCount = pushNotiBasedRatingActionCount + 1
                if (pushNotiBasedRatingActionCount == pCount)
                    showPopUp = 1
            }

            return showPopUp
        }

        fun showToastMessage(message: String, context: Context?) {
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
                StoreSharedPrefData.INSTANCE.savePrefValue("PPACTIONCOUNT", 0, MmatchApplication.getContext())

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
                ratingPopUpType = getVerifiedBadgeBasedRating()
                showAlert = 1
            }
            return showAlert
        }

        fun takeSelfiePromotion(): Int {
            var showAlert = 0
            try {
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
                val resultPackages =
                    getObjectPref(SingleLoginParserNew.Packages::class.java, "PACKAGES")
                val savePackagesResultPKG: SingleLoginParserNew.PKG? =
                    resultPackages?.pKG?.get(packagePosition)
                val pkgName = savePackagesResultPKG?.pACKAGENAME
                val pkgAmount = savePackagesResultPKG?.pACKAGEAMOUNT
                val pkgDuration = savePackagesResultPKG?.pACKAGEDURATION
                val pkgId = savePackagesResultPKG?.pACKAGEID
                val pkgCurrency = savePackagesResultPKG?.cURRENCY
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
                context.startActivity(Intent(context, PackagedetailsActivity::class.java))
            }
        }

        fun getDraweableStatus(status: Int, views: Int): Int {
            when {
                status == 1 -> return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) R.drawable.striked_circle else R.drawable.striked_circle_new
                views == 1 -> return R.drawable.notif_b
                else -> return 0
            }

        }
    }


}

package com.melbera.model.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.melbera.BuildConfig
import com.melbera.R
import com.melbera.databinding.RateUsDialogBinding
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import java.util.regex.Pattern

class ConstantsNew {
    companion object {

        @JvmField
        var ratingPopUpType: Int = 0

        fun showRatingPopUp(activity: Activity, dialog: Dialog, mandatoryFlag: Boolean) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            var starCount = 0
            dialogView.btnYesThreeStar.setTextColor(activity.resources.getColor(R.color.optionBlue))
            dialogView.btnYesThreeStar.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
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
            dialogView.etfeedback.addTextChangedListener(textWatcher)

            dialogView.btnYes.setOnClickListener {
                StaticFunction.triggerLog("Click_Event", "${getScreenName(activity)}-Yes-TapForFiveStar")
                starCount = 5
                dialog.dismiss()
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                val message = """
                    ${activity.resources.getString(R.string.user_email)}
                    
                    
                    """.trimIndent() + "\nDate :" + getCurrentDate() +
                        "\nOS Version : " + Build.VERSION.SDK_INT + "\nDevice Name : " + Build.MANUFACTURER + "\nAppVersion : " + Build.VERSION.RELEASE + "\nApp version: R" + BuildConfig.VERSION_CODE + ".v" + BuildConfig.VERSION_NAME
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                sendIntent.setType(EMAIL);
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(universalMailId))
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.user_email_subject) + " Ratting"
                );
                activity.startActivity(Intent.createChooser(sendIntent, ""))
            }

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
                if (dialogView.edittextViewReason.text.toString() == "") {
                    Toast.makeText(activity, "Please Select Reason", Toast.LENGTH_SHORT).show()
                } else if (dialogView.etfeedback.text.toString() == "") {
                    dialogView.ll1.visibility = View.VISIBLE
                } else if (dialogView.etfeedback.text.toString().trim().length < 10) {
                    dialogView.limitReason.visibility = View.VISIBLE
                } else {
                    dialog.dismiss()
                    StoreSharedPrefData.is_already_rate = true
                    StoreSharedPrefData.postpone_after_day = getCurrentDateTimeStamp()
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    val message = """
                    ${activity.resources.getString(R.string.user_email)}
                    
                    
                    """.trimIndent() + "\nDate :" + getCurrentDate() + "\nRate :" + dialogView.etfeedback.text.toString() +
                            "\nOS Version : " + Build.VERSION.SDK_INT + "\nDevice Name : " + Build.MANUFACTURER + "\nAppVersion : " + Build.VERSION.RELEASE + "\nApp version: R" + BuildConfig.VERSION_CODE + ".v" + BuildConfig.VERSION_NAME + "\nReason Type :" + dialogView.edittextViewReason.text.toString()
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

            val buttonSubmit = dialog.findViewById(R.id.btn_Submit_Rating) as AppCompatButton
            buttonSubmit.setOnClickListener {
                if (starCount > 0) {
                    if (starCount == 5) {
                        dialog.dismiss()

                        StaticFunction.triggerLog("Event_Submit-FiveStarRating", "App Rated")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.datingapp")
                        activity.startActivity(intent)
                    } else if (starCount < 4) {
                        dialog.findViewById<LinearLayout>(R.id.llayt_feedback).visibility = View.VISIBLE
                        dialog.findViewById<LinearLayout>(R.id.llayt_reason).visibility = View.GONE
                        dialog.findViewById<ConstraintLayout>(R.id.layt_rating).visibility =
                            View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_Emoji).visibility =
                            View.GONE
                        dialog.findViewById<TextView>(R.id.textView_FiveStar).visibility =
                            View.GONE
                    } else if (starCount == 4) {
                        StaticFunction.triggerLog("Event_Submit-FourStarRating", "App Rated")
                        dialog.dismiss()
                        showRateUsDialog(dialogView, dialog, activity)
                    } else {
                        StaticFunction.triggerLog("Event_Submit-ThreeStarRating", "App Rated")
                        dialog.findViewById<LinearLayout>(R.id.llayt_feedback).visibility = View.VISIBLE
                        dialog.findViewById<LinearLayout>(R.id.llayt_reason).visibility =
                            View.VISIBLE
                        dialog.findViewById<ConstraintLayout>(R.id.layt_rating).visibility =
                            View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_Emoji).visibility =
                            View.GONE
                        dialog.findViewById<TextView>(R.id.textView_FiveStar).visibility =
                            View.GONE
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
                    changeRatingDialogStar(starCount, dialogView, activity);
                    starCount = 1
                }
            }

            //2Star rating.
            dialogView.imageViewStarTwo.setOnClickListener {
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

        fun showSnackBar(root: View, message: String, length: Int) {
            val make = Snackbar.make(root, message, length)
            val snackbarView = make.view
            val textView = snackbarView!!.findViewById<TextView>(R.id.snackbar_text)
            snackbarView.setBackgroundColor(root.resources.getColor(R.color.optionBlue))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            // A length of 5 marks a snackbar that stays with a retry action
            if (length == 5) {
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                textView.gravity = Gravity.START
                textView.isAllCaps = false
                make.setAction(
                    root.resources.getString(R.string.empty_btn_wrong),
                    ConstantsNewCompanionShowSnackBarClosure(root)
                )
                val colorAction = root.resources.getColor(R.color.retry_color)
                ((make.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                    colorAction
                )
                make.duration = Snackbar.LENGTH_INDEFINITE
                val retryView =
                    make.view.findViewById(R.id.snackbar_action) as TextView
                retryView.isAllCaps = false
            }
            textView.textDirection = View.TEXT_DIRECTION_LTR
            make.show()
        }

        private fun getCurrentLanguage() =
            StoreSharedPrefData.INSTANCE.getPref(
                "Language_selected",
                "en",
                MmatchApplication.getContext()
            ) as String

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
                return "visa";
            }
            // MasterCard
            else if (Pattern
                    .compile("^5[1-5][0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                return "MasterCard";
            }

            // American Express
            else if (Pattern
                    .compile("^3[47][0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                return "AmeX";
            }

            // Maestro
            else if (Pattern
                    .compile("^(5018|5020|5038|5044|5046|5047|5048|5049|6002|6038|6220|6304|6759|6761|6762|6763)[0-9]+$")
                    .matcher(cardNum)
                    .matches()
            ) {
                return "Maestro";
            }

            // Discover
            else if (Pattern
                    .compile("^6(?:011|5[0-9]{2})[0-9]{12}\$")
                    .matcher(cardNum)
                    .matches()
            ) {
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
            return null;
        }
    }
}

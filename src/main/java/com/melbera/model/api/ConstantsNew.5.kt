/*
 * Holds app-wide constants and shared mutable flags in a companion object, and builds the modal
 * dialogs that ask a user to reactivate, log in, upgrade or leave. showOnlineDialogWithType either
 * records a dialog request in Firestore or, for the two not-a-match types, shows the dialog at
 * once through showTypeOnlineDialog. showTypeOnlineDialog picks the message by type string and
 * sends each button click back into MainActivity, HomeScreenNew, SettingsScreenNew or a newly
 * started screen. backToActivityType and iOnForcefullyOnlineCallbackListener are static state that
 * callers set before the dialog opens, and the right-button handler reads, resets and fires them.
 */
package com.melbera.model.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melbera.R
import com.melbera.databinding.RateUsDialogBinding
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.home.HomeScreenNew
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

/**
 * Silences deprecation warnings for calls such as onBackPressed and overridePendingTransition used
 * in the dialog handlers.
 */
@Suppress("DEPRECATION")
class ConstantsNew {
    companion object {

        /**
         * Fixed user-facing texts for the missing-location and banned-account cases; E_MSG and
         * D_MSG go with the E_CODE ban state.
         */
        const val latitudeLongitudeNotFoundMsg = "Please enable your ‘Location Service’ to turn on location services for your device and \"All Time\" permission for Noorly inside your ‘App info’ to allow Noorly to access your current location."
        const val E_CODE = "User banned"
        const val E_MSG = "You’ve been permanently banned from using the Noorly App for the following reason(s): Terms & Conditions Violation."
        const val D_MSG = "Accounts are subject to banning for seeking information regarding haram content, or use or in relation to disrespectful communication, sexual solicitation, spam, potential impersonator or fake accounts. If this block is not intentional please contact info@mail.example."

        /**
         * Button captions for the banned-account prompt: the positive side contacts support and
         * the negative side logs out.
         */
        const val POSITIVE_BTN_TEXT = "CONTACT SUPPORT"
        const val NEGATIVE_BTN_TEXT = "LOG OUT"
        const val MANAGE_SUBSCRIPTION_LINK =
            "https://play.google.com/store/account/subscriptions?sku=example_subscription_sku&package=com.example.app"

        var SubscriptionPlanPosition = 99999

        /**
         * Exposed as a plain static field, so Java callers read and write it without a getter.
         */
        @JvmField
        var ratingPopUpType = 0

        /**
         * Dialog type keys compared by string equality in showTypeOnlineDialog; one of these
         * values must be passed as the type argument.
         */
        const val LOGIN_TO_PREMIUM_CHAT = "loginToPremiumChat"
        const val ACCEPT_MESSAGE = "acceptMessage"
        const val FORCE_LOGIN_PREMIUM_CHAT = "forceLoginPremiumChat"
        const val SUPER_CHAT = "superChat"
        const val SUPER_CONCIERGE_MATCH = "superConciergeMatch"
        const val SUPER_CHAT_MATCH = "superChatMatches"
        const val YOUARENOTAMATCHCHAT = "youarenotamatchchat"

        /*Types Of Forcefully Online Dialog*/
        const val YOUR_ACCOUNT_IS_CURRENTLY_DEACTIVATED_YOU_NEED_TO_REACTIVATE_IT_ONLINE_SO_PEOPLE_CAN_CONTACT_YOU_AGAIN = "your_account_is_currently_deactivated_you_need_to_reactivate_it_online_so_people_can_contact_you_again"
        const val REACTIVATE_NOW_OR_NOT_NOW = "reactivate_now_or_not_now"
        /**
         * Target for the right-button fallback path: BACK_TO_HOME_SCREEN or BACK_TO_SETTINGS makes
         * the handler pop that screen first, and STR_EMPTY turns the fallback off entirely.
         */
        var backToActivityType = STR_EMPTY
        const val REACTIVATE_NOW = "Activate Now"
        const val NOT_NOW = "Not Now"
        /**
         * Fired after the fallback path has opened ActiveProfileScreenNew and dismissed the
         * dialog; it stays null-safe when nobody registered.
         */
        var iOnForcefullyOnlineCallbackListener: OnForcefullyOnlineCallbackListener? = null
        var isProfileUnderModeration = false

        /**
         * For the not-a-match types the dialog is shown right away; every other type only writes a
         * request document and shows nothing here.
         */
        fun showOnlineDialogWithType(activity: Activity, type: String) {
            if (type != YOU_ARE_NOT_A_MATCH_CHAT && type != YOUARENOTAMATCHCHAT) {

                // Builds a new document with a generated id under the collection path
                // DATABASE_REACTIVATE_DIALOG_DATA plus "/" plus the Firebase uid; the !! means a
                // signed-in user is required, or this throws.
                val firestoreDB = FirebaseFirestore.getInstance().collection(DATABASE_REACTIVATE_DIALOG_DATA+"/"+FirebaseAuth.getInstance().currentUser!!.uid).document()
                val hashmap = HashMap<String, Any>()
                // Stores the user id taken from shared preferences, which can differ from the
                // Firebase uid used in the path.
                hashmap[DATABASE_REACTIVATE_USER_ID] = StoreSharedPrefData.INSTANCE.getPref(SHARED_USER_ID, STR_EMPTY, activity)
                hashmap[DATABASE_REACTIVATE_DIALOG_TYPE] = type
                // The write is started without a completion listener, so success or failure is not
                // observed here.
                firestoreDB.set(hashmap)
            } else {
                showTypeOnlineDialog(activity,type)

            }
        }

        fun showTypeOnlineDialog(
            activity: Activity,
            type: String
        ) {
            // Kept nullable and reassigned to null inside the click handlers, so later handler
            // calls see the dialog as gone.
            var dialogOnlineNew: DialogOnlineNew? = DialogOnlineNew(activity, R.style.Theme_Dialog)
            // Every branch sets NOT_NOW as the left caption and REACTIVATE_NOW as the right one;
            // only the message text differs. A type that matches no branch, or SUPER_CHAT when
            // isSuperChatAllowed() is false, leaves the dialog text unset.
            if (type == YOUR_ACCOUNT_IS_CURRENTLY_DEACTIVATED_YOU_NEED_TO_REACTIVATE_IT_ONLINE_SO_PEOPLE_CAN_CONTACT_YOU_AGAIN) {
                dialogOnlineNew?.setTxtErrorMsg(
                    activity.resources.getString(R.string.your_account_is_currently_deactivated_you_need_to_reactivate_it_online_so_people_can_contact_you_again),
                    ConstantsNew.NOT_NOW,
                    ConstantsNew.REACTIVATE_NOW
                )
            } else if (type == REACTIVATE_NOW_OR_NOT_NOW) {
                dialogOnlineNew?.setTxtErrorMsg(
                    activity.resources.getString(R.string.to_continue_to_the_site_you_need_to_reactivate_your_account_or_you_can_cancel_now_and_move_on),
                    ConstantsNew.NOT_NOW,
                    ConstantsNew.REACTIVATE_NOW
                )
            } else if (type == LOGIN_TO_PREMIUM_CHAT) {
                dialogOnlineNew?.setTxtErrorMsg(
                    activity.resources.getString(R.string.login_premium_chat),
                    ConstantsNew.NOT_NOW,
                    ConstantsNew.REACTIVATE_NOW
                )
            } else if (type == FORCE_LOGIN_PREMIUM_CHAT) {
                dialogOnlineNew?.setTxtErrorMsg(
                    activity.resources.getString(R.string.login_premium_chat),
                    ConstantsNew.NOT_NOW,
                    ConstantsNew.REACTIVATE_NOW
                )
            } else if (type == SUPER_CHAT && isSuperChatAllowed()) {
                dialogOnlineNew?.setTxtErrorMsg(
                    activity.resources.getString(R.string.super_chat_super_discout),
                    ConstantsNew.NOT_NOW,
                    ConstantsNew.REACTIVATE_NOW
                )
            } else if (type == YOU_ARE_NOT_A_MATCH_CHAT || type==YOUARENOTAMATCHCHAT) {
                dialogOnlineNew?.setTxtErrorMsg(
                    activity.resources.getString(R.string.you_are_not_a_match_chat),
                    ConstantsNew.NOT_NOW,
                    ConstantsNew.REACTIVATE_NOW
                )
            }

            // Back press cannot close the dialog, so one of the two buttons is the only way out.
            dialogOnlineNew?.setCancelable(false)
            dialogOnlineNew?.setOnButtonClick(object : OnButtonClick {
                // Left button: each recognised type finishes the task through finishAffinity,
                // except SUPER_CHAT, which opens the super chat screen instead.
                override fun onLeftButtonClick() {
                    // Wrapped in try, so if activity is not a MainActivity the failed cast falls
                    // through to the later checks and ends at the final finishAffinity.
                    try {
                        if (type == LOGIN_TO_PREMIUM_CHAT) {
                            (activity as MainActivity).finishAffinity()

                            return
                        }
                    } catch (e: Exception) {
                    }
                    // FORCE_LOGIN_PREMIUM_CHAT and REACTIVATE_NOW_OR_NOT_NOW cast activity to
                    // MainActivity without a guard, so they expect to be opened from MainActivity.
                    if (type == FORCE_LOGIN_PREMIUM_CHAT) {
                        Log.e("INSTANT_", "onLeftButtonClick ::: $type")
                        (activity as MainActivity).finishAffinity()
                        return
                    }
                    if (type == REACTIVATE_NOW_OR_NOT_NOW) {
                        (activity as MainActivity).finishAffinity()
                        return
                    }
                    if (type == SUPER_CHAT && isSuperChatAllowed()) {
                        if (activity is MainActivity)
                            activity.openChatSuperScreen()
                        return
                    }
                    if (type == YOU_ARE_NOT_A_MATCH_CHAT || type==YOUARENOTAMATCHCHAT) {
                        if (activity is MainActivity) {
                            activity.finishAffinity()
                        }
                        return
                    }
                    // Fallback for any type not handled above: closes this activity and all
                    // activities below it in the task.
                    activity?.finishAffinity()
                }

                // Right button: the premium, super chat and not-a-match types each dismiss and
                // return early; the two reactivation types reach the backToActivityType block.
                override fun onRightButtonClick() {
                    if (type == LOGIN_TO_PREMIUM_CHAT) {
                        dialogOnlineNew?.dismiss()
                        try {
                            (activity as MainActivity).loginOnPremium()
                            return
                        } catch (_: Exception) {
                        }
                        return
                    }

                    if (type == FORCE_LOGIN_PREMIUM_CHAT) {
                        dialogOnlineNew?.dismiss()
                        if (activity is MainActivity)
                            // Passes true to showDialogOnlyOnline on MainActivity after this
                            // dialog is dismissed.
                            activity.showDialogOnlyOnline(true)
                        return
                    }
                    if (type == SUPER_CHAT && isSuperChatAllowed()) {
                        dialogOnlineNew?.dismiss()
                        dialogOnlineNew = null
                        if (activity is MainActivity)
                            activity.openChatSuperScreen()
                        return
                    }
                    if (type == YOU_ARE_NOT_A_MATCH_CHAT || type==YOUARENOTAMATCHCHAT) {
                        dialogOnlineNew?.dismiss()
                        dialogOnlineNew = null
                        // Opens the subscription screen with a slide-in-from-right animation.
                        val intent = Intent(activity, SubscriptionActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left
                        )
                        return
                    }

                    // With backToActivityType empty this does nothing and the non-cancelable
                    // dialog stays open. Example: BACK_TO_SETTINGS with activity a
                    // SettingsScreenNew resets the type, calls onBackPressed, and starts
                    // ActiveProfileScreenNew with inBackFromBackground true.
                    if (!backToActivityType.equals(STR_EMPTY)) {
                        var inBackFromBackGround = false
                        // Each matched target is reset to STR_EMPTY before navigating, so a later
                        // dialog does not reuse it; any other non-empty value is not reset and
                        // sends false.
                        if (backToActivityType.equals(BACK_TO_HOME_SCREEN)) {
                            backToActivityType = STR_EMPTY
                            inBackFromBackGround = true
                            if (activity is HomeScreenNew)
                                activity.onBackPressed()
                        } else if (backToActivityType.equals(BACK_TO_SETTINGS)) {
                            backToActivityType = STR_EMPTY
                            inBackFromBackGround = true
                            if (activity is SettingsScreenNew)
                                activity.onBackPressed()
                        }
                        val intent =
                            Intent(activity, ActiveProfileScreenNew::class.java)
                        val bundle = Bundle()
                        // Tells ActiveProfileScreenNew whether the calling screen was just popped.
                        bundle.putBoolean("inBackFromBackground", inBackFromBackGround)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left
                        )
                        dialogOnlineNew?.dismiss()
                        dialogOnlineNew = null
                        // Called last, after the new screen has started and the dialog is gone.
                        iOnForcefullyOnlineCallbackListener?.onForcefullyOnlineCallback()
                    }

                }
            })
            // Shown only on a MainActivity, or on a ChatWindowActivity that is not finishing or
            // destroyed; from any other activity the dialog is built but never shown.
            if (activity is MainActivity)
                dialogOnlineNew?.show()
            else if (activity is ChatWindowActivity)
                if (!(activity.isFinishing || activity.isDestroyed))
                    dialogOnlineNew?.show()
        }

        /**
         * Shows a one-message alert whose two buttons both finish context and then dismiss the
         * dialog.
         */
        fun showNoMatchFindAlert(
            context: Activity,
            title: String
        ) {
            // Skips the dialog for a dying activity, because showing a window there would fail.
            if (!(context.isFinishing || context.isDestroyed))
                try {
                    val dialog = DialogCustomMessageNew(context, R.style.Theme_Dialog)
                    // Only the message and the "no" caption are passed in; any exception while
                    // building or showing is caught and the alert is dropped.
                    dialog.setTxtErrorMsg(title, context.resources.getString(R.string.no))
                    dialog.setCancelable(false)
                    dialog.setOnButtonClick(object : Constants.OnButtonClick {
                        override fun onLeftButtonClick() {
                            context.finish()
                            dialog!!.dismiss()
                        }

                        override fun onRightButtonClick() {
                            context.finish()
                            dialog!!.dismiss()
                        }
                    })
                    dialog.show()
                } catch (ignored: Exception) {
                }
        }

    }
    /**
     * Instance-level holder, separate from the local variable of the same name inside
     * showTypeOnlineDialog.
     */
    var dialogOnlineNew: DialogOnlineNew? = null
}

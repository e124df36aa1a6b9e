/*
 * Shows a bottom-anchored dialog announcing a mutual like, with the member's and the partner's
 * photos and one call-to-action button, on top of a ChatPromoActivity host. Its data comes from
 * the map passed at construction (senderid, sendername, oppmemphoto) and from stored preferences
 * (gender, photo thumbnail, membership type). The membership-type preference sets both the button
 * text and where the button leads: an empty value opens ChatWindowActivity, and any other value
 * opens PackagedetailsActivity. Skip, the chat button, back and window detach each finish the
 * host, so mcontext must be a ChatPromoActivity or the cast throws.
 */
package com.melbera.view.chat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melbera.R
import com.melbera.databinding.ActivityChatpromoBinding
import com.melbera.model.api.ActionClickListener
import com.melbera.model.api.AutoRenewalClickListener
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.MmatchApplication
import com.melbera.view.upgrade.PackagedetailsActivity

class ChatPromoActivityDialog(mcontext: Context, mutualvalue: HashMap<String, String>?) : Dialog(mcontext) {


    val mcontext: Context by lazy { mcontext }
    val mutualvalue: HashMap<String, String>? by lazy { mutualvalue }

    /**
     * Unlike the lazy fields, senderid is read at construction; it is null when the map is null or
     * lacks the key, and then the rating-flag step is skipped.
     */
    val senderid: String? = mutualvalue?.get("senderid")
    /**
     * Calling toString on a null lookup gives the text "null", so a missing name or photo becomes
     * that literal string, not an empty one.
     */
    val sendername: String by lazy { mutualvalue?.get("sendername").toString() }
    val oppmemphoto: String by lazy { mutualvalue?.get("oppmemphoto").toString() }
    val gender: String by lazy {
        StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", mcontext) as String
    }
    var photomem = ""
    var entryType = ""
    val memGender: String by lazy {
        SharedDataFile.sharedDataContext()
            .getPref("MMGENDER", "") as String
    }
    lateinit var binding: ActivityChatpromoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_chatpromo, null, false)

        setContentView(binding.root)
        val window = window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        // Dim the content behind the dialog
        wlp?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = wlp
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        wlp?.windowAnimations = R.style.ChatPromoDialogAnimation
        // The "both liked" line is filled only when a map was given; the formatted string is
        // parsed as HTML before display.
        if (mutualvalue != null) {
            binding.tvBothliked.text = ConstantsNew.fromAppHtml(
                context.getString(
                    R.string.both_liked_txt,
                    mcontext.resources.getString(R.string.str_you),
                    mutualvalue?.get("sendername")
                )
            )
        }

        photomem = SharedDataFile.sharedDataContext().getPref("PHOTOTHUMB", "") as String
        entryType = SharedDataFile.sharedDataContext().getPref("MMMEMTYPE", "") as String
        // An empty stored gender shows the member with the male placeholder and the partner with
        // the female one; any other value swaps the placeholders.
        if (memGender == "") {

            // Empty MMMEMTYPE shows the chat text, and any stored type shows the upgrade text,
            // matching the branch in onChatButtonClick.
            binding.btnChather.text =
                if (entryType == "") context.getString(R.string.chat_with_her) else context.getString(
                    R.string.upgradechatcta
                )

            ConstantsNew.loadGlideImage(
                mcontext,
                binding.memImg,
                photomem,
                R.drawable.avatar_male_small,
                R.drawable.avatar_male_small,
                null,
                "mutuallike"
            )

            ConstantsNew.loadGlideImage(
                mcontext,
                binding.partnerImg,
                oppmemphoto,
                R.drawable.avatar_female_small,
                R.drawable.avatar_female_small,
                null,
                "small"
            )

        } else {

            binding.btnChather.text =
                if (entryType == "") context.getString(R.string.chat_with_him) else context.getString(
                    R.string.upgradechatcta
                )

            ConstantsNew.loadGlideImage(
                mcontext,
                binding.partnerImg,
                oppmemphoto,
                R.drawable.avatar_male_small,
                R.drawable.avatar_male_small,
                null,
                "small"
            )


            ConstantsNew.loadGlideImage(
                mcontext,
                binding.memImg,
                photomem,
                R.drawable.avatar_female_small,
                R.drawable.avatar_female_small,
                null,
                "mutuallike"
            )

        }

        binding.tvSkip.setOnClickListener(ActionClickListener(1, this))

        binding.btnChather.setOnClickListener(AutoRenewalClickListener(1, this))

        // Rating flags are set for the sender only while FIVESTARRATING is still 0 and
        // ratingPopUpHoldState returns 0.
        val fivestarRating = StoreSharedPrefData.INSTANCE.getPref(
            "FIVESTARRATING", 0,
            MmatchApplication.getContext()
        ) as Int
        if (fivestarRating == 0) {
            val ratingpopupholdstate = ConstantsNew.ratingPopUpHoldState()
            if (ratingpopupholdstate == 0){
                senderid?.let { ConstantsNew.setMutualBasedRatingFlags(it) }
            }
        }


    }

    /**
     * Back closes the dialog and also finishes the host activity, so the user does not return to
     * an empty promo screen.
     */
    override fun onBackPressed() {
        this.dismiss()
        (mcontext as ChatPromoActivity).finish()
        super.onBackPressed()
    }

    /**
     * Any detach, including after a skip or chat click, also finishes the host, which keeps the
     * dialog and activity closing together.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.dismiss()
        (mcontext as ChatPromoActivity).finish()

    }

    companion object {
        @JvmStatic
        fun onSkipButtonClick(dialog: ChatPromoActivityDialog, view: View) {
            AnalyticsManager.sendEvent(dialog.context, "SuperChat", "Chatpopup", "Skip")
            (dialog.mcontext as ChatPromoActivity).finish()
        }

        @JvmStatic
        fun onChatButtonClick(dialog: ChatPromoActivityDialog, view: View) {

            // With no membership type, the partner id and name go into a bundle attached to the
            // ChatWindowActivity intent; otherwise the package screen opens with no extras.
            if (dialog.entryType == "") {
                val b2 = Bundle()
                b2.putString(ConstantsNew.KEY_PARTNER_ID, dialog.senderid)
                b2.putString(ConstantsNew.KEY_PARTNER_NAME, dialog.sendername)
                val startSearchActivity = Intent(dialog.mcontext, ChatWindowActivity::class.java)
                startSearchActivity.putExtras(b2)
                AnalyticsManager.sendEvent(dialog.context, "SuperChat", "Chatpopup", "Initiate Chat")
                dialog.mcontext.startActivity(startSearchActivity, b2)
            } else {
                dialog.mcontext.startActivity(Intent(dialog.mcontext, PackagedetailsActivity::class.java))
            }
            (dialog.mcontext as ChatPromoActivity).finish()

        }
    }
}

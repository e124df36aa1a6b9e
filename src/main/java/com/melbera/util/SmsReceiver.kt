/*
 * Receives SMS Retriever broadcasts and, when retrieval succeeds, pulls the code that follows
 * "Your verification code is" out of the message. A purely numeric code is written into the
 * activity's OTP field, and when the field then holds four characters the get-OTP view is clicked
 * in code. Exceptions raised while parsing the message or updating views are caught and printed.
 */
package com.melbera.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.melbera.R
import com.melbera.view.usableprofilereg.UsableProfileRegActivity

import java.util.regex.Pattern

class SmsReceiver(private val activity: UsableProfileRegActivity?) : BroadcastReceiver() {
    private var pattern: Pattern? = null
    private var action: String? = ""

    override fun onReceive(context: Context?, intent: Intent?) {
        // The also stores the intent's action in the field before the comparison, and it runs only
        // when the intent is non-null.
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action.also { action = it }) {
            val extras: Bundle? = intent.extras
            if ((extras?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode == CommonStatusCodes.SUCCESS) {
                try {
                    val sms = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    pattern = Pattern.compile("Your verification code is (\\w+).*")
                    if (pattern!= null) {
                        val matcher = pattern!!.matcher(sms)
                        matcher.find()
                        // For "Your verification code is 4821.", group 1 is 4821; if find matched
                        // nothing, group throws and the catch below handles it.
                        val verificationCode =matcher.group(1)
                        val pattern = Pattern.compile("[0-9]+")
                        if (pattern.matcher(verificationCode).matches()){
                            val otpValue = activity?.findViewById<TextView>(R.id.phOtpEt)
                            otpValue?.setText(verificationCode)
                            // A complete 4-digit code submits the OTP automatically
                            if (activity?.findViewById<TextView>(R.id.phOtpEt)?.text?.length==4)
                                activity.findViewById<AppCompatTextView>(R.id.regGetOTP)?.performClick()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

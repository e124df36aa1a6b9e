/*
 * Watches the rate-us dialog's feedback field and restyles btnYesThreeStar after every edit. Blank
 * text gives blue text on an outlined background; any other text gives white text on a green
 * background.
 */
package com.melbera.model.api

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.melbera.R
import com.melbera.databinding.RateUsDialogBinding

class ConstantsNewCompanionShowRatingPopUpEdittwClosure(private val binding: RateUsDialogBinding, private val activity: Activity) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // The text is read from the binding rather than from p0 and is trimmed, so input of only
        // spaces counts as blank.
        if (binding.etfeedback.text.toString().trim() == "") {
            binding.btnYesThreeStar.setTextColor(activity.resources.getColor(R.color.optionBlue))
            binding.btnYesThreeStar.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
        } else {
            binding.btnYesThreeStar.setTextColor(activity.resources.getColor(R.color.white))
            binding.btnYesThreeStar.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
        }
    }
}

/*
 * Restyles a confirmation button from a feedback field's text: once the trimmed text is non-empty
 * the button turns filled green with white text, otherwise it returns to the outlined blue style,
 * with colours read through the given DeleteFragment's resources.
 */
package com.melbera.view.settings

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.melbera.R

class DeleteFragmentShowDialogEdittwClosure
    (private val etFeedback: EditText, private val btnThreeStarYes: TextView, private val fragment: DeleteFragment
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    // Because of the trim, a field holding only spaces keeps the outlined style.
    override fun afterTextChanged(p0: Editable?) {
        if(etFeedback.text.toString().trim() ==  ""){
            btnThreeStarYes.setTextColor(fragment.resources.getColor(R.color.optionBlue))
            btnThreeStarYes.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
        } else {
            btnThreeStarYes.setTextColor(fragment.resources.getColor(R.color.white))
            btnThreeStarYes.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
        }
    }
}

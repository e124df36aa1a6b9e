package com.melbera.view.registration

import android.app.DatePickerDialog
import com.melbera.viewmodel.registration.RegisterViewModel
import java.util.Calendar
import java.util.Locale

/**
 * Date-of-birth picker of the registration page. It offers birth dates of members aged 18 to 88,
 * opens on the year picked last (SEL_YEAR, cleared when the page is left) or on 18 years ago, and
 * writes the picked date as DD/MM/YYYY into the page's DOB field.
 */
class DOBDataPicker(private val activity: RegistrationActivity, private val viewModel: RegisterViewModel) {

    fun show() {
        val today = Calendar.getInstance()
        val latest = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        val earliest = Calendar.getInstance().apply { add(Calendar.YEAR, -88) }
        val year = if (SEL_YEAR != 0) SEL_YEAR else latest.get(Calendar.YEAR)
        val dialog = DatePickerDialog(activity, { _, y, m, d ->
            SEL_YEAR = y
            activity.setDobValue(String.format(Locale.ENGLISH, "%02d/%02d/%04d", d, m + 1, y))
        }, year, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = latest.timeInMillis
        dialog.datePicker.minDate = earliest.timeInMillis
        dialog.show()
    }

    companion object {
        var SEL_YEAR = 0
    }
}

/*
 * Shows the delete-account form for one chosen reason, checks the typed detail and sends a delete
 * request through the settings view model, then logs out and closes the activity on success. The
 * fragment registers itself as an Observer of the view model, so both the submit button click
 * (delivered as a View) and the API reply (delivered as a CommonResult) arrive in update. The
 * reason string comes from the fragment arguments and is sent along with the trimmed detail text.
 * An inner TextWatcher restyles the submit button as the detail field gains or loses text.
 */
package com.melbera.view.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

import com.melbera.R
import com.melbera.databinding.FragmentDeleteAccountBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.viewmodel.settings.SettingsViewModelNew

import java.util.Observable
import java.util.Observer

class DeleteAccountFragment : Fragment(), Observer {

    /**
     * Reason key read from the "delete_flag" argument; validateDelOption checks the detail text
     * only when this is non-empty, and it is passed as the first argument of deleteProfileAPI.
     */
    private var reason = ""
    private lateinit var fragmentDeleteBinding: FragmentDeleteAccountBinding
    private lateinit var deleteViewModel: SettingsViewModelNew

    private val exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentDeleteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false)
        activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The host activity must be a SettingsActivity, or this cast throws before any view is
        // returned.
        deleteViewModel = SettingsViewModelNew(activity as SettingsActivity)
        fragmentDeleteBinding.viewModel = deleteViewModel
        // Without this registration update never runs, so neither the submit click nor the API
        // result would be handled.
        deleteViewModel.addObserver(this)
        // If the argument is missing, getString yields null and toString turns it into the text
        // "null", so reason is never null.
        reason = arguments?.getString("delete_flag").toString()
        when{
            reason == "" ->fragmentDeleteBinding.textViewDeleteReason.setText(getString(R.string.dontLikeDescriptionTitle))
            reason == "" -> fragmentDeleteBinding.textViewDeleteReason.setText(getString(R.string.needBreakDescriptionTitle))
            reason == "" -> fragmentDeleteBinding.textViewDeleteReason.setText(getString(R.string.other))
            reason == "" -> fragmentDeleteBinding.textViewDeleteReason.setText(getString(R.string.anotherAppDescriptionTitle))
        }

        fragmentDeleteBinding.etReasonDetail.apply { addTextChangedListener(MyTextWatcher(this)) }
        return fragmentDeleteBinding.root
    }


    /**
     * Returns true when the request may be sent. With a non-empty reason, the detail must be
     * non-blank after trimming and its untrimmed length must be 21 to 999 characters; for example,
     * 20 characters fails and shows the count error, while text of only spaces shows the
     * empty-text error.
     */
    private fun validateDelOption(): Boolean {

        return if (reason != "") {
            val strDelReason: String = fragmentDeleteBinding.etReasonDetail.text.toString().trim { it <= ' ' }
            if(!strDelReason.isEmpty()){
                // Length is measured on the untrimmed text, so leading and trailing spaces count
                // toward both limits.
                if( fragmentDeleteBinding.etReasonDetail.text.toString().length > 20){
                    if( fragmentDeleteBinding.etReasonDetail.text.toString().length < 1000 ){
                        return true
                    }
                }
            }
            ConstantsNew.showSnackBar(
                fragmentDeleteBinding.constraintLayoutDeleteView,
                if (strDelReason.isEmpty()) resources.getString(R.string.del_profile_err_txt) else resources.getString(
                    R.string.del_profile_count_err_txt
                ), -1
            )

            false
        } else {
            true
        }
    }

    fun onBackPressed() {
        activity?.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        // Flag 0 pops every entry above the one named "deleteBack" but keeps that entry itself.
        fragmentManager?.popBackStack("deleteBack", 0)
    }

    /**
     * Handles view-model notifications; any exception thrown while handling one is caught and
     * passed to exceptionTrack instead of reaching the notifier.
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            when (data) {
                is View -> {
                    if (data.id == R.id.btn_reason_Submit) {
                        activity?.parent?.let { ConstantsNew.keyPadClose(it) }
                        // With no network only a toast is shown, and validation is skipped.
                        if(ConstantsNew.isNetworkAvailable()) {
                            if (validateDelOption()) {
                                val strDelReason: String =
                                    fragmentDeleteBinding.etReasonDetail.text.toString().trim { it <= ' ' }
                                // Sends the same trimmed text that validateDelOption has just
                                // checked.
                                deleteViewModel.deleteProfileAPI(reason, strDelReason)
                            }
                        }else{
                            val noInternet = resources.getString(R.string.network_error)
                            ConstantsNew.showToastMessage(noInternet, activity)
                        }
                    }
                }
                is CommonResult -> {
                    // Only results with responseType 1 are handled; any other value, or a request
                    // type other than DELETE_PROFILE, is ignored.
                    if (data.responseType == 1) {
                        when (data.reqType) {
                            RequestTypeNew.DELETE_PROFILE -> {

                                val basicCommonParser = data.response?.let {
                                    RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java)
                                }
                                // A null response or an empty parse leaves basicCommonParser null
                                // and nothing happens; logout runs only when responsecode is 1 and
                                // errcode is 0.
                                if (basicCommonParser != null ) {
                                    if(  basicCommonParser.responsecode == 1 && basicCommonParser.errcode == 0){
                                        val message = basicCommonParser.msg
                                        ConstantsNew.showSnackBar(fragmentDeleteBinding.constraintLayoutDeleteView, basicCommonParser.msg, Snackbar.LENGTH_LONG)
                                        // Log out and close the screen once the snackbar has been shown for a moment
                                        val logoutThread = Thread {
                                            // The sleep runs on the new thread, so the UI thread
                                            // stays free to show the snackbar during the wait.
                                            Thread.sleep(1000)
                                            activity?.let { deleteViewModel.logoutUser(it) }
                                            activity?.finish()
                                        }
                                        logoutThread.start()
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    /**
     * Keeps the submit button's look in step with the detail field: filled green with white text
     * when the field holds any character, spaces included, and the outlined blue style when it is
     * empty.
     */
    inner class MyTextWatcher(private val view: View): TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if(fragmentDeleteBinding.etReasonDetail.text.toString() != ""){
                fragmentDeleteBinding.btnReasonSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                fragmentDeleteBinding.btnReasonSubmit.setTextColor(resources.getColor(R.color.white))
            } else {
                fragmentDeleteBinding.btnReasonSubmit.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
                fragmentDeleteBinding.btnReasonSubmit.setTextColor(resources.getColor(R.color.optionBlue))
            }
        }
    }
}

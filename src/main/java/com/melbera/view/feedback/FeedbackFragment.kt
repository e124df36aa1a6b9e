/*
 * Lets the user type feedback and send it to the server, and shows the contact email as a mail
 * link. onCreateView inflates the data-bound layout, gives it the view model and registers the
 * fragment as its observer, so view clicks and API results both arrive in update as either a View
 * or a CommonResult. A submit click runs submitFeedback, which shows a progress dialog and asks
 * the view model to send the text. The later SEND_FEEDBACK result cancels the dialog, shows the
 * server message and closes the activity two seconds after a success.
 */
package com.melbera.view.feedback

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.melbera.R
import com.melbera.databinding.FragmentFeedbackBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew.Companion.fromAppHtml
import com.melbera.model.api.ConstantsNew.Companion.hideSoftKeyboard
import com.melbera.model.api.ConstantsNew.Companion.isNetworkAvailable
import com.melbera.model.api.ConstantsNew.Companion.showToastMessage
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.viewmodel.feedback.FeedbackViewModelNew
import java.util.Observable
import java.util.Observer

class FeedbackFragment : Fragment(), Observer {
    private var feedbackViewModelNew: FeedbackViewModelNew
    private lateinit var feedbackBinding: FragmentFeedbackBinding
    /**
     * Read from preferences in onCreateView and used both in the contact text and as the mail
     * recipient, so it stays empty until the view exists.
     */
    private var contactUsEmail: String
    private val exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Created only in submitFeedback and cancelled when any CommonResult reaches update.
     */
    lateinit var progress: ProgressDialog
    /**
     * Filled from the "from_flag" argument; it picks the screen texts and is sent with the
     * feedback request.
     */
    var from: String? = ""

    init{
        this.feedbackViewModelNew=FeedbackViewModelNew()
        this.contactUsEmail=""
    }

    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        feedbackBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false) as FragmentFeedbackBinding
        feedbackBinding.setViewModel(feedbackViewModelNew)
        // From here on, every click the view model passes on and every API result it returns comes
        // back through update.
        feedbackViewModelNew.addObserver(this)
        (activity as FeedbackActivityNew).overridePendingTransition(R.anim.left_right, R.anim.right_left)

        val toolbar = feedbackBinding.toolbar.toolbar
        toolbar.title = ""
        (activity as FeedbackActivityNew).setSupportActionBar(toolbar)
        (activity as FeedbackActivityNew).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as FeedbackActivityNew).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        contactUsEmail = StoreSharedPrefData.INSTANCE.getPref("CONTACTEMAIL","",activity) as String
        feedbackBinding.contactTxt.setText(fromAppHtml(resources.getString(R.string.toll_free_txt, contactUsEmail)))

        from = arguments?.getString("from_flag")

        // Only the exact empty string gives the app feedback texts; any other value, null
        // included, shows the language feedback texts.
        if (from == "") {
            feedbackBinding.toolbar.toolbarTitle.text = resources.getString(R.string.app_feedback)
            feedbackBinding.textViewContent.text = resources.getString(R.string.feedback_title)
        } else {
            feedbackBinding.toolbar.toolbarTitle.text = resources.getString(R.string.language_feedback)
            feedbackBinding.textViewContent.text = resources.getString(R.string.feedback_language_title)
        }
        return feedbackBinding.root
    }

    /**
     * onclick  after  click on submit button this method will call
     */
    private fun submitFeedback() {
        var value: String
        hideSoftKeyboard(activity as FeedbackActivityNew)
        if (isNetworkAvailable()) {
            // The predicate trims every character at or below a space, so input made only of
            // spaces or line breaks counts as empty.
            value = feedbackBinding.etfeedback.text.toString().trim { it <= ' ' }
            if (value.length != 0) {
                progress = ProgressDialog.show(activity, resources.getString(R.string.feedback), resources.getString(R.string.please_wait), true)
                // The trimmed value only decides whether to send; the request carries the
                // untrimmed field text and the MMNAME preference, which falls back to
                // edit_not_specified.
                when (this.from) {
                    null -> return
                    else -> feedbackViewModelNew.callFeedBackApi(SharedDataFile.sharedDataContext().getPref("MMNAME", getString(R.string.edit_not_specified)) as String, feedbackBinding.etfeedback.text.toString(), this.from!!)
                }
                // Returning skips the toast below, because the outcome is reported later in
                // update.
                return
            } else value = resources.getString(R.string.feedback_error)
        } else value = resources.getString(R.string.network_error)
        // value holds the chosen error here: network_error when offline, feedback_error when the
        // trimmed text is empty.
        showToastMessage(value, activity)
    }

    /**
     * updating status on view interaction and API interaction
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            when (data) {
                is View -> when (data.id) {
                    com.iraqimuslimmatch.R.id.btnSubmit -> submitFeedback()
                    R.id.contactTxt -> {
                        val addrs = arrayOf(contactUsEmail)
                        val email = Intent(Intent.ACTION_SENDTO)
                        email.data = Uri.parse("mailto:")
                        email.putExtra(Intent.EXTRA_EMAIL, addrs)
                        startActivity(email)
                    }
                }
                is CommonResult -> {
                    progress.cancel()
                    // The response is parsed only when responseType is 1 and the request was
                    // SEND_FEEDBACK; otherwise the dialog just closes.
                    if (data.responseType == 1) {
                        if (data.reqType == RequestTypeNew.SEND_FEEDBACK) {
                            // A null response gives a null parser, and then nothing is shown.
                            val basicCommonParserNew = data.response?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java) } as BasicCommonParserNew?
                            if (basicCommonParserNew != null) {
                                // Success needs both responsecode 1 and errcode 0.
                                if (basicCommonParserNew.responsecode == 1 && basicCommonParserNew.errcode == 0) {
                                    // Stops a second submission while the screen waits to close.
                                    feedbackBinding.btnSubmit.isClickable = false
                                    if (basicCommonParserNew.msg != "") {
                                        showToastMessage(basicCommonParserNew.msg, activity)
                                    } else {
                                        showToastMessage(resources.getString(R.string.feeback_sent), activity)
                                    }
                                    // The two-second sleep runs on its own thread so the main
                                    // thread stays free and the toast stays readable.
                                    Thread { finishAfterDelay(this) }.start()
                                } else {
                                    // On failure only a non-empty server message is shown, and the
                                    // submit button stays clickable.
                                    if (basicCommonParserNew.msg != "") showToastMessage(basicCommonParserNew.msg, activity)
                                }
                            }
                        }
                    }
                }
            }
        } catch ( exception: Exception) {
            // Any exception raised while handling a click or a result is logged here instead of
            // being thrown on.
            exceptiontrack.TrackLog(exception)
        }
    }


    companion object {

        // Waits two seconds so the confirmation toast can be read, then closes the screen
        @Throws(InterruptedException::class)
        private fun finishAfterDelay(feedbackFragment: FeedbackFragment) {
            Thread.sleep(2000)
            // If the fragment is no longer attached, activity is null and finish is skipped.
            feedbackFragment.activity?.finish()
        }
    }
}

/*
 * Shows the safety guidance screen and acts on its support options. onCreate binds
 * SafeMatrimonyModelNew to the layout and registers this activity as its observer. Clicks reach
 * update as View objects, and update dispatches them by view id. A click can open the report-abuse
 * dialog, dial the support number, open SafeMatrimonyDetailsNew, or start an email to support. The
 * support number and email come from SharedDataFile preferences, and each contact row is hidden
 * when its preference is empty.
 */
package com.melbera.view.safematrimony

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.melbera.R
import com.melbera.databinding.ActivitySafeMatrimonyNewBinding
import com.melbera.databinding.ReportAbusePopupNewBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew
import java.util.Observable
import java.util.Observer

class SafeMatrimonyNew : BaseActivity(), Observer {

    private lateinit var mBinding: ActivitySafeMatrimonyNewBinding
    private lateinit var dialog : Dialog
    private lateinit var reportAbusePopupNewBinding: ReportAbusePopupNewBinding
    private var safeMatrimonyModelNew: SafeMatrimonyModelNew = SafeMatrimonyModelNew()

    private val exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()


    //Report Abuse Popup
    private fun showReportAbusePop() {
        // A new Dialog and binding are built on each report click, and the dialog field then
        // points at the newest one, which the icon_close branch of update dismisses.
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        reportAbusePopupNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.report_abuse_popup_new,
            null,
            false
        )

        dialog.setContentView(reportAbusePopupNewBinding.getRoot())
        reportAbusePopupNewBinding.setViewModel(safeMatrimonyModelNew)
        // java.util.Observable skips an observer that is already registered, so repeated popups do
        // not cause duplicate update calls.
        safeMatrimonyModelNew.addObserver(this)

        dialog.show()

    }


    //Safe Calling Action.
    private fun safeCallAction() {
        // The cast throws if the preference holds a non-String; update catches and logs that.
        val dailNumber = SharedDataFile.sharedDataContext().getPref("CONFIG_SUPPORT_CALL", "") as String

        // ACTION_DIAL only fills the dialer with the number, so the user still starts the call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$dailNumber")
        startActivity(callIntent)
    }

    //Safe Identify Action.
    private fun safeIdentifyAction() {

        val identifyIntent = Intent(applicationContext, SafeMatrimonyDetailsNew::class.java)
        identifyIntent.putExtra("PAGE", "IDENTIFY")
        startActivity(identifyIntent)
    }

    //Safe Mail Action.
    private fun safeMailAction() {

        val emailAddress = SharedDataFile.sharedDataContext().getPref("CONFIG_SUPPORT_EMAIL", "") as String

        // If no app handles ACTION_SENDTO with a mailto URI, startActivity throws and the generic
        // ACTION_SEND fallback below runs.
        try {

            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:$emailAddress")
            startActivity(emailIntent)
        } catch (err: Exception) {
            // The fallback uses plain text with fixed subject and body strings, so the user
            // chooses from any app that accepts shared text.
            val testIntent = Intent(Intent.ACTION_SEND)
            testIntent.type = "text/plain"
            testIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            testIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
            testIntent.putExtra(Intent.EXTRA_TEXT, "I'm email body.")
            startActivity(testIntent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this@SafeMatrimonyNew,
            R.layout.activity_safe_matrimony_new
        )
        mBinding.setViewModel(safeMatrimonyModelNew)
        safeMatrimonyModelNew.addObserver(this)

        mBinding.toolbar.toolbarTitle.text =
            resources.getString(R.string.title_activity_safe_matrimony)
        // Applies the slide animations for this activity's entry transition.
        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        // The same layout also holds question, answer and form views; this screen shows only the
        // intro sections and report and identify rows.
        mBinding.safeTitle.visibility = View.VISIBLE
        mBinding.safeDescription.visibility = View.VISIBLE
        mBinding.view1.visibility = View.VISIBLE
        mBinding.safeIdentify.visibility = View.VISIBLE
        mBinding.view2.visibility = View.VISIBLE
        mBinding.safeReport.visibility = View.VISIBLE
        mBinding.safeQuestion.visibility = View.GONE
        mBinding.safeAnswer.visibility = View.GONE

        mBinding.etName.visibility = View.GONE
        mBinding.etAbuseTxtInputLayout.visibility = View.GONE
        mBinding.etAboutMe.visibility = View.GONE
        mBinding.btnSave.visibility = View.GONE

        val emailAddress = SharedDataFile.sharedDataContext().getPref("CONFIG_SUPPORT_EMAIL", "") as String
        val dialNumber = SharedDataFile.sharedDataContext().getPref("CONFIG_SUPPORT_CALL", "") as String

        // With no configured number, the call row is removed rather than left showing an empty
        // contact line.
        if (dialNumber != "") {
            // The number is put into the string resource and converted through
            // ConstantsNew.fromAppHtml before display.
            val dialFormat = resources.getString(R.string.safe_contact_number,dialNumber)
            mBinding.safeCall.text = ConstantsNew.fromAppHtml(dialFormat)
        } else {
            mBinding.safeCall.visibility = View.GONE
        }
        if (emailAddress != "") {
            val emailFormat = resources.getString(R.string.safe_contact_email,emailAddress)
            mBinding.safeMail.text = ConstantsNew.fromAppHtml(emailFormat)
        } else {
            mBinding.safeMail.visibility = View.GONE
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        /*Click Action*/
        try {
            if (data is View) {
                // Ids that match no branch are ignored.
                when (data.getId()) {
                    // If no report dialog was built yet, the lateinit access throws, and the catch
                    // below logs it.
                    R.id.icon_close -> dialog.dismiss()
                    R.id.safe_report -> showReportAbusePop()
                    R.id.safe_call -> safeCallAction()
                    R.id.safe_identify -> safeIdentifyAction()
                    R.id.safe_mail -> safeMailAction()

                }
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }
}

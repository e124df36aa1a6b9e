/*
 * The page listens to its view model as an Observer. The save button validates the form and asks
 * the model to send the report, and the model's answer comes back in update as a CommonResult. A
 * successful answer closes the page; any other answer shows the server's message or a generic
 * retry text.
 */
package com.melbera.view.safematrimony

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melbera.R
import com.melbera.databinding.ActivitySafeMatrimonyNewBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew
import java.util.Observable
import java.util.Observer

/**
 * Detail page of Safe Matrimony (extra PAGE, "IDENTIFY"): the advice on identifying a suspicious
 * profile, and the form that reports one through SafeMatrimonyModelNew.callSafeMatriReportApi.
 */
class SafeMatrimonyDetailsNew : BaseActivity(), Observer {

    private lateinit var mBinding: ActivitySafeMatrimonyNewBinding
    private val safeMatrimonyModelNew: SafeMatrimonyModelNew = SafeMatrimonyModelNew()
    private val exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_safe_matrimony_new)
        mBinding.setViewModel(safeMatrimonyModelNew)
        // Registering here lets update receive the report answer; without it the page would not
        // close on success.
        safeMatrimonyModelNew.addObserver(this)
        overridePendingTransition(R.anim.left_right, R.anim.right_left)

        mBinding.toolbar.toolbarTitle.text = resources.getString(R.string.title_activity_safe_matrimony)
        // Every other section of the shared layout is hidden first, so only the identify advice
        // (for PAGE IDENTIFY) and the report form show.
        mBinding.safeTitle.visibility = View.GONE
        mBinding.safeDescription.visibility = View.GONE
        mBinding.view1.visibility = View.GONE
        mBinding.safeIdentify.visibility = View.GONE
        mBinding.view2.visibility = View.GONE
        mBinding.safeReport.visibility = View.GONE
        mBinding.safeCall.visibility = View.GONE
        mBinding.safeMail.visibility = View.GONE

        // With any other PAGE value, or none, only the report form shows.
        if (intent.getStringExtra("PAGE") == "IDENTIFY") {
            mBinding.safeQuestion.visibility = View.VISIBLE
            mBinding.safeAnswer.visibility = View.VISIBLE
            mBinding.safeQuestion.text = resources.getString(R.string.safe_identify_question)
            mBinding.safeAnswer.text = ConstantsNew.fromAppHtml(resources.getString(R.string.safe_identify_answer))
        }
        mBinding.etName.visibility = View.VISIBLE
        mBinding.etAbuseTxtInputLayout.visibility = View.VISIBLE
        mBinding.etAboutMe.visibility = View.VISIBLE
        mBinding.btnSave.visibility = View.VISIBLE
        mBinding.btnSave.setOnClickListener { submitReport() }
    }

    // Name, the abuse and its description are all needed before the report is sent
    private fun submitReport() {
        val name = mBinding.etName.text.toString().trim()
        val abuse = mBinding.etAbuse.text.toString().trim()
        val aboutMe = mBinding.etAboutMe.text.toString().trim()
        // Fields are trimmed, so text made only of spaces counts as empty. The network is checked
        // only once all three fields are filled.
        if (name == "" || abuse == "" || aboutMe == "") {
            ConstantsNew.showToastMessage(resources.getString(R.string.report_error), this)
        } else if (!ConstantsNew.isNetworkAvailable()) {
            ConstantsNew.showToastMessage(resources.getString(R.string.network_error), this)
        } else {
            // The member id from MmatchApplication.getMatriID goes along with the report.
            safeMatrimonyModelNew.callSafeMatriReportApi(name, MmatchApplication.getMatriID(), abuse, aboutMe)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reverse slide of the entry transition set in onCreate.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
    }

    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is CommonResult) {
                // Only a response of type 1 that has a body is parsed; otherwise parser stays null
                // and the failure branch runs.
                val parser = if (data.responseType == 1) data.response?.let {
                    RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java)
                } else null
                // Success needs responsecode 1 and errcode 0. An empty msg is not toasted, but the
                // page still closes.
                if (parser != null && parser.responsecode == 1 && parser.errcode == 0) {
                    if (parser.msg != "") ConstantsNew.showToastMessage(parser.msg, this)
                    finish()
                } else {
                    ConstantsNew.showToastMessage(
                        if (parser != null && parser.msg != "") parser.msg else resources.getString(R.string.try_again), this
                    )
                }
            }
        } catch (e: Exception) {
            // Parsing or UI errors are logged and the page stays open.
            exceptionTrack.TrackLog(e)
        }
    }
}

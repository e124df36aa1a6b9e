/*
 * The page registers as an Observer of its view model, which forwards both button clicks (as the
 * clicked View) and server answers (as CommonResult) to update. Package details arrive as intent
 * extras and are kept in a static copy, so a later open without extras reuses them. The card
 * button only reveals the form; btnPay validates it in submitCard before makePayment. The PayPal
 * button asks the server for a pay URL, which opens in WebViewActivity.
 */
package com.melbera.view.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.melbera.R
import com.melbera.databinding.ActivityUpgradePaymentBinding
import com.melbera.model.api.AutoRenewalClickListener
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.settings.WebViewActivity
import com.melbera.viewmodel.upgrade.UpgradepaymentViewmodel

import java.util.Observable
import java.util.Observer

/**
 * Payment page of the chosen package: card form or PayPal. The card payment goes through
 * UpgradepaymentViewmodel.makePayment and its answer shows Paymentsuccess or Paymentfailure in
 * the page's frame; PayPal opens the pay page the server names in the web view.
 */
class UpgradePayment : BaseActivity(), Observer {
    private lateinit var binding: ActivityUpgradePaymentBinding
    private val viewModel = UpgradepaymentViewmodel()
    private val exceptionTrack = ExceptionTrack.getInstance()
    private var pkgId = ""
    private var payTermsUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_payment)
        binding.viewmodel = viewModel
        viewModel.addObserver(this)
        // Besides sending this page notifications, the view model also follows this activity's
        // lifecycle.
        lifecycle.addObserver(viewModel)
        overridePendingTransition(R.anim.left_right, R.anim.right_left)

        val toolbar = binding.toolbar.toolbar
        toolbar.title = ""
        binding.toolbar.toolbarTitle.text = getString(R.string.payment)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        // The toolbar's back arrow is handled by AutoRenewalClickListener with code 7, not by
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(AutoRenewalClickListener(7, this))

        // The failure page's retry opens this page without extras: it pays for the package chosen last
        if (intent.hasExtra("pkgId")) lastChosen = Intent(intent) else lastChosen?.let { intent.putExtras(it) }
        val pkgName = intent.getStringExtra("pkgName") ?: ""
        val pkgAmt = intent.getStringExtra("pkgAmt") ?: ""
        val pkgDuration = intent.getStringExtra("pkgDuration") ?: ""
        val pkgcurrency = intent.getStringExtra("pkgcurrency") ?: ""
        // A missing extra becomes an empty string, so pkgId may be empty when a payment or PayPal
        // is requested.
        pkgId = intent.getStringExtra("pkgId") ?: ""
        payTermsUrl = intent.getStringExtra("PAYTERMSURL") ?: ""

        binding.pakName.text = "$pkgName $pkgDuration"
        binding.pakAmt.text = "$pkgcurrency $pkgAmt"
        binding.pakTotal.text = "$pkgcurrency $pkgAmt"
        binding.packName.text = "$pkgName $pkgDuration"
        binding.totalPrice.text = "$pkgcurrency $pkgAmt"
        binding.paymentTermsTxt.text = ConstantsNew.fromAppHtml(intent.getStringExtra("PAYMENTTERMS") ?: "")
        // PayPal is offered only when paypalflag is 1; a missing flag counts as 0.
        binding.payPal.visibility = if (intent.getIntExtra("paypalflag", 0) == 1) View.VISIBLE else View.GONE
        // The card form stays hidden until creditDebitCardBtn is tapped.
        binding.llCardback.visibility = View.GONE
        binding.errTxt.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "payment")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackClicked(this, binding.root)
        return true
    }

    override fun update(observable: Observable?, arg: Any?) {
        try {
            if (arg is View) {
                when (arg.id) {
                    R.id.creditDebitCardBtn -> {
                        binding.llCardback.visibility = View.VISIBLE
                        binding.btnPay.visibility = View.VISIBLE
                    }
                    R.id.payPal -> {
                        if (ConstantsNew.isNetworkAvailable()) {
                            viewModel.payPalApiCall(pkgId)
                        } else {
                            ConstantsNew.showToastMessage(getString(R.string.network_error), this)
                        }
                    }
                    R.id.paymentTermsTxt -> {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("from", 3)
                        intent.putExtra("PAYTERMSURL", payTermsUrl)
                        startActivity(intent)
                    }
                    R.id.btnPay -> submitCard()
                }
            } else if (arg is CommonResult) {
                val parser = if (arg.responseType == 1) arg.response?.let {
                    RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java)
                } else null
                // An answer counts as success only with responsecode 1 and errcode 0. A
                // responseType other than 1, or an empty body, leaves parser null and so counts as
                // failure.
                val paid = parser != null && parser.responsecode == 1 && parser.errcode == 0
                if (arg.reqType == RequestTypeNew.UPGRADE_PAYMENT) {
                    showResult(if (paid) Paymentsuccess() else Paymentfailure())
                } else if (arg.reqType == RequestTypeNew.PAYPAL_REQUEST) {
                    // paid implies parser is not null here. An empty payloginurl is treated like a
                    // failure and shows the message instead.
                    if (paid && parser!!.payloginurl != "") {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("from", 4)
                        intent.putExtra("PAYTERMSURL", parser.payloginurl)
                        startActivity(intent)
                    } else {
                        ConstantsNew.showToastMessage(
                            if (parser != null && parser.msg != "") parser.msg else getString(R.string.try_again), this
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from a click or an answer is logged, and the page stays as it was.
            exceptionTrack.TrackLog(e)
        }
    }

    // Card number, holder name, expiry as MM/YY and CVV must all be given before the payment is sent
    private fun submitCard() {
        // Spaces are removed, so "4111 1111 1111 1111" becomes 16 digits. A number longer than a
        // Long can hold fails toLongOrNull and is rejected.
        val number = binding.creditDebitNumber.text.toString().replace(" ", "")
        val name = binding.creditDebitName.text.toString().trim()
        // The expiry must split on "/" into exactly two parts: "08/27" passes, while "0827" or
        // "08/27/1" is rejected. The parts are not checked further.
        val expiry = binding.validThru.text.toString().split("/")
        val cvv = binding.crdDbtCvv.text.toString().trim()
        if (number.isEmpty() || number.toLongOrNull() == null || ConstantsNew.validateCard(number) == null || name.isEmpty() || expiry.size != 2 || cvv.isEmpty()) {
            binding.errTxt.visibility = View.VISIBLE
            binding.errTxt.text = getString(R.string.card_details_error)
            return
        }
        binding.errTxt.visibility = View.GONE
        if (ConstantsNew.isNetworkAvailable()) {
            // The trimmed holder name goes in as both the second and the last argument.
            viewModel.makePayment(number.toLong(), name, expiry[0].trim(), expiry[1].trim(), cvv, pkgId, name)
        } else {
            ConstantsNew.showToastMessage(getString(R.string.network_error), this)
        }
    }

    // The result frame sits in the page's scroll below the form: the form goes, the toolbar and the frame stay
    private fun showResult(fragment: Fragment) {
        // Hides every child of paymentContent except the toolbar, so the form and totals disappear
        // before the frame shows.
        for (i in 0 until binding.paymentContent.childCount) {
            val child = binding.paymentContent.getChildAt(i)
            if (child != binding.toolbar.root) child.visibility = View.GONE
        }
        binding.llPaymentsuccessFrame.visibility = View.VISIBLE
        // replace swaps out any earlier result fragment, so a second answer shows only the latest
        // outcome.
        supportFragmentManager.beginTransaction().replace(R.id.ll_paymentsuccess_frame, fragment).commit()
    }

    companion object {
        /**
         * Copy of the last intent that carried pkgId; it stays null until one has been opened in
         * this process.
         */
        private var lastChosen: Intent? = null

        @JvmStatic
        fun onBackClicked(activity: UpgradePayment, view: View) {
            // Finishes first, then sets the slide-out animation for the close.
            activity.finish()
            activity.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }
}

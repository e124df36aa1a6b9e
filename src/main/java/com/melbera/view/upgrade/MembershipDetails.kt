/*
 * Shows the member's premium pack details. On creation it builds a settings view model, registers
 * itself as that model's java.util observer, and requests the membership details list. Results
 * come back through update, either as a clicked View or as a CommonResult. A successful response
 * reveals the pack panel and renew button, and when no membership type is stored it lists each
 * benefit as a generated text line. The renew button opens PackagedetailsActivity only while the
 * network is available.
 */
package com.melbera.view.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleObserver

import com.melbera.R
import com.melbera.databinding.ActivityMembershipDetailsBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.MembershipDetListParser
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.viewmodel.settings.SettingsViewModelNew

import java.util.Observable
import java.util.Observer

class MembershipDetails : BaseActivity(), LifecycleObserver, Observer
{
    lateinit var  binding :ActivityMembershipDetailsBinding
    private lateinit var viewModel: SettingsViewModelNew



    // Receives every notification from the view model, and the argument's type picks the branch.
    // Any exception thrown while handling it is caught and printed, so a malformed response leaves
    // the screen unchanged instead of crashing.
    override fun update(observable: Observable?, arg: Any?)
    {
        try
        {
            if (arg is View)
            {
                when(arg.id)
                {
                    R.id.btn_renewAccount->
                    {
                        // Checked at click time, so without a connection the user stays on this
                        // screen and sees the network error toast.
                        if (ConstantsNew.isNetworkAvailable())
                        {
                            startActivity(Intent(this@MembershipDetails, PackagedetailsActivity::class.java))
                        }
                        else
                        {
                            val msg = getString(R.string.network_error)
                            ConstantsNew.showToastMessage(msg, this@MembershipDetails)
                        }
                    }
                }
            }
            else if (arg is CommonResult)
            {
                // Only response type 1 is handled as membership data. Any other type hides the
                // progress indicator and shows the retry toast.
                when (arg.responseType)
                {
                    1 ->
                    {
                        val ucpResponse = arg.response
                        // A null response skips conversion and yields a null parser, which the
                        // check below sends to the retry branch.
                        val memberShipListParser: MembershipDetListParser? = if (ucpResponse == null) null else RetroConnectNew.getInstance().dataConvertor(ucpResponse, MembershipDetListParser::class.java)
                        // Defaults to an empty string when the preference is absent. Only that
                        // empty case builds the benefit list below.
                        val memberShipType = SharedDataFile.sharedDataContext().getPref("MMMEMTYPE","") as String

                        // Kotlin's nullable String equals returns false when the receiver is null
                        // and the argument is not, so a null parser or missing codes fail this
                        // test. Both codes must match exactly because ignoreCase is false.
                        if (memberShipListParser?.RESPONSECODE.equals("1",false) && memberShipListParser?.ERRORCODE.equals("0",false))
                        {
                            // Already implied by the test above, but needed so the compiler
                            // smart-casts the parser to non-null for the property reads below.
                            if (memberShipListParser != null)
                            {
                                binding.premiumPackdet.visibility = View.VISIBLE
                                binding.btnRenewAccount.visibility =View.VISIBLE

                                if (memberShipType== "")
                                {
                                    binding.showProgress.visibility = View.GONE
                                    binding.llPaidmemdet.visibility = View.VISIBLE
                                    binding.tvPackExpireDate.visibility = View.VISIBLE

                                    var i = 0
                                    // One TextView is appended per benefit, so three BENEFITS
                                    // entries add three lines to llPaidmemdet. An empty list adds
                                    // none and leaves the expiry note text unset.
                                    while (i < memberShipListParser.BENEFITS.size)
                                    {
                                        val textView = TextView(this)
                                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        // Margins are in pixels: 5 on the left and 10 below each
                                        // line.
                                        layoutParams.setMargins(5, 0, 0, 10)

                                        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.lato_bold)
                                        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.menu_settings_textcolor))
                                        textView.textSize = 13f
                                        textView.layoutParams = layoutParams
                                        textView.text = getString(R.string.account_benefitstxt,memberShipListParser.BENEFITS[i])
                                        binding.tvPackExpireDate.text = memberShipListParser.EXPIRYNOTE
                                        binding.llPaidmemdet.addView(textView)

                                        i++
                                    }
                                }
                            }
                        }
                        else
                        {
                            binding.showProgress.visibility = View.GONE
                            ConstantsNew.showToastMessage(getString(R.string.try_again), this@MembershipDetails)
                        }
                    }
                    else ->
                    {
                        binding.showProgress.visibility = View.GONE
                        ConstantsNew.showToastMessage(getString(R.string.try_again), this@MembershipDetails)
                    }
                    }

            }
        }
          catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_details)
        val toolbar: Toolbar = binding.toolbar.toolbar
        toolbar.setTitle("")
        binding.toolbar.toolbarTitle.setText(getResources().getString(R.string.premium_pack_details))
        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        viewModel = SettingsViewModelNew(this)
        binding.viewModel = viewModel
        // Registered before the request below so that the reply can reach update.
        viewModel.addObserver(this)
        lifecycle.addObserver(viewModel)
        viewModel.getmembershipDetailsList()
    }

    // Every menu item, including the home-as-up arrow enabled in onCreate, is treated as back
    // navigation and always reported as handled.
    override fun onOptionsItemSelected( item: MenuItem): Boolean
    {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        return true
    }

}

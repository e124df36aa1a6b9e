/*
 * Shows the member's auto-renewal state, package and benefits, and lets the user switch
 * auto-renewal on or off. onCreateView wires a SettingsViewModelNew as an observable and a
 * lifecycle observer, then asks it for the renewal details at once. Results come back through
 * update: AUTO_RENEWAL_LAND fills the whole screen and AUTO_RENEWAL reflects a toggle.
 * autoRenewVal, expDate and contactUsEmail are kept between calls, so onResume, the toggle
 * response and the static click handlers can reuse them. Turning renewal on sends a request
 * directly, while turning it off opens RecurringActivity.
 */
package com.melbera.view.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbera.R
import com.melbera.databinding.FragmentMembershipBinding
import com.melbera.model.api.ActionClickListener
import com.melbera.model.api.AutoRenewalClickListener
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.MembershipSettingsParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.upgrade.RecurringActivity
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.util.Observable
import java.util.Observer

class MembershipFragment : Fragment(), Observer {
    private lateinit var accountViewModel: SettingsViewModelNew
    private lateinit var userBenefitAdapter: UserBenefitAdapter
    private val exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Expiry date saved by the AUTO_RENEWAL_LAND response. The AUTO_RENEWAL "on" text and the
     * RecurringActivity intent read it, so it stays "" until that first response succeeds.
     */
    private var expDate: String = ""
    private var pkgAmount: String = ""
    private var pkgName: String = ""
    /**
     * Last RENEWALVAL parsed from any response, where 1 means on. onResume reapplies it to the
     * switch, for example after the user comes back from RecurringActivity.
     */
    private var autoRenewVal: Int = 0
    lateinit var binding: FragmentMembershipBinding
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures? = null
    private var contactUsEmail: String = ""
    var renewalValue: String = ""
    /**
     * Set once renewal is seen as off or the user starts turning it off; the switch handler then
     * hides the error layout when renewal is turned back on.
     */
    private var ischeck: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership,
            container,
            false
        )
        accountViewModel = SettingsViewModelNew(activity as SettingsActivity)
        binding.viewModel = accountViewModel
        accountViewModel.addObserver(this)
        // The view model receives this fragment's lifecycle events in addition to its own
        // notifications to the fragment.
        lifecycle.addObserver(accountViewModel)
        // The request goes out before the rest of the view is set up; its answer arrives later
        // through update.
        accountViewModel.autoRenewalApi()
        // The stored value is cast to String. It fills the renewal error text and is the recipient
        // in onContactEmailClick.
        contactUsEmail =
            StoreSharedPrefData.INSTANCE.getPref("CONTACTEMAIL", "", context) as String

        // Package features are read back from preferences and may be null; the adapter receives
        // them as they are.
        PACKAGEFEATURES = ConstantsNew.getObjectPref(
            SingleLoginParserNew.PackageFeatures::class.java,
            "PACKAGEFEATURES"
        )
        // If context is null, let yields null and the !! throws.
        userBenefitAdapter = context?.let {
            UserBenefitAdapter(
                it, PACKAGEFEATURES)
        }!!
        binding.rvYourBenefits.layoutManager = LinearLayoutManager(context)
        binding.rvYourBenefits.layoutManager as LinearLayoutManager
        binding.rvYourBenefits.adapter = userBenefitAdapter
        // Switch taps go through AutoRenewalClickListener with code 6 and this fragment.
        binding.autoRenewalSwitch.setOnClickListener(AutoRenewalClickListener(6, this))


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the value 1 checks the switch; 0 or any other value leaves it unchecked.
        binding.autoRenewalSwitch.isChecked = autoRenewVal == 1
    }

    override fun update(p0: Observable?, obj: Any?) {

        try {
            // Notifications that arrive after the fragment has left its activity are dropped,
            // because the view and resource calls below would fail.
            if (activity == null || !isAdded) return
            when (obj) {
                is View -> {

                    when (obj.id) {
                    }
                }
                is CommonResult -> {
                    if (obj.responseType == 1) {
                        val userResp = obj.response?.let {
                            RetroConnectNew.getInstance()
                                .dataConvertor(it, MembershipSettingsParser::class.java)
                        }

                        // autoRenewVal is updated for every request type before branching. A null
                        // response or failed conversion throws on the !! and ends in the catch
                        // below.
                        autoRenewVal = userResp!!.RENEWALVAL

                        when (obj.reqType) {
                            RequestTypeNew.AUTO_RENEWAL_LAND -> {
                                binding.showProgress.visibility = View.GONE

                                // Success needs both RESPONSECODE 1 and ERRCODE 0; otherwise only
                                // the progress indicator is hidden.
                                if (userResp.RESPONSECODE == 1 && userResp.ERRCODE == 0) {
                                    binding.autoRenewalSwitch.isChecked = userResp.RENEWALVAL == 1

                                    // The label reads On in optionBlue when RENEWALVAL is 1 and
                                    // Off in grey for any other value.
                                    if (userResp.RENEWALVAL == 1) {
                                        binding.renewalOffTxt.text = getString(R.string.on)
                                        binding.renewalOffTxt.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.optionBlue
                                            )
                                        )
                                    } else {
                                        binding.renewalOffTxt.text = getString(R.string.off)
                                        binding.renewalOffTxt.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(), R.color.grey
                                            )
                                        )
                                    }



                                    // A RENEWALFLAG of 0 shows the error layout instead of renewal
                                    // details: its title is hidden and its note is
                                    // renewal_error_txt with the contact email, rendered as HTML
                                    // and clickable through ActionClickListener code 6.
                                    if (userResp.RENEWALFLAG == 0) {
                                        binding.errLayout.setVisibility(View.VISIBLE)
                                        val opps = binding.errLayout.findViewById<TextView>(R.id.opps_txt)
                                        opps.setVisibility(View.GONE)
                                        val errorNote1 = binding.errLayout.findViewById<TextView>(R.id.errorNote1)
                                        val errMsg: String =
                                            errorNote1.getResources()
                                                .getString(
                                                    R.string.renewal_error_txt, contactUsEmail
                                                )

                                        errorNote1.setText(ConstantsNew.fromAppHtml(errMsg))
                                        errorNote1.setOnClickListener(ActionClickListener(6, this))
                                    } else {
                                        renewalValue =
                                            userResp.RENEWALVAL.toString()
                                        if (renewalValue == "") {
                                            ischeck = true
                                            binding.tvNextRenewal.text = resources.getString(
                                                R.string.you_have_turned_off,
                                                userResp.EXPIREDATE
                                            )

                                            binding.tvRenewalData.text =
                                                resources.getString(R.string.to_enjoy_seamless)
                                        } else {
                                            binding.tvNextRenewal.text =
                                                resources.getString(R.string.autorenewal_txt)

                                            binding.tvRenewalData.text =
                                                resources.getString(R.string.your_membership_will_auto_renewal, userResp.EXPIREDATE)
                                        }

                                        // Saved for the later AUTO_RENEWAL response and for the
                                        // cancellation intent.
                                        expDate = userResp.EXPIREDATE.toString()

                                        pkgAmount = userResp.PACKAGEAMOUNT.toString()
                                        pkgName = userResp.PACKAGENAME.toString()

                                        // Example: a name of "Gold" and an amount of "499" display
                                        // as "Gold 499".
                                        binding.tvAmount.text = "$pkgName $pkgAmount"


                                        if (userResp.RENEWALFLAG == 1) {

                                        } else {

                                        }
                                    }
                                }
                            }
                            // A toggle result updates the switch, label and texts from RENEWALVAL.
                            // The "turned off" text uses the date in this response, and the "on"
                            // text uses expDate from the earlier load.
                            RequestTypeNew.AUTO_RENEWAL -> {
                                if (userResp.RESPONSECODE == 1 && userResp.ERRCODE == 0) {
                                    binding.autoRenewalSwitch.isChecked = userResp.RENEWALVAL == 1

                                    if (userResp.RENEWALVAL == 0) {
                                        ischeck = true
                                        binding.renewalOffTxt.text = getString(R.string.off)
                                        binding.renewalOffTxt.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.grey
                                            )
                                        )

                                            binding.tvNextRenewal.text = resources.getString(
                                                R.string.you_have_turned_off,
                                                userResp.EXPIREDATE
                                            )

                                        binding.tvRenewalData.setText(resources.getString(R.string.to_enjoy_seamless))

                                    } else {
                                        binding.renewalOffTxt.text = getString(R.string.on)
                                        binding.renewalOffTxt.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.optionBlue
                                            )
                                        )

                                        binding.tvNextRenewal.text =
                                            resources.getString(R.string.autorenewal_txt)


                                        binding.tvRenewalData.setText(
                                            resources.getString(
                                                R.string.your_membership_will_auto_renewal,
                                                expDate
                                            )
                                        )
                                    }

                                    // The server's MSG is shown as a toast only when the toggle
                                    // succeeded.
                                    ConstantsNew.showToastMessage(userResp.MSG, context)

                                }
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
     * Shows the auto-renew block and clears the host activity's isAutoRenewal flag; the cast
     * requires a SettingsActivity host.
     */
    fun setLayout() {
        binding.clAutoRenew.setVisibility(View.VISIBLE)

        (activity as SettingsActivity).isAutoRenewal = false
    }

    companion object {
        @JvmStatic
        fun onAutoRenewalSwitchClick(fragment: MembershipFragment, view: View) {

            // isChecked is read after the click and gives the new state, so a checked switch means
            // the user is turning renewal on and "1" is sent.
            if (fragment.binding.autoRenewalSwitch.isChecked) {
                fragment.accountViewModel.turnOnAutoRenewal("1")
                fragment.binding.renewalOffTxt.text = fragment.getString(R.string.off)
                fragment.binding.renewalOffTxt.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.grey)
                )
                if (fragment.ischeck) {
                    fragment.binding.errLayout.visibility = View.GONE
                }
            } else {
                // Turning off is not sent from here. RecurringActivity is opened with from
                // "cancelmemship", RENEWAL_VALUE 0 and the saved expDate.
                fragment.ischeck = true

                val intent = Intent(
                    fragment.context, RecurringActivity::class.java
                )
                intent.putExtra("from", "cancelmemship")
                intent.putExtra("RENEWAL_VALUE", 0)
                intent.putExtra("EXPIRY_DATE", fragment.expDate)
                fragment.startActivity(intent)

            }
        }

        @JvmStatic
        fun onContactEmailClick(fragment: MembershipFragment, view: View) {
            // ACTION_SENDTO with a "mailto:" URI is handled only by email apps, with
            // contactUsEmail as the recipient. If no app handles it, startActivity throws
            // ActivityNotFoundException.
            val ss = arrayOf(fragment.contactUsEmail)
            val intent =
                Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, ss)
            fragment.startActivity(intent)
        }
    }

}

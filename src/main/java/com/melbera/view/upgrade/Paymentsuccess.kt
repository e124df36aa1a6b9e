/*
 * Shows the payment success screen with the member's stored thumbnail photo and a return-home
 * button. The photo loads through Glide with a placeholder chosen by the stored gender preference.
 * The button click arrives through update as a View, starts SplashScreen with a FROMPAGE extra,
 * and finishes the host activity.
 */
package com.melbera.view.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.melbera.R
import com.melbera.SplashScreen
import com.melbera.databinding.FragmentPaymentsuccessBinding
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.viewmodel.upgrade.PaymentSuccessViewmodel

import java.util.Observable
import java.util.Observer

import com.bumptech.glide.Glide

class Paymentsuccess : Fragment(), Observer
{
    private lateinit var paymentsuccessBinding: FragmentPaymentsuccessBinding
    private var paymentSuccessViewModel = PaymentSuccessViewmodel()
    // Read lazily on first use, which happens in onCreateView once the fragment has a context, and
    // then cached for the fragment's lifetime.
    val gender by lazy {
        StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", context) as String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        paymentsuccessBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_paymentsuccess, container, false, null)
        paymentsuccessBinding.viewmodel = paymentSuccessViewModel
        paymentSuccessViewModel.addObserver(this)
        lifecycle.addObserver(paymentSuccessViewModel)
        // An empty gender uses the male avatar and any other stored value uses the female avatar.
        // The chosen avatar serves as the placeholder while loading and as the error image if the
        // load fails.
        if (gender == "")
        {
           // Glide.with on the fragment ties the request to this fragment's lifecycle, so the load
           // is paused or cleared along with it.
           Glide.with(this@Paymentsuccess).load(StoreSharedPrefData.INSTANCE.getPref("PHOTOTHUMB","", context) as String).placeholder(R.drawable.avatar_male_small).error(R.drawable.avatar_male_small).into(paymentsuccessBinding.memimg)
        }
        else
        {
            Glide.with(this@Paymentsuccess).load(StoreSharedPrefData.INSTANCE.getPref("PHOTOTHUMB","",context) as String).placeholder(R.drawable.avatar_female_small).error(R.drawable.avatar_female_small).into(paymentsuccessBinding.memimg)
        }
        return paymentsuccessBinding.root
    }

    override fun update(observable: Observable?, arg: Any?)
    {
        if (arg is View)
        {
            when (arg.id)
            {R.id.btnReturnHome ->
            {
                val intent = Intent(context, SplashScreen::class.java)
                intent.putExtra("FROMPAGE","PAYSUCCESS")
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                activity?.finish()
            }

            }
        }
    }
}

/*
 * Shows the payment failure screen and returns the user to UpgradePayment by one of two routes.
 * The first is the try-again button, whose click arrives through update as a View. The second is
 * the hardware back key, caught by a key listener on the fragment's root view. Both routes finish
 * the host activity after starting the payment screen.
 */
package com.melbera.view.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.melbera.R
import com.melbera.databinding.FragmentPaymentfailureBinding
import com.melbera.viewmodel.upgrade.PaymentFailureViewmodel

import java.util.Observable
import java.util.Observer

class Paymentfailure : Fragment(), Observer
{
    private lateinit var paymentfailureBinding: FragmentPaymentfailureBinding

    private var paymentFailureViewmodel = PaymentFailureViewmodel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout for this fragment
        paymentfailureBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_paymentfailure, container, false, null)
        paymentfailureBinding.viewmodel = paymentFailureViewmodel
        // java.util.Observable ignores an observer that is already added, so recreating the view
        // does not register this fragment twice.
        paymentFailureViewmodel.addObserver(this)
        lifecycle.addObserver(paymentFailureViewmodel)
        return paymentfailureBinding.root
    }

    fun gotoPaymentPage()
    {
        val intent = Intent(activity, UpgradePayment::class.java)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        activity?.finish()
    }

    override fun onActivityCreated( savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener
        {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent):Boolean
            {
                // Acting only on ACTION_UP runs the navigation once per press, not on both the
                // down and up events. Returning true consumes the key, so the activity's own back
                // handling does not also run.
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    gotoPaymentPage()
                    return true;
                }
                return false
            }
        })
    }

    override fun update(observable: Observable?, arg: Any?)
    {
        if (arg is View)
        {
            when (arg.id)
            {
                R.id.btnTryAgain ->
                {
            gotoPaymentPage()

                }
            }
        }
    }
    }

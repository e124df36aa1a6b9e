/*
 * Shows three membership packages loaded by the view model and opens the payment screen for the
 * package the user taps. onCreateView builds the view model around the hosting
 * PackagedetailsActivity and registers this fragment as its java.util.Observer. After that, update
 * receives two kinds of events: tapped Views and CommonResult network results. A successful
 * GET_PACKAGE_DET result is parsed into packageRes, which fills the three package labels, stores
 * the payment terms and sets up a features pager whose page changes redraw the dot row through
 * preparingDots. Package taps read from packageRes, so every extra taken from it is null until
 * that result has arrived. onCloseClick picks the exit route from the activity's messageType and
 * mailerType and from registrationFlowFlag.
 */
package com.melbera.view.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.melbera.R
import com.melbera.databinding.FragmentChoosepackagefragmentBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.PackagesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.DispatchClickListener
import com.melbera.view.home.HomeScreenNew
import com.melbera.view.home.MenupagerAdapter
import com.melbera.viewmodel.upgrade.ChoosepackageViewmodel

import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so that addObserver(this) on the view model can deliver both click
 * Views and API results to update.
 */
class ChoosePackageFragment : Fragment(), Observer {
    private lateinit var mbinding: FragmentChoosepackagefragmentBinding
    private lateinit var mViewModel: ChoosepackageViewmodel
    private val exceptionTrack = ExceptionTrack.getInstance()
    /**
     * Selected package fields: each package tap overwrites them before they are copied into the
     * payment Intent.
     */
    private var pkgName: String? = null
    private var pkgAmt: String? = null
    private var pkgDuration: String? = null
    private var pkgId: String? = null
    private var pkgcurrency: String? = null
    /**
     * Parsed package list; it stays null until a GET_PACKAGE_DET result arrives, and is set to
     * null again when such a result carries no response body.
     */
    private var packageRes: PackagesListParser? = null
    /**
     * Written only when a response supplies a non-null value, so a later response that omits it
     * leaves the earlier value in place.
     */
    private var paymentTerms: String? = null
    private var payTermsUrl: String? = null
    private var pager: ViewPager? = null
    /**
     * Starts at 1 and is replaced from preferences in onCreateView. onCloseClick treats 1 as the
     * registration flow (incomplete page) and any other value as the home screen.
     */
    var registrationFlowFlag = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned root itself.
        mbinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_choosepackagefragment,
            container, false, null
        ) as FragmentChoosepackagefragmentBinding
        // The hosting activity must be a PackagedetailsActivity. Any other host makes this cast
        // throw while the view is created.
        mViewModel = ChoosepackageViewmodel(activity as PackagedetailsActivity)
        mbinding.viewmodel = mViewModel
        // The fragment listens to the view model's notifications, and the view model is added to
        // the fragment's lifecycle so it receives the fragment's lifecycle events.
        mViewModel.addObserver(this)
        lifecycle.addObserver(mViewModel)

        //check flow
        registrationFlowFlag = SharedDataFile.sharedDataContext()
            .getPref("REGISTRATIONFLOWFLAG", 1) as Int
        // The stored currency symbol defaults to an empty string. A package tap later replaces it
        // with that package's own currency.
        pkgcurrency = StoreSharedPrefData.INSTANCE.getPref("CURRENCYSYMBOL", "", context).toString()

        mbinding.llClose.setOnClickListener(DispatchClickListener(2, this))
        return mbinding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen view on every resume, so returning from the payment screen counts as
        // another visit.
        AnalyticsManager.sendScreenView(activity, "membershipscreen")
    }

    /**
     * Single entry point for everything the view model notifies: View objects mean a tap, and
     * CommonResult objects mean an API response.
     */
    override fun update(observable: Observable?, any: Any?) {
        try {
            // Drops notifications that arrive while the fragment is detached, because the steps
            // below need the activity, the context and the binding.
            if (activity != null && isAdded) {
                if (any is View) {
                    val i: Intent
                    when (any.id) {

                        R.id.pkg_one -> {

                            // The first package (index 0) backs pkg_one. The safe-call chain
                            // yields null whenever packageRes or its details are still missing.
                            pkgName = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(0)?.getPACKAGENAME()
                            pkgAmt = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(0)?.getPACKAGEAMOUNT()
                            pkgDuration = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(0)?.getPACKAGEDURATION()
                            pkgId = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(0)?.getPACKAGEID()
                            pkgcurrency = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(0)?.getCURRENCY()

                            // report the payment page visit before opening the payment screen
                            mViewModel.paymentPageVisitApiCall(pkgId.toString())


                            // The payment screen receives the selected package and the PayPal flag
                            // from the parsed response as Intent extras.
                            i = Intent(context, UpgradePayment::class.java)
                            i.putExtra("pkgName", pkgName)
                            i.putExtra("pkgAmt", pkgAmt)
                            i.putExtra("pkgId", pkgId)
                            i.putExtra("pkgDuration", pkgDuration)
                            i.putExtra("pkgcurrency",pkgcurrency)
                            i.putExtra("paypalflag",packageRes?.getPAYPALFLAG())

                            //check not null
                            if (paymentTerms != null)
                                i.putExtra("PAYMENTTERMS", paymentTerms)
                            if (payTermsUrl != null)
                                i.putExtra("PAYTERMSURL", payTermsUrl)
                            startActivity(i)


                        }

                        // Same as pkg_one, but reads the second package (index 1).
                        R.id.pkg_two -> {
                            pkgName = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(1)?.getPACKAGENAME()
                            pkgAmt = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(1)?.getPACKAGEAMOUNT()
                            pkgDuration = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(1)?.getPACKAGEDURATION()
                            pkgId = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(1)?.getPACKAGEID()
                            pkgcurrency = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(1)?.getCURRENCY()

                            // report the payment page visit before opening the payment screen
                            mViewModel.paymentPageVisitApiCall(pkgId.toString())

                            i = Intent(context, UpgradePayment::class.java)
                            i.putExtra("pkgName", pkgName)
                            i.putExtra("pkgAmt", pkgAmt)
                            i.putExtra("pkgId", pkgId)
                            i.putExtra("pkgDuration", pkgDuration)
                            i.putExtra("pkgcurrency",pkgcurrency)
                            i.putExtra("paypalflag",packageRes?.getPAYPALFLAG())

                            //check not null
                            if (paymentTerms != null)
                                i.putExtra("PAYMENTTERMS", paymentTerms)
                            if (payTermsUrl != null)
                                i.putExtra("PAYTERMSURL", payTermsUrl)

                            startActivity(i)

                        }

                        // Same as pkg_one, but reads the third package (index 2).
                        R.id.pkg_three -> {
                            pkgName = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(2)?.getPACKAGENAME()
                            pkgAmt = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(2)?.getPACKAGEAMOUNT()
                            pkgDuration = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(2)?.getPACKAGEDURATION()
                            pkgId = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(2)?.getPACKAGEID()
                            pkgcurrency = packageRes?.getPACKAGEDETAILS()
                                ?.getPKG()?.get(2)?.getCURRENCY()

                            // report the payment page visit before opening the payment screen
                            mViewModel.paymentPageVisitApiCall(pkgId.toString())

                            i = Intent(context, UpgradePayment::class.java)
                            i.putExtra("pkgName", pkgName)
                            i.putExtra("pkgAmt", pkgAmt)
                            i.putExtra("pkgId", pkgId)
                            i.putExtra("pkgDuration", pkgDuration)
                            i.putExtra("pkgcurrency",pkgcurrency)
                            i.putExtra("paypalflag",packageRes?.getPAYPALFLAG())

                            //check not null
                            if (paymentTerms != null)
                                i.putExtra("PAYMENTTERMS", paymentTerms)
                            if (payTermsUrl != null)
                                i.putExtra("PAYTERMSURL", payTermsUrl)

                            startActivity(i)

                        }
                    }


                } else if (any is CommonResult && any.responseType == 1 && any.reqType == RequestTypeNew.GET_PACKAGE_DET) {
                    // The raw response is converted into PackagesListParser through
                    // RetroConnectNew's dataConvertor, and a null response leaves packageRes null.
                    packageRes = if (any.response == null) null else
                        RetroConnectNew.getInstance().dataConvertor(
                            any.response!!,
                            PackagesListParser::class.java
                        )

                    // The spinner is hidden and the close button shown before the result is
                    // checked, so both outcomes end the loading state.
                    mbinding.showProgress.setVisibility(View.GONE)
                    mbinding.packageCont.setVisibility(View.VISIBLE)
                    mbinding.llClose.setVisibility(View.VISIBLE)

                    // A result counts as a success only when RESPONSECODE is 1 and ERRCODE is 0.
                    // Any other pair takes the else branch below.
                    if (packageRes != null && packageRes!!.getRESPONSECODE() == 1 && packageRes!!.getERRCODE() == 0) {

                        if (packageRes != null) {
                            // Label text is built as amount, space, currency, " for ", duration.
                            // For example, amount 999, currency INR, for_txt "for" and duration "3
                            // Months" give "999 INR for 3 Months".
                            mbinding.pkgOne.setText(packageRes
                                    ?.getPACKAGEDETAILS()?.getPKG()
                                ?.get(0)?.let {
                                    java.lang.StringBuilder().append(it.getPACKAGEAMOUNT()).append(" ")
                                        .append(it.getCURRENCY())
                                        .append(" " + context?.getString(R.string.for_txt) + " ")
                                        .append(it.getPACKAGEDURATION()).toString()
                                })

                            mbinding.pkgTwo.setText(packageRes?.getPACKAGEDETAILS()?.getPKG()
                                ?.get(1)?.let {
                                    java.lang.StringBuilder().append(it.getPACKAGEAMOUNT()).append(" ")
                                        .append(it.getCURRENCY())
                                        .append(" " + context?.getString(R.string.for_txt) + " ")
                                        .append(it.getPACKAGEDURATION()).toString()
                                })

                            mbinding.pkgThree.setText(packageRes?.getPACKAGEDETAILS()?.getPKG()
                                ?.get(2)?.let {
                                    java.lang.StringBuilder().append(it.getPACKAGEAMOUNT()).append(" ")
                                        .append(it.getCURRENCY())
                                        .append(" " + context?.getString(R.string.for_txt) + " ")
                                        .append(it.getPACKAGEDURATION()).toString()
                                })

                            // keep the payment terms for the payment screen
                            if (packageRes?.getPAYMENTTERMS() != null) {
                                // A response without terms keeps any value stored earlier instead
                                // of clearing it.
                                paymentTerms = packageRes?.getPAYMENTTERMS()
                            }

                            // keep the payment terms url for the payment screen
                            if (packageRes?.getPAYTERMSURL() != null) {
                                payTermsUrl = packageRes?.getPAYTERMSURL()
                            }

                            // let produces the adapter, or null when there are no features. The
                            // also block runs either way, so the pager can be given a null adapter
                            // while the dot and listener steps still run.
                            packageRes?.getPACKAGEFEATURES()?.let {
                                MenupagerAdapter(context, 2, it)
                            }.also { pager = mbinding.menuSwipeViewpager
                                // check pager not null
                                pager?.setAdapter(it)

                                // The initial dot row marks page 0. Its length is the count of a
                                // new MenupagerAdapter built over the same feature list.
                                packageRes?.getPACKAGEFEATURES()?.let { packages ->
                                    preparingDots(
                                        0, MenupagerAdapter(context, 2,
                                            packages).count)
                                }

                                // Only page selection matters here. Scroll and state callbacks are
                                // left empty.
                                pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                    }

                                    // Redraws the whole dot row with the newly selected page
                                    // marked active.
                                    override fun onPageSelected(position: Int) {

                                        packageRes?.getPACKAGEFEATURES()?.let { packages ->
                                            preparingDots(
                                                position, MenupagerAdapter(context, 2,
                                                    packages).count)
                                        }

                                    }

                                    override fun onPageScrollStateChanged(state: Int) {
                                    }
                                })
                            }

                        }

                    } else {
                        // On failure the package container is hidden and only the close button
                        // stays visible.
                        mbinding.showProgress.setVisibility(View.GONE)
                        mbinding.packageCont.setVisibility(View.GONE)
                        mbinding.llClose.setVisibility(View.VISIBLE)
                    }

                }
            }
        } catch (e: Exception) {
           // Any exception from either branch is logged through ExceptionTrack and not rethrown,
           // so a failed tap or parse leaves the screen as it was.
           exceptionTrack.TrackLog(e)
        }

    }

    /**
     * Rebuilds the dot indicator from scratch: it clears the container, then adds size dots and
     * gives the one at position the active drawable. For example, position 1 and size 3 give
     * inactive, active, inactive, and a position outside 0 until size leaves every dot inactive.
     */
    fun preparingDots(position: Int, size: Int) {
        try {
            if (mbinding.dotscontainer.getChildCount() > 0) {
                mbinding.dotscontainer.removeAllViews()
            }

            var image1: ImageView
            for (i in 0 until size) {
                // Each dot is created only while the fragment still has a context and an activity,
                // so a detached fragment adds no dots.
                if (context != null && activity != null) {
                    image1 = ImageView(getContext())
                    image1.setImageDrawable(
                        if (i == position) context?.let {
                            ContextCompat.getDrawable(it,
                                R.drawable.active_dot
                            )
                        } else context?.let {
                            ContextCompat.getDrawable(it,
                                R.drawable.inactive_dot
                            )
                        })

                    val dotsLayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // setMargins takes pixels, so dots sit 5 px apart on each side whatever the
                    // screen density.
                    dotsLayoutParams.setMargins(5, 0, 5, 0)
                    mbinding.dotscontainer.addView(
                        image1,
                        dotsLayoutParams
                    )
                }
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(fragment: ChoosePackageFragment, view: View) {
            val currentActivity = fragment.activity
            if (currentActivity != null) {
                // The special exit applies when the activity has messageType 13 or 3, or
                // mailerType 1. Both values are reset to 0 before leaving, so a later check on
                // that activity sees neither.
                if ((fragment.getActivity() as? PackagedetailsActivity)?.messageType == 13 ||
                    (fragment.getActivity() as? PackagedetailsActivity)?.messageType == 3 ||
                    (fragment.getActivity() as? PackagedetailsActivity)?.mailerType == 1
                ) {
                    (fragment.getActivity() as? PackagedetailsActivity)?.messageType = 0
                    (fragment.getActivity() as? PackagedetailsActivity)?.mailerType = 0
                    // When the registration flow flag is 1, the incomplete page opens. Any other
                    // flag starts HomeScreenNew and finishes the current activity.
                    if (fragment.registrationFlowFlag == 1) ConstantsNew.goToIncompletePage(
                        currentActivity,
                        ""
                    ) else {
                        val intent = Intent(currentActivity, HomeScreenNew::class.java)
                        currentActivity.startActivity(intent)
                        currentActivity.finish()
                    }
                } else {
                    // Otherwise the activity simply finishes. The transition is set after finish,
                    // so the slide animation applies to this exit.
                    currentActivity.finish()
                    currentActivity.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                }
            }
        }
    }
}

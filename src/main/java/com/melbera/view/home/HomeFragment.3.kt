package com.melbera.view.home

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.melbera.R
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication
import java.util.Observer

/**
 * A simple [Fragment] subclass.
 */
class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {
    private lateinit var paymentTrackFor: String
    private var PACKAGES: SingleLoginParserNew.Packages? = null

    lateinit var fragmentHomeBinding: FragmentHomeBinding
    private var entryType: String? = null
    private var profileClickedCount: Int=0
    private var profilePendingCount: Int=0
    private var totalMatches: Int=0
    var selfieBanner: Int = 0
    private lateinit var blockMenu: MenuItem
    private lateinit var reportMenu: MenuItem
    private var widenFilterResult: MatchesListParser.WidenFilter ?= null
    private var filterFlag: Int=0
    private var gender:String?=null

    private fun itemClick() {
        if (entryType.equals("", ignoreCase = false)) {
            if (profileClickedCount >= totalMatches) {
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.VISIBLE
                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else if (profileClickedCount < totalMatches && profilePendingCount == 0) {
                if(filterFlag == 1){
                    setupWidenFilterBanner(widenFilterResult)
                }else{
                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.VISIBLE
                }

                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else {
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE

            }
        } else {
            val takeSelfieStatus: String = StoreSharedPrefData.INSTANCE.getPref(
                "TAKESELFIESTATUS", "0",
                MmatchApplication.getContext()
            ) as String
            if (profileClickedCount >= totalMatches) {
                if (takeSelfieStatus != "" && (takeSelfieStatus != "" || selfieBanner != 1)) {
                    if(takeSelfieStatus != "" && takeSelfieStatus != ""){
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                        fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.VISIBLE

                        if (gender=="") {
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<ImageView>(R.id.promotion_content_img).setImageResource(
                                R.drawable.femaleswipelimit
                            )
                        } else {
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<ImageView>(R.id.promotion_content_img).setImageResource(
                                R.drawable.maleswipelimit
                            )
                        }

                        paymentTrackFor= "likesexpirty"

                        PACKAGES?.let {
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<AppCompatButton>(R.id.pkg_one)
                                .text = it.PKG?.get(0)?.let { pkg ->
                                    StringBuilder()
                                        .append(pkg.PACKAGEAMOUNT).append(" ")
                                        .append(pkg.CURRENCY)
                                        .append(" ").append(context?.getString(R.string.for_txt)).append(" ")
                                        .append((pkg.PACKAGEDURATION))
                                        .toString()
                                }

                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<AppCompatButton>(R.id.pkg_two)
                                .text = it.PKG?.get(1)?.let { pkg ->
                                    StringBuilder()
                                        .append(pkg.PACKAGEAMOUNT).append(" ")
                                        .append(pkg.CURRENCY)
                                        .append(" ").append(context?.getString(R.string.for_txt)).append(" ")
                                        .append((pkg.PACKAGEDURATION))
                                        .toString()
                                }
                            fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<AppCompatButton>(R.id.pkg_three)
                                .text = it.PKG?.get(2)?.let { pkg ->
                                    StringBuilder()
                                        .append(pkg.PACKAGEAMOUNT).append(" ")
                                        .append(pkg.CURRENCY)
                                        .append(" ").append(context?.getString(R.string.for_txt)).append(" ")
                                        .append((pkg.PACKAGEDURATION))
                                        .toString()
                                }
                        }

                        fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                        fragmentHomeBinding.showProgress.visibility = View.GONE
                        fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                        fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                        fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                    }else{
                        val noSelfieMatchesCnt: String = StoreSharedPrefData.INSTANCE.getPref(
                            "MATCHESBANNERCNT", "0",
                            MmatchApplication.getContext()
                        ) as String
                        fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                        fragmentHomeBinding.showProgress.visibility = View.GONE
                        fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                        fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                        fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                        fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                        fragmentHomeBinding.clSelfieUnderValidationPromo.visibility = View.VISIBLE
                        fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<TextView>(
                            R.id.uvText
                        ).text = String.format(
                            activity!!.getString(R.string.selfie_pending_note),
                            noSelfieMatchesCnt
                        )
                        if (gender=="") {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(
                                R.id.promotion_content_img
                            )
                                .setImageResource(R.drawable.femaleswipelimit)
                        } else {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(R.id.promotion_content_img)
                                .setImageResource(R.drawable.maleswipelimit)
                        }

                        if (gender=="") {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(
                                R.id.uv_content_img
                            ).setImageResource(R.drawable.selfie_uv_male)
                        } else {
                            fragmentHomeBinding.clSelfieUnderValidationPromo.findViewById<ImageView>(R.id.uv_content_img)
                                .setImageResource(R.drawable.selfie_uv_female)
                        }

                        activity?.let {
                            StoreSharedPrefData.INSTANCE.savePrefValue(
                                "ISSELFIEBANNER", true,
                                it
                            )
                        }
                    }

                } else {
                    val noSelfieProfileCount: Int = StoreSharedPrefData.INSTANCE.getPref(
                        "NONSELFIEPROFILECNT", 0,
                        MmatchApplication.getContext()
                    ) as Int

                    val noSelfieMatchesCnt: String = StoreSharedPrefData.INSTANCE.getPref(
                        "MATCHESBANNERCNT", "0",
                        MmatchApplication.getContext()
                    ) as String

                    fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                    fragmentHomeBinding.showProgress.visibility = View.GONE
                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                    fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                    fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                    fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.VISIBLE
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(
                        R.id.premiumPackdetNoteTxt
                    ).text = String.format(
                        activity!!.getString(R.string.selfie_not_note_txt),
                        noSelfieProfileCount
                    )
                    fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<TextView>(
                        R.id.promotionContent
                    )
                        .text = String.format(
                        activity!!.getString(R.string.selfie_limite_exe_txt),
                        noSelfieMatchesCnt
                    )

                    if (gender=="") {
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<ImageView>(
                            R.id.promotion_content_img
                        )
                            .setImageResource(R.drawable.femaleswipelimit)
                    } else {
                        fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<ImageView>(R.id.promotion_content_img)
                            .setImageResource(R.drawable.maleswipelimit)
                    }

                    activity?.let {
                        StoreSharedPrefData.INSTANCE.savePrefValue(
                            "ISSELFIEBANNER", true,
                            it
                        )
                    }
                }
                val profileTimerFlagFromApi = StoreSharedPrefData.INSTANCE.getPref(
                    "MATCHESTIMERFLAG",
                    0,
                    MmatchApplication.getContext()
                ) as Int
                when(profileTimerFlagFromApi){
                    0 -> hideTimer()
                    1 -> showTimer()
                }
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else if (profileClickedCount < totalMatches && profilePendingCount == 0) {
                if(filterFlag == 1){
                    setupWidenFilterBanner(widenFilterResult)
                }else{
                    fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.VISIBLE
                }

                fragmentHomeBinding.matchesViewPager.visibility = View.GONE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE
                fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
                if (::reportMenu.isInitialized && ::blockMenu.isInitialized) {
                    reportMenu.isEnabled = false
                    blockMenu.isEnabled = false
                }
                return
            } else {
                fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
                fragmentHomeBinding.matchesViewPager.visibility = View.VISIBLE
                fragmentHomeBinding.showProgress.visibility = View.GONE
                fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
                fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
                fragmentHomeBinding.layoutErrorLayout.visibility = View.GONE

            }
        }
        fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
    }



}

package com.melbera.view.home

import android.app.ProgressDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.AnalyticsManager
import com.melbera.util.MmatchApplication
import com.melbera.viewmodel.settings.SettingsViewModelNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {

    lateinit var fragmentHomeBinding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel

    companion object {
        var isUsable: Int = 0
        var fromBackPressAction: Boolean = false
    }

    private var mProgressDialog: ProgressDialog? = null
    private var packages: SingleLoginParserNew.Packages? = null
    private var packageFeatures: SingleLoginParserNew.PackageFeatures? = null
    private var selfiePromoContent: SingleLoginParserNew.SelfiePromoContent? = null

    private var gender: String? = null
    private var userName: String? = null
    private var entryType: String? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var deleteViewModel: SettingsViewModelNew
    private var isTakeSelfieSkip = false
    var selfieBanner = 1
    private var selfieBannerFirst = 1
    private var selfieBannerSecond = 1
    private lateinit var paymentTerms: String
    private lateinit var payTermsUrl: String
    private var forceUpgrade: Int = 0
    private var totalMatches: Int = 0
    private var fromPushnotify = ""
    private var fromchat: String = ""
    private var fromFilter: Int? = null
    private var fewPhotoRejected: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        AnalyticsManager.sendScreenView(context as HomeScreenNew,"home_viewprofile")
        fragmentHomeBinding.viewmodel = homeViewModel
        homeViewModel.addObserver(this)
        deleteViewModel = SettingsViewModelNew(activity as HomeScreenNew)
        lifecycle.addObserver(homeViewModel)
        isUsable = StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int
        gender = StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", MmatchApplication.getContext()) as String
        userName = StoreSharedPrefData.INSTANCE.getPref("MMNAME", "", MmatchApplication.getContext()) as String
        isTakeSelfieSkip = StoreSharedPrefData.INSTANCE.getPref("SKIP_TAKESELFIE", false, activity) as Boolean
        totalMatches = StoreSharedPrefData.INSTANCE.getPref("MATCHCOUNT", 0, context) as Int
        selfieBanner = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERDISPLAY", true, activity) as Int
        selfieBannerFirst = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERFIRST", true, activity) as Int
        selfieBannerSecond = StoreSharedPrefData.INSTANCE.getPref("SELFIEBANNERSECOND", true, activity) as Int
        forceUpgrade = Integer.parseInt(SharedDataFile.sharedDataContext().getPref<Any>("FORCEUPDATEPOPUP", 0).toString())
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
        (activity as AppCompatActivity?)!!.setSupportActionBar(fragmentHomeBinding.toolbar.toolbar)
        if (arguments != null) {
            homeViewModel.setViewId(requireArguments().getString("viewId", ""))
            homeViewModel.setFromPage(requireArguments().getString("fromPage", ""))
            fromchat = requireArguments().getString("fromPage", "")
            fromPushnotify = requireArguments().getString("fromPush_notify", "")
            fromFilter = requireArguments().getInt("from_filter", 0)
            fewPhotoRejected = requireArguments().getBoolean("fewPhotoRejected", false)
        }
        packages = ConstantsNew.getObjectPref(SingleLoginParserNew.Packages::class.java, "PACKAGES")
        packageFeatures = ConstantsNew.getObjectPref(SingleLoginParserNew.PackageFeatures::class.java, "PACKAGEFEATURES")
        selfiePromoContent = ConstantsNew.getObjectPref(SingleLoginParserNew.SelfiePromoContent::class.java, "SELFIEPROMOCONTENT")
        paymentTerms = StoreSharedPrefData.INSTANCE.getPref("PAYMENTTERMS", "", MmatchApplication.getContext()) as String
        payTermsUrl = StoreSharedPrefData.INSTANCE.getPref("PAYTERMSURL", "", MmatchApplication.getContext()) as String
        mProgressDialog = ConstantsNew.setupProgressDialog(context!!)
        if (ConstantsNew.isNetworkAvailable()) {
            if (null != fromFilter && fromFilter == 1) {
                // opened from the filter screen: request matches after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800)
                    homeViewModel.callMatches()
                }
            } else {
                homeViewModel.callMatches()
            }
        } else {
            fragmentHomeBinding.layoutProfileCountEmpty.visibility = View.GONE
            fragmentHomeBinding.matchesViewPager.visibility = View.GONE
            fragmentHomeBinding.showProgress.visibility = View.GONE
            fragmentHomeBinding.layoutFreeMemberPayPromo.visibility = View.GONE
            fragmentHomeBinding.clSelfieNotVerifiedPromo.visibility = View.GONE
            fragmentHomeBinding.layoutViewedAllProfile.visibility = View.GONE
            fragmentHomeBinding.layoutErrorLayout.visibility = View.VISIBLE
            (fragmentHomeBinding.layoutErrorLayout.findViewById<View>(R.id.errorNote1) as TextView).text = resources.getString(R.string.network_error)
        }
        (fragmentHomeBinding.toolbar.toolbar.findViewById<View>(R.id.imageView_Filter) as ImageView).visibility = View.GONE
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(R.drawable.filter_free)
        fragmentHomeBinding.toolbar.toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP)
        fragmentHomeBinding.toolbar.toolbar.overflowIcon?.setColorFilter(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.btn_active_state), PorterDuff.Mode.SRC_ATOP)
        entryType = StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", MmatchApplication.getContext()) as String
        if (entryType!!.startsWith("P")) {
            (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_filter_paid)
            fragmentHomeBinding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.paid_sep))
            fragmentHomeBinding.toolbar.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_mutual_match_paid, 0, 0, 0)
            fragmentHomeBinding.toolbar.toolbar.overflowIcon?.setColorFilter(ContextCompat.getColor((activity as AppCompatActivity?)!!, R.color.paid_sep), PorterDuff.Mode.SRC_ATOP)
        }
        fragmentHomeBinding.toolbar.toolbar.setNavigationOnClickListener(HomeClickListener(this, 3))

        (fragmentHomeBinding.layoutErrorLayout.findViewById<View>(R.id.errorNote1) as TextView).setOnClickListener(HomeNavClickListener(this, 2))

        (fragmentHomeBinding.clSelfieNotVerifiedPromo.findViewById<View>(R.id.tv_selfie_submit) as TextView).setOnClickListener(HomeMiscClickListener(this, 1))

        (fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<View>(R.id.pkg_one) as AppCompatButton).setOnClickListener(HomeFabClickListener(this, 2))

        (fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<View>(R.id.pkg_two) as AppCompatButton).setOnClickListener(HomeClickListener(this, 4))

        (fragmentHomeBinding.layoutFreeMemberPayPromo.findViewById<View>(R.id.pkg_three) as AppCompatButton).setOnClickListener(HomeNavClickListener(this, 3))

        fragmentHomeBinding.matchesViewPager.registerOnPageChangeCallback(HomePageChangeCallback(this))
        fragmentHomeBinding.matchesViewPager.isUserInputEnabled = false
        fragmentHomeBinding.matchesViewPager.setPageTransformer(HingeTransformation())
        return fragmentHomeBinding.root
    }

}

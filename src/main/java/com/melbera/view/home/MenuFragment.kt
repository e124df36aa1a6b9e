/*
 * Builds the menu screen: it inflates a data-bound layout, styles it from stored preferences
 * (membership type, gender, photo thumbnail), and adds a swipeable pager with dot indicators when
 * package features are stored. The same MenuViewmodel is bound to the layout, attached to the
 * fragment lifecycle, and watched as a java.util.Observable, so whatever it passes to
 * notifyObservers arrives in update. update dispatches on the clicked view id, either launching an
 * activity or, for filters on a usable-flagged profile, showing a bottom sheet. bottomSheetDialog
 * is shared state: it is created in onCreateView, replaced in checkIsUsableProfile, and dismissed
 * by onResume and the static companion handlers.
 */
package com.melbera.view.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melbera.R
import com.melbera.databinding.CompleteprofileBtmsheetBinding
import com.melbera.databinding.FragmentMenuBinding
import com.melbera.model.api.AutoRenewalClickListener
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.AnalyticsManager
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.view.editprofile.EditPreferencesActivity
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.feedback.FeedbackActivityNew
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.settings.SettingsActivity
import com.melbera.view.settings.WebViewActivity
import com.melbera.view.upgrade.MembershipDetails
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.viewmodel.home.MenuViewmodel

import java.util.Observable
import java.util.Observer

class MenuFragment : Fragment(), Observer {

    /**
     * Created with the fragment; this one instance is both the layout's binding variable and the
     * Observable this fragment listens to.
     */
    private var homeViewModel: MenuViewmodel = MenuViewmodel()
    private lateinit var menuBinding: FragmentMenuBinding
    private var pager: ViewPager? = null
    /**
     * Filled in onCreateView; only a non-null value enables the dot indicator and page listener.
     */
    private var PACKAGEFEATURES: SingleLoginParserNew.PackageFeatures? = null
    lateinit var pagerAdapter: MenupagerAdapter

    /**
     * Nullable because it is built only when a context exists; checkIsUsableProfile swaps in a
     * fresh instance on every call.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned only in checkIsUsableProfile, so onDialogShown before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var completeprofileBtmsheetBinding: CompleteprofileBtmsheetBinding

    private var exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Read once on first access and cached; an empty value selects the male avatar below, any
     * other value the female one.
     */
    val gender: String by lazy {
        (StoreSharedPrefData.INSTANCE.getPref("MMGENDER", "", context) as String)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        menuBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_menu, container, false
        )

        menuBinding.viewModel = homeViewModel
        // java.util.Observable ignores a duplicate addObserver, so recreating the view does not
        // register this fragment twice.
        homeViewModel.addObserver(this)
        lifecycle.addObserver(homeViewModel)

        // Built up front because onResume dereferences this dialog with !!.
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        // Defaults to 0 when nothing is stored; copied into HomeFragment so the ll_filter branch
        // can read it back through isUsable.
        val isUsable =
                StoreSharedPrefData.INSTANCE.getPref("USEABLEPROFILE", 0, MmatchApplication.getContext()) as Int
        HomeFragment.setUsable(isUsable)
        val membershipType = StoreSharedPrefData.INSTANCE.getPref(
            "MMMEMTYPE",
            "",
            MmatchApplication.getContext()
        ) as String
        // An empty stored membership type, which is also the default when none is saved, switches
        // the toolbar to the paid logo and colour, hides packageCont and shows the premium-detail
        // views.
        if (membershipType == "") {
            menuBinding.toolbar.toolbar.findViewById<ImageView>(R.id.logo_toolbar).setImageResource(R.drawable.ic_chat_mutual_match_paid)
            menuBinding.toolbar.toolbarTitle.setTextColor(
                    ContextCompat.getColor(
                            MmatchApplication.getContext(),
                            R.color.paid_sep
                    )
            )
            menuBinding.packageCont.visibility = View.GONE
            menuBinding.vwFeedbackSupport.visibility = View.VISIBLE
            menuBinding.llPremiumPackDetails.visibility = View.VISIBLE
            menuBinding.crownEnable.visibility = View.VISIBLE
            activity?.applicationContext?.let {
                val bgColor = ContextCompat.getColor(it, R.color.white)
                menuBinding.menuMainLl.setBackgroundColor(bgColor)
            }
            menuBinding.vwPremiumPackDet.visibility = View.VISIBLE
            activity?.applicationContext?.let {
                val bgColor = ContextCompat.getColor(it, R.color.white)
                menuBinding.menuMainLl.setBackgroundColor(bgColor)
            }
        }

        // Null here skips the whole dot and page-listener setup below, leaving the pager without
        // indicators.
        PACKAGEFEATURES = ConstantsNew.getObjectPref(
                SingleLoginParserNew.PackageFeatures::class.java,
                "PACKAGEFEATURES"
        )

        menuBinding.toolbar.toolbar.findViewById<TextView>(R.id.toolbar_title)
                .text = activity?.resources?.getString(R.string.menu)

        val imgUrl: String? = StoreSharedPrefData.INSTANCE.getPref("PHOTOTHUMBS", "", context) as String
        // Glide shows the chosen avatar while loading and also when the thumbnail URL is empty or
        // fails to load.
        if (gender == "") {
            Glide.with(this@MenuFragment).load(imgUrl)
                    .placeholder(R.drawable.avatar_male_small)
                    .error(R.drawable.avatar_male_small)
                    .into(menuBinding.epCircleMenuIcon)
        } else {
            Glide.with(this@MenuFragment).load(imgUrl)
                    .placeholder(R.drawable.avatar_female_small)
                    .error(R.drawable.avatar_female_small)
                    .into(menuBinding.epCircleMenuIcon)
        }


        pagerAdapter = MenupagerAdapter(context)

        pager = menuBinding.menuSwipeViewpager
        pager?.adapter = pagerAdapter
        if (PACKAGEFEATURES != null) {
            // The count comes from a newly constructed adapter rather than pagerAdapter. With
            // three pages, preparingDots(0, 3) draws one active dot followed by two inactive ones.
            preparingDots(0, MenupagerAdapter(context).count)
            pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                // Each page selection redraws every dot, so only the dot at the selected position
                // is active.
                override fun onPageSelected(position: Int) {
                    val count = MenupagerAdapter(context).count
                    preparingDots(position, count)
                }

            })
        }

        return menuBinding.root
    }


    //Preparing the dots for the viewpager.
    fun preparingDots(selected: Int, dotCount: Int) {
        // Old dots are cleared first so repeated calls do not append to them; a dotCount of 0
        // leaves the container empty.
        if (menuBinding!!.dotscontainer.childCount > 0) {
            menuBinding.dotscontainer.removeAllViews()
        }
        for (i in 0 until dotCount) {
            // context!! below requires the fragment to be attached while dots are drawn.
            val dotView = ImageView(context)
            dotView.setImageDrawable(
                    ContextCompat.getDrawable(
                            context!!, if (i == selected)
                        R.drawable.active_dot else R.drawable.inactive_dot
                    )
            )
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so neighbouring dots sit 10 px apart, 5 on each side.
            lp.setMargins(5, 0, 5, 0)
            menuBinding!!.dotscontainer.addView(dotView, lp)
        }
    }


    override fun onResume() {
        super.onResume()

        // A sheet still showing when the fragment resumes is closed. The !! requires
        // bottomSheetDialog to be non-null, so a null context in onCreateView makes this throw.
        if (bottomSheetDialog?.isShowing!!) {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * Only View payloads are handled and ids without a branch are ignored. Any exception from a
     * branch, such as starting an activity, is printed and swallowed.
     */
    override fun update(p0: Observable?, buttonPressed: Any?) {
        try {
            if (buttonPressed is View) {
                when (buttonPressed.id) {

                    R.id.ll_feedback -> {
                        AnalyticsManager.sendEvent(context, "Menu", "Feedback", "Click")
                        var intent = Intent(context, FeedbackActivityNew::class.java)
                        startActivity(intent)
                    }
                    R.id.ll_terms -> {
                        // This branch and the privacy branch use Config's network check, while the
                        // premium branches below use ConstantsNew.isNetworkAvailable.
                        if (Config.getInstance().isNetworkAvailable) {
                            AnalyticsManager.sendEvent(context, "Menu", "TermsCondition", "Click")
                            var intent = Intent(context, WebViewActivity::class.java)
                            // The terms and privacy branches differ only in this "from" extra, 1
                            // here and 2 below.
                            intent.putExtra("from", 1)
                            startActivity(intent)
                        } else {
                            ConstantsNew.showToastMessage(
                                resources.getString(R.string.network_error),
                                context
                            )
                        }
                    }
                    R.id.ll_privacypolicy -> {
                        if (Config.getInstance().isNetworkAvailable) {
                            AnalyticsManager.sendEvent(context, "Menu", "Privacy Policy", "Click")
                            var intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("from", 2)
                            startActivity(intent)
                        } else {
                            ConstantsNew.showToastMessage(
                                resources.getString(R.string.network_error),
                                context
                            )
                        }
                    }

                    R.id.ll_premium_pack_details -> {
                        if (ConstantsNew.isNetworkAvailable()) {
                            val intent = Intent(context, MembershipDetails::class.java)
                            startActivity(intent)
                        } else {
                            context?.apply {
                                ConstantsNew.showToastMessage(
                                    getString(R.string.network_error),
                                    context
                                )
                            }
                        }
                    }
                    R.id.ll_editProf -> {
                        AnalyticsManager.sendEvent(context, "Menu", "Editprofile", "Click")
                        var intent = Intent(context, EditProfileActivity::class.java)
                        startActivity(intent)
                    }
                    R.id.ll_filter -> {
                        val usable = HomeFragment.isUsable()
                        // A flag of exactly 1 shows the complete-profile sheet instead of opening
                        // preferences; 0, the stored default, and any other value open
                        // EditPreferencesActivity.
                        if (usable == 1) {
                            checkIsUsableProfile()
                        } else {
                            AnalyticsManager.sendEvent(context, "Menu", "Filters & Pref", "Click")
                            var intent = Intent(context, EditPreferencesActivity::class.java)
                            startActivity(intent)
                        }

                    }
                    R.id.ll_settings -> {
                        AnalyticsManager.sendEvent(context, "Menu", "Settings", "Click")
                        var intent = Intent(context, SettingsActivity::class.java)
                        startActivity(intent)
                    }
                    R.id.btn_premiumAccount -> {
                        if (ConstantsNew.isNetworkAvailable()) {
                            AnalyticsManager.sendEvent(context, "Payment", "Menu", "Click")
                            val intent = Intent(context, PackagedetailsActivity::class.java)

                            startActivity(intent)
                        } else {
                            context?.apply {
                                ConstantsNew.showToastMessage(
                                    this.getString(R.string.network_error),
                                    context
                                )
                            }
                        }
                    }


                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires an attached fragment with a created view: view!! throws otherwise, and a null
     * context makes the inflater cast fail.
     */
    private fun checkIsUsableProfile() {
        val layoutinflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The container is passed only so layout params resolve; with attachToRoot false, the
        // sheet root is attached later by setContentView.
        completeprofileBtmsheetBinding = DataBindingUtil.inflate(
                layoutinflater,
                R.layout.completeprofile_btmsheet,
                view!!.findViewById<ConstraintLayout>(R.id.container),
                false
        )
        // The previous dialog is never reused: its saved state is cleared and a new dialog
        // replaces it, so the field always refers to the sheet just built.
        bottomSheetDialog?.onSaveInstanceState()?.clear()
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        bottomSheetDialog?.setContentView(completeprofileBtmsheetBinding.root)
        // Once setContentView runs, the root's parent is the sheet frame, and forcing
        // STATE_EXPANDED opens the sheet at full height instead of peeking.
        bottomSheetDialog?.setOnShowListener {
            val bottomSheetInternal =
                    completeprofileBtmsheetBinding.root.parent as View
            BottomSheetBehavior.from(bottomSheetInternal).state =
                    BottomSheetBehavior.STATE_EXPANDED

        }
        bottomSheetDialog?.show()
        completeprofileBtmsheetBinding.llCpClose.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        // The submit click goes to an AutoRenewalClickListener built with 3 and this fragment.
        completeprofileBtmsheetBinding.btnCpSubmit.setOnClickListener(AutoRenewalClickListener(3, this))
    }


    companion object {
        /**
         * These handlers are static and take the fragment explicitly so they can reach its private
         * dialog and binding.
         */
        @JvmStatic
        fun onMenuClick(fragment: MenuFragment, view: View) {
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        fun onMenuActionClick(fragment: MenuFragment, view: View) {

            try {
                val arrayList = ConstantsNew.permissionsList

                // The photo flag is set only when the permissions list is non-empty and the third
                // proCompleteList entry is empty. A shorter list throws, which the catch below
                // logs.
                if (arrayList != null && !arrayList.isEmpty() && ConstantsNew.proCompleteList[2] == "") {
                    PhotoActivity.setFromCompleteProfileDialog(true)
                }
                // Redirects with "FROM_MATCHES" only while the fragment has an activity; the sheet
                // is dismissed afterwards either way.
                fragment.activity?.let { ConstantsNew.redirectIncompletePage(it, "FROM_MATCHES") }
                fragment.bottomSheetDialog?.dismiss()
            } catch (ex: Exception) {
                fragment.exceptionTrack.TrackLog(ex)
            }

        }

        @JvmStatic
        fun onDialogShown(fragment: MenuFragment, dialogInterface: DialogInterface) {
            // Repeats the expansion done in setOnShowListener, and needs
            // completeprofileBtmsheetBinding to be set first.
            BottomSheetBehavior.from(fragment.completeprofileBtmsheetBinding.root.parent as View).state =
                    BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

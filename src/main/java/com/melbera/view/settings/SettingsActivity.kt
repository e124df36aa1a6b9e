/*
 * Shows a settings list and swaps account, notification, language or membership pages into one
 * shared container, hiding the list while a page is open. The activity observes
 * SettingsViewModelNew: a notification carrying a View selects a page by the view's id, and any
 * other notification is read as a CommonResult whose responseType 1 clears stored preferences.
 * Back and toolbar navigation read the public flags to decide between handing control to
 * MembershipFragment, returning to the list, reopening the account page, or finishing. The
 * membership row is shown only when the stored member type is "P".
 */
package com.melbera.view.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melbera.R
import com.melbera.databinding.ActivitySettingsBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.util.Observable
import java.util.Observer

class SettingsActivity : BaseActivity(), Observer {
    lateinit var settingBinding: ActivitySettingsBinding
    /**
     * Built when the activity object is constructed, before onCreate; it only reaches update()
     * after onCreate registers this activity as its observer.
     */
    private val settingsViewModel = SettingsViewModelNew(this@SettingsActivity)
    var isDeleteFragClicked: Boolean = false
    var isDeleteAccount: Boolean = false
    /**
     * Only read here, never set; when true while the membership page is open, back is passed to
     * MembershipFragment.setLayout and the page stays.
     */
    var isAutoRenewal: Boolean = false
    /**
     * True only after the membership page opens; every other page sets it back to false, so back
     * returns to the normal back-stack handling.
     */
    var isAutoRenewalBack: Boolean = false
    /**
     * Gives membership a two-step exit: the first back shows the list and sets this true, and the
     * next back finishes the activity.
     */
    var isAutoRenewalClose: Boolean = false

    /**
     * Filled in onCreate from the "MMMEMTYPE" preference, defaulting to empty, so with no stored
     * value the membership row stays hidden.
     */
    private var entryType: String = ""
    var exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()

    /**
     * The view model calls this both for row clicks and for network results; the type of data
     * decides which path runs.
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is View) {
                val id = data.id
                val selectedFragment: Fragment
                val fragmentManager: FragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                when (id) {
                    R.id.tv_Account -> {
                        settingBinding.fragmentContainer.visibility = View.VISIBLE
                        settingBinding.layoutSetting.visibility = View.GONE
                        settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.account))
                        selectedFragment = AccountFragment()
                        fragmentTransaction.replace(
                            R.id.fragment_container,
                            selectedFragment,
                            null
                        )
                        // This back-stack entry is named "delete", unlike the other pages, whose
                        // entries have no name.
                        fragmentTransaction.addToBackStack("delete")
                        fragmentTransaction.commit()
                        isAutoRenewalBack = false
                    }
                    R.id.tv_Notifications -> {
                        settingBinding.fragmentContainer.visibility = View.VISIBLE
                        settingBinding.layoutSetting.visibility = View.GONE
                        settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.notification))
                        selectedFragment = NotificationFragment()
                        fragmentTransaction.replace(
                            R.id.fragment_container,
                            selectedFragment,
                            null
                        )
                        fragmentTransaction.addToBackStack(null)
                        fragmentTransaction.commit()
                        isAutoRenewalBack = false
                    }
                    R.id.tv_Language -> {
                        settingBinding.fragmentContainer.visibility = View.VISIBLE
                        settingBinding.layoutSetting.visibility = View.GONE
                        settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.language))
                        selectedFragment = LanguageFragment()
                        fragmentTransaction.replace(
                            R.id.fragment_container,
                            selectedFragment,
                            null
                        )
                        fragmentTransaction.addToBackStack(null)
                        fragmentTransaction.commit()
                        isAutoRenewalBack = false
                    }
                    R.id.tv_membership_settings -> {
                        // Without a network, no page opens and no transaction is committed; only a
                        // toast is shown.
                        if(ConstantsNew.isNetworkAvailable())
                        {
                            settingBinding.fragmentContainer.visibility = View.VISIBLE
                            settingBinding.layoutSetting.visibility = View.GONE
                            settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.membership_settings))
                            selectedFragment = MembershipFragment()
                            fragmentTransaction.replace(
                                    R.id.fragment_container,
                                    selectedFragment,
                                    null
                            )
                            // No back-stack entry is added here, so super.onBackPressed would not
                            // return to the list; the isAutoRenewalBack flags handle membership
                            // back navigation instead.
                            fragmentTransaction.commit()
                            isAutoRenewalBack = true
                            isAutoRenewalClose = false
                        }
                        else{
                            val msg=resources.getString(R.string.network_error)
                            ConstantsNew.showToastMessage(msg,this)
                        }

                    }
                }
            } else {
                // A null data value fails at the !! check and a non-CommonResult fails the cast;
                // both end in the catch below.
                val result = data as CommonResult?
                if (result!!.responseType == 1) {
                    val context = MmatchApplication.getContext()
                    ConstantsNew.clearPrefValues(context)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so a bad notification leaves the screen as it
            // was.
            exceptionTrack.TrackLog(e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        settingBinding!!.viewmodel = settingsViewModel
        settingsViewModel.addObserver(this)
        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        val toolbar = settingBinding.toolbar.toolbar
        toolbar.title = ""
        settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.settings))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
       // The cast assumes the stored value is a String; any other type throws here, and nothing in
       // onCreate catches it.
       entryType=StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE","",MmatchApplication.getContext()) as String
        if(entryType=="P")
        {
            settingBinding!!.tvMembershipSettings.visibility=View.VISIBLE
        }

    }

    /**
     * Trace: on the membership page with isAutoRenewal false, the first back shows the list, and
     * the second back finishes. On other pages, super pops the back stack, then the flags pick the
     * follow-up view.
     */
    override fun onBackPressed() {
        if (isAutoRenewalBack) {
            if (isAutoRenewal) {
                val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
                if (fragment is MembershipFragment) {
                    fragment.setLayout()
                }

            } else {
                if (!isAutoRenewalClose) {
                    // The container is made INVISIBLE here, not GONE, so it keeps its space in the
                    // layout while the list is shown.
                    settingBinding.fragmentContainer.visibility = View.INVISIBLE
                    settingBinding.layoutSetting.visibility = View.VISIBLE
                    settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.settings))
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                    isAutoRenewalClose = true
                } else {
                    finish()
                }

            }
        } else {
            // Runs first, so the fragment back stack is already popped before the delete flags
            // below are checked.
            super.onBackPressed()
            if (isDeleteFragClicked || isDeleteAccount) {
                if (isDeleteAccount) {
                    isDeleteAccount = false
                    val fragm = supportFragmentManager
                    // Flags 0 make the pop non-inclusive, so every entry above the one named
                    // "deleteBack" is removed and that entry stays on top.
                    fragm.popBackStack("deleteBack", 0)
                } else {
                    // Resets the delete choice and keeps the account page visible instead of
                    // returning to the list.
                    DeleteFragment.selectedOption = "0"
                    isDeleteFragClicked = false
                    settingBinding.fragmentContainer.visibility = View.VISIBLE
                    settingBinding.layoutSetting.visibility = View.GONE
                    settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.account))
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                }

            } else {
                // With no delete flags set, back always returns to the settings list.
                settingBinding.fragmentContainer.visibility = View.GONE
                settingBinding.layoutSetting.visibility = View.VISIBLE
                settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.settings))
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
            }

        }

    }

    // Any menu item acts like back; the settings list is shown again with the container only made invisible.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isAutoRenewalBack) {
            if (isAutoRenewal) {
                val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
                if (fragment is MembershipFragment) {
                    fragment.setLayout()
                }

            } else {
                if (!isAutoRenewalClose) {
                    settingBinding.fragmentContainer.visibility = View.INVISIBLE
                    settingBinding.layoutSetting.visibility = View.VISIBLE
                    settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.settings))
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                    isAutoRenewalClose = true
                } else {
                    finish()
                }

            }
        } else {
            // The toolbar action calls the activity's back handling directly, so the fragment back
            // stack is popped the same way as a hardware back press.
            super.onBackPressed()
            if (isDeleteFragClicked || isDeleteAccount) {
                if (isDeleteAccount) {
                    isDeleteAccount = false
                    val fragm = supportFragmentManager
                    fragm.popBackStack("deleteBack", 0)
                } else {
                    DeleteFragment.selectedOption = "0"
                    isDeleteFragClicked = false
                    settingBinding.fragmentContainer.visibility = View.VISIBLE
                    settingBinding.layoutSetting.visibility = View.GONE
                    settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.account))
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                }

            } else {
                settingBinding.fragmentContainer.visibility = View.INVISIBLE
                settingBinding.layoutSetting.visibility = View.VISIBLE
                settingBinding!!.toolbar.toolbarTitle.setText(resources.getString(R.string.settings))
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
            }

        }
        // Returns true for every item, so no menu selection reaches other handlers.
        return true
    }

}

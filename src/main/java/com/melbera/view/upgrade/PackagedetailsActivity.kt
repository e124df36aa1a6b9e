/*
 * Hosts the package choice screen by placing a ChoosePackageFragment in fragment_container, and
 * records the messageType and mailerType extras it was started with. Those two values decide what
 * back navigation does. For the listed types it routes by the stored registration flow flag;
 * otherwise it only plays the slide-out animation.
 */
package com.melbera.view.upgrade

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.melbera.R
import com.melbera.databinding.ActivityPremiumAccountBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.BaseActivity
import com.melbera.view.home.HomeScreenNew

class PackagedetailsActivity : BaseActivity()
{
    private lateinit var packagedetbinding: ActivityPremiumAccountBinding

    var messageType = 0
    var mailerType = 0
    var registrationFlowFlag = 1
    lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        packagedetbinding = DataBindingUtil.setContentView(this, R.layout.activity_premium_account)
        val homeFragment = ChoosePackageFragment()
        // Only nonzero extras overwrite the fields, so a missing or zero extra keeps the default
        // of 0.
        if (intent != null && intent.getIntExtra("messageType", 0) != 0)
        {
            messageType = intent.getIntExtra("messageType", 0)
        }
        if (intent != null && intent.getIntExtra("mailerType", 0) != 0)
        {
            mailerType = intent.getIntExtra("mailerType", 0)
        }

        // replace removes whatever fragment already sits in the container, so the container holds
        // only this one.
        supportFragmentManager.beginTransaction().replace( R.id.fragment_container, homeFragment)
            .commit()
        overridePendingTransition(R.anim.left_right, R.anim.right_left);
    }
    override fun onBackPressed()
    {
        super.onBackPressed()
        // For these message and mailer types, continue to the incomplete-profile page or the home screen
        if (messageType == 13 || messageType == 3 || mailerType == 1)
        {
            // Read at back-press time with a default of 1, so a missing preference routes to the
            // incomplete-profile page.
            registrationFlowFlag = SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
            messageType = 0
            mailerType = 0

            if (registrationFlowFlag == 1){
                ConstantsNew.goToIncompletePage(this, "")
            } else {
                startActivity(Intent(this, HomeScreenNew::class.java))
                finish()
            }
        } else {
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
    }



}

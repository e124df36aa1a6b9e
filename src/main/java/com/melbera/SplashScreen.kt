/*
 * Splash activity that reads launch extras from push notifications and mailers, pulls Firebase
 * Remote Config values into preferences, and starts auto-login through SplashScreenViewModelNew.
 * The activity registers as an Observer of the view model, so every result comes back through
 * update. A retry view reruns auto-login. A dynamic-values result is stored and then auto-login
 * runs again. A login result decides the next screen from messagetype, mailerType, the stored
 * registration stage and profile-completeness state. The intent fields must be parsed in onCreate
 * before performAutoLogin is called, because the routing in update reads them.
 */
package com.melbera

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import com.melbera.databinding.ActivitySplashScreenBinding
import com.melbera.fcm.Push_notification
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.DynamicValuesParser
import com.melbera.model.api.entity.SingleLoginParserNew
import com.melbera.model.api.entity.VersionControlNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.model.socket.SocketEmitter
import com.melbera.model.socket.SocketHandler
import com.melbera.util.AnalyticsManager
import com.melbera.util.AppSignatureHelper
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ChatWindowActivity
import com.melbera.view.editprofile.EditProfileActivity
import com.melbera.view.login.LoginActivity
import com.melbera.view.photo.PhotoActivity
import com.melbera.view.registration.RegistrationActivity
import com.melbera.view.upgrade.PackagedetailsActivity
import com.melbera.view.usableprofilereg.UsableProfileRegActivity
import com.melbera.view.viewprofile.ViewProfileActivity
import com.melbera.viewmodel.splash.SplashScreenViewModelNew

import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so the view model can push clicked views and CommonResult objects
 * into update.
 */
class SplashScreen : BaseActivity(), Observer {

    private lateinit var splashBinding: ActivitySplashScreenBinding
    private lateinit var splashScreenViewModel: SplashScreenViewModelNew
    private val exceptiontrack = ExceptionTrack.getInstance()

    /**
     * Member id of the notification sender, used by the routes to the profile and chat screens;
     * null when the launch intent carries no senderid extra.
     */
    private var senderid: String? = null
    /**
     * Read in onCreate with a default of 0, so it is non-null whenever the launch intent is
     * present.
     */
    private var notification_id: Int? = null
    /**
     * Result of storing the dynamic array values; 1 means success and triggers another auto-login.
     */
    private var checkSuccess: Int = 0
    /**
     * Push notification type parsed from the "messagetype" string extra; 0 means the launch did
     * not come from a notification.
     */
    private var messagetype: Int = 0
    private var notifySenderName = ""
    private var notifySenderPhoto = ""
    private var notifySenderAge = ""
    /**
     * Mailer type from the MAILERTYPE extra; 0 means no mailer, and the login-id check in onCreate
     * can reset it to 0.
     */
    @JvmField var mailerType: Int = 0
    /**
     * Login id carried by the mailer in the MATRIID extra, compared in onCreate with the stored
     * login id.
     */
    private var mailerLoginId = ""

    private var configFB: FirebaseRemoteConfig? = null

    // Load the remote config values from Firebase
    private fun getDatafromConfig() {
        // The instance is cached in the field so repeated calls reuse the same Remote Config
        // object.
        if (configFB == null) {
            configFB = FirebaseRemoteConfig.getInstance()
        }
        if (configFB != null) {
            val builder = FirebaseRemoteConfigSettings.Builder()
            // Builds settings with the builder's defaults, since no options are set before
            // build().
            val remoteConfigSettings = builder.build()
            configFB?.setConfigSettingsAsync(remoteConfigSettings)
            // Defaults from the XML resource supply the values when nothing has been fetched or
            // activated yet.
            configFB?.setDefaultsAsync(R.xml.remote_config_defaults)
            // The argument is the cache expiration in seconds, so cached values up to 30 minutes
            // old are served without a network fetch.
            configFB?.fetch(1800)
                ?.addOnSuccessListener {
                    configFB?.activate()
                    storeconfigvalues()
                }
                ?.addOnFailureListener {
                    // Preferences are written on failure too, so the two keys are stored either
                    // way, from whatever values Remote Config can supply.
                    storeconfigvalues()
                }
        }
    }

    private fun goToHomePage() {
        // Chooses the landing screen: packages for types 3 and 13, otherwise the profile screen
        // with extras that depend on the notification type.
        val intent: Intent?
        if (messagetype == 3 || messagetype == 13) {
            intent = Intent(this, PackagedetailsActivity::class.java)
            intent.putExtra("messageType", messagetype)
        } else {
            intent = Intent(this, ViewProfileActivity::class.java)

            // Sender and type are passed when a sender id exists or the type is 1, 2 or 4, even if
            // senderid is null in those cases.
            if ((senderid != null && senderid != "") || messagetype == 1 || messagetype == 4 || messagetype == 2) {
                intent.putExtra("senderid", senderid)
                intent.putExtra("messageType", messagetype)

                // Only type 2 also carries the sender's name and photo.
                if (messagetype == 2) {
                    intent.putExtra("sendername", notifySenderName).toString()
                    intent.putExtra("oppmemphoto", notifySenderPhoto)
                }
            }

            // Type 1000 forwards the count and partner name and image from the launch intent to
            // the profile screen unchanged.
            if (messagetype == 1000) {
                intent.putExtra("UserCount", this.intent.getIntExtra("UserCount", 0))
                intent.putExtra(ConstantsNew.KEY_PARTNER_NAME, this.intent.getStringExtra(ConstantsNew.KEY_PARTNER_NAME))
                intent.putExtra(ConstantsNew.KEY_PARTNER_IMAGE, this.intent.getStringExtra(ConstantsNew.KEY_PARTNER_IMAGE))
            }
        }
        startActivity(intent)
        // The splash is finished so Back from the landing screen does not return here.
        finish()
    }

    /**
     * Opens the chat with the notification sender; when senderid is null or empty, nothing is
     * started and the splash stays open.
     */
    private fun gotoChatWindow() {
        if (senderid != null && senderid != "") {
            val me = (application) as MmatchApplication
            // With a live socket the login event is sent again; otherwise a new connection is
            // opened.
            if (SocketHandler.isConnected) {
                me.emitSocket("Login", SocketEmitter.getLoginObject())
            } else {
                me.connectSocket()
            }
            val intent = Intent(this, ChatWindowActivity::class.java)
            val bundle = Bundle()
            // Partner id, name, photo and age come from the notification extras parsed in
            // onCreate.
            bundle.putString(ConstantsNew.KEY_PARTNER_ID, senderid)
            bundle.putInt("messageType", messagetype)
            bundle.putString(ConstantsNew.KEY_PARTNER_NAME, notifySenderName)
            bundle.putString(ConstantsNew.KEY_PARTNER_IMAGE, notifySenderPhoto)
            bundle.putString(ConstantsNew.KEY_PARTNER_AGE, notifySenderAge)
            intent.putExtras(bundle)

            startActivity(intent)
            finish()
        }
    }

    /**
     * Copies the two Remote Config strings into shared preferences for other screens to read.
     */
    private fun storeconfigvalues() {
        SharedDataFile.sharedDataContext().savePref("Phone_Client_Validation", configFB?.getString("Phone_Client_Validation"))
        SharedDataFile.sharedDataContext().savePref("FORCEUPGRADE", configFB?.getString("FORCEUPGRADE"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        // The view model gets this activity, and the observer link is added before
        // performAutoLogin so no result is missed.
        splashScreenViewModel = SplashScreenViewModelNew(this)
        splashBinding.viewModel = splashScreenViewModel
        splashScreenViewModel.addObserver(this)

        // Set the intent values
        if (intent != null) {
            // A MAILERTYPE extra of 0 is treated the same as a missing one, leaving mailerType at
            // 0.
            if (intent.getIntExtra("MAILERTYPE", 0) != 0) {
                mailerType = intent.getIntExtra("MAILERTYPE", 0)
            }

            if (intent.getStringExtra("MATRIID") != null) {
                mailerLoginId = intent.getStringExtra("MATRIID").toString()
            }
            // A notification launch marks the app as opened from a notification and resets the
            // rating action counter before routing.
            if (intent.getStringExtra("messagetype") != null) {
                messagetype = Integer.parseInt(intent.getStringExtra("messagetype")?:"")
                ConstantsNew.setFromNotification(1)
                ConstantsNew.pushNotiBasedRatingActionCount = 0
                // Types 9, 10, 3, 13 and 12 each send one click event with their own label; other
                // types send none.
                if (messagetype == 9) {
                    AnalyticsManager.sendEvent(this, "PushNotificationHits", "Complete Profile", "Clicked")
                }
                if (messagetype == 10) {
                    AnalyticsManager.sendEvent(this, "PushNotificationHits", "Non Usage", "Clicked")
                }
                if (messagetype == 3) {
                    AnalyticsManager.sendEvent(this, "PushNotificationHits", "Unsuccessful Payment", "Clicked")
                }
                if (messagetype == 13) {
                    AnalyticsManager.sendEvent(this, "PushNotificationHits", "Premium PN", "Clicked")
                }
                if (messagetype == 12) {
                    AnalyticsManager.sendEvent(this, "PushNotificationHits", "Daily Login", "Clicked")
                }
            }

            if (intent.getStringExtra("senderid") != null)
                senderid = intent.getStringExtra("senderid")
            // When the extra is missing, notification id 0 is used and still passed to
            // removeNotification below.
            notification_id = intent?.getIntExtra("NOTIFICATION_ID", 0)

            // The sender name is taken from either the photo/name pair or the age/name pair,
            // whichever is present; the age pair is read second and sets the name again.
            if (intent.getStringExtra("oppmemphoto") != null && intent.getStringExtra("sendername") != null) {
                notifySenderName = intent.getStringExtra("sendername").toString()
                notifySenderPhoto = intent.getStringExtra("oppmemphoto").toString()
            }

            if (intent.getStringExtra("senderage") != null && intent.getStringExtra("sendername") != null) {
                notifySenderName = intent.getStringExtra("sendername").toString()
                notifySenderAge = intent.getStringExtra("senderage").toString()
            }

        }

        // get remote config from firebase
        getDatafromConfig()

        // Remove notification from notification drawer
        notification_id?.let { Push_notification.removeNotification(this, it) }

        AppSignatureHelper(this).getAppSignatures()

        // This local holds the stored login id and hides the field of the same name, which still
        // holds the MATRIID extra and is reached through this.mailerLoginId.
        val mailerLoginId = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String

        // A mailer opened without a stored login is ignored; one for another account logs the user out
        if (mailerType != 0) {
            // Example: stored id "" means mailerType becomes 0 and the launch goes on as a normal
            // start; stored "A" with extra "B" logs out and returns, skipping auto-login and the
            // loader tint.
            if (mailerLoginId == "") {
                mailerType = 0
            } else if (mailerLoginId != this.mailerLoginId) {
                mailerType = 0
                splashScreenViewModel.logoutUser(this)
                return
            }
        }

        // Results of this call arrive asynchronously in update.
        splashScreenViewModel.performAutoLogin()

        // Tints the loading indicator white; SRC_IN keeps the drawable's shape and replaces its
        // colour.
        splashBinding.loading.indeterminateDrawable
            .setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * Back finishes the splash, and the event is still passed to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "SplashScreen")
    }

    /**
     * Finishes the splash and opens the login screen; this is the fallback after any failed login
     * result.
     */
    fun redirectLoginPage() {
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Chooses the entry screen for a user without a session from two saved registration-state
     * flags.
     */
    fun goToLoginPage() {
        // No member yet: book the first registration reminder (the receiver books the ones after it)
        if (SharedDataFile.sharedDataContext().getPref("NotRegNotificationCount", 0) == 0) RegistrationAlarmReceiver().scheduleBroadCast(applicationContext)

        val basicReg = StoreSharedPrefData.INSTANCE.getPref("BasicProfileState", false, this) as Boolean
        val usableProfileState = StoreSharedPrefData.INSTANCE.getPref("UsableProfileState", false, this) as Boolean
        // when(true) takes the first true branch: with both flags true, basic registration wins
        // over usable profile; with both false, login opens.
        val intent = when(true){
            basicReg ->Intent(this, RegistrationActivity::class.java)
            usableProfileState -> Intent(this, UsableProfileRegActivity::class.java)
            else ->Intent(this, LoginActivity::class.java)
        }
        startActivity(intent)
        // The splash is finished one second after the next activity starts, not immediately.
        Handler().postDelayed({ finish() }, 1000)
    }



    /**
     * Handles everything the view model sends: a retry view, a CommonResult, or anything else,
     * which shows a retry message. Any exception thrown while routing is passed to ExceptionTrack
     * and not rethrown.
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is View) {
                // Only the retry button reruns auto-login; any other view is ignored.
                if (data.id == R.id.btnRetry) {
                    splashBinding.loading.visibility = View.VISIBLE
                    splashScreenViewModel.performAutoLogin()
                } else
                    return
            } else if (data is CommonResult) {
                val mResult = data
                // Only results with responseType 1 are handled; other values produce no navigation
                // and no message.
                if (mResult.responseType == 1) {

                    if (mResult.reqType == RequestTypeNew.COMMON_LOGIN ||
                        mResult.reqType == RequestTypeNew.FB_LOGIN
                    ) {
                        val slpn = mResult.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(it, SingleLoginParserNew::class.java)
                        }


                        // Success needs RESPONSECODE 1 and ERRCODE 0; any other pair goes to the
                        // failure branches below.
                        if (slpn != null && slpn.RESPONSECODE==1 && slpn.ERRCODE==0) {

                            // Store packages, package features and selfie promo content
                            ConstantsNew.saveObjectPref("PACKAGES", slpn.PACKAGES)
                            ConstantsNew.saveObjectPref("PACKAGEFEATURES", slpn.PACKAGEFEATURES)
                            ConstantsNew.saveObjectPref("SELFIEPROMOCONTENT", slpn.SELFIEPROMOCONTENT)

                            AnalyticsManager.setCustomDimensions(this)
                            // An empty or null REDIRECT gives an empty completeness string before
                            // the completeness state is computed.
                            ConstantsNew.proCompletenssString =
                                if (slpn.REDIRECT.isNullOrEmpty()) "" else slpn.REDIRECT!!
                            ConstantsNew.profileCompletenessState()
                            ConstantsNew.saveCommonValues(slpn, this)
                            ConstantsNew.setForcedRatingPopUpStartDate()
                            // Registration stage defaults to 1 when never saved; stage 1 uses
                            // goToIncompletePage and other stages use redirectIncompletePage.
                            val completionStage = SharedDataFile.sharedDataContext().getPref("REGISTRATIONFLOWFLAG", 1) as Int
                            val isSkipped = StoreSharedPrefData.INSTANCE.getPref("SKIP_TAKESELFIE", false, this) as Boolean

                            // A skipped selfie marks the completeness state as 2 before any route
                            // reads it.
                            if (isSkipped) {
                                ConstantsNew.updateProCompleteState(2)
                            }

                            val selfieMandatory = StoreSharedPrefData.INSTANCE.getPref("SELFIEMANDATORYFRAUDUSERFLAG", 0, MmatchApplication.getContext()) as Int
                            val takeSelfiestatus = StoreSharedPrefData.INSTANCE.getPref("TAKESELFIESTATUS", "0", MmatchApplication.getContext()) as String

                            // Type 13 skips all routing below and goes straight to goToHomePage,
                            // which opens the packages screen.
                            if (messagetype != 13) {
                                // && binds tighter than ||, so this matches type 1 with a
                                // non-empty sender id, or types 2, 4, 1000 or 3 with or without
                                // one.
                                if (senderid != null && senderid != "" && messagetype == 1 || (messagetype == 2 || messagetype == 4 || messagetype == 1000 || messagetype == 3)) {
                                    val chkCompleteState: String

                                    // Completeness is read with the registration check at stage 1
                                    // and with the edit-profile check otherwise; an empty string
                                    // means nothing is missing.
                                    if (completionStage == 1)
                                        chkCompleteState = ConstantsNew.getProCompleteState(this)
                                    else
                                        chkCompleteState = ConstantsNew.getProCompleteStateForEditProfile(this)

                                    if (completionStage == 1) {
                                        if (chkCompleteState != "") {
                                            // Even with an incomplete profile, a type 3
                                            // (unsuccessful payment) notification still opens the
                                            // packages screen.
                                            if (messagetype == 3) {
                                                val goToPackageIntent =
                                                    Intent(this, PackagedetailsActivity::class.java)
                                                goToPackageIntent.putExtra("messageType", messagetype)
                                                startActivity(goToPackageIntent)
                                                finish()
                                                return
                                            } else {
                                                ConstantsNew.goToIncompletePage(this, "")
                                                return
                                            }
                                        }
                                    }

                                    // At later stages only a missing first registration page,
                                    // photo or selfie blocks the landing; other missing fields
                                    // still allow goToHomePage.
                                    if (completionStage != 1 && chkCompleteState != "") {
                                        if (chkCompleteState == ConstantsNew.regOnePage || chkCompleteState == ConstantsNew.addPhotoField || chkCompleteState == ConstantsNew.takeSelfieField) {
                                            if (messagetype == 3) {
                                                ConstantsNew.redirectIncompletePage(
                                                    this,
                                                    "PAYMENT_PUSHNOTIFICTION"
                                                )
                                                return
                                            } else {
                                                ConstantsNew.redirectIncompletePage(this, "")
                                                return
                                            }
                                        }
                                    }

                                    // Reached when the profile has nothing blocking, so the
                                    // notification's own screen opens.
                                    goToHomePage()
                                    return
                                } else if (messagetype == 5 || messagetype == 7 || messagetype == 6 || messagetype == 8 || messagetype == 10 || messagetype == 9 || messagetype == 12 || mailerType == 4 || mailerType == 3 || mailerType == 5 || mailerType == 2 || mailerType == 1) {
                                    // Type 9 and mailer 4 lead to the incomplete-profile screen
                                    // with the notification tag; the stage only picks which helper
                                    // is called.
                                    if (messagetype == 9 || mailerType == 4) {
                                        if (completionStage == 1) {
                                            ConstantsNew.goToIncompletePage(
                                                this,
                                                "FROM_NOTIFYINCOMPLETE"
                                            )
                                            return
                                        } else {
                                            ConstantsNew.redirectIncompletePage(
                                                this,
                                                "FROM_NOTIFYINCOMPLETE"
                                            )
                                            return
                                        }
                                    } else if (messagetype == 6 || messagetype == 8) {
                                        if (messagetype == 6) {
                                            ConstantsNew.redirectIncompletePage(
                                                this,
                                                "FEWPHOTOREJECTED"
                                            )
                                            return
                                        } else {
                                            // Type 8 opens profile editing with the
                                            // PROFESSIONREJECTED flag set.
                                            val gotoEdit =
                                                Intent(this, EditProfileActivity::class.java)
                                            if (messagetype == 8)
                                                gotoEdit.putExtra("PROFESSIONREJECTED", true)
                                            startActivity(gotoEdit)
                                            finish()
                                            return
                                        }
                                    } else if (mailerType == 2) {
                                        ConstantsNew.redirectIncompletePage(
                                            this,
                                            "MAILER_MUTUAL_MATCH"
                                        )
                                        return
                                    } else if (mailerType == 1) {
                                        ConstantsNew.redirectIncompletePage(
                                            this,
                                            "MAILER_LIKED_YOU"
                                        )
                                        return
                                    } else if (completionStage == 1) {
                                        ConstantsNew.goToIncompletePage(this, "")
                                        return
                                    }

                                    ConstantsNew.redirectIncompletePage(this, "")
                                    return
                                } else if (messagetype == 11) {
                                    gotoChatWindow()
                                    return
                                } else if (messagetype == 14 && takeSelfiestatus == "") { // selfie success notification
                                    val gotophotocrop = Intent(this, PhotoActivity::class.java)
                                    gotophotocrop.putExtra("PhotoLand", ConstantsNew.rewardPage)
                                    gotophotocrop.putExtra("PhotoLandFrom", "Login")
                                    gotophotocrop.putExtra("FROM_SELFIESUCCESSNOTIFICATION", true)
                                    startActivity(gotophotocrop)
                                    finish()
                                    return
                                } else {
                                    // A normal launch with messagetype 0 and no mailer also ends
                                    // here, routed by registration stage.
                                    if (completionStage == 1) {
                                        ConstantsNew.goToIncompletePage(this, "")
                                        return
                                    }
                                    ConstantsNew.redirectIncompletePage(this, "")
                                    return
                                }
                            }

                            // Only type 13 reaches this call, since every branch of the block
                            // above returns.
                            goToHomePage()
                            return
                        } else if (mResult.reqType == RequestTypeNew.FB_LOGIN) {
                            if (
                                    slpn != null && slpn.RESPONSECODE == 2 && slpn.ERRCODE == 2) {
                                finish()
                                val goToProfile =
                                    Intent(this, RegistrationActivity::class.java)
                                goToProfile.putExtra("LoginVia", "Facebook")
                                startActivity(goToProfile)
                                return
                            } else {
                                // Other failures show the server message when one is present and
                                // then go to the login page.
                                slpn?.MSG?.let {
                                    ConstantsNew.showSnackBar(splashBinding.root, it, Snackbar.LENGTH_SHORT)
                                }
                            }
                        } else {
                            slpn?.MSG?.let {
                                ConstantsNew.showSnackBar(splashBinding.root, it, Snackbar.LENGTH_SHORT)
                            }
                        }
                        redirectLoginPage()
                    } else if (mResult.reqType == RequestTypeNew.GET_DYNAMIC_ARRAY_VALUES) {
                        val dvp = mResult.response?.let {
                            RetroConnectNew.getInstance().dataConvertor(it, DynamicValuesParser::class.java)
                        }

                        // checkSuccess is changed only here; a failed response shows a retry
                        // message and leaves its earlier value.
                        if (dvp != null && dvp.RESPONSECODE == 1 && dvp.ERRCODE == 0) {
                            checkSuccess = VersionControlNew.Companion.storeDynamicArrayValues(this, dvp)
                        } else {
                            ConstantsNew.showSnackBar(splashBinding.root, "Please Try Again", Snackbar.LENGTH_SHORT)
                        }

                        // After the dynamic values are saved, both flags are set and auto-login
                        // runs again, which sends a new result back to update.
                        if (checkSuccess == 1) {
                            StoreSharedPrefData.INSTANCE.savePrefValue("DYNAMICSAVED", 1, this)
                            StoreSharedPrefData.INSTANCE.savePrefValue("DYNAMICLANGUAGE", 1, this)
                            splashScreenViewModel.performAutoLogin()
                        }
                    }
                }
            } else {
                // Reached for a null value or an object that is neither a View nor a CommonResult.
                ConstantsNew.showSnackBar(splashBinding.root, "Please try again", Snackbar.LENGTH_SHORT)
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    fun getMailerType(): Int {
        return mailerType
    }

    fun setMailerType(mailerType: Int) {
        this.mailerType = mailerType
    }
}

package com.melbera.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.melbera.R
import com.melbera.databinding.ActivityHomeScreenNewBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnect
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.model.socket.SocketEmitter
import com.melbera.model.socket.SocketHandler
import com.melbera.model.socket.entity.LoginSocketParser
import com.melbera.util.AnalyticsManager
import com.melbera.util.BaseActivity
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.ChatFragment
import com.melbera.view.interest.InterestFragment
import com.melbera.view.mutuallikes.MutualLikeFragment
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.util.Observable
import java.util.Observer
import retrofit2.Response
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import android.content.DialogInterface

class HomeScreenNew : BaseActivity(), SocketHandler.SocketCallback, Observer {


    private lateinit var homeScreenBinding: ActivityHomeScreenNewBinding
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var listener: InstallStateUpdatedListener

    var loginCount: Int = 0
    private var chatUnreadCount: Int = 0
    var mailerType: Int = 0

    /*Force Update*/
    private var fORCEUPGRADE: Int? = null

    lateinit var navView: BottomNavigationView


    private var loginUserId: String = ""
    var viewedId = ""
    var fromPage = ""
    private var fromPushnotify = ""
    private var fromChatblock = ""
    private var lastClickedPosition = 0
    private var showIntCount = true
    lateinit var deleteViewModel: SettingsViewModelNew
    var fromNotifySkip: String = ""
    private var countInt = 0

    companion object {
        var filterView:Int = 2
        var viewProfile:Int = 3
        const val UPDATE_FLEXIBLE_REQUEST_CODE = 101

        @JvmField
        var firstLogin: Boolean = false

        @JvmStatic
        fun onRetryUpdateClick(screen: HomeScreenNew, view: View) {
            screen.checkForUpdates()
        }

        @JvmStatic
        fun onInstallClick(screen: HomeScreenNew, view: View) {
            screen.appUpdateManager.completeUpdate()
        }

        @JvmStatic
        fun onCompleteUpdateClick(screen: HomeScreenNew, view: View) {
            screen.appUpdateManager.completeUpdate()
        }

        @JvmStatic
        fun onExitConfirmed(screen: HomeScreenNew, dialogInterface: DialogInterface, buttonId: Int) {
            screen.finishAffinity()
        }

        @JvmStatic
        fun onUpdateDownloaded(screen: HomeScreenNew, appUpdateInfo: AppUpdateInfo) {
            screen.onUpdateInfo(appUpdateInfo)
        }

        @JvmStatic
        fun onUpdateAvailable(screen: HomeScreenNew, appUpdateInfo: AppUpdateInfo) {
            if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                screen.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, screen, UPDATE_FLEXIBLE_REQUEST_CODE)
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == UPDATE_FLEXIBLE_REQUEST_CODE) {
            // 1: the in-app update flow failed
            if (resultCode == 1) {
                appUpdateManager!!.unregisterListener(listener)
                val progressSnackbar = Snackbar.make(
                    homeScreenBinding.container,
                    getString(R.string.inappupdateFailedMsg), Snackbar.LENGTH_LONG
                )
                progressSnackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.optionBlue))
                progressSnackbar.setAction(getString(R.string.empty_btn_wrong),
                    View.OnClickListener {
                        checkForUpdates()
                    })

                val color = ContextCompat.getColor(this, R.color.white)
                val snackActionText =
                    ((progressSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView()
                snackActionText.setTextColor(color)
                progressSnackbar.show()
            }
        }else {
            try {
                if (requestCode == filterView) {
                    val bundle = Bundle();
                    bundle.putInt("from_filter", 1);
                    val fragment = HomeFragment();
                    fragment.arguments = bundle;
                    supportFragmentManager.beginTransaction().replace(R.id.frag_inflate, fragment).commit();
                } else if (requestCode == viewProfile && resultCode == RESULT_OK && requestCode == viewProfile) {
                    if (data?.extras?.getString("action")?.equals("YES")!!){
                        val fragment: Fragment = InterestFragment()
                        supportFragmentManager.beginTransaction().replace(R.id.frag_inflate, fragment).commit()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }


    private fun checkForUpdates() {
        appUpdateManager= AppUpdateManagerFactory.create(this)
        listener = InstallStateUpdatedListener { state ->
            // 11: update downloaded, 4: update installed
            if (state.installStatus() == 11) {
                val progressSnackbar = Snackbar.make(
                    homeScreenBinding.container,
                    getString(R.string.inappupdateSuccessMsg), Snackbar.LENGTH_INDEFINITE
                )
                progressSnackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.optionBlue))
                progressSnackbar.setAction(getString(R.string.inappupdateInstall),
                    View.OnClickListener {
                        appUpdateManager.completeUpdate()
                    })
                val color = ContextCompat.getColor(this, R.color.white)
                val snackActionText =
                    ((progressSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView()
                snackActionText.setTextColor(color)

                progressSnackbar.show()
            } else if (state.installStatus() == 4) {
                appUpdateManager!!.unregisterListener(listener)
            }
        }

        appUpdateManager!!.registerListener(listener)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(HomeSuccessCallback(this, 1))
    }

    private fun showExitPopup(): Boolean {
        val alertBuilder = AlertDialog.Builder(this,R.style.exitDialogStyle)
        val exitMsg = getString(R.string.Do_you_want_exit_from_app)
        alertBuilder.setMessage(exitMsg)
        alertBuilder.setCancelable(true)

        val yesMsg = getString(R.string.Yes)
        alertBuilder.setPositiveButton(yesMsg) { _, _ -> finishAffinity() }

        val NoMsg = getString(R.string.No)
        alertBuilder.setNegativeButton(NoMsg, null)
        alertBuilder.create().show()

        return false
    }

    private fun removeUnreadChatCount(position: Int) {
        chatUnreadCount = 0
        try {
            val bottomNavigationMenuView: BottomNavigationMenuView =
                homeScreenBinding.navView.getChildAt(0) as BottomNavigationMenuView
            val v: View = bottomNavigationMenuView.getChildAt(position)
            val txt: View? = v.findViewById(R.id.tvChatCount)
            if (txt != null) {
                v.findViewById<View>(R.id.tvChatCount).visibility = View.GONE
            }

        } catch (e5: Exception) {
            e5.printStackTrace()
        }
    }

    @SuppressLint("InflateParams")
    private fun addUnreadCount(unreadCount: Int, position: Int) {
        chatUnreadCount = 10
        showIntCount = false;
        try {
            val bottomNavigationMenuView: ViewGroup =
                homeScreenBinding.navView.getChildAt(0) as ViewGroup

            val v: View = bottomNavigationMenuView.getChildAt(position)

            if (v.findViewById<View>(R.id.tvChatCount) == null) {
                (v as BottomNavigationItemView).addView(
                    layoutInflater.inflate(
                        R.layout.notification_badge,
                        null
                    )
                )
            }
            val txt = v.findViewById<TextView>(R.id.tvChatCount)
            txt.text = if (unreadCount > 99) getString(R.string.num_ph_code) else unreadCount.toString()
        } catch (e5: Exception) {
            e5.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        homeScreenBinding = DataBindingUtil.setContentView<ActivityHomeScreenNewBinding>(
            this,
            R.layout.activity_home_screen_new
        )
        val application = application as MmatchApplication

        loginUserId = SharedDataFile.sharedDataContext().getPref(
            "MMMATRI",
            ""
        ) as String


        application.setSocketCallback(this)
        if (SocketHandler.isConnected) {
            application.emitSocket("Login", SocketEmitter.getLoginObject())
        } else {
            application.connectSocket()
        }

        deleteViewModel = SettingsViewModelNew(this)
        deleteViewModel.addObserver(this)


        //Notification Bar
        countInt = StoreSharedPrefData.getINSTANCE().getPref("INTERESTSCOUNT",0,this) as Int


        if(countInt != 0 &&  showIntCount)
            addUnreadCount(countInt,2)

        if (intent != null && intent.getStringExtra("viewId")!=null)
            viewedId = intent.getStringExtra("viewId").toString()
        if (intent != null && intent.getStringExtra("fromPage")!=null)
            fromPage = intent.getStringExtra("fromPage").toString()
        if (intent != null && intent.getStringExtra("chatblock")!=null)
            fromChatblock = intent.getStringExtra("chatblock").toString()

        //Bottom Navigation Code
        navView = findViewById(R.id.nav_view)

        navView.setOnNavigationItemSelectedListener {
            var fragment: Fragment? = null
            when (it.itemId) {
                R.id.navigation_home -> {
                    if (lastClickedPosition != it.itemId) {
                        lastClickedPosition = it.itemId
                        fragment = HomeFragment()
                        val bundle: Bundle = Bundle()
                        if (viewedId != "" && fromPage != "") {
                            bundle.putString("viewId", viewedId)
                            bundle.putString("fromPage", fromPage)
                            fragment.arguments = bundle
                        }
                        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.frag_inflate, fragment)
                        if (viewedId != "") {
                            ft.addToBackStack("HomePage")
                        }
                        ft.commit()
                    }
                    AnalyticsManager.sendEvent(this, "BottomNav", "Home", "Click")
                }
                R.id.navigation_chat -> {
                    if(lastClickedPosition != it.itemId) {
                        lastClickedPosition = it.itemId
                        if (fromPage == "ChatWindow") {
                            fromPage = ""
                        }
                        fragment = ChatFragment.newInstance(0)
                        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.frag_inflate, fragment)
                        removeUnreadChatCount(1)
                        ft.commit()
                    }
                    AnalyticsManager.sendEvent(this, "BottomNav", "Chat", "Click")
                }
                R.id.navigation_interest -> {
                    if(lastClickedPosition != it.itemId) {
                        lastClickedPosition = it.itemId
                        if (fromPage == "ChatWindow") {
                            fromPage = ""
                        }
                        fragment = InterestFragment()
                        if (mailerType == 1) {
                            val bundle: Bundle = Bundle()
                            bundle.putInt("mailerType", mailerType)
                            fragment.arguments = bundle
                        }
                        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.frag_inflate, fragment)

                        removeUnreadChatCount(2)
                        StoreSharedPrefData.getINSTANCE().savePrefValue("INTERESTSCOUNT",0,this)
                        ft.commit()
                        mailerType = 0
                    }
                    AnalyticsManager.sendEvent(this, "BottomNav", "Interest", "Click")
                }
                R.id.navigation_mutual_likes -> {
                    if(lastClickedPosition != it.itemId) {
                        lastClickedPosition = it.itemId
                        if (fromPage == "ChatWindow") {
                            fromPage = ""
                        }
                        fragment = MutualLikeFragment()
                        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.frag_inflate, fragment)
                        ft.commit()
                    }
                    AnalyticsManager.sendEvent(this, "BottomNav", "Mutual", "Click")
                }
                R.id.navigation_drawer_menu -> {
                    if(lastClickedPosition != it.itemId) {
                        lastClickedPosition = it.itemId
                        if (fromPage == "ChatWindow") {
                            fromPage = ""
                        }
                        fragment = MenuFragment()
                        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.frag_inflate, fragment)
                        ft.commit()
                    }
                    AnalyticsManager.sendEvent(this, "BottomNav", "Menu", "Click")
                }
            }
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction();

            if (fragment != null)
                ft.replace(R.id.frag_inflate, fragment)
            ft.commit()

            true
        }

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

        val fragment: Fragment = HomeFragment();
        val bundle: Bundle = Bundle()
        if (viewedId != "") {
            bundle.putString("viewId", viewedId)
            bundle.putString("fromPage", fromPage)
            fragment.arguments = bundle
        }
        ft.replace(R.id.frag_inflate, fragment)
        ft.commit()
        if ((fromPushnotify == "notifyviewedyou") && (fromPushnotify != "")) {
            val fragment: Fragment = InterestFragment()
            supportFragmentManager.beginTransaction().replace(R.id.frag_inflate, fragment).commit()
            homeScreenBinding.navView.selectedItemId = R.id.navigation_interest
        }
        if (fromChatblock.length > 0) {
            if (fromChatblock == "1") {
                homeScreenBinding.navView.selectedItemId = R.id.navigation_chat
            }
        }

        fORCEUPGRADE = Integer.parseInt(
            SharedDataFile.sharedDataContext().getPref(
                "FORCEUPDATEPOPUP",
                0
            )
                .toString()
        )
        if (fORCEUPGRADE != null && fORCEUPGRADE == 1) {
            ConstantsNew.forceUpgrade(this)
        }

        if (intent != null && intent.getStringExtra("chatreload")!=null &&(intent.getStringExtra("chatreload")== "chatreload")) {
            homeScreenBinding.navView.selectedItemId = R.id.navigation_chat
        }

        // LOGIN_COUNT Logic
        if (!firstLogin) {
            firstLogin = true
            if((StoreSharedPrefData.getINSTANCE()
                    .getPref(
                       "LOGIN_COUNT",
                        0,
                        MmatchApplication.getContext()
                    ) as Int) >= 1000){
                StoreSharedPrefData.getINSTANCE()
                    .savePrefValue(
                        "LOGIN_COUNT",
                        0,
                        this
                    )
            }
            StoreSharedPrefData.getINSTANCE()
                .savePrefValue(
                    "LOGIN_COUNT",
                    (StoreSharedPrefData.getINSTANCE()
                        .getPref(
                            "LOGIN_COUNT",
                            0,
                            MmatchApplication.getContext()
                        ) as Int) + 1,
                    this
                )
            loginCount = StoreSharedPrefData.getINSTANCE()
                .getPref(
                    "LOGIN_COUNT",
                    0,
                    MmatchApplication.getContext()
                ) as Int
            if ((loginCount % 2) == 0)
                checkForUpdates()
        }

        if (intent != null) {
            if (intent.getIntExtra("mailerType",0)!=0) {
                mailerType = intent.getIntExtra("mailerType", 0)

                if (mailerType == 2) navView.selectedItemId = R.id.navigation_mutual_likes
                if (mailerType == 1) navView.selectedItemId = R.id.navigation_interest
            }
        }

    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenView(this, "home")
        if (loginCount % 2 == 0) {
            if (!this@HomeScreenNew::appUpdateManager.isInitialized)
                appUpdateManager = AppUpdateManagerFactory.create(this@HomeScreenNew)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(HomeSuccessCallback(this, 0))
        }
    }

    private fun onUpdateInfo(appUpdateInfo: AppUpdateInfo) {
                when (appUpdateInfo.installStatus()) {
                    11 -> {

                        // After the update is downloaded, show a notification
                        // and request user confirmation to restart the app.
                        val progressSnackbar = Snackbar.make(
                            homeScreenBinding.container,
                            getString(R.string.inappupdateSuccessMsg), Snackbar.LENGTH_INDEFINITE
                        )
                        progressSnackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.optionBlue))
                        progressSnackbar.setAction(getString(R.string.inappupdateInstall),
                            View.OnClickListener {
                                appUpdateManager.completeUpdate()
                            })
                        val color = ContextCompat.getColor(this, R.color.white)
                        val snackActionText =
                            ((progressSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                        snackActionText.setTextColor(color)

                        progressSnackbar.show()
                    }
                    4 -> appUpdateManager.unregisterListener(listener)
                }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPopup()
        }
        return false
    }

    //Socket connection
    override fun onSocketSuccess(callingEvent: String, vararg args: Any) {
        if (callingEvent == "RESPLOGIN") {
            onLoginRespReceived(args[0].toString())
        }
    }

    override fun onSocketFailure(callingFailEvent: String) {
    }

    private fun onLoginRespReceived(data: String) {
        runOnUiThread {
            try {
                val lsp: LoginSocketParser =
                    RetroConnect.getInstance().gsonMapper()
                        .fromJson(data, LoginSocketParser::class.java) as LoginSocketParser
                if ((lsp.ERRCODE == 0) && (lsp.RESPONSECODE == 1)) {
                    if ((lsp.MATRIID != null) && (lsp.MATRIID ==  loginUserId)){
                        if (lsp.NCUCNT > 0){
                            addUnreadCount(lsp.NCUCNT,1)
                        }
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }

    /*Delete Account Update*/
    override fun update(o: Observable?, arg: Any?) {
        if (arg is CommonResult) {
            if ((arg).responseType == 1) { // success part
                if ((arg).reqType == RequestTypeNew.RATING_FEEDBACK) {
                    val response:Response<*>? = (arg).response
                    val deleteCommonParser: BasicCommonParserNew? = if (response == null) null else RetroConnectNew.getInstance().dataConvertor(response, BasicCommonParserNew::class.java)
                    if (deleteCommonParser != null) {
                        if ((deleteCommonParser.getRESPONSECODE() == 1) && (deleteCommonParser.getERRCODE() == 0)){
                            if(deleteCommonParser.getMSG() == ""){
                                val string = resources.getString(R.string.feeback_sent)
                                ConstantsNew.showToastMessage(string,this)
                            }else {
                                ConstantsNew.showToastMessage(deleteCommonParser.getMSG(),this)
                            }
                        }
                        else{
                            if (deleteCommonParser.getMSG() != ""){
                                ConstantsNew.showToastMessage(deleteCommonParser.getMSG(),this)
                            }
                        }
                    }
                }
            } else { // failure part
                Toast.makeText(applicationContext, getString(R.string.try_again),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

}

/*
 * Runs a screen where the user edits partner-preference filters one field at a time and submits
 * each change to the server. The activity observes its view model. When a GETMEMBERPREF result
 * arrives, update() fills the row list and builds the FilterTypeAdapter. Tapping a row swaps in a
 * CommonEditPrefFragment for that index. On Apply, apiCall reads values staged in static
 * ConstantsNew fields and sends one update. apiCall records ppCheckedField before sending, so that
 * the PP_UPDATE result in update() knows which partner property to overwrite. After that merge,
 * the staged fields are cleared.
 */
package com.melbera.view.editprofile

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.databinding.ActivityEditPreferencesBinding
import com.melbera.model.api.ActionClickListener
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.EditProfileParser
import com.melbera.model.api.entity.RegisterParser
import com.melbera.util.AnalyticsManager
import com.melbera.util.ArrayClass
import com.melbera.util.BaseActivity
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.chat.DispatchClickListener
import com.melbera.viewmodel.editprofile.EditPreferencesViewModel
import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so that view-model results reach update(), and
 * SelectedCountListener so that selection callbacks can be forwarded to the row adapter.
 */
class EditPreferencesActivity : BaseActivity(), Observer, SelectedCountListener {
    private lateinit var editPreferencesBinding: ActivityEditPreferencesBinding
    /**
     * Built at field initialisation with the activity reference, before onCreate runs; it only
     * reports back once onCreate registers this activity as an observer.
     */
    private var editPreferencesViewModel = EditPreferencesViewModel(this)
    /**
     * Assigned only after a successful GETMEMBERPREF result, so OnSelectedCount,
     * OnSelectedRangeSeekBar and onApplyClick throw UninitializedPropertyAccessException if they
     * run before preferences have loaded.
     */
    private lateinit var filterTypeAdapter: FilterTypeAdapter
    /**
     * Holds the "filter" intent extra when one is present; otherwise it stays null.
     */
    var filter: String? = null

    /**
     * Preference record from the last successful fetch. The view model and the adapter are handed
     * the same instance, and successful PP_UPDATE results change its fields in place.
     */
    var partner: EditProfileParser.PartnerInfo? = null
    /**
     * One entry per string in R.array.filterArray, in resource order. update() addresses entries
     * by fixed index up to 17, so that resource needs at least 18 items.
     */
    val filterType = ArrayList<ArrayClass>()
    lateinit var fragment: CommonEditPrefFragment;
    /**
     * Each of these lists is cleared and refilled by getPPRequestType, from the shown fragment's
     * list, when its field is submitted.
     */
    var maritalArray = ArrayList<String>()
    var eatingArray = java.util.ArrayList<String>()
    var drinkArray = java.util.ArrayList<String>()
    var smokingArray = java.util.ArrayList<String>()
    var sectArray = java.util.ArrayList<String>()
    var professionArray = java.util.ArrayList<String>()
    var educationArray = java.util.ArrayList<String>()
    var ethnicityArray = java.util.ArrayList<String>()
    var religionArray = java.util.ArrayList<String>()
    var residentArray = java.util.ArrayList<String>()
    var moveAbroadArray = java.util.ArrayList<String>()
    var getMarriedArray = java.util.ArrayList<String>()
    var prayerArray = java.util.ArrayList<String>()
    var nationalityArray = java.util.ArrayList<String>()
    var ppcountryArray = java.util.ArrayList<String>()
    var ppSelectedLocationStr ="";
    private val exceptionTrack = ExceptionTrack.getInstance()
    var fromHeight: String = "";
    var toHeight: String = ""
    var fromAge: String = "";
    var toAge: String = ""
    /**
     * Set to true by a row tap whose index differs from ConstantsNew.ppField; nothing in this
     * class sets it back to false.
     */
    var isPPFiled = false


    /**
     * Sets up the binding, observers, toolbar, buttons and row list. The adapter is not created
     * here; it waits for the preference data delivered to update().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        editPreferencesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_edit_preferences)
        editPreferencesBinding.viewModel = editPreferencesViewModel
        // The activity receives view-model notifications through update(), and the view model is
        // tied to the activity lifecycle as well.
        editPreferencesViewModel.addObserver(this)
        lifecycle.addObserver(editPreferencesViewModel)

        overridePendingTransition(R.anim.left_right, R.anim.right_left)
        if (intent != null && intent.getStringExtra("filter") != null) {
            filter = intent.getStringExtra("filter")
        }

        val toolbar = editPreferencesBinding.toolbar.toolbar
        toolbar.title = ""
        editPreferencesBinding.toolbar.toolbarTitle.text = getString(R.string.filters_amp_preferences)
        // The toolbar's own Clear All view is hidden; the layout-level tvClearAll below is the one
        // that gets a click handler.
        editPreferencesBinding.toolbar.tvClearAll.visibility = View.GONE
        editPreferencesBinding.tvClearAll.setOnClickListener(DispatchClickListener(1, this))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        editPreferencesBinding.btnApply.setOnClickListener(ActionClickListener(2, this))
        editPreferencesBinding.rvFilterType.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val layoutManager = editPreferencesBinding.rvFilterType.layoutManager as LinearLayoutManager

        filterType.clear()

        // Each resource string becomes a row with an empty first argument. The position of a
        // string here is the index that update() writes to and the position a tap passes to
        // showFragment.
        for (str in resources.getStringArray(R.array.filterArray)) {
            filterType.add(ArrayClass("", str.toString()))
        }
    }

    /**
     * Creates a fresh fragment on every call and replaces whatever is in flEditPreference.
     * filterName is the row position as text, or "0" for the first screen after loading. The local
     * fragment shadows the class field, which this method leaves untouched. commit() only
     * schedules the swap, so a findFragmentById made immediately afterwards can still return the
     * previous fragment.
     */
    fun showFragment(filterName: String) {
        val fragment = CommonEditPrefFragment()

        val bundle: Bundle = Bundle();
        bundle.putString("filterName", filterName)
        fragment.arguments = bundle

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flEditPreference, fragment)
        transaction.commit()
    }


    /**
     * Chooses what to send from the field name. Height, age and location need their staged
     * ConstantsNew values to be non-empty, and otherwise return without a request or spinner; for
     * example, a from-height of "5" with an empty to-height sends nothing. Every other field sends
     * ppCheckedValue. If that value is empty and the device is online, it first clears the
     * fragment and then sends the empty value. getPPRequestType is evaluated as an argument, so
     * its list snapshots are taken before the request goes out.
     */
    private fun apiCall(`val`: String) {
        if (`val` == ConstantsNew.ppHeightField) {
            if (ConstantsNew.ppSelectedFromHeight == "" || ConstantsNew.ppSelectedToHeight == "") {
                return
            }
            // Recorded before the request so that the PP_UPDATE branch of update() can tell which
            // partner property the reply belongs to.
            ConstantsNew.ppCheckedField = ConstantsNew.ppHeightField
            editPreferencesViewModel.ppUpdateSubmitApiCall(
                getPPRequestType(`val`),
                "7",
                ConstantsNew.ppSelectedFromHeight,
                ConstantsNew.ppSelectedToHeight
            )
        } else if (`val` == ConstantsNew.ppageField) {
            if (ConstantsNew.ppSelectedFromAge == "" || ConstantsNew.ppSelectedToAge == "") {
                return
            }
            ConstantsNew.ppCheckedField = ConstantsNew.ppageField
            editPreferencesViewModel.ppUpdateSubmitApiCall(
                getPPRequestType(`val`),
                "7",
                ConstantsNew.ppSelectedFromAge,
                ConstantsNew.ppSelectedToAge
            )
        } else if (`val` == ConstantsNew.ppcurrentLocation) {
            if (ConstantsNew.ppSelectedLocation == "") {
                return
            }
            ConstantsNew.ppCheckedField = ConstantsNew.ppcurrentLocation
            editPreferencesViewModel.ppUpdateSubmitApiCall(
                getPPRequestType(`val`),
                "7",
                ConstantsNew.ppSelectedLocation,
                ""
            )
        } else {
            // A non-empty staged value is sent as is, without a network check here; onApplyClick
            // has already checked connectivity before calling in.
            if (ConstantsNew.ppCheckedValue != "") {
                ConstantsNew.ppCheckedField = `val`
                editPreferencesViewModel.ppUpdateSubmitApiCall(
                    getPPRequestType(`val`),
                    "7",
                    ConstantsNew.ppCheckedValue,
                    ""
                )
            } else {
                // An empty selection resets the fragment through clearAll and then still submits,
                // so the server receives an empty value for this field.
                if (ConstantsNew.isNetworkAvailable()) {
                    clearAll()
                    ConstantsNew.ppCheckedField = `val`
                    editPreferencesViewModel.ppUpdateSubmitApiCall(
                        getPPRequestType(`val`),
                        "7",
                        ConstantsNew.ppCheckedValue,
                        ""
                    )
                } else {
                    // Offline with nothing selected: the user sees a snackbar and the method
                    // returns before the progress overlay is shown.
                    val message = resources.getString(R.string.network_error)
                    ConstantsNew.showSnackBar(editPreferencesBinding.root, message, Snackbar.LENGTH_SHORT)
                    return
                }
            }
        }


        // Reached only when a request was actually issued, because every early exit returns above;
        // update() hides the overlay again.
        editPreferencesBinding.layprogress.visibility = View.VISIBLE
    }

    /**
     * Hides the keyboard and asks the shown fragment to clear its selection. The non-null cast
     * throws if flEditPreference holds no CommonEditPrefFragment. When offline it only shows a
     * snackbar.
     */
    private fun clearAll() {
        if (ConstantsNew.isNetworkAvailable()) {
            ConstantsNew.hideSoftKeyboard(this@EditPreferencesActivity)
            val fragment = supportFragmentManager.findFragmentById(R.id.flEditPreference) as CommonEditPrefFragment
            fragment.clearData()
        } else {
            val message = resources.getString(R.string.network_error)
            ConstantsNew.showSnackBar(editPreferencesBinding.root, message, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Maps a field name to its RequestTypeNew constant. For list-based fields it also snapshots
     * fragment.list into the matching array as strings. Height, age and location leave the arrays
     * alone, and any unmatched name returns 999. The fragment cast runs first for every field, so
     * a CommonEditPrefFragment must be in the container even for height or age.
     */
    private fun getPPRequestType(`val`: String): Int {
        val fragment = supportFragmentManager.findFragmentById(R.id.flEditPreference) as CommonEditPrefFragment

        return if (`val` == ConstantsNew.ppHeightField) {
            RequestTypeNew.PP_EDIT_HEIGHT
        } else if (`val` == ConstantsNew.ppageField) {
            RequestTypeNew.PP_EDIT_AGE
        } else if (`val` == ConstantsNew.ppmaritalStatus) {
            maritalArray.clear()
            for (i in fragment.list) {
                maritalArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_MARITAL_STATUS
        } else if (`val` == ConstantsNew.pphalalField) {
            eatingArray.clear()
            for (i in fragment.list) {
                eatingArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_HALAL
        } else if (`val` == ConstantsNew.ppalcoholField) {
            drinkArray.clear()
            for (i in fragment.list) {
                drinkArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_ALCOHOL
        } else if (`val` == ConstantsNew.ppsmokeField) {
            smokingArray.clear()
            for (i in fragment.list) {
                smokingArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_SMOKE
        } else if (`val` == ConstantsNew.ppsectField) {
            sectArray.clear()
            for (i in fragment.list) {
                sectArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_SECT
        } else if (`val` == ConstantsNew.ppeducationField) {
            educationArray.clear()
            for (i in fragment.list) {
                educationArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_EDUCATION
        } else if (`val` == ConstantsNew.ppprofessionField) {
            professionArray.clear()
            for (i in fragment.list) {
                professionArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_PROFESSION
        } else if (`val` == ConstantsNew.ppcurrentLocation) {
            RequestTypeNew.PP_EDIT_CURRENT_LOCATION
        } else if (`val` == ConstantsNew.ppresidentStatus) {
            residentArray.clear()
            for (i in fragment.list) {
                residentArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_RESIDENT_STATUS
        } else if (`val` == ConstantsNew.ppethnicity) {
            ethnicityArray.clear()
            for (i in fragment.list) {
                ethnicityArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_ETHNICITY
        } else if (`val` == ConstantsNew.pppracticeReligion) {
            religionArray.clear()
            for (i in fragment.list) {
                religionArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_PRACTICE_RELIGION
        } else if (`val` == ConstantsNew.ppprayerFrequency) {
            prayerArray.clear()
            for (i in fragment.list) {
                prayerArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_PRAYER_FREQUENCY
        } else if (`val` == ConstantsNew.ppmoveAbroad) {
            moveAbroadArray.clear()
            for (i in fragment.list) {
                moveAbroadArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_MOVE_ABROARD
        } else if (`val` == ConstantsNew.ppgetMarriage) {
            getMarriedArray.clear()
            for (i in fragment.list) {
                getMarriedArray.add(i.toString());
            }
            RequestTypeNew.PP_EDIT_GET_MARRIAGE
        } else if (`val` == ConstantsNew.ppnationality) {
            nationalityArray.clear()
            for (i in fragment.list) {
                nationalityArray.add(i.toString());
            }
            RequestTypeNew.PP_NATIONALITY
        } else if (`val` == ConstantsNew.ppcountry) {
            ppcountryArray.clear()
            for (i in fragment.list) {
                ppcountryArray.add(i.toString());
            }
            RequestTypeNew.PP_COUNTRY
        } else
            999;
    }


    /**
     * Hides the keyboard and submits ConstantsNew.ppField, unless that field name is empty.
     */
    private fun ppUpdateCall() {
        ConstantsNew.hideSoftKeyboard(this@EditPreferencesActivity)
        if (ConstantsNew.ppField != "") {
            apiCall(ConstantsNew.ppField)
        }
    }


    /**
     * Forwards the fragment's current selection to the adapter. It must not run before preferences
     * have loaded, because the adapter is lateinit.
     */
    override fun OnSelectedCount(selected: ArrayList<String>, count: Int) {
        filterTypeAdapter.setvalue(selected);
    }

    /**
     * Forwards a range-seek-bar count to the adapter, under the same rule that preferences must
     * have loaded first.
     */
    override fun OnSelectedRangeSeekBar(count: Int) {
        filterTypeAdapter.setvalueRange(count);
    }

    /**
     * Handles row taps from the adapter. It shows the fragment for the tapped position and flags
     * isPPFiled when that position differs from ppField. For example, ppField "3" with a tap on
     * row 5 compares "5" to "3" and sets the flag.
     */
    val mListener: FilterTypeAdapter.FilterTypeClickListener =
        object : FilterTypeAdapter.FilterTypeClickListener {


            override fun onItemClick(position: Int) {
                showFragment(position.toString())
                if (position.toString() != ConstantsNew.ppField) {
                    isPPFiled = true
                }
            }

        }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every menu item, including the home-up arrow, is treated as back: the screen closes with a
     * slide animation and the event is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Sends the "filterspref" screen view on every resume, not just on first creation.
        AnalyticsManager.sendScreenView(this@EditPreferencesActivity, "filterspref")
    }


    /**
     * Receives every view-model notification. The progress overlay is hidden first, whatever the
     * result. Results with responseType 1 are routed by reqType; any other responseType only gets
     * handling for GETMEMBERPREF. Exceptions anywhere inside are logged through exceptionTrack and
     * swallowed, so the UI stays in whatever state it had reached.
     */
    override fun update(model: Observable?, data: Any?) {
        try {
            editPreferencesBinding.layprogress.visibility = View.GONE
            if (data is CommonResult) {
                if (data.responseType == 1) {
                    val commonResult = data as CommonResult
                    if (commonResult.reqType == RequestTypeNew.GETMEMBERPREF) {
                        val response = commonResult.response
                        // A null response leaves parser null, so nothing below runs and the
                        // content stays hidden.
                        val parser = if (response == null) null else RetroConnectNew.getInstance().dataConvertor(
                            response,
                            EditProfileParser::class.java
                        )
                        // Only responsecode 1 with errcode 0 is accepted; any other value leaves
                        // the screen unchanged, with no retry prompt.
                        if (parser != null && parser.responsecode == 1 && parser.errcode == 0) {
                            partner = parser.profile?.partnerpref

                            // The view model gets the same partner instance, so in-place edits
                            // after updates are visible to it too.
                            editPreferencesViewModel.editPrefValue = partner

                            // Row 0 gets a count of 0 only for the exact pair start "1" and end
                            // "49"; any other combination, including a null partner, gives 1. For
                            // example, "1" and "40" gives 1.
                            if (partner?.ppstheight == "1") {
                                if (partner?.ppendheight == "49") {
                                    filterType[0].count = 0
                                } else {
                                    filterType[0].count = 1
                                }
                            } else {
                                filterType[0].count = 1
                            }
                            // Row 1 follows the same rule, with 0 only for start "18" and end
                            // "88"; "20" and "88" gives 1.
                            if (partner?.ppstage == "18") {
                                if (partner?.ppendage == "88") {
                                    filterType[1].count = 0
                                } else {
                                    filterType[1].count = 1
                                }
                            } else {
                                filterType[1].count = 1
                            }

                            // The remaining rows get their selected lists by fixed index; this
                            // block assigns nothing to row 4.
                            filterType[2].selected = partner?.ppmaritalstatus
                            filterType[3].selected = partner?.ppcountry
                            filterType[5].selected = partner?.ppeatinghabits
                            filterType[6].selected = partner?.ppdrinkinghabits
                            filterType[7].selected = partner?.ppsmokinghabits
                            filterType[8].selected = partner?.pphairtype
                            filterType[9].selected = partner?.ppoccupation
                            filterType[10].selected = partner?.ppeducation
                            filterType[11].selected = partner?.ppethnicity
                            filterType[12].selected = partner?.ppeyecolor
                            filterType[13].selected = partner?.ppresidencystatus
                            filterType[14].selected = partner?.pprelocate
                            filterType[15].selected = partner?.ppeyewear
                            filterType[16].selected = partner?.pphaircolor
                            filterType[17].selected = partner?.ppnationality
                            // The adapter is rebuilt on every successful fetch, including after a
                            // retry, replacing the previous one; the tap listener must be attached
                            // again each time.
                            filterTypeAdapter = FilterTypeAdapter(this@EditPreferencesActivity, filterType, partner)
                            editPreferencesBinding.rvFilterType.adapter = filterTypeAdapter
                            filterTypeAdapter.setOnItemClickListener(mListener)

                            // Swaps the loading or no-records views for the content, then opens
                            // row 0's fragment as the initial panel.
                            editPreferencesBinding.editPrefProgressLayout.visibility = View.GONE
                            editPreferencesBinding.progressBar.visibility = View.GONE
                            editPreferencesBinding.noRecords.visibility = View.GONE
                            editPreferencesBinding.clContainer.visibility = View.VISIBLE
                            showFragment("0")
                        }

                    } else if (data.reqType == RequestTypeNew.PP_UPDATE) {
                        try {
                            val msg: String = (data.response?.body() as RegisterParser).msg
                            if (msg != "") {
                                ConstantsNew.showToastMessage(msg, this@EditPreferencesActivity)
                            }
                        } catch (e: Exception) {
                            exceptionTrack.TrackLog(e)
                        }

                        if (data.responseType == 1) {
                            // Copies the staged ConstantsNew values into the partner property
                            // chosen by ppCheckedField, which apiCall set before sending.
                            when (ConstantsNew.ppCheckedField) {
                                ConstantsNew.ppHeightField -> {
                                    partner?.ppstheight = ConstantsNew.ppSelectedFromHeight
                                    partner?.ppendheight = ConstantsNew.ppSelectedToHeight
                                }
                                ConstantsNew.ppageField -> {
                                    partner?.ppstage = ConstantsNew.ppSelectedFromAge
                                    partner?.ppendage = ConstantsNew.ppSelectedToAge
                                }
                                // The city, state and country lists get one entry each only if all
                                // three staged values are non-empty; otherwise all three become
                                // empty lists. So a missing state with city and country set clears
                                // the whole location.
                                ConstantsNew.ppcurrentLocation -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    val list1: ArrayList<String> = arrayListOf()
                                    val list2: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    list1.clear()
                                    list2.clear()
                                    if (ConstantsNew.ppCity != "" && ConstantsNew.ppState != "" && ConstantsNew.ppCountry != "") {
                                        list.add(ConstantsNew.ppCity)
                                        list1.add(ConstantsNew.ppState)
                                        list2.add(ConstantsNew.ppCountry)
                                    }
                                    partner?.ppcity = list
                                    partner?.ppstate = list1
                                    partner?.ppcountry = list2
                                }
                                // List fields split the staged value on "~"; for example, "2~5"
                                // becomes ["2", "5"]. The empty check turns an empty value into an
                                // empty list instead of the [""] that split would return.
                                ConstantsNew.ppmaritalStatus -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }

                                    partner?.ppmaritalstatus = list
                                }
                                ConstantsNew.pphalalField -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppeatinghabits = list
                                }
                                ConstantsNew.ppalcoholField -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppdrinkinghabits = list
                                }
                                ConstantsNew.ppsmokeField -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppsmokinghabits = list
                                }
                                ConstantsNew.ppsectField -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.pphairtype = list
                                }
                                ConstantsNew.ppeducationField -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppeducation = list
                                }
                                ConstantsNew.ppprofessionField -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppoccupation = list
                                }
                                ConstantsNew.ppresidentStatus -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppresidencystatus = list
                                }
                                ConstantsNew.ppethnicity -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppethnicity = list
                                }
                                ConstantsNew.pppracticeReligion -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppeyecolor = list
                                }
                                ConstantsNew.ppprayerFrequency -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.pphaircolor = list
                                }
                                ConstantsNew.ppmoveAbroad -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.pprelocate = list
                                }
                                ConstantsNew.ppgetMarriage -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppeyewear = list
                                }
                                ConstantsNew.ppnationality -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppnationality = list
                                }
                                ConstantsNew.ppcountry -> {
                                    val list: ArrayList<String> = arrayListOf()
                                    list.clear()
                                    if (ConstantsNew.ppCheckedValue != "") {
                                        for (str in ConstantsNew.ppCheckedValue.split("~")) {
                                            list.add(str)
                                        }
                                    }
                                    partner?.ppcountry = list
                                }
                            }
                            // Staged selections are reset only after a successful update, so that
                            // a later Apply does not resend them; a failed update leaves them in
                            // place.
                            ConstantsNew.ppCheckedValue = "";
                            ConstantsNew.ppSelectedLocation = ""
                            ConstantsNew.ppSelectedFromHeight = ""
                            ConstantsNew.ppSelectedToHeight = ""
                            ConstantsNew.ppSelectedFromAge = ""
                            ConstantsNew.ppSelectedToAge = ""
                        }
                    }

                } else {
                    // On failure, only GETMEMBERPREF gets the no-records view. Tapping it hides
                    // the message, shows the spinner and requests preferences again, and that
                    // result comes back through update(). A new click listener is set on each
                    // failure, replacing the last one.
                    val commonResult = data as CommonResult
                    if (commonResult.reqType == RequestTypeNew.GETMEMBERPREF) {
                        editPreferencesBinding.clContainer.visibility = View.GONE
                        editPreferencesBinding.editPrefProgressLayout.visibility = View.VISIBLE
                        editPreferencesBinding.progressBar.visibility = View.GONE
                        editPreferencesBinding.noRecords.visibility = View.VISIBLE
                        editPreferencesBinding.noRecords.setOnClickListener {
                            editPreferencesBinding.noRecords.visibility = View.GONE
                            editPreferencesBinding.progressBar.visibility = View.VISIBLE
                            editPreferencesViewModel.getMemberPreferences()
                        }
                    }
                }

            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }

    }

    companion object {

        // Applies the shown fragment's selection and submits the current preference field
        @JvmStatic
        fun onApplyClick(activity: EditPreferencesActivity, view: View) {
            // The order matters: the fragment's applyFilter runs first, then the adapter refresh,
            // then apiCall, which reads ConstantsNew. This needs a CommonEditPrefFragment in the
            // container and a loaded adapter. When offline, only a snackbar is shown and nothing
            // is submitted.
            if (ConstantsNew.isNetworkAvailable()) {
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.flEditPreference) as CommonEditPrefFragment
                fragment.applyFilter();
                Log.v("CHECK_VALUE1", "WORKINGACT");
                activity.filterTypeAdapter.updateValue()
                activity.apiCall(ConstantsNew.ppField)


            } else {
                val message = activity.resources.getString(R.string.network_error)
                ConstantsNew.showSnackBar(activity.editPreferencesBinding.root, message, Snackbar.LENGTH_SHORT)
            }
        }

        @JvmStatic
        fun onClearAllClick(activity: EditPreferencesActivity, view: View) {
            activity.clearAll()
        }
    }
}

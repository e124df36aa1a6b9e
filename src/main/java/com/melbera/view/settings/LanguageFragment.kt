/*
 * Shows the selectable languages from local data in a list, sends the user's choice to the server
 * and remembers it once the server accepts it. onCreateView builds the binding and a
 * SettingsViewModelNew, then registers this fragment as the view model's observer and as the
 * adapter's click listener. A tap arrives in onClick, which applies the language at once, shows
 * the progress layout and starts the request. The view model's result comes back through update,
 * which restores the list and saves the language to preferences only on success. selectedLanguage
 * carries the tapped key from onClick over to update.
 */
package com.melbera.view.settings

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbera.R
import com.melbera.databinding.FragmentLanguageBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.LocalData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.ArrayClass
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.RequestTypeNew
import com.melbera.view.usableprofilereg.RegAdapter
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.util.Observable
import java.util.Observer

class LanguageFragment : Fragment(), Observer, RegAdapter.LanguageClick {
    private lateinit var regAdapter: RegAdapter
    private lateinit var languageViewModel: SettingsViewModelNew
    private lateinit var languageBinding: FragmentLanguageBinding
    private var exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Tapped language key, kept so that update can save the same value after the server answers;
     * stays "" until the first tap.
     */
    private var selectedLanguage: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        languageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_language,
            container,
            false
        )
        // Requires the host to be a SettingsActivity; the cast throws otherwise. Because the
        // fragment registers as an observer, server results reach it through update.
        languageViewModel = SettingsViewModelNew(activity as SettingsActivity)
        languageBinding.viewmodel = languageViewModel
        languageViewModel.addObserver(this)

        var languageList: MutableList<ArrayClass> = arrayListOf()
        // Each element is read as a map entry with a String key and a value turned into text; a
        // key that is not a String makes the cast throw.
        val languageData = LocalData.getDynamicArray(activity?.applicationContext, 1, "LANGUAGELIST", true)
        languageData.forEach {
            val entry = it as Map.Entry<*, *>
            languageList.add(ArrayClass(entry.key as String, entry.value.toString()))
        }

        regAdapter = RegAdapter(activity as SettingsActivity, languageList, "Language_Setting")
        languageBinding.languageListView.layoutManager =
            LinearLayoutManager(activity)
        languageBinding.languageListView.adapter = regAdapter
        // Taps on list rows come back to this fragment's onClick with the row's key.
        regAdapter.setOnItemClickListener(this)

        // Main layout height is 1.35 times the screen width
        val displayMetrics = DisplayMetrics()
        // If activity is null the metrics stay at their default of zero, so the layout height
        // becomes 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val params: ViewGroup.LayoutParams = languageBinding.layoutMain.layoutParams
        // Example: a 1080 px wide screen gives 1458.0, and toInt truncates any fraction, giving
        // 1458 px.
        val res = width * 1.35
        params.height = res.toInt()
        languageBinding.layoutMain.requestLayout()
        return languageBinding.root
    }

    override fun update(p0: Observable?, obj: Any?) {
        try {
            when (obj) {
                is View -> {
                }
                is CommonResult -> {
                    // The progress layout is hidden for every CommonResult before the checks, so
                    // the list comes back even when the request failed.
                    languageBinding.languageProgressLayout.visibility =
                        View.GONE
                    languageBinding.languageSettingView.visibility =
                        View.VISIBLE
                    if (obj.responseType == 1) {
                        when (obj.reqType) {
                            RequestTypeNew.LANGUAGE_SETTINGS -> {
                                val regBasic =
                                    obj.response?.let {
                                        RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java)
                                    }

                                // The server must return both responsecode 1 and errcode 0;
                                // otherwise the stored preference keeps its previous key, even
                                // though onClick has already applied the new language.
                                val isRespSucc =
                                    regBasic != null && regBasic.responsecode == 1
                                if (isRespSucc && regBasic?.errcode == 0) {
                                    SharedDataFile.sharedDataContext()
                                        .savePref("Language_selected_Position", selectedLanguage)

                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parsing or view errors are logged here and not passed on to the observable.
            exceptionTrack.TrackLog(e)
        }
    }

    override fun onClick(keyValue: String) {
        val strMsg: String
        // Without network nothing is sent and only the network_error toast is shown.
        if (Config.getInstance().isNetworkAvailable) {
            val language = SharedDataFile.sharedDataContext()
                .getPref("Language_selected_Position", "")
            selectedLanguage = keyValue
            // Tapping the language already stored shows language_reselected and sends no request.
            if (keyValue != language) {
                activity?.let { ConstantsNew.languageSelection(it, selectedLanguage) }
                languageBinding.languageProgressLayout.visibility = View.VISIBLE
                languageBinding.languageSettingView.visibility = View.GONE
                languageViewModel.languageSettings(keyValue)
                // Returning here skips the toast at the end, which is only for the two rejected
                // cases.
                return
            } else
                strMsg = resources.getString(R.string.language_reselected)
        } else
            strMsg = resources.getString(R.string.network_error)
        ConstantsNew.showToastMessage(strMsg, activity)
    }
}

package com.melbera.model.api.preference

import android.content.Context
import android.content.SharedPreferences
import com.melbera.util.MmatchApplication

/**
 * Reads and writes the app's preferences, in the same file as SharedDataFile (named after the
 * package). A value of another type than Boolean, Int, Float, Long or String is stored as text;
 * a null value removes the key.
 */
class StoreSharedPrefData {

    private fun prefs(context: Context?): SharedPreferences =
        context!!.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getPref(key: String, defaultVal: Any?, context: Context?): Any? {
        return prefs(context).all[key] ?: defaultVal
    }

    fun savePrefValue(key: String, value: Any?, context: Context?) {
        val editor = prefs(context).edit().remove(key)
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            null -> {}
            else -> editor.putString(key, value.toString())
        }
        editor.commit()
    }

    fun writeBooleanPref(key: String, value: Boolean, context: Context) {
        savePrefValue(key, value, context)
    }

    companion object {
        @JvmField
        val INSTANCE = StoreSharedPrefData()

        @JvmStatic
        fun getINSTANCE(): StoreSharedPrefData = INSTANCE

        /** Set once the member has rated the app. */
        var is_already_rate: Boolean
            get() = INSTANCE.getPref("IS_ALREADY_RATE", false, MmatchApplication.getContext()) as Boolean
            set(value) = INSTANCE.savePrefValue("IS_ALREADY_RATE", value, MmatchApplication.getContext())

        /** When the rating request was last put off (milliseconds). */
        var postpone_after_day: Long
            get() = INSTANCE.getPref("POSTPONE_AFTER_DAY", 0L, MmatchApplication.getContext()) as Long
            set(value) = INSTANCE.savePrefValue("POSTPONE_AFTER_DAY", value, MmatchApplication.getContext())
    }
}

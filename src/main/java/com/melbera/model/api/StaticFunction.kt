package com.melbera.model.api

import com.melbera.util.AnalyticsManager
import com.melbera.util.MmatchApplication

/** Event logging used by the rating dialog: sends the category and label as an analytics event. */
object StaticFunction {
    fun triggerLog(category: String, label: String) {
        AnalyticsManager.sendEvent(MmatchApplication.getContext(), category, label, label)
    }
}

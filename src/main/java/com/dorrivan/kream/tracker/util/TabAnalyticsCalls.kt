package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import com.dorrivan.kream.models.common.DisplayTab

/**
 * The sub-tab events in the form the brand store calls them (TabAnalytics.trackSubTabClick(tracker,
 * ...)): each hands on to the tracker's extension of the same name; a reselect logs the tab as both
 * the previous and the next one.
 */
object TabAnalytics {
    fun trackSubTabClick(tracker: EventTracker, prevTab: DisplayTab?, nextTab: DisplayTab?, mainTabType: String, screenQueryId: Any? = null) =
        tracker.trackSubTabClick(prevTab, nextTab, mainTabType, screenQueryId)

    fun trackSubTabSwipe(tracker: EventTracker, prevTab: DisplayTab?, nextTab: DisplayTab?, mainTabType: String, screenQueryId: Any? = null) =
        tracker.trackSubTabSwipe(prevTab, nextTab, mainTabType, screenQueryId)

    fun trackSubTabReselect(tracker: EventTracker, tab: DisplayTab?, mainTabType: String) {
        if (tab == null) return
        val key = tab.loggingKey ?: tab.key ?: ""
        tracker.trackTabEvent("reselect_sub_tab", key, key, tab.name ?: "", tab.name ?: "", mainTabType)
    }
}

/*
 * Extension functions on EventTracker turn tab changes into logAmplitudeEvent calls. Each call
 * carries the previous and next tab keys, and the sub-tab events also carry titles, the main tab
 * type and an optional screen query id. The sub-tab helpers take DisplayTab objects and resolve
 * those fields themselves, while the other two take strings that are already resolved.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import com.dorrivan.kream.models.common.DisplayTab

/**
 * Main-tab clicks carry only the two keys, passed through unchanged.
 */
fun EventTracker.trackMainTabClick(prevKey: String, nextKey: String) {
    logAmplitudeEvent(
        eventName = "click_main_tab",
        params = mapOf(
            "prev_tab_key" to prevKey,
            "next_tab_key" to nextKey
        )
    )
}

fun EventTracker.trackSubTabClick(
    prevTab: DisplayTab?,
    nextTab: DisplayTab?,
    mainTabType: String,
    screenQueryId: Any? = null
) {
    // Logs nothing when either tab is null, so a selection with no known previous tab sends no
    // event.
    if (prevTab == null || nextTab == null) return

    // Each key prefers loggingKey, then key, then "". For example, a tab with a null loggingKey
    // and key "home" logs "home". Null titles and a null screenQueryId become "", so the map holds
    // no null values.
    logAmplitudeEvent(
        eventName = "click_sub_tab",
        params = mapOf(
            "prev_tab_key" to (prevTab.loggingKey ?: prevTab.key ?: ""),
            "next_tab_key" to (nextTab.loggingKey ?: nextTab.key ?: ""),
            "prev_tab_title" to (prevTab.name ?: ""),
            "next_tab_title" to (nextTab.name ?: ""),
            "main_tab_type" to mainTabType,
            "screen_query_id" to (screenQueryId ?: "")
        )
    )
}

/**
 * The caller supplies the event name and the resolved strings, and no screen_query_id is sent.
 * nextTabKey comes before prevTabKey, so positional callers must keep that order.
 */
fun EventTracker.trackTabEvent(
    eventName: String,
    nextTabKey: String,
    prevTabKey: String,
    nextTabTitle: String,
    prevTabTitle: String,
    mainTabType: String
) {
    logAmplitudeEvent(
        eventName,
        mapOf(
            "prev_tab_key" to prevTabKey,
            "next_tab_key" to nextTabKey,
            "prev_tab_title" to prevTabTitle,
            "next_tab_title" to nextTabTitle,
            "main_tab_type" to mainTabType
        )
    )
}

fun EventTracker.trackSubTabSwipe(
    prevTab: DisplayTab?,
    nextTab: DisplayTab?,
    mainTabType: String,
    screenQueryId: Any? = null
) {
    // Uses the same null guard and key fallbacks as trackSubTabClick; only the event name differs.
    if (prevTab == null || nextTab == null) return

    logAmplitudeEvent(
        eventName = "swipe_sub_tab",
        params = mapOf(
            "prev_tab_key" to (prevTab.loggingKey ?: prevTab.key ?: ""),
            "next_tab_key" to (nextTab.loggingKey ?: nextTab.key ?: ""),
            "prev_tab_title" to (prevTab.name ?: ""),
            "next_tab_title" to (nextTab.name ?: ""),
            "main_tab_type" to mainTabType,
            "screen_query_id" to (screenQueryId ?: "")
        )
    )
}

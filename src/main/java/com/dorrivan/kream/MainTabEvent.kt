/*
 * Each variant carries only what its handler needs: a tab key, a tooltip, or a target tab with an
 * optional Bundle.
 */
package com.dorrivan.kream

import android.os.Bundle
import com.dorrivan.kream.models.app.MainTabKey
import com.dorrivan.kream.models.app.Tooltip

/*
* Events for the main tabs: tooltips and tab navigation
* */
sealed interface MainTabEvent {
    /**
     * Takes the key as a plain String, unlike ShowTooltip's MainTabKey.
     */
    data class DismissTooltip(val mainTabKey: String) : MainTabEvent

    data class ShowTooltip(
        val mainTabKey: MainTabKey,
        val tooltip: Tooltip,
    ) : MainTabEvent

    data class NavigateTab(val tab: MainTabItem, val bundle: Bundle?) : MainTabEvent
}

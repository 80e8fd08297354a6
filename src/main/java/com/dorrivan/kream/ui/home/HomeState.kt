/*
 * Holds the home tab list and notification-count flag, and splits the tabs into redirect and
 * non-redirect lists.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType

data class HomeState(
    val homeTabs: List<DisplayTab>? = null,
    val showNotificationCount: Boolean = false
) {
    /**
     * Computed once at construction; stays null while homeTabs is null.
     */
    val nonRedirectTabs = homeTabs?.filter { it.type != TabType.Redirect }
    val redirectTabs = homeTabs?.filter { it.type == TabType.Redirect }
}

/*
 * Posts a NavigateTab side effect for the tab's id with clearBackStack set, the same effect that
 * navigateDisplayTab posts.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateTab(tab: DisplayTab) {
    postSideEffect(HomeNavigation.NavigateTab(tabId = tab.id, clearBackStack = true))
}

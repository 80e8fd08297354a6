/*
 * Posts a NavigateTab side effect for the given display tab's id with clearBackStack set; home
 * state is left unchanged.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateDisplayTab(
    tab: DisplayTab
) {
    postSideEffect(HomeNavigation.NavigateTab(tabId = tab.id, clearBackStack = true))
}

package com.dorrivan.kream.ui.home

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 탭 구성 결과를 state/부수 효과로 적용하는 orbit intent.
 */
internal object TabSelectionIntent {
    suspend fun SimpleSyntax<HomeState, HomeNavigation>.run(
        model: HomeViewModel,
        tabs: List<DisplayTab>,
        pendingTabId: Int?
    ) {
        // Applied on failure too, so an empty list replaces the current tabs.
        reduce { state.copy(homeTabs = tabs) }
        pendingTabId?.let { tabId ->
            // 선택할 탭이 결정된 경우 해당 탭으로 이동
            postSideEffect(HomeNavigation.NavigateTab(tabId = tabId, clearBackStack = false))
        }
        // Cleared whether or not the path matched a tab, so an unmatched deep link is dropped.
        model.pendingPath = null
        // True if any tab has content not yet viewed: the flag feeds the Home tab's sub-tab badge (MainViewModel).
        KreamApp.getInstance().updateInvalidPhoneUser(tabs.any { model.isTabUpdated(it) })
        model.showStylePostGuideIfExist()
    }
}

package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<HomeState, HomeNavigation>.markTabAsRead(
    tab: DisplayTab?,
    model: HomeViewModel,
) {
    // A null tab posts nothing and marks nothing.
    if (tab == null) return

    postSideEffect(
        HomeNavigation.RemoveTabBadge(tab = tab)
    )

    // The badge is removed regardless; the timestamp and page emit happen only for updated tabs.
    if (model.isTabUpdated(tab)) {
        model.markContentsUpdatedAt(tab.tabId)
        model.pageIndexCollector.emit(tab.tabId)
    }
}

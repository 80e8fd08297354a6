/*
 * Clears the badge of a non-null tab, then refreshes the tab's update marker and page index if the
 * model reports changes.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.markTabAsRead(
    tab: DisplayTab?,
    model: HomeViewModel,
) {
    // A null tab posts nothing and leaves the model untouched.
    if (tab == null) return

    postSideEffect(
        HomeNavigation.RemoveTabBadge(homeTab = tab)
    )

    if (model.isTabUpdated(tab)) {
        model.markContentsUpdatedAt(tab.id)
        model._pageIndex.emit(tab.id)
    }
}

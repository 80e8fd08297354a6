/*
 * Keeps the list in step with tab results from socialTabRepository: a result for the shown tab
 * first updates the view model's tab key, sub group id and sorting, then an intent reduces state
 * with the tab's name as app bar title and newly built style group items.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.ui.social.stylegroup.createStyleGroupItems
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun StyleGroupFeedListViewModel.observeTabResults() {
    g_2.t0(socialTabRepository.tabResults).collect { result ->
        result.onSuccess { tab ->
            // Only apply results that belong to the tab shown by this list
            if (tab.tabIdValue != null && this.tab == tab.tabIdValue) {
                setTabKey(key = tab.tab?.keyValue)
                subGroupId = tab.subGroup?.identifier
                sorting = tab.sorting
                intent {
                    reduce {
                        // Items are built against defaultSubGroup, not the subGroupId assigned
                        // just above.
                        state.copy(
                            appBarTitle = tab.tab?.nameValue,
                            styleGroupItems = tab.createStyleGroupItems(
                                requestedSubGroupId = defaultSubGroup
                            )
                        )
                    }
                }
            }
        }
    }
}

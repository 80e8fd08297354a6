/*
 * Handles each successful tab result whose tabId matches the view model's tabId. It copies the tab
 * key, name, subgroup id and sorting onto the view model. It then rebuilds styleGroupItems in the
 * Orbit state from the tab and the current styleGroup. Failures and results for other tabs are
 * ignored.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.PaginatedStyleTab
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class TabCollector constructor(
    private val viewModel: StyleGroupFeedViewModel
) : FlowCollector<Result<PaginatedStyleTab>> {
    override suspend fun emit(value: Result<PaginatedStyleTab>) {
        if (value.isSuccess) {
            val styleTab = value.getOrThrow()
            if (viewModel.tabId == styleTab.tabId) {
                //tab
                viewModel.tabKey = styleTab.tab?.key
                viewModel.tabName = styleTab.tab?.name

                //subGroup
                val subGroupId = styleTab.subGroup?.id ?: -1
                viewModel.subGroupId = subGroupId

                //sorting
                viewModel.sorting = styleTab.sorting

                // Items pair this tab with the current styleGroup value, so they depend on
                // which flow emitted first.
                viewModel.intent {
                    reduce {
                        state.copy(
                            styleGroupItems = styleTab.createStyleGroupItems(viewModel.styleGroup)
                        )
                    }
                }
            }
        }
    }
}

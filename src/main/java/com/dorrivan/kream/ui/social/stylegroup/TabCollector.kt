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
            // Failures and tabs with another id leave the state untouched.
            if (viewModel.getTabId() == styleTab.tabIdValue) {
                //tab
                viewModel.setTabKey(styleTab.tab?.keyValue)
                viewModel.setTabName(styleTab.tab?.nameValue)

                //subGroup
                val subGroupId = styleTab.subGroup?.identifier ?: -1
                viewModel.setSubGroupId(subGroupId)

                //sorting
                viewModel.setSorting(styleTab.sorting)

                // Items pair this tab with the current getStyleGroup() value, so they depend on
                // which flow emitted first.
                viewModel.intent {
                    reduce {
                        state.copy(
                            styleGroupItems = createStyleGroupItems(styleTab, viewModel.getStyleGroup())
                        )
                    }
                }
            }
        }
    }
}

/*
 * Turns each style tab result into a tab list and a selected tab, then hands both to
 * SocialTabSelectionIntent inside an orbit intent on the model. On success, a pending deep-link
 * tab with a matching key wins. Otherwise the default tab is chosen, but only when nothing is
 * displayed yet. On failure, tabs and the default id come from an InvalidSocialTabException when
 * the error is one; any other error gives an empty list, a null id and a null displayTab.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.data.social.InvalidSocialTabException
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.social.PaginatedStyleTab
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class TabResultCollector(
	private val model: SocialViewModel
) : FlowCollector<Result<PaginatedStyleTab>> {

	override suspend fun emit(value: Result<PaginatedStyleTab>) {
		val state: List<DisplayTab>
		var selectedTabId: Int? = null
		var selectedTabKey: String? = null

		if (value.isSuccess) {
			val tabInfo = value.getOrNull()!!
			val tabs = tabInfo.filteredTabs
			state = tabs ?: kotlin.collections.emptyList()

			// A tab requested before the tabs were loaded takes precedence over the default tab
			val pending = model.pendingRequest
			val pendingKey = pending?.destinationKey
			val pendingTab = if (pending != null && pendingKey != null) {
				tabs?.firstOrNull { it.keyValue == pendingKey }
			} else {
				null
			}

			if (pendingTab != null) {
				selectedTabId = (pendingTab.tabId)
				selectedTabKey = pendingTab.keyValue
			}

			// If displayTab is already set and no pending tab matched, selectedTabId stays null
			// and displayTab keeps its current tab.
			if (selectedTabId == null && model.displayTab == null) {
				selectedTabId = tabInfo.defaultTabId
				if (selectedTabId != null) {
					model.displayTab = tabs?.firstOrNull { tab ->
						tab.tabId == selectedTabId
					}
				}
			}
		} else {
			val exception = value.exceptionOrNull()

			val tabInfo = exception as? InvalidSocialTabException
			val tabs = tabInfo?.tab?.filteredTabs
			state = tabs ?: kotlin.collections.emptyList()

			val invalidTabInfo = exception as? InvalidSocialTabException
			val defaultTabId = invalidTabInfo?.tab?.defaultTabId
			selectedTabId = defaultTabId

			model.displayTab = tabs?.firstOrNull { tab ->
				(defaultTabId != null) && (tab.tabId == defaultTabId)
			}
		}

		model.intent {
			with(SocialTabSelectionIntent(model, state, selectedTabId, selectedTabKey)) { selectTab() }
		}
	}
}

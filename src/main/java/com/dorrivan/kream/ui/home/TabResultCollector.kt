/*
 * Turns each home-tab Result into a tab list and an optional tab id to navigate to, and may also
 * set model.selectedTab. Both values are then passed to TabSelectionIntent inside an orbit intent.
 * On failure, tabs come only from an InvalidHomeTabException.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.data.home.InvalidHomeTabException
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.util.UriScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * [observePaginatedTabs] 수집 람다의 변환: Result 성공/실패에 따라 선택 상태(탭 결정과 selectedTab 설정)를
 * 판단하고, 그 결과를 orbit intent 블록 안의 [TabSelectionIntent]로 전달한다.
 */
internal class TabResultCollector(
    private val model: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Result<PaginatedHomeTab>> {
    override suspend fun emit(value: Result<PaginatedHomeTab>) {
        var tabs: List<DisplayTab> = emptyList()
        var pendingTabId: Int? = null
        value.onSuccess { paginatedTab ->
            tabs = paginatedTab.filteredTabs.orEmpty()
            val pendingPath = model.pendingPath
            // A tab that matches the pending path wins. If no path is pending or none matches, the
            // default id is used only while selectedTab is null, and that tab becomes selectedTab.
            // For example, an unmatched path with a tab already selected gives null, so nothing
            // navigates.
            pendingTabId = pendingPath?.let { path ->
                // 수신한 경로 정보를 기반으로 표시할 화면 결정
                when (path) {
                    // The raffle path is matched by tab type, not by key.
                    UriScheme.Path.Raffle.path -> tabs.firstOrNull { it.type == TabType.Raffle }?.id
                    else -> tabs.firstOrNull { it.key == path }?.id
                }
            } ?: (if (model.selectedTab == null) paginatedTab.defaultTabId else null)?.also { tabId ->
                model.selectedTab = tabs.firstOrNull { it.id == tabId }
            }
        }.onFailure { throwable ->
            if (throwable is InvalidHomeTabException) {
                tabs = throwable.paginated?.filteredTabs.orEmpty()
                pendingTabId = throwable.paginated?.defaultTabId
            }
            // Any other failure leaves the tabs empty and the id null, so selectedTab is cleared.
            model.selectedTab = tabs.firstOrNull { it.id == pendingTabId }
        }
        // intent 블록으로 넘길 값을 고정해 둔다
        val capturedTabs = tabs
        val capturedPendingTabId = pendingTabId
        model.intent {
            with(TabSelectionIntent) {
                run(model, capturedTabs, capturedPendingTabId)
            }
        }
    }
}

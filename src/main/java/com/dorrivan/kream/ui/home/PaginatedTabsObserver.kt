package com.dorrivan.kream.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * 탭 구성 옵저버: 탭 목록 반영과 초기 진입 딥링크 처리.
 * 선택 상태 판단은 [TabResultCollector]가, state/부수 효과 적용은 [TabSelectionIntent]가 담당한다.
 */
suspend fun CoroutineScope.observePaginatedTabs(
    model: HomeViewModel
) {
    // Successes and failures both reach the collector, which gets this scope.
    model.getHomeTabsUseCase.observeHomeTabs()
        .filterNotNull()
        .collect(TabResultCollector(model, this))
}

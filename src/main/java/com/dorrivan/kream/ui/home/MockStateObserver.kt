package com.dorrivan.kream.ui.home

import kotlinx.coroutines.CoroutineScope

/**
 * 옵저버: 상태 값이 방출될 때마다 탭을 새로고침한다.
 */
suspend fun CoroutineScope.observeMockState(
    model: HomeViewModel
) {
    model.authPreference.isLoggedInFlow()
        .collect {
            // The emitted value is ignored; each emission triggers a full tab refresh.
            model.reloadTabs()
        }
}

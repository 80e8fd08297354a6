package com.dorrivan.kream.ui.kicks

/**
 * 기본 로딩(초기 로딩, 추가 로딩) 상태를 의미
 */
sealed interface KicksLoadState {
    data object InitLoadSuccess : KicksLoadState
    data object InitLoading : KicksLoadState
    data object Loading : KicksLoadState
    data object Success : KicksLoadState
    /**
     * isFinished defaults to false, so a plain Error() does not mark loading finished.
     */
    data class Error(
        val isFinished: Boolean = false,
    ) : KicksLoadState
    data object LoginRefresh : KicksLoadState
}

package com.dorrivan.kream.ui.kicks

/**
 * 기본 로딩(초기 로딩, 추가 로딩) 상태를 의미
 */
sealed interface KicksLoadState {
    data object InitLoadSuccessState : KicksLoadState
    data object InitLoadingState : KicksLoadState
    data object LoadingState : KicksLoadState
    data object SuccessState : KicksLoadState
    /**
     * isFinished defaults to false, so a plain ErrorState() does not mark loading finished.
     */
    data class ErrorState(
        val isFinished: Boolean = false,
    ) : KicksLoadState
    data object LoginRefreshState : KicksLoadState
}

/*
 * UI events: a login carrying an optional target post id, and pull-to-refresh.
 */
package com.dorrivan.kream.ui.kicks

sealed interface KicksUiEvent {
    data class LoginedEvent(val targetPostId: Int?) : KicksUiEvent
    data object PullToRefreshEvent : KicksUiEvent
}

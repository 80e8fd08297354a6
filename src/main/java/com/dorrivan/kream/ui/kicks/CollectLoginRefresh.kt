package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun KicksMainViewModel.collectLoginRefresh() {
    authPreference.isLoggedInFlow().collect {
        intent {
            // Only true emissions act; false leaves state unchanged.
            if (!it) return@intent
            // Keeps isMute as restoreMute (finishRefreshLogin brings it back) before the reduce below
            // forces it to true.
            reduce { state.copy(restoreMute = state.isMute) }
            reduce {
                state.copy(
                    loadState = KicksLoadState.LoginRefreshState,
                    isMute = true,
                    selectedVideoId = null,
                )
            }
            postSideEffect(KicksAction.LoginChangedAction.INSTANCE)
        }
    }
}

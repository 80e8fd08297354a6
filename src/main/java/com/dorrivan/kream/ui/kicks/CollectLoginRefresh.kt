package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun KicksMainViewModel.collectLoginRefresh() {
    authPreference.loginRefresh().collect {
        intent {
            // Only true emissions act; false leaves state unchanged.
            if (!it) return@intent
            // Reads isMute before the reduce below forces it to true.
            setMuted(state.isMute)
            reduce {
                state.copy(
                    loadState = KicksLoadState.LoginRefreshState,
                    isMute = true,
                    selectedVideoId = null,
                )
            }
            postSideEffect(AudioFocusHandler.OpenImageViewer)
        }
    }
}

/*
 * Posts a side effect that opens the video-only feed with the given SocialVideoOnly request.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.data.social.SocialVideoOnly
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.navigateKicks(only: SocialVideoOnly) {
    postSideEffect(SocialUiEvent.NavigateKicks(only))
}

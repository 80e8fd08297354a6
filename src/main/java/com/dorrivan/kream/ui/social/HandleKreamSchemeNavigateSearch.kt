/*
 * Turns a search scheme entry into a search navigation side effect for the screen.
 */
package com.dorrivan.kream.ui.social

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.handleKreamSchemeNavigateSearch(
    uri: Uri,
) {
    // The full URI is forwarded as is, without parsing.
    postSideEffect(SocialUiEvent.NavigateSearch(uri))
}

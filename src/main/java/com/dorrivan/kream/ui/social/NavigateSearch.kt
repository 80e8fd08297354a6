/*
 * Opens search with no deep link URI, unlike the scheme handler, which forwards one.
 */
package com.dorrivan.kream.ui.social

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.navigateSearch() {
    postSideEffect(SocialUiEvent.NavigateSearch(null))
}

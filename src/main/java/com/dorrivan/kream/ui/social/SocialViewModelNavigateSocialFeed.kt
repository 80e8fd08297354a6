/*
 * Posts a NavigateSocialFeed side effect that carries the given social args to observers, and
 * leaves SocialState unchanged.
 */
package com.dorrivan.kream.ui.social

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState,SocialUiEvent>.navigateSocialFeed(socialArgs: SocialArgs) =
    postSideEffect(SocialUiEvent.NavigateSocialFeed(socialArgs))

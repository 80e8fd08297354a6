/*
 * Posts ShowProgressBar(true) as a side effect without touching SocialState. showProgressBarEnd
 * posts the matching false value.
 */
package com.dorrivan.kream.ui.social

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState,SocialUiEvent>.showProgressBarStart() =
    postSideEffect(SocialUiEvent.ShowProgressBar(true))

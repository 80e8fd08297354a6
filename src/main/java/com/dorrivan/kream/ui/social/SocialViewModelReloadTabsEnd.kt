/*
 * Posts ShowProgressBar(false) as a side effect without touching SocialState. It is the
 * counterpart of showProgressBarStart.
 */
package com.dorrivan.kream.ui.social

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState,SocialUiEvent>.showProgressBarEnd() =
    postSideEffect(SocialUiEvent.ShowProgressBar(false))

/*
 * Parses the string into an Android Uri with toUri, then posts it as a NavigateUriScheme side
 * effect, so observers receive a Uri rather than raw text.
 */
package com.dorrivan.kream.ui.social

import androidx.core.net.toUri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.navigateUriScheme(uri:String) =
    postSideEffect(SocialUiEvent.NavigateUriScheme(uri.toUri()))

/*
 * Posts a side effect asking the screen to open post writing, passing the optional type through
 * unchanged.
 */
package com.dorrivan.kream.ui.social

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 글쓰기 화면으로 이동. */
internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.navigatePostWrite(type: String?) {
    postSideEffect(SocialUiEvent.NavigatePostWrite(type))
}

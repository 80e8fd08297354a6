/*
 * Posts a NavigateInAppWeb side effect that carries the given web type, without reducing the
 * signup state.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.navigateInAppWeb(webType: SettingWebType) =
    postSideEffect(SignupEvent.NavigateInAppWeb(webType))

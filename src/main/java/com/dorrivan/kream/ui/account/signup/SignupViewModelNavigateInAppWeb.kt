package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import signupflow.SignupSideEffect

/**
 * Posts a one-shot side effect carrying the web type and leaves the state unchanged.
 */
internal suspend fun SimpleSyntax<SignupViewModel.State, SignupSideEffect>.navigateInAppWeb(webType: SettingWebType) =
    postSideEffect(SignupSideEffect.NavigateInAppWeb(webType))

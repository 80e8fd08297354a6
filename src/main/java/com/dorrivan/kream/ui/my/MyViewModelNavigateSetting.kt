/*
 * Picks one of two navigation side effects by whether a SettingWebType is given.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateSetting(settingWebType: SettingWebType?) = intent {
    // A null type posts NavigateSetting, and return@intent keeps NavigateInAppWeb from also being
    // posted.
    if (settingWebType == null) return@intent postSideEffect(MyNavigation.NavigateSetting)
    postSideEffect(MyNavigation.NavigateInAppWeb(settingWebType))
}

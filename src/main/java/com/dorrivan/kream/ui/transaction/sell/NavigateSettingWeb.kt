/*
 * Forwards the chosen SettingWebType to the screen as a side effect, so whoever collects it picks
 * the web page.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.navigateSettingWeb(type: SettingWebType) {
    postSideEffect(SellEvent.SettingWeb(type))
}

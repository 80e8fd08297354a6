/*
 * Posts a NavigateInAppWeb side effect carrying the SettingWebType given at construction, and
 * leaves the screen state unchanged.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateInAppWebAction(
    private val settingWebType: SettingWebType
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        context.postSideEffect(CollectionEffect.NavigateInAppWeb(settingWebType))
    }
}

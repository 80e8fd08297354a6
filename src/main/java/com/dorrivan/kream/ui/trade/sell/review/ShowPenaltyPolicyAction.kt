/*
 * Posts a navigation effect to the in-app penalty policy page, passing null where the sell guide
 * passes a built URL.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun showPenaltyPolicyAction(
    container: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
) {
    container.postSideEffect(SellReviewEffect.NavigateInAppWeb(SettingWebType.PenaltyPolicy, null))
}

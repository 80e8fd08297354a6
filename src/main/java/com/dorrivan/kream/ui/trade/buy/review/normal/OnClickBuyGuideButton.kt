/*
 * Builds the inspection-rule web link for the current product and posts an in-app web navigation
 * event.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import android.net.Uri
import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyProductReviewState, ReviewEvent>.onClickBuyGuideButton() {
    // When state has no product, url stays null, and the event is still posted with a null url.
    val url = state.product?.let {
        Uri.parse(SettingWebType.InspectionRule.url).buildUpon()
            .appendQueryParameter("category", it.salesType).build().toString()
    }
    postSideEffect(
        ReviewEvent.NavigateInAppWebEvent(
            SettingWebType.InspectionRule,
            url
        )
    )
}

/*
 * Opens the in-app inspection rule page, adding the product's category as a query parameter when
 * it is known.
 */
package com.dorrivan.kream.ui.trade.sell.review

import android.net.Uri
import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun showSellGuideAction(
    container: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
) {
    // Null when the product or its category is missing; a category of shoes adds category=shoes to
    // the base URL's query.
    val url = container.state.product?.category?.let { category ->
        Uri.parse(SettingWebType.InspectionRule.url).buildUpon()
            .appendQueryParameter("category", category)
            .build()
            .toString()
    }

    container.postSideEffect(SellReviewEffect.NavigateInAppWeb(SettingWebType.InspectionRule, url))
}

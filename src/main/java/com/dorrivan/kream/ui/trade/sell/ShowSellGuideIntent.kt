/*
 * Builds the inspection-rule web page address for the current product's release category and posts
 * a side effect to open it in the in-app web view.
 */
package com.dorrivan.kream.ui.trade.sell

import android.net.Uri
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.showSellGuide(): Unit {
    val product: Product? = state.getProductValue()
    // If the product, its release or its category is null, url stays null; otherwise the category
    // is added as a query parameter, as in ...?category=<category>.
    val url = product?.release?.category?.let { event ->
        Uri.parse(SettingWebType.InspectionRule.url)
            .buildUpon()
            .appendQueryParameter("category", event)
            .build()
            .toString()
    }
    // Posted even when url is null, always with the InspectionRule web type.
    postSideEffect(
        SellProductNavigation.NavigateInAppWeb(
            url = url,
            settingWebType = SettingWebType.InspectionRule,
        )
    )
}

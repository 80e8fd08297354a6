/*
 * Opens the inspection-rule web page in the app, filtered by the product category of the loaded
 * ask.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import android.net.Uri
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.transaction.inventorysell.productValue
import com.dorrivan.kream.ui.trade.sell.review.category
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.onClickGuideButton() {
    // Nothing is posted while no ask is loaded, so a click before loading does nothing.
    state.inventoryAsk?.let { ask ->
        val type = SettingWebType.InspectionRule
        // Uri.Builder encodes the category as a query parameter and keeps any query already in the
        // type's base url.
        postSideEffect(
            DetailEffect.NavigateInAppWeb(
                type = type,
                url = Uri.parse(type.url).buildUpon()
                    .appendQueryParameter("category", ask.productValue.category)
                    .build()
                    .toString()
            )
        )
    }
}

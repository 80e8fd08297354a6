/*
 * Lists the destinations a buy entry screen can ask to navigate to. Five cases carry a product id,
 * a base product id and an option string, one carries only a bid id, and one opens an in-app web
 * page. Because the interface is sealed, a `when` over these cases can be exhaustive.
 */
package com.dorrivan.kream.ui.trade.buy.entry

import com.dorrivan.kream.ui.setting.web.SettingWebType

sealed interface BuyEntryNavigation {
    data class NavigateBuyEventReview(
        val productId: Int,
        val baseProductId: Int,
        val option: String
    ) : BuyEntryNavigation
    data class NavigateBuyProduct(
        val productId: Int,
        val baseProductId: Int,
        val option: String
    ) : BuyEntryNavigation
    /**
     * Identified by a bid alone, with no product id or option.
     */
    data class NavigateBuyProduct2(val bidId: Int) : BuyEntryNavigation

    data class NavigateBuyInventoryReview(
        val productId: Int,
        val baseProductId: Int,
        val option: String
    ) : BuyEntryNavigation

    data class NavigateBuyExclusiveReview(
        val productId: Int,
        val baseProductId: Int,
        val option: String
    ) : BuyEntryNavigation

    data class NavigateBuyBrandReview(
        val productId: Int,
        val baseProductId: Int,
        val option: String
    ) : BuyEntryNavigation

    data class NavigateInAppWeb(
        val settingWebType: SettingWebType,
        val url: String?
    ) : BuyEntryNavigation
}

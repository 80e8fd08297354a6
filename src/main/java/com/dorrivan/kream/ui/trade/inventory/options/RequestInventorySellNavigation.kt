/*
 * Lists the navigation events the sell options screen's logic can emit, and each case overrides
 * toString with a short label. Because the interface is sealed, a when over it can cover every
 * case without an else branch. Each case carries only the data its destination needs.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.ui.setting.web.SettingWebType

sealed interface RequestInventorySellNavigation{

    @StabilityInferred(parameters = 0)
    data class ReviewFailedNavigation(
            val error:Throwable
    ):RequestInventorySellNavigation{
        override fun toString(): String = "ReviewFailed(e=$error)"
    }

    @StabilityInferred(parameters = 0)
    data class NavigateToRequestInventorySellReview(
            val productId: Int,
            val fromSearch: Boolean,
            val stockReview: InventoryStockReview
    ):RequestInventorySellNavigation{
        /**
         * Builds the same event from the view model's parameter names, mapping optionId to
         * productId and reviewMode to fromSearch, in that order.
         */
        companion object {
            /** The view model's form: the product (its option id), whether it came from the search, and the review. */
            operator fun invoke(optionId: Int, reviewMode: Boolean, stockReviewResult: InventoryStockReview) =
                NavigateToRequestInventorySellReview(optionId, reviewMode, stockReviewResult)
        }

        override fun toString(): String {
            return "NavigateRequestInventorySellReview(productId=$productId, fromSearch=$fromSearch, inventoryStockReview=$stockReview)"
        }
    }

    @StabilityInferred(parameters= 1)
    object NavigateToSearchInventorySellProducts:RequestInventorySellNavigation{
        /**
         * Any instance of this object type counts as equal, and the constant hash keeps equal
         * values hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is NavigateToSearchInventorySellProducts
        }

        override fun hashCode(): Int = 373006607

        override fun toString(): String = "NavigateSearchInventorySellProducts"
    }

    /**
     * url is nullable, so a handler must cope with a missing address for the given settingWebType.
     */
    @StabilityInferred(parameters = 1)
    data class NavigateToSettingWeb(
            val settingWebType: SettingWebType,
            val url:String?
    ):RequestInventorySellNavigation{
        override fun toString(): String = "NavigateSettingWeb(settingWebType=$settingWebType, url=$url)"
    }
}

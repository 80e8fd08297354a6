/*
 * Defines the closed set of row kinds for a detail list; because the interface is sealed, a when
 * over DetailItem can match every kind without an else branch.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.ProgressBarItem
import com.dorrivan.kream.models.product.BrandType

sealed interface DetailItem : AdapterItem {

    data class OrderIdItem(
        val productOrderId: String
    ) : DetailItem

    /**
     * A data object, so every separator row is the same instance and equals any other.
     */
    data object SeparatorItem : DetailItem

    data class ProgressItem(
        val heading: String?,
        val backgroundColor: String?,
        val items: List<ProgressBarItem>
    ) : DetailItem

    data class NoticeItem(
        val title: TextDisplayItem?,
        val borderColor: String?
    ) : DetailItem

    /**
     * bgColor is the only non-null field here, so every product row must supply a background
     * color.
     */
    data class ProductItem(
        val imageUrl: String?,
        val bgColor: String,
        val imageTag: TagItem?,
        val tag: TagItem?,
        val title: String?,
        val description: String?,
        val option: String?
    ) : DetailItem

    data class BrandItem(
        val imageUrl: String?,
        val title: String?,
        val description: String?,
        val brandType: BrandType?
    ) : DetailItem

    data class SalesPriceItem(
        val broker: String,
        val bid: String
    ) : DetailItem

    data class ButtonItem(
        val buttons: List<GenericButton>
    ) : DetailItem

    /**
     * Describes rows while loading; its flags choose whether order id, sales price and progress
     * bar placeholders appear.
     */
    data class LoadingTransactionDetailItems(
        val showOrderId: Boolean,
        val showSalesPrice: Boolean,
        val showProgressBar: Boolean
    ) : DetailItem
}

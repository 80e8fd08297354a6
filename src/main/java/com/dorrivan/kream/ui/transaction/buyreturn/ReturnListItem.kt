/*
 * Models the return list rows as a sealed set of item types, each holding the values for one kind
 * of row.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.HeaderProduct

sealed interface ReturnListItem {
    data class TitleItem(val title: String) : ReturnListItem

    data class DetailTypeSelectorItem(
        val title: String? = null,
        val reason: String? = null
    ) : ReturnListItem

    data class CautionItem(val warnings: List<String>) : ReturnListItem

    data class OrderItem(
        val product: HeaderProduct?
    ) : ReturnListItem {
        companion object {
            /**
             * Reads the product through a safe call, so a null orderHeader gives an OrderItem with
             * a null product rather than failing.
             */
            fun create(detail: BidDetail): OrderItem = OrderItem(
                detail.orderHeader?.productValue
            )
        }
    }
}

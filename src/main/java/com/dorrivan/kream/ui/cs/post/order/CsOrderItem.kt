/*
 * Models the two kinds of customer-issue order entry: EmptyItem stands for no order, and
 * DefaultItem derives every display value from its CustomerIssueOrder through getters. The getters
 * recompute on each read, so nothing is cached and each read reflects the wrapped order as it is
 * at that moment.
 */
package com.dorrivan.kream.ui.cs.post.order

import app.market.model.BuyTypes
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.cs.CustomerIssueOrder
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatWon

/**
 * Sealed, so a when over CsOrderItem is exhaustive with just EmptyItem and DefaultItem.
 */
sealed interface CsOrderItem {

    data object EmptyItem : CsOrderItem

    data class DefaultItem(
        val customerIssueOrder: CustomerIssueOrder,
        val target: String
    ) : CsOrderItem {

        val secondLine: String?
            get() = customerIssueOrder.oId

        val firstLine: String?
            get() = customerIssueOrder.imageUrl

        val priceText: String
            get() = formatWon(customerIssueOrder.price)

        val description: String
            get() = customerIssueOrder.productName.orEmpty()

        val status: TransactionStatus?
            get() = customerIssueOrder.status

        /**
         * The comparison ignores case: a category of "Brand" or "BRAND" gives true, and a null
         * category gives false.
         */
        val isBrand: Boolean
            get() = "brand" == customerIssueOrder.category?.lowercase()

        val isSpecialType: Boolean
            get() = BuyTypes.isBuyType(customerIssueOrder.transactionType)

        val isBuyType: Boolean
            get() = customerIssueOrder.transactionType == TransactionType.Buy95

        /**
         * Falls back to the fixed #f4f4f4 when the order carries no bgColor.
         */
        val backgroundColor: String
            get() = customerIssueOrder.bgColor ?: "#f4f4f4"

        // Optional label, followed by the formatted date when one is present
        val detailText: String
            get() = StringBuilder().apply {
                // A non-empty label is followed by one space. Label "Sold" with a date gives "Sold
                // " plus the short date, and no label and no date gives an empty string.
                val label = customerIssueOrder.dateDisplayLabel
                append(if (!label.isNullOrEmpty()) "$label " else "")
                if (customerIssueOrder.dateDisplay != null) append(
                    customerIssueOrder.dateDisplay?.let { formatShortDate(it) }
                )
            }.toString()

        val optionValue: String?
            get() = customerIssueOrder.productOption?.displayName

        val textItem: TextDisplayItem?
            get() = customerIssueOrder.statusDisplayItem
    }
}

/*
 * Wraps a loaded ask detail with the rows the screen shows, and reads status and penalty text
 * straight from that detail, so these stay null or empty until a detail is set.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.transaction.AdapterItem
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.util.formatSignedPercent

data class AskDetailState(
    val askDetail: AskDetail? = null,
    val transactionDetailItems: List<AdapterItem> = emptyList(),
    val genericDisplayAdapterItems: List<DisplayItem> = emptyList()
) {
    val transactionStatus: TransactionStatus? get() = askDetail?.status

    /** The rows under the names the screen reads them by. */
    val transactionDetailItemsValue: List<AdapterItem> get() = transactionDetailItems
    val genericDisplayAdapterItemsValue: List<DisplayItem> get() = genericDisplayAdapterItems
    /**
     * Formats the penalty percentage with its sign, giving an empty string when the detail,
     * penalty or percentage is missing.
     */
    val penaltyText: String get() = askDetail?.penalty?.percentage?.formatSignedPercent().orEmpty()
}

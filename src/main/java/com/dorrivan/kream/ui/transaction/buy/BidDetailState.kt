package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.transaction.AdapterItem
import com.dorrivan.kream.ui.transaction.DetailItem

data class BidDetailState(
    val bidDetail: BidDetail? = null,
    val transactionDetailItems: List<AdapterItem> = emptyList(),
    val genericDisplayAdapterItems: List<DisplayItem> = emptyList(),
) {
    /** The detail under the name the detail's pieces read it by. */
    val detail: BidDetail? get() = bidDetail

    /** The rows under the names the screen reads them by. */
    val transactionItems: List<AdapterItem> get() = transactionDetailItems
    val genericItems: List<DisplayItem> get() = genericDisplayAdapterItems

    /**
     * Brand-category products report "brandstore"; everything else, including a missing detail or
     * product, reports "buying".
     */
    val sourceName: String
        get() = if (bidDetail?.productValue?.salesCategory == SalesCategory.BRAND) {
            "brandstore"
        } else {
            "buying"
        }
}

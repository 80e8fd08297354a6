package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.transaction.DetailItem

data class BidDetailState(
    val bidDetail: BidDetail? = null,
    val transactionDetailItems: List<DetailItem> = emptyList(),
    val genericDisplayAdapterItems: List<DisplayItem> = emptyList(),
) {
    /**
     * Brand-category products report "brandstore"; everything else, including a missing detail or
     * product, reports "buying".
     */
    val sourceName: String
        get() = if (bidDetail?.productValue?.category == SalesCategory.BRAND) {
            "brandstore"
        } else {
            "buying"
        }
}

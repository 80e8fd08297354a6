/*
 * Holds the return info screen state as one immutable value; every field defaults to null or an
 * empty list, so ReturnInfoState() is a valid blank start.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.usecase.market.BidAction

data class ReturnInfoState(
    val bidAction: BidAction? = null,
    val bid: BidDetail? = null,
    val navigationTitle: String? = null,
    val transactionDetailItems: List<DetailItem> = emptyList(),
    val genericDisplayAdapterItems: List<DisplayItem> = emptyList()
)

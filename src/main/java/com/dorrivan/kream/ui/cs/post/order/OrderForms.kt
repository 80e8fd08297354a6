package com.dorrivan.kream.ui.cs.post.order

import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.Bid

// The receiver forms of the order mappers that the customer-service detail calls
// (`issueDetail.bidValue?.fromBid()`): each hands on to the mapper it names.

fun Bid.fromBid(): DisplayOrderItem = fromBid(this)

fun Ask.fromAsk(): DisplayOrderItem = fromAsk(this)

/** The receiver form of [fromCustomerIssueOrder] that the order list's rows call. */
fun CsOrderItem.DefaultItem.fromCustomerIssueOrder(): DisplayOrderItem = fromCustomerIssueOrder(this)

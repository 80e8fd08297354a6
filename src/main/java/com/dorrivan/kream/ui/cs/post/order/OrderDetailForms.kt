package com.dorrivan.kream.ui.cs.post.order

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.seller.InventoryAsk

// The receiver forms of the order mappers that the selling and stored-inventory details' separate steps call
// (ui/transaction's NavigateCsIssuePost, NavigateCsIssueIntent): each hands on to the mapper it names.

fun AskDetail.fromAskDetail(): DisplayOrderItem = fromAskDetail(this)

fun InventoryAsk.fromInventoryAsk(): DisplayOrderItem = fromInventoryAsk(this)

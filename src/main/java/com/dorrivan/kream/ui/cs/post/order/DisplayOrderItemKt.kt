/*
 * Converts ask, bid, inventory-ask and customer-issue order models into the common
 * DisplayOrderItem shape. Each market mapper builds the date line the same way. When a transaction
 * with a creation date exists, it uses that date with the transaction label; otherwise it uses the
 * model's own creation date with a label for its kind. Only the bid mappers and
 * fromCustomerIssueOrder pass the three badge flags, and the ask mappers leave them at
 * DisplayOrderItem's defaults.
 */
package com.dorrivan.kream.ui.cs.post.order

import app.market.model.BuyTypes
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getString2

fun fromAsk(ask: Ask): DisplayOrderItem {
    // Requires at least one product image URL, since first() throws NoSuchElementException on an
    // empty list. An ask with no transaction gets the ask date label, a space and its formatted
    // dateCreated.
    return DisplayOrderItem(
        oId = ask.oId,
        bgColor = ask.product.backgroundColor,
        displayImageUrl = ask.product.imageUrls.first(),
        date = ask.transaction?.dateCreated?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.ask_date_label) + " " + formatShortDate(ask.dateCreated),
        productName = ask.product.name,
        price = formatWon(ask.price),
        size = ask.productOption.displayName,
        statusDisplayItem = ask.statusDisplayItem
    )
}

/**
 * Same mapping as fromAsk, applied to AskDetail, including the ask date label fallback.
 */
fun fromAskDetail(detail: AskDetail): DisplayOrderItem {
    return DisplayOrderItem(
        oId = detail.oId,
        bgColor = detail.product.backgroundColor,
        displayImageUrl = detail.product.imageUrls.first(),
        date = detail.transaction?.dateCreated?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.ask_date_label) + " " + formatShortDate(detail.dateCreated),
        productName = detail.product.name,
        price = formatWon(detail.price),
        size = detail.productOption.displayName,
        statusDisplayItem = detail.statusDisplayItem
    )
}

/**
 * Buy95 sets the inventory 95 badge, and any type that BuyTypes.isBuyType accepts sets the
 * immediate delivery badge. A BRAND sales category on the product sets brand delivery.
 */
fun fromBid(bid: Bid): DisplayOrderItem {
    return DisplayOrderItem(
        oId = bid.oId,
        bgColor = bid.product.backgroundColor,
        displayImageUrl = bid.product.imageUrls.first(),
        date = bid.transaction?.dateCreated?.let {
            // Without a transaction date, the bid date label takes the place of the ask label that
            // the ask mappers use.
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.bid_date_label) + " " + formatShortDate(bid.dateCreated),
        productName = bid.product.name,
        price = formatWon(bid.price),
        size = bid.productOption.displayName,
        statusDisplayItem = bid.statusDisplayItem,
        isInventory95Badge = bid.transactionType == TransactionType.Buy95,
        isImmediateDeliveryBadge = BuyTypes.isBuyType(bid.transactionType),
        isBrandDelivery = bid.product.salesCategory == SalesCategory.BRAND
    )
}

/**
 * Same mapping and badge rules as fromBid, applied to BidDetail.
 */
fun fromBidDetail(detail: BidDetail): DisplayOrderItem {
    return DisplayOrderItem(
        oId = detail.oId,
        bgColor = detail.product.backgroundColor,
        displayImageUrl = detail.product.imageUrls.first(),
        date = detail.transaction?.dateCreated?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.bid_date_label) + " " + formatShortDate(detail.dateCreated),
        productName = detail.product.name,
        price = formatWon(detail.price),
        size = detail.productOption.displayName,
        statusDisplayItem = detail.statusDisplayItem,
        isInventory95Badge = detail.transactionType == TransactionType.Buy95,
        isImmediateDeliveryBadge = BuyTypes.isBuyType(detail.transactionType),
        isBrandDelivery = detail.product.salesCategory == SalesCategory.BRAND
    )
}

/**
 * Unlike the other mappers, dateCreated and productOption may be null here. So date is null when
 * neither the transaction nor the inventory ask has a creation date, and size may be null.
 */
fun fromInventoryAsk(ask: InventoryAsk): DisplayOrderItem {
    return DisplayOrderItem(
        oId = ask.oId,
        bgColor = ask.product.backgroundColor,
        displayImageUrl = ask.product.imageUrls.first(),
        date = ask.transaction?.dateCreated?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: ask.dateCreated?.let {
            getString2(R.string.inventory_date_label) + " " + formatShortDate(it)
        },
        productName = ask.product.name,
        price = formatWon(ask.price),
        size = ask.productOption?.displayName,
        statusDisplayItem = ask.statusDisplayItem
    )
}

/**
 * DefaultItem's firstLine holds the image URL and secondLine the order id, so they map to displayImageUrl
 * and oId.
 */
fun fromCustomerIssueOrder(item: CsOrderItem.DefaultItem): DisplayOrderItem {
    // Badges come from the item's getters. isBuyType checks Buy95 and isSpecialType uses
    // BuyTypes.isBuyType, as in fromBid, but brand delivery is read from the order's category
    // string rather than a SalesCategory. The date is detailText, which is an empty string rather
    // than null when there is nothing to show.
    return DisplayOrderItem(
        oId = item.secondLine,
        bgColor = item.backgroundColor,
        displayImageUrl = item.firstLine,
        date = item.detailText,
        productName = item.description,
        price = item.priceText,
        size = item.optionValue,
        statusDisplayItem = item.textItem,
        isInventory95Badge = item.isBuyType,
        isImmediateDeliveryBadge = item.isSpecialType,
        isBrandDelivery = item.isBrand
    )
}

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
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatShortZonedDate
import com.dorrivan.kream.util.getString2

/**
 * Shared by all the mappers here: imageUrls.first() throws NoSuchElementException when the product
 * has no images, so every product must carry at least one image URL.
 */
fun fromAsk(ask: Ask): DisplayOrderItem {
    return DisplayOrderItem(
        oId = ask.orderId,
        backgroundColor = ask.product.backgroundColor,
        imageUrl = ask.product.imageUrls.first(),
        dateString = ask.transaction?.dateCreatedValue?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.ask_date_label) + " " + formatShortDate(ask.dateCreated),
        productName = ask.product.name,
        price = formatPrice(ask.price),
        productOption = ask.productOption.displayName,
        statusDisplayItem = ask.statusDisplayItem
    )
}

fun fromAskDetail(detail: AskDetail): DisplayOrderItem {
    return DisplayOrderItem(
        oId = detail.oIdAlias,
        backgroundColor = detail.productAlias.backgroundColor,
        imageUrl = detail.productAlias.imageUrls.first(),
        dateString = detail.transactionAlias?.dateCreatedValue?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.ask_date_label) + " " + formatShortDate(detail.dateCreatedAlias),
        productName = detail.productAlias.name,
        price = formatPrice(detail.price),
        productOption = detail.productOptionAlias.displayName,
        statusDisplayItem = detail.statusDisplayItemAlias
    )
}

/**
 * Unlike the ask mappers, this also sets the flags. isBuyType is true only for Buy95, while
 * isSpecialType covers every type that BuyTypes.isBuyType accepts.
 */
fun fromBid(bid: Bid): DisplayOrderItem {
    return DisplayOrderItem(
        oId = bid.oid,
        backgroundColor = bid.product.backgroundColor,
        imageUrl = bid.product.imageUrls.first(),
        dateString = bid.transaction?.dateCreatedValue?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.bid_date_label) + " " + formatShortDate(bid.dateCreated),
        productName = bid.product.name,
        price = formatPrice(bid.price),
        productOption = bid.productOption.displayName,
        statusDisplayItem = bid.statusDisplayItem,
        isBuyType = bid.transactionType == TransactionType.Buy95,
        isSpecialType = BuyTypes.isBuyType(bid.transactionType),
        isBrand = bid.product.category == SalesCategory.BRAND
    )
}

fun fromBidDetail(detail: BidDetail): DisplayOrderItem {
    return DisplayOrderItem(
        oId = detail.oid,
        backgroundColor = detail.productValue.backgroundColor,
        imageUrl = detail.productValue.imageUrls.first(),
        dateString = detail.transaction?.dateCreatedValue?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: getString2(R.string.bid_date_label) + " " + formatShortDate(detail.dateCreated),
        productName = detail.productValue.name,
        price = formatPrice(detail.price),
        productOption = detail.productOption.displayName,
        statusDisplayItem = detail.statusDisplayItemValue,
        isBuyType = detail.transactionType == TransactionType.Buy95,
        isSpecialType = BuyTypes.isBuyType(detail.transactionType),
        isBrand = detail.productValue.category == SalesCategory.BRAND
    )
}

/**
 * Here the option and the creation date are optional, so productOption may be null.
 */
fun fromInventoryAsk(ask: InventoryAsk): DisplayOrderItem {
    return DisplayOrderItem(
        oId = ask.oIdValue,
        backgroundColor = ask.productValue.backgroundColor,
        imageUrl = ask.productValue.imageUrls.first(),
        dateString = ask.transactionValue?.dateCreatedValue?.let {
            getString2(R.string.transaction_date_label) + " " + formatShortDate(it)
        } ?: ask.dateCreated?.let {
            getString2(R.string.inventory_date_label) + " " + formatShortZonedDate(it)
        },
        productName = ask.productValue.name,
        price = formatPrice(ask.priceValue),
        productOption = ask.productOptionValue?.displayName,
        statusDisplayItem = ask.statusDisplayItemValue
    )
}

/**
 * DefaultItem's firstLine holds the image URL and secondLine the order id, so they map to imageUrl
 * and oId.
 */
fun fromCustomerIssueOrder(item: CsOrderItem.DefaultItem): DisplayOrderItem {
    return DisplayOrderItem(
        oId = item.secondLine,
        backgroundColor = item.backgroundColor,
        imageUrl = item.firstLine,
        dateString = item.detailText,
        productName = item.description,
        price = item.priceText,
        productOption = item.optionValue,
        statusDisplayItem = item.textItem,
        isBuyType = item.isBuyType,
        isSpecialType = item.isSpecialType,
        isBrand = item.isBrand
    )
}

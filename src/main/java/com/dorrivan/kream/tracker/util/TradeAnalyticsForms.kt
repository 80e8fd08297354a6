package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductExtraBrand
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.seller.InventoryAsk

/*
 * TradeAnalytics.kt's event helpers in the forms their callers use: the screens call them through
 * TradeAnalytics with the tracker first (as Java reaches a file facade), and the helpers read the
 * models' members under these names.
 */
object TradeAnalytics {
    fun trackAskCompleted(tracker: EventTracker, ask: AskDetail, screenName: String) = tracker.trackAskCompleted(ask, screenName)

    fun trackInstantSellCompleted(tracker: EventTracker, ask: AskDetail, screenName: String) = tracker.trackInstantSellCompleted(ask, screenName)

    fun trackComplete(tracker: EventTracker, bid: BidDetail, screenName: String) = tracker.trackBidCompleted(bid, screenName)

    fun trackInstantBuyCompleted(tracker: EventTracker, bid: BidDetail, screenName: String) = tracker.trackInstantBuyCompleted(bid, screenName)

    /** The review screen's view: the sell review passes its ask id and no delivery type. */
    @Suppress("UNUSED_PARAMETER")
    fun trackOrderReviewView(tracker: EventTracker, tradeId: Int, transactionType: TransactionType, analytics: String?, productId: Int, pageName: String) =
        tracker.trackOrderReviewView(productId, transactionType, null, "", pageName)
}

val AskDetail.productAlias: Product get() = product
val AskDetail.reviewAsk: ReviewAsk? get() = priceBreakdown
val AskDetail.productOptionAlias: ProductOption get() = productOption
val AskDetail.oIdAlias: String get() = oId
val AskDetail.idAlias: Int get() = id
val AskDetail.productIdAlias: Int get() = productId

/** A review's amount (the ask's price). */
val ReviewAsk.value: Double get() = price

val BidDetail.productValue: Product get() = product
val BidDetail.breakdown: ReviewBid? get() = priceBreakdown
val BidDetail.oid: String get() = oId
val BidDetail.identifier: Int get() = id
val BidDetail.productKey: Int get() = productId
val BidDetail.paymentMethodValue: String? get() = paymentMethod

val InventoryAsk.productValue: Product get() = product
val InventoryAsk.productIdValue: Int get() = productId
val InventoryAsk.oIdValue: String? get() = oId
val InventoryAsk.priceValue: Double get() = price ?: 0.0
val InventoryAsk.priceBreakdownValue: ReviewAsk? get() = priceBreakdown

val ProductOption.optionName: String get() = displayName

val ProductDetails.styleCode: String? get() = (this as? Product)?.release?.styleCode

/** The product's shop category (its release's), as the events send it. */
val Product.category: ProductRelease get() = release
val ProductRelease.categoryId: Int? get() = shopCategoryId
val ProductRelease.categoryName: String? get() = shopCategoryName
val Product.brandName: String? get() = brand?.name
val ProductExtraBrand.id2: Int? get() = id

/** The live price's completion as the stored item's screen logs it (the inventory ask's completion event). */
fun trackInventoryAsk(tracker: analytics.EventTracker, ask: com.dorrivan.kream.models.seller.InventoryAsk, screenName: String) =
    tracker.trackInventoryAskCompleted(ask, screenName)

/** The review screen's view in the form the storage-sell review calls it (the tracker first). */
fun trackOrderReviewView(
    tracker: EventTracker,
    productId: Int,
    transactionType: TransactionType,
    deliveryType: String?,
    prevScreenName: String,
    screenName: String,
) = tracker.trackOrderReviewView(productId, transactionType, deliveryType, prevScreenName, screenName)

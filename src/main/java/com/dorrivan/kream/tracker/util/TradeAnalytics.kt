/*
 * Extension functions on EventTracker report trade actions: buy and sell clicks, order-review
 * views, and completed asks, bids, instant buys and instant sells. Most completion helpers send
 * one order to four sinks in a fixed sequence: logAnalyticsEvent with a Bundle, logAppsFlyerEvent
 * with af_ keys, logAmplitudeEvent with ids, then Airbridge.trackEvent with a Product built from
 * the order's product, brand and category. trackInventoryAskCompleted sends only the Amplitude and
 * Airbridge events. Amounts are tagged KRW throughout. Order ids are upper-cased with Locale.US,
 * so the result does not depend on the device locale's casing rules.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import androidx.core.os.bundleOf
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product
import co.ab180.airbridge.event.model.SemanticAttributes
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.seller.InventoryAsk
import java.util.Locale

/**
 * Sends product id and screen name under click_buy; trackSellClick below does the same under
 * click_sell.
 */
fun EventTracker.trackBuyClick(
    productId: Int,
    screenName: String
) {
    logAmplitudeEvent(
        eventName = "click_buy",
        params = mapOf(
            "product_id" to productId,
            "screen_name" to screenName
        )
    )
}

fun EventTracker.trackSellClick(
    productId: Int,
    screenName: String
) {
    logAmplitudeEvent(
        eventName = "click_sell",
        params = mapOf(
            "product_id" to productId,
            "screen_name" to screenName
        )
    )
}

/**
 * Reports a non-instant ask; is_instant is the string "false" both in its own field and inside the
 * action text.
 */
fun EventTracker.trackAskCompleted(
    ask: AskDetail,
    screenName: String
) {
    // value is reviewAsk's value converted with toInt, and it stays null when reviewAsk or its
    // value is null. The action field joins style code, option name and the instant flag into one
    // comma-separated string.
    logAnalyticsEvent(
        eventName = "sell",
        bundle = bundleOf(
            "value" to ask.reviewAsk?.value?.toInt(),
            "currency" to "KRW",
            "transaction_id" to ask.oIdAlias.uppercase(Locale.US),
            "is_instant" to "false",

            "product_name" to ask.productAlias.name,
            "product_option" to ask.productOptionAlias.optionName,
            "action" to "style_code=${ask.productAlias.styleCode}, option=${ask.productOptionAlias.optionName}, is_instant=false"
        )
    )

    // Unlike the bundle above, AppsFlyer gets -1 instead of null when no review value exists.
    logAppsFlyerEvent(
        eventName = "ask",
        params = hashMapOf(
            "af_price" to (ask.reviewAsk?.value?.toInt() ?: -1),
            "af_currency" to "KRW",
            "af_order_id" to ask.oIdAlias.uppercase(Locale.US)
        )
    )

    // Amplitude carries only ids and the screen name, no amounts.
    logAmplitudeEvent(
        eventName = "complete_ask",
        params = mapOf(
            "product_id" to ask.productIdAlias,
            "ask_id" to ask.idAlias,
            "screen_name" to screenName
        )
    )

    // Product price comes from ask.price, while Airbridge revenue below comes from reviewAsk's
    // value, so the two are read from different fields.
    val product = Product(
        name = ask.productAlias.name,
        currency = "KRW",
        price = ask.price,
        quantity = 1
    ).apply {
        // Ids are stored as strings; brandID and categoryID become null when the brand or category
        // id is absent.
        put("productID", ask.productAlias.id.toString())
        put("brandID", ask.productAlias.brand?.id2?.toString())
        put("brandName", ask.productAlias.brandName)
        put("categoryID", ask.productAlias.category.categoryId?.toString())
        put("categoryName", ask.productAlias.category.categoryName)
    }

    // shortId is the ask id, not the upper-cased order id sent to Analytics and AppsFlyer, and
    // revenue may be null.
    Airbridge.trackEvent(
        "complete_ask",
        semanticAttributes = SemanticAttributes(
            shortId = ask.idAlias.toString(),
            products = listOf(product),
            currency = "KRW",
            revenue = ask.reviewAsk?.value,
            quantity = 1
        )
    )
}

/**
 * Inventory asks skip Analytics and AppsFlyer. Both ask_id and shortId come from oIdValue, and
 * revenue comes from priceBreakdownValue.
 */
fun EventTracker.trackInventoryAskCompleted(
    ask: InventoryAsk,
    screenName: String
) {
    logAmplitudeEvent(
        eventName = "complete_ask",
        params = mapOf(
            "product_id" to ask.productIdValue,
            "ask_id" to ask.oIdValue,
            "screen_name" to screenName
        )
    )

    val product = Product(
        name = ask.productValue.name,
        currency = "KRW",
        price = ask.priceValue,
        quantity = 1
    ).apply {
        put("productID", ask.productValue.id.toString())
        put("brandID", ask.productValue.brand?.id2?.toString())
        put("brandName", ask.productValue.brandName)
        put("categoryID", ask.productValue.category.categoryId?.toString())
        put("categoryName", ask.productValue.category.categoryName)
    }

    Airbridge.trackEvent(
        "complete_ask",
        semanticAttributes = SemanticAttributes(
            shortId = ask.oIdValue.toString(),
            products = listOf(product),
            currency = "KRW",
            revenue = ask.priceBreakdownValue?.value,
            quantity = 1
        )
    )
}

/**
 * Reports a non-instant bid. Apart from is_instant, the "/b" suffix on payment_method is what sets
 * this bundle apart from trackInstantBuyCompleted, which appends "/p".
 */
fun EventTracker.trackBidCompleted(
    bid: BidDetail,
    screenName: String
) {
    // resolveProduct() supplies name and style code here, while the Airbridge Product below reads
    // productValue.
    logAnalyticsEvent(
        eventName = "buy",
        bundle = bundleOf(
            "value" to bid.breakdown?.price?.toInt(),
            "currency" to "KRW",
            "transaction_id" to bid.oid.uppercase(Locale.US),
            "is_instant" to "false",

            "payment_method" to bid.paymentMethodValue + "/b",
            "product_name" to bid.resolveProduct().name,
            "product_option" to bid.productOption.optionName,
            "action" to "style_code=${bid.resolveProduct().styleCode}, option=${bid.productOption.optionName}, is_instant=false, method=${bid.paymentMethodValue}"
        )
    )

    // Adds content type "product" and the productKey as content id. af_price falls back to -1 when
    // breakdown or its price is null.
    logAppsFlyerEvent(
        eventName = "bid",
        params = hashMapOf(
            "af_price" to (bid.breakdown?.price?.toInt() ?: -1),
            "af_currency" to "KRW",
            "af_order_id" to bid.oid.uppercase(Locale.US),
            "af_content_type" to "product",
            "af_content_id" to bid.productKey
        )
    )

    // product_id is productKey and bid_id is the bid identifier.
    logAmplitudeEvent(
        eventName = "complete_bid",
        params = mapOf(
            "product_id" to bid.productKey,
            "bid_id" to bid.identifier,
            "screen_name" to screenName
        )
    )

    val product = Product(
        name = bid.productValue.name,
        currency = "KRW",
        price = bid.price,
        quantity = 1
    ).apply {
        put("productID", bid.productValue.id.toString())
        put("brandID", bid.productValue.brand?.id2?.toString())
        put("brandName", bid.productValue.brandName)
        put("categoryID", bid.productValue.category.categoryId?.toString())
        put("categoryName", bid.productValue.category.categoryName)
    }

    // shortId is the bid identifier and revenue is the breakdown price, which may be null.
    Airbridge.trackEvent(
        "complete_bid",
        semanticAttributes = SemanticAttributes(
            shortId = bid.identifier.toString(),
            products = listOf(product),
            currency = "KRW",
            revenue = bid.breakdown?.price,
            quantity = 1
        )
    )
}

/**
 * Reports an instant buy. The bundle matches trackBidCompleted except for is_instant "true" and
 * the "/p" payment suffix.
 */
fun EventTracker.trackInstantBuyCompleted(
    bid: BidDetail,
    screenName: String
) {
    logAnalyticsEvent(
        eventName = "buy",
        bundle = bundleOf(
            "value" to bid.breakdown?.price?.toInt(),
            "currency" to "KRW",
            "transaction_id" to bid.oid.uppercase(Locale.US),
            "is_instant" to "true",

            "payment_method" to bid.paymentMethodValue + "/p",
            "product_name" to bid.resolveProduct().name,
            "product_option" to bid.productOption.optionName,
            "action" to "style_code=${bid.resolveProduct().styleCode}, option=${bid.productOption.optionName}, is_instant=true, method=${bid.paymentMethodValue}"
        )
    )

    // AppsFlyer receives a purchase event keyed by af_revenue, with af_quantity fixed at 1, rather
    // than the bid event's af_price.
    logAppsFlyerEvent(
        eventName = "purchase",
        params = hashMapOf(
            "af_revenue" to (bid.breakdown?.price?.toInt() ?: -1),
            "af_currency" to "KRW",
            "af_order_id" to bid.oid.uppercase(Locale.US),
            "af_content_type" to "product",
            "af_content_id" to bid.productKey,
            "af_quantity" to 1
        )
    )

    // Uses complete_buy rather than complete_bid, with the same id fields.
    logAmplitudeEvent(
        eventName = "complete_buy",
        params = mapOf(
            "product_id" to bid.productKey,
            "bid_id" to bid.identifier,
            "screen_name" to screenName
        )
    )

    val product = Product(
        name = bid.productValue.name,
        currency = "KRW",
        price = bid.price,
        quantity = 1
    ).apply {
        put("productID", bid.productValue.id.toString())
        put("brandID", bid.productValue.brand?.id2?.toString())
        put("brandName", bid.productValue.brandName)
        put("categoryID", bid.productValue.category.categoryId?.toString())
        put("categoryName", bid.productValue.category.categoryName)
    }

    // Uses Airbridge's standard ORDER_COMPLETED category instead of a custom event name; the
    // attributes match the bid case.
    Airbridge.trackEvent(
        StandardEventCategory.ORDER_COMPLETED,
        semanticAttributes = SemanticAttributes(
            shortId = bid.identifier.toString(),
            products = listOf(product),
            currency = "KRW",
            revenue = bid.breakdown?.price,
            quantity = 1
        )
    )
}

/**
 * Reports an instant sell. It follows trackAskCompleted but sets is_instant "true", uses
 * af_revenue under AppsFlyer's sell event, and names the Amplitude and Airbridge events
 * complete_sell.
 */
fun EventTracker.trackInstantSellCompleted(
    ask: AskDetail,
    screenName: String
) {
    logAnalyticsEvent(
        eventName = "sell",
        bundle = bundleOf(
            "value" to ask.reviewAsk?.value?.toInt(),
            "currency" to "KRW",
            "transaction_id" to ask.oIdAlias.uppercase(Locale.US),
            "is_instant" to "true",

            "product_name" to ask.productAlias.name,
            "product_option" to ask.productOptionAlias.optionName,
            "action" to "style_code=${ask.productAlias.styleCode}, option=${ask.productOptionAlias.optionName}, is_instant=true"
        )
    )

    // The -1 fallback for a missing review value matches the ask case.
    logAppsFlyerEvent(
        eventName = "sell",
        params = hashMapOf(
            "af_revenue" to (ask.reviewAsk?.value?.toInt() ?: -1),
            "af_currency" to "KRW",
            "af_order_id" to ask.oIdAlias.uppercase(Locale.US)
        )
    )

    logAmplitudeEvent(
        eventName = "complete_sell",
        params = mapOf(
            "product_id" to ask.productIdAlias,
            "ask_id" to ask.idAlias,
            "screen_name" to screenName
        )
    )

    val product = Product(
        name = ask.productAlias.name,
        currency = "KRW",
        price = ask.price,
        quantity = 1
    ).apply {
        put("productID", ask.productAlias.id.toString())
        put("brandID", ask.productAlias.brand?.id2?.toString())
        put("brandName", ask.productAlias.brandName)
        put("categoryID", ask.productAlias.category.categoryId?.toString())
        put("categoryName", ask.productAlias.category.categoryName)
    }

    // shortId is the ask id and revenue the review value, as in trackAskCompleted.
    Airbridge.trackEvent(
        "complete_sell",
        semanticAttributes = SemanticAttributes(
            shortId = ask.idAlias.toString(),
            products = listOf(product),
            currency = "KRW",
            revenue = ask.reviewAsk?.value,
            quantity = 1
        )
    )
}

/**
 * Logs an order review screen view, mapping the transaction type and delivery key to fixed labels.
 */
fun EventTracker.trackOrderReviewView(
    productId: Int,
    transactionType: TransactionType,
    deliveryType: String?,
    prevScreenName: String,
    screenName: String
) {
    // This when has no else branch and must be exhaustive because its result is assigned, so a new
    // TransactionType constant fails to compile until it is mapped here. Buy, Buy95 and Buy100 all
    // report "buy".
    val orderType = when (transactionType) {
        TransactionType.Buy,
        TransactionType.Buy95,
        TransactionType.Buy100 -> "buy"
        TransactionType.Bid -> "bid"
        TransactionType.Ask -> "ask"
        TransactionType.Sell -> "sell"
        TransactionType.InventoryAsk -> "inventory"
    }

    // Korean display label for the delivery type key
    val deliveryTypeStr = when (deliveryType) {
        "normal" -> "일반배송"
        "premium" -> "프리미엄배송"
        "brand" -> "브랜드배송"
        "immediate" -> "빠른배송"
        else -> ""
    }

    // delivery_type is "" when deliveryType is null or not one of the four known keys.
    logAmplitudeEvent(
        eventName = "view_order_review",
        params = mapOf(
            "product_id" to productId,
            "order_type" to orderType,
            "delivery_type" to deliveryTypeStr,
            "prev_screen_name" to prevScreenName,
            "screen_name" to screenName
        )
    )
}

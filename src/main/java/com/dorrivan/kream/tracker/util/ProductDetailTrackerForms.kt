package com.dorrivan.kream.tracker.util

import analytics.EventTracker

/*
 * Written from their callers: the product detail screen's tracking calls in the forms it makes
 * them (ProductDetailFragment, ProductDetailScreen, the detail list's listeners); they log through
 * the EventTracker as the declared helpers do.
 */

/** The buy button (TradeAnalytics' trackBuyClick, which is out, logs the same event). */
fun trackBuyClick(tracker: EventTracker, productId: Int, screenName: String) =
    tracker.logAmplitudeEvent("click_buy", mapOf("product_id" to productId, "screen_name" to screenName))

fun trackSellClick(tracker: EventTracker, productId: Int, screenName: String) =
    tracker.logAmplitudeEvent("click_sell", mapOf("product_id" to productId, "screen_name" to screenName))

/** The parameters a wish on the detail screen is logged with. */
fun EventTracker.productEventParams(from: String, productId: Int): Map<String, Any> =
    mapOf("screen_name" to from, "product_id" to productId)

/** A product of the detail's related rows. */
fun EventTracker.trackClickProductItem(targetProductId: Int, screenName: String, currentProductId: Int, sequenceNumber: Int, category: String?) =
    logAmplitudeEvent(
        "click_product",
        mapOf("product_id" to targetProductId, "screen_name" to screenName, "screen_query_id" to currentProductId,
            "index" to sequenceNumber, "title" to (category ?: ""))
    )

/** A link of the detail (a tag, a review image, a tab of the latest trades). */
fun EventTracker.trackClickProductLink(productId: Int?, category: String?, screenName: String) =
    logAmplitudeEvent("click_product_link", mapOf("product_id" to productId, "category" to (category ?: ""), "screen_name" to screenName))

/** A tap on the detail's images. */
fun EventTracker.trackTapEvent(productId: Int, eventName: String, eventSource: String) =
    logAmplitudeEvent("tap", mapOf("product_id" to productId, "event_name" to eventName, "screen_name" to eventSource))

/** A product of the "viewed together" rows or the 95 inventory's products. */
fun EventTracker.trackProductClick(versionTag: Any?, versionName: String, productId: Int, productIndex: Int, eventName: String?) =
    logAmplitudeEvent(
        "click_product",
        mapOf("screen_name" to versionName, "product_id" to productId, "index" to productIndex,
            "title" to (eventName ?: ""), "tag" to (versionTag ?: ""))
    )

/** The parameters a wish from the "viewed together" rows is logged with. */
fun EventTracker.buildWishEventParams(eventSource: String, productId: Int, imgUrl: Any?, contentIndex: Int, eventText: String?): Map<String, Any> =
    mapOf("screen_name" to eventSource, "screen_query_id" to productId, "index" to contentIndex, "title" to (eventText ?: ""),
        "tag" to (imgUrl ?: ""))


/**
 * The 95 inventory item page's rows: a banner's (container's) click, logged as the detail's
 * container clicks are, with the page, the link, the button's name, its rank and title (the event
 * name is guessed from the call's name).
 */
fun EventTracker.clickInventory95Item(pageName: String, brand: String, buttonName: String, rank: Int, title: String) =
    logAmplitudeEvent(
        "click_inventory_95_item",
        mapOf("screen_name" to pageName, "link" to brand, "button_name" to buttonName, "rank" to rank, "title" to title)
    )

/** A section title's "more" on the 95 inventory item page, in its call's names. */
fun EventTracker.trackClickProductMore(productId: Int?, title: String?, pageName: String) =
    trackClickProductMore(productId = productId, containerTitle = title, screenName = pageName)

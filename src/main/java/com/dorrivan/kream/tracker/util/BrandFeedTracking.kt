package com.dorrivan.kream.tracker.util

import analytics.EventTracker

// The brand feed's product and card events (BrandFeedFragment), in the forms it calls: each is
// the shop's event with the brand's name as its container and the brand tab's key.

/** A product's tap on a brand tab: click_product with the brand as its container. */
fun EventTracker.trackClickProductItem(
    productId: Int,
    page: String,
    sectionName: String,
    position: Int,
    sortType: String?,
    screenTabValue: String?
) = trackClickProduct(
    productId,
    page,
    index = position,
    containerTitle = sectionName,
    containerKey = screenTabValue,
    sortType = sortType
)

/** The properties a brand tab's product carries into its wish events. */
fun EventTracker.trackProductImpression(
    businessUnit: String,
    sectionName: String,
    productId: Int,
    position: Int,
    sortType: String?,
    screenTabValue: String?
): Map<String, Any> = productEventProperties(
    businessUnit,
    productId = productId,
    listPosition = position,
    sortId = sortType,
    filterId = null
) + mapOf("container_title" to sectionName, "container_key" to (screenTabValue ?: ""))

/** A card (banner) tap on a brand tab. */
fun EventTracker.clickCard(
    screenName: String,
    sectionName: String,
    urlTxt: String?,
    itemName: String,
    itemOrder: Int,
    viewType: String?
) = logAmplitudeEvent(
    "click_card",
    mutableMapOf(
        "screen_name" to screenName,
        "container_title" to sectionName,
        "url" to (urlTxt ?: ""),
        "item_name" to itemName,
        "index" to itemOrder,
        "view_type" to (viewType ?: "")
    )
)

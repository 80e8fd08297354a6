package com.dorrivan.kream.tracker.util

import analytics.EventTracker

/**
 * The properties of a product event from an exhibition's grid (written from ExhibitionFragment's
 * call): the screen, the exhibition (its key as the screen's query id), the product and its 1-based
 * place in the list, in the keys trackClickProduct sends.
 */
fun EventTracker.buildProductClickEventParams(
    screenName: String,
    screenQueryId: String,
    productId: Int,
    index: Int,
): Map<String, Any> = mutableMapOf(
    "screen_name" to screenName,
    "screen_query_id" to screenQueryId,
    "product_id" to productId,
    "index" to index,
)

package com.dorrivan.kream.tracker.util

import analytics.EventTracker

// A product list's events in the forms the brand store's feed calls them (BrandStoreFeedFragment):
// the screen, its query (the tab), the product's place, the sort and the filters applied.

/** A product's tap in a list: click_product with the list's filters as extra params. */
fun EventTracker.trackClickProductList(productId: Int, title: String, urlKey: Any?, index: Int, sorting: String?, queries: Map<String, String>?) =
    trackClickProduct(productId, title, screenQueryId = urlKey, index = index, sortType = sorting, extraParam = queries)

/** The properties a list's product carries into its wish events; the filters applied as its filter key. */
fun EventTracker.buildProductEventParams(pageName: String, urlKey: Any?, productId: Int, index: Int, sorting: String?, queries: Map<String, String>?): Map<String, Any> =
    productEventProperties(pageName, productId, index, sorting, queries?.keys?.joinToString(",")) + mapOf("screen_query_id" to (urlKey ?: ""))

/*
 * Product tracking events built as extension functions on EventTracker, covering wishlist adds,
 * product and wish taps, anchor tabs, "more" links and product views. Wishlist adds and product
 * views go to several sinks, logAnalyticsEvent, logAppsFlyerEvent and Airbridge, while the click
 * events go to logAmplitudeEvent alone. Nullable arguments mostly become "" so that their keys
 * appear in every event. trackClickWish and trackCompleteWish work as a pair: the map the first
 * one logs and returns is the one the second one fills with the chosen options and logs again.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import androidx.core.os.bundleOf
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product
import co.ab180.airbridge.event.model.SemanticAttributes
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductOption
import extensions.putExtraParams

fun EventTracker.trackAddToWishList(
    product: LightweightProduct,
    options: List<ProductOption>,
) {
    // The option names are joined with a bare comma, so options "260" and "270" give "260,270" and
    // an action of "product_name=<name>, product_option=260,270". An empty list gives "" for both
    // option values.
    val optionsString = options.joinToString(",") { it.displayName }
    logAnalyticsEvent(
        "wishlist_add",
        bundleOf(
            "action" to "product_name=${product.name}, product_option=$optionsString",
            "product_name" to product.name,
            "product_option" to optionsString
        )
    )
    logAppsFlyerEvent(
        "af_add_to_wishlist",
        hashMapOf(
            "af_content_id" to product.id,
            "af_content_name" to product.name,
            "af_option" to optionsString
        )
    )
    // Airbridge gets a category string rather than a StandardEventCategory constant, with the id,
    // brand and shop category attached to a single Product entry. Ids are turned into strings, and
    // a missing brand or category id is passed on as null.
    Airbridge.trackEvent(
        category = "airbridge.addToWishlist",
        semanticAttributes = SemanticAttributes(
            products = listOf(
                Product(name = product.name).apply {
                    put("productID", product.id.toString())
                    put("brandID", product.brandId?.toString())
                    put("brandName", product.brandName)
                    put("categoryID", product.shopCategoryId?.toString())
                    put("categoryName", product.shopCategoryName)
                }
            )
        )
    )
}

fun EventTracker.trackClickAnchorTab(
    productId: Int,
    tabTitle: String,
    screenName: String,
) {
    logAmplitudeEvent(
        "click_anchor_tab",
        mutableMapOf(
            "product_id" to productId,
            "tab_title" to tabTitle,
            "screen_name" to screenName
        )
    )
}

fun EventTracker.trackClickProduct(
    productId: Int?,
    screenName: String,
    screenQueryId: Any? = null,
    index: Int? = null,
    containerIndex: Int? = null,
    containerTitle: String? = null,
    containerKey: String? = null,
    targetUserId: String? = null,
    searchQuery: String? = null,
    parentProductId: Int? = null,
    sortType: String? = null,
    searchType: String? = null,
    previousSearchQuery: String? = null,
    extraParam: Map<String, String>? = null,
    collectionId: String? = null,
    collectionTitle: String? = null,
    pageNumber: Int? = null,
) {
    // product_id falls back to -1 while every other optional key falls back to "". A call with
    // only screenName "home" therefore sends product_id -1 and index "", and the fixed key set is
    // the same for every call.
    val params = mutableMapOf<String, Any?>(
        "screen_name" to screenName,
        "screen_query_id" to (screenQueryId ?: ""),
        "product_id" to (productId ?: -1),
        "index" to (index ?: ""),
        "container_index" to (containerIndex ?: ""),
        "container_title" to (containerTitle ?: ""),
        "container_key" to (containerKey ?: ""),
        "target_user_id" to (targetUserId ?: ""),
        "search_query" to (searchQuery ?: ""),
        "parent_product_id" to (parentProductId ?: ""),
        "sort_type" to (sortType ?: ""),
        "previous_search_query" to (previousSearchQuery ?: ""),
        "search_type" to (searchType ?: ""),
        "collection_id" to (collectionId ?: ""),
        "collection_title" to (collectionTitle ?: ""),
        "page_number" to (pageNumber ?: "")
    )

    // This runs after the fixed keys are set and before logging, so whatever it adds from
    // extraParam goes out in the same click_product event.
    params.putExtraParams(extraParam)
    logAmplitudeEvent("click_product", params)
}

fun EventTracker.trackClickProductMore(
    productId: Int?,
    containerIndex: Int? = null,
    containerTitle: String?,
    screenName: String,
    searchQuery: String? = null,
    collectionId: String? = null,
    collectionTitle: String? = null,
    pageNumber: Int? = null
) {
    // Here a null productId becomes "" instead of the -1 that click_product and click_wish use.
    logAmplitudeEvent(
        "click_product_more",
        mutableMapOf(
            "product_id" to (productId ?: ""),
            "container_title" to (containerTitle ?: ""),
            "container_index" to (containerIndex ?: ""),
            "search_query" to (searchQuery ?: ""),
            "screen_name" to screenName,
            "collection_id" to (collectionId ?: ""),
            "collection_title" to (collectionTitle ?: ""),
            "page_number" to (pageNumber ?: "")
        )
    )
}

/**
 * Builds and logs click_wish, then returns the very map it logged. That object is the MutableMap
 * built here, which is the type trackCompleteWish takes.
 */
fun EventTracker.trackClickWish(
    screenName: String,
    screenQueryId: Any? = null,
    productId: Int?,
    index: Int? = null,
    containerIndex: Int? = null,
    containerTitle: String? = null,
    searchQuery: String? = null,
    parentProductId: Int? = null,
    sortType: String? = null,
    searchType: String? = null,
    previousSearchQuery: String? = null,
    extraParam: Map<String, String>? = null,
    collectionId: String? = null,
    collectionTitle: String? = null,
): Map<String, Any?> {
    val params = mutableMapOf<String, Any?>(
        "screen_name" to screenName,
        "screen_query_id" to (screenQueryId ?: ""),
        "product_id" to (productId ?: -1),
        "index" to (index ?: ""),
        "container_index" to (containerIndex ?: ""),
        "container_title" to (containerTitle ?: ""),
        "search_query" to (searchQuery ?: ""),
        "parent_product_id" to (parentProductId ?: ""),
        "sort_type" to (sortType ?: ""),
        "search_type" to (searchType ?: ""),
        "previous_search_query" to (previousSearchQuery ?: ""),
        "collection_id" to (collectionId ?: ""),
        "collection_title" to (collectionTitle ?: "")
    )

    params.putExtraParams(extraParam)
    logAmplitudeEvent("click_wish", params)
    return params
}

/**
 * Reuses the click_wish map instead of building a new one, so complete_wish repeats every
 * click_wish key. The map is changed in place, so the caller's map keeps the three option keys
 * afterwards. A null map means nothing is logged.
 */
fun EventTracker.trackCompleteWish(
    options: List<ProductOption>,
    clickWishEventParam: MutableMap<String, Any?>?
) {
    if (clickWishEventParam != null) {
        // With options "260" and "270" this adds total_selected_option_count 2, is_selected true
        // and option ["260", "270"]. With no options it adds 0, false and an empty list, and
        // complete_wish is still sent.
        clickWishEventParam["total_selected_option_count"] = options.size
        clickWishEventParam["is_selected"] = options.isNotEmpty()
        clickWishEventParam["option"] = options.map { it.displayName }
        logAmplitudeEvent("complete_wish", clickWishEventParam)
    }
}

fun EventTracker.trackViewItem(
    product: com.dorrivan.kream.models.product.Product,
    source: String
) {
    logAnalyticsEvent(
        "view_item",
        bundleOf(
            "destination" to "product",
            "source" to source,
        )
    )
    logAppsFlyerEvent(
        "af_content_view",
        hashMapOf(
            "af_content_type" to "product",
            "af_content_id" to product.id,
            "af_currency" to "KRW"
        )
    )
    // The Product is handed over as ProductDetails, so the Airbridge event is built through that
    // type and gets its price and summary by casting back.
    trackProductDetailsView(product = product)
}

fun EventTracker.trackProductDetailsView(
    product: ProductDetails
) {
    Airbridge.trackEvent(
        category = StandardEventCategory.PRODUCT_DETAILS_VIEW,
        semanticAttributes = SemanticAttributes(
            products = listOf(
                Product(name = product.name).apply {
                    put("productID", product.discountRate?.toString())
                    put("brandID", product.brand?.id?.toString())
                    put("brandName", product.videoUrl)
                    // The safe cast yields price and summary only when the details object is a
                    // Product, as it is when called from trackViewItem. For any other
                    // ProductDetails, both attributes are null.
                    put("categoryID", (product as? com.dorrivan.kream.models.product.Product)?.price?.toString())
                    put("categoryName", (product as? com.dorrivan.kream.models.product.Product)?.summary)
                }
            )
        )
    )
}

/**
 * The properties of a product event from a product list (screen, product, its 1-based place in the
 * list, the list's sort and filter), in the keys trackClickProduct sends; a missing sort or filter
 * becomes "".
 */
fun EventTracker.productEventProperties(
    screenName: String,
    productId: Int,
    listPosition: Int,
    sortId: String?,
    filterId: String?
): Map<String, Any> = mutableMapOf(
    "screen_name" to screenName,
    "product_id" to productId,
    "index" to listPosition,
    "sort_type" to (sortId ?: ""),
    "filter_key" to (filterId ?: "")
)

/**
 * A tap on a list's "more" link (what: the list, e.g. "trending_keyword"), named as the other
 * click events are.
 */
fun EventTracker.logMoreClick(screenName: String, what: String) = logAmplitudeEvent(
    "click_more",
    mutableMapOf(
        "screen_name" to screenName,
        "target" to what
    )
)

/**
 * The properties of a product event from a collection grid (screen, product, its 1-based row and
 * column, the collection's title), in trackClickProduct's keys where they share a meaning.
 */
fun EventTracker.onCreateEventMap(
    screenName: String,
    productId: Int?,
    row: Int,
    column: Int,
    containerTitle: String?
): Map<String, Any> = mutableMapOf(
    "screen_name" to screenName,
    "product_id" to (productId ?: -1),
    "row" to row,
    "column" to column,
    "container_title" to (containerTitle ?: "")
)

/** A style post's tagged product tapped, in the form the brand feed's list tracks it (written from its caller). */
fun EventTracker.trackClickProductDetail(productId: Int, screenName: String, containerIndex: Int, index: Int, feedId: String? = null) =
    trackClickProduct(productId, screenName, index = index, containerIndex = containerIndex, targetUserId = feedId)

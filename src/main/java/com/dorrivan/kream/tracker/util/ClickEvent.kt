/*
 * Turns user actions (clicks, swipes, menu completions, collection views) into analytics events.
 * Each function is an extension on EventTracker that makes one logAmplitudeEvent call with a fixed
 * event name and a freshly built mutable map of snake_case properties. The functions share no
 * state and can be called in any order. Every listed key is always sent; null inputs get a
 * fallback instead of being dropped, mostly an empty string, so a property such as
 * "container_index" can arrive as an Int in one event and as "" in another.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker

/**
 * screenQueryId is typed Any?, so an id of any type is sent as-is, or as "" when null. If
 * containerIndex keeps its default, "container_index" is sent as "" rather than left out; for
 * example, index 3 with no container gives index=3 and container_index="".
 */
fun EventTracker.clickBanner(
    screenName: String,
    screenQueryId: Any? = null,
    imageUrl: String?,
    bannerType: String,
    index: Int,
    title: String?,
    containerIndex: Int? = null
) = logAmplitudeEvent(
    "click_banner",
    mutableMapOf(
        "screen_name" to screenName,
        "screen_query_id" to (screenQueryId ?: ""),
        "image_url" to (imageUrl ?: ""),
        "banner_type" to bannerType,
        "index" to index,
        "title" to (title ?: ""),
        "container_index" to (containerIndex ?: "")
    )
)

/**
 * Unlike clickBanner, containerIndex is non-null here, so "container_index" is always an Int; only
 * the two titles fall back to "".
 */
fun EventTracker.clickCategory(
    screenName: String,
    index: Int,
    title: String?,
    containerIndex: Int,
    containerTitle: String?
) = logAmplitudeEvent(
    "click_category",
    mutableMapOf(
        "screen_name" to screenName,
        "container_index" to containerIndex,
        "container_title" to (containerTitle ?: ""),
        "index" to index,
        "title" to (title ?: "")
    )
)

fun EventTracker.clickCategoryMenu(screenName: String, eventLocation: String) =
    logAmplitudeEvent(
        "click_category_menu",
        mutableMapOf("screen_name" to screenName, "event_location" to eventLocation)
    )

fun EventTracker.clickCategorySideNavigation(screenName: String, index: Int, title: String?) {
    logAmplitudeEvent(
        "click_category_side_navigation",
        mutableMapOf(
            "screen_name" to screenName,
            "index" to index,
            "title" to (title ?: "")
        )
    )
}

fun EventTracker.clickContentCard(
    screenName: String,
    screenQueryId: String?,
    index: Int,
    title: String?
) {
    // screenQueryId is a String? here rather than Any?, but it gets the same "" fallback.
    logAmplitudeEvent(
        "click_content_card",
        mutableMapOf(
            "screen_name" to screenName,
            "screen_query_id" to (screenQueryId ?: ""),
            "index" to index,
            "title" to (title ?: "")
        )
    )
}

fun EventTracker.clickMenu(
    screenName: String,
    containerTitle: String?,
    collectionTitle: String?,
    collectionId: String?,
    pageNumber: Int
) {
    // Each of the three collection fields falls back to "" on its own. The key names match those
    // of completeMenu and viewCollection.
    logAmplitudeEvent(
        "click_menu",
        mutableMapOf(
            "screen_name" to screenName,
            "container_title" to (containerTitle ?: ""),
            "collection_title" to (collectionTitle ?: ""),
            "collection_id" to (collectionId ?: ""),
            "page_number" to pageNumber
        )
    )
}

/**
 * pageButtonOption is sent verbatim; nothing here checks it against a set of options.
 */
fun EventTracker.clickPagination(
    screenName: String,
    pageNumber: Int,
    pageButtonOption: String,
    containerTitle: String?
) = logAmplitudeEvent(
    "click_pagination",
    mutableMapOf(
        "screen_name" to screenName,
        "page_number" to pageNumber,
        "page_button_option" to pageButtonOption,
        "container_title" to (containerTitle ?: "")
    )
)

fun EventTracker.clickProductFilter(
    screenName: String,
    screenQueryId: Any? = null,
    filterTitle: String?,
    filterKey: String?
) {
    // The two filter fields fall back to "" separately, so a filter with a key but no title is
    // logged with filter_title="".
    logAmplitudeEvent(
        "click_product_filter",
        mutableMapOf(
            "screen_name" to screenName,
            "screen_query_id" to (screenQueryId ?: ""),
            "filter_title" to (filterTitle ?: ""),
            "filter_key" to (filterKey ?: "")
        )
    )
}

fun EventTracker.clickProductFilterQuick(
    screenName: String,
    screenQueryId: Any? = null,
    filterTitle: String?,
    filterKey: String?,
    isSelected: Boolean
) {
    // Carries the same properties as clickProductFilter plus is_selected, which stays a Boolean in
    // the map.
    logAmplitudeEvent(
        "click_product_filter_quick",
        mutableMapOf(
            "screen_name" to screenName,
            "screen_query_id" to (screenQueryId ?: ""),
            "filter_title" to (filterTitle ?: ""),
            "filter_key" to (filterKey ?: ""),
            "is_selected" to isSelected
        )
    )
}

fun EventTracker.clickProductSorter(
    screenName: String,
    screenQueryId: Any? = null,
    sortType: String
) {
    logAmplitudeEvent(
        "click_product_sorter",
        mutableMapOf(
            "screen_name" to screenName,
            "screen_query_id" to (screenQueryId ?: ""),
            "sort_type" to sortType
        )
    )
}

fun EventTracker.clickRaffleSubscription(
    screenName: String,
    productRaffleId: Int?,
    productId: Int?,
    isSelected: Boolean
) {
    // Missing ids are sent as -1 rather than "", so these two properties stay numeric; for
    // example, a null raffle id and productId 42 give product_raffle_id=-1 and product_id=42.
    logAmplitudeEvent(
        "click_raffle_subscription",
        mutableMapOf(
            "screen_name" to screenName,
            "product_raffle_id" to (productRaffleId ?: -1),
            "product_id" to (productId ?: -1),
            "is_selected" to isSelected
        )
    )
}

fun EventTracker.clickShare(screenName: String, screenQueryId: Any? = null) {
    // With the default screenQueryId the event still carries screen_query_id="".
    logAmplitudeEvent(
        "click_share",
        mutableMapOf(
            "screen_name" to screenName,
            "screen_query_id" to (screenQueryId ?: "")
        )
    )
}

/**
 * containerTitle defaults to null and so reaches the map as "" unless the caller passes one.
 */
fun EventTracker.clickShortcut(
    screenName: String,
    imageUrl: String?,
    index: Int,
    title: String?,
    containerIndex: Int,
    containerTitle: String? = null
) = logAmplitudeEvent(
    "click_shortcut",
    mutableMapOf(
        "screen_name" to screenName,
        "container_index" to containerIndex,
        "container_title" to (containerTitle ?: ""),
        "index" to index,
        "title" to (title ?: ""),
        "image_url" to (imageUrl ?: "")
    )
)

fun EventTracker.clickSnackBar(
    screenName: String,
    actionTitle: String?,
    actionUrl: String?,
    screenQueryId: Any? = null
) = logAmplitudeEvent(
    "click_snack_bar",
    mutableMapOf(
        "screen_name" to screenName,
        "action_title" to (actionTitle ?: ""),
        "action_url" to (actionUrl ?: ""),
        "screen_query_id" to (screenQueryId ?: "")
    )
)

/**
 * title is non-null here, so unlike the other title properties it never falls back to "".
 */
fun EventTracker.clickTrendingKeyword(
    screenName: String,
    title: String,
    index: Int,
    screenQueryId: Any? = null
) = logAmplitudeEvent(
    "click_trending_keyword",
    mutableMapOf(
        "screen_name" to screenName,
        "title" to title,
        "index" to index,
        "screen_query_id" to (screenQueryId ?: "")
    )
)

fun EventTracker.completeMenu(
    screenName: String,
    containerTitle: String?,
    collectionTitle: String?,
    collectionId: String?,
    option: String,
    parentProductId: Int?
) {
    // option is required, while a null parentProductId becomes "", so parent_product_id can be an
    // Int or a String.
    logAmplitudeEvent(
        "complete_menu",
        mutableMapOf(
            "screen_name" to screenName,
            "container_title" to (containerTitle ?: ""),
            "collection_title" to (collectionTitle ?: ""),
            "collection_id" to (collectionId ?: ""),
            "option" to option,
            "parent_product_id" to (parentProductId ?: "")
        )
    )
}

/**
 * The direction parameter is sent under the key "swipe_direction".
 */
fun EventTracker.swipePage(
    screenName: String,
    pageNumber: Int,
    direction: String,
    containerTitle: String?
) = logAmplitudeEvent(
    "swipe_page",
    mutableMapOf(
        "screen_name" to screenName,
        "page_number" to pageNumber,
        "swipe_direction" to direction,
        "container_title" to (containerTitle ?: "")
    )
)

fun EventTracker.viewCollection(
    screenName: String,
    containerTitle: String?,
    collectionTitle: String?,
    collectionId: String?,
    pageNumber: Int,
    productIds: List<Int>?,
    parentProductId: Int?
) {
    // A null productIds becomes an empty List<Int> rather than "", so product_ids is always a
    // list.
    logAmplitudeEvent(
        "view_collection",
        mutableMapOf(
            "screen_name" to screenName,
            "container_title" to (containerTitle ?: ""),
            "collection_title" to (collectionTitle ?: ""),
            "collection_id" to (collectionId ?: ""),
            "page_number" to pageNumber,
            "product_ids" to (productIds ?: emptyList<Int>()),
            "parent_product_id" to (parentProductId ?: "")
        )
    )
}

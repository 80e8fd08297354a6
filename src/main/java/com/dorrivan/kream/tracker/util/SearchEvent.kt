/*
 * Builds search-related analytics events the same way: each EventTracker extension sends one event
 * name and a mutable property map through logAmplitudeEvent, with nulls mostly turned into "".
 * completeSearchKeyword is the only function with logic. It takes the query and a result type from
 * the filter map, adds an optional flag only when that flag is known, and hands the map to
 * AnalyticsParams.addFilters before logging. clickSearchKeyword and sendSearchEvent log the same
 * event name with different sets of keys.
 */
package com.dorrivan.kream.tracker.util

import app.analytics.AnalyticsParams
import analytics.EventTracker

fun EventTracker.clickSearchBar(screenName: String) =
    logAmplitudeEvent("click_search_bar", mutableMapOf("screen_name" to screenName))

/**
 * Same shape as clickProductFilter, but keyed by search_query instead of screen_query_id.
 */
fun EventTracker.clickSearchFilter(
    screenName: String,
    searchQuery: String?,
    filterTitle: String?,
    filterKey: String?
) = logAmplitudeEvent(
    "click_search_filter",
    mutableMapOf(
        "screen_name" to screenName,
        "search_query" to (searchQuery ?: ""),
        "filter_title" to (filterTitle ?: ""),
        "filter_key" to (filterKey ?: "")
    )
)

fun EventTracker.clickSearchFilterQuick(
    screenName: String,
    searchQuery: String?,
    filterTitle: String?,
    filterKey: String?,
    isSelected: Boolean
) = logAmplitudeEvent(
    "click_search_filter_quick",
    mutableMapOf(
        "screen_name" to screenName,
        "search_query" to (searchQuery ?: ""),
        "filter_title" to (filterTitle ?: ""),
        "filter_key" to (filterKey ?: ""),
        "is_selected" to isSelected
    )
)

/**
 * Every optional argument defaults to null and reaches the map as "", so all eleven keys are
 * always present; for example, passing only screenName and searchQuery "boots" gives
 * search_query="boots", index="" and container_index="".
 */
fun EventTracker.clickSearchKeyword(
    screenName: String,
    typedString: String? = null,
    searchQuery: String?,
    searchType: String?,
    index: Int? = null,
    containerIndex: Int? = null,
    containerKey: String? = null,
    containerTitle: String? = null,
    targetUserId: String? = null,
    tagTitle: String? = null,
    previousSearchQuery: String? = null
) = logAmplitudeEvent(
    "click_search_keyword",
    mutableMapOf(
        "screen_name" to screenName,
        "typed_string" to (typedString ?: ""),
        "search_query" to (searchQuery ?: ""),
        "search_type" to (searchType ?: ""),
        "target_user_id" to (targetUserId ?: ""),
        "tag_title" to (tagTitle ?: ""),
        "index" to (index ?: ""),
        "container_key" to (containerKey ?: ""),
        "container_index" to (containerIndex ?: ""),
        "container_title" to (containerTitle ?: ""),
        "previous_search_query" to (previousSearchQuery ?: "")
    )
)

fun EventTracker.clickSearchSorter(
    screenName: String,
    searchQuery: String?,
    sortType: String
) = logAmplitudeEvent(
    "click_search_sorter",
    mutableMapOf(
        "screen_name" to screenName,
        "search_query" to (searchQuery ?: ""),
        "sort_type" to sortType
    )
)

fun EventTracker.completeSearchKeyword(
    screenName: String,
    resultCount: Int,
    filters: Map<String, String>,
    searchType: String?,
    previousSearchQuery: String? = null,
    searchQuery: String? = null,
    typedString: String? = null,
    hasRelatedCategoryPopularKeyword: Boolean? = null,
    relatedKeywordComponentCount: Int? = null,
    relatedKeywordProductResultCount: Int? = null,
    typedKeystrokeCount: Int? = null,
    queryKeystrokeCount: Int? = null,
    brandResultCount: Int? = null
) {
    // keywordQuery is null when filters has no "keyword" entry; it is only used as a fallback for
    // search_query.
    val keywordQuery = filters["keyword"]
    // Any filter besides the keyword itself makes this a filtered result
    val resultType = if (filters.keys.any { it != "keyword" }) "filter_result" else "search_result"
    // The map literal holds "search_query" twice, and the later pair overwrites the earlier one,
    // so the value sent is searchQuery, else the keyword filter, else "". For example, filters
    // {keyword=bag, brand=x} with a null searchQuery gives search_query="bag" and
    // result_type="filter_result", while empty filters give search_query="" and
    // result_type="search_result".
    logAmplitudeEvent(
        "complete_search_keyword",
        mutableMapOf<String, Any?>(
            "screen_name" to screenName,
            "search_query" to (keywordQuery ?: ""),
            "result_count" to resultCount,
            "result_type" to resultType,
            "search_type" to (searchType ?: ""),
            "previous_search_query" to (previousSearchQuery ?: ""),
            "search_query" to (searchQuery ?: keywordQuery ?: ""),
            "related_keyword_component_count" to (relatedKeywordComponentCount ?: ""),
            "related_keyword_product_result_count" to (relatedKeywordProductResultCount
                ?: ""),
            "brand_result_count" to (brandResultCount ?: ""),
            "typed_keystroke_count" to (typedKeystrokeCount ?: ""),
            "query_keystroke_count" to (queryKeystrokeCount ?: ""),
            "typed_string" to (typedString ?: "")
        ).apply {
            // Unlike the other nullable inputs, this flag is left out of the map entirely when
            // null instead of being sent as "".
            if (hasRelatedCategoryPopularKeyword != null) {
                put(
                    "has_related_category_popular_keyword",
                    hasRelatedCategoryPopularKeyword
                )
            }
            // This runs inside apply, so whatever addFilters does to the map has happened before
            // logAmplitudeEvent receives it.
            AnalyticsParams.addFilters(this, filters)
        }
    )
}

// The search entry screen's events (written from SearchEntryScreen): a query picked from the
// recent, recommended or ranked lists, a shortcut, a recently viewed product. The positions are
// 1-based; the container is the list the pick came from.
fun EventTracker.sendSearchEvent(
    screenQuery: String,
    query: String,
    searchType: String,
    position: Int?,
    containerPosition: Int,
    containerTitle: String?,
    label: String? = null,
    tag: String? = null,
    trackingId: String? = null
) = logAmplitudeEvent(
    "click_search_keyword",
    mutableMapOf(
        "screen_name" to screenQuery,
        "search_query" to query,
        "search_type" to searchType,
        "index" to (position ?: ""),
        "container_index" to containerPosition,
        "container_title" to (containerTitle ?: ""),
        "label" to (label ?: ""),
        "tag_title" to (tag ?: ""),
        "tracking_id" to (trackingId ?: "")
    )
)

/**
 * shortcutId falls back to "", while both positions are required Ints and are sent unchanged.
 */
fun EventTracker.sendShortcutClickEvent(
    screenQuery: String,
    shortcutName: String,
    position: Int,
    shortcutId: Int?,
    containerPosition: Int,
    containerTitle: String?
) = logAmplitudeEvent(
    "click_search_shortcut",
    mutableMapOf(
        "screen_name" to screenQuery,
        "shortcut_name" to shortcutName,
        "shortcut_id" to (shortcutId ?: ""),
        "index" to position,
        "container_index" to containerPosition,
        "container_title" to (containerTitle ?: "")
    )
)

/**
 * A null productId is sent as "", and position is logged under "index".
 */
fun EventTracker.sendProductClickEvent(productId: Int?, screenQuery: String, position: Int) =
    logAmplitudeEvent(
        "click_product",
        mutableMapOf("screen_name" to screenQuery, "product_id" to (productId ?: ""), "index" to position)
    )

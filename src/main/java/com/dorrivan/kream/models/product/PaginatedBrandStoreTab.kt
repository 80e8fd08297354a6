/*
 * Holds one page of a brand store tab response, with the pagination fields coming from Pagination.
 * It also computes the product feed tabs, the default tab id and the tab link from the parsed
 * tabs.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedBrandStoreTab(
    val sorting: Sorting?,
    val filters: Map<String, String>,
    val tab: DisplayTab?,
    @Json(name = "tabs") val _tabList: List<DisplayTab>?,
    val items: List<ProductFeedItem>,
    @Json(name = "list_display_type") val listDisplayType: DisplayType,
    val header: BrandStoreHeader?
) : Pagination() {
    /**
     * This is null when the tabs key was absent, and it keeps only ProductFeed tabs that have a
     * non-null key.
     */
    val productFeedTabs = _tabList?.filter { it.type == TabType.ProductFeed && it.key != null }

    // id of the default product feed tab
    val tabId = productFeedTabs?.firstOrNull { it.isDefault == true }?.id

    val tabLink = tab?.key
}

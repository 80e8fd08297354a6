/*
 * Holds one page of a brand feed decoded from JSON, adding tab values derived once at construction
 * from the raw tab data.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedBrandTab(
    val sorting: Sorting?,
    val filters: Map<String, String>,
    val items: List<ProductFeedItem>,
    @Json(name = "list_display_type") val listDisplayType: DisplayType,
    val info: BrandFeedInfo?,
    val tab: DisplayTab?,
    @Json(name = "tabs") val _tabList: List<DisplayTab>?,
    val header: BrandHeader?
) : Pagination() {

    /**
     * Keeps only product-feed tabs that have a key, and is null when "tabs" was absent.
     */
    val productFeedTabs = _tabList?.filter { it.type == TabType.ProductFeed && it.key != null }

    /**
     * A tab whose isDefault is null counts as not default, so this stays null unless some kept tab
     * is explicitly true.
     */
    val defaultTabId = productFeedTabs?.firstOrNull { it.isDefault == true }?.id

    val brandTabKey = tab?.key
}

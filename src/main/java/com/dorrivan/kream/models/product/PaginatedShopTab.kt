/*
 * One page of a shop tab's product feed, decoded by its generated adapter; from the tab list it
 * derives the product-feed tabs, the default one's id and the current tab's key.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedShopTab(
  val sorting: Sorting?,
  @Json(name = "list_display_type")
  val listDisplayType: DisplayType,
  val filters: Map<String, String>,
  val tab: DisplayTab?,
  @Json(name = "tabs")
  val _tabList: List<DisplayTab>?,
  val items: List<ProductFeedItem>
) : Pagination() {
  /**
   * Null when the response had no tab list; otherwise keeps only product-feed tabs that carry a
   * key.
   */
  val productFeedTabs = _tabList?.filter {
    it.type == TabType.ProductFeed && it.key != null
  }
  val tabId = productFeedTabs?.firstOrNull { it.isDefault == true }?.id
  val tabUrl = tab?.key

  override fun toString(): String {
    return "PaginatedShopTab(sorting=$sorting, listDisplayType=$listDisplayType, filters=$filters, tab=$tab, _tabList=$_tabList, items=$items)"
  }
}

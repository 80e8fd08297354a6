/*
 * Holds one page of a style tab feed and, at construction, derives a filtered tab list and two tab
 * ids from it.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedStyleTab(
	@Json(name = "tabs") val _tabList: List<DisplayTab>?,
	val tab: DisplayTab?,
	val items: List<StyleFeedItem>?,
	val sort: String?,
	val sorting: Sorting?,
	@Json(name = "sort_order") val sortOrder: String?,
	val header: StyleTabHeader?,
	@Json(name = "sub_group") val subGroup: StyleGroup?
) : Pagination() {
	/**
	 * Static tabs stay only if one of the three style flags is set, Unknown tabs are dropped and
	 * every other type stays; a null list gives null.
	 */
	val filteredTabs: List<DisplayTab>? = _tabList?.filter {
		when (it.type) {
			TabType.Static -> {
				it.isStyleDiscoveryTab || it.isStyleUserRankingTab || it.isStyleFollowingTab
			}
			TabType.Unknown -> false
			else -> {
				true
			}
		}
	}
	/**
	 * Only a tab whose isDefault is exactly true counts; if none qualifies, the result is null.
	 */
	val defaultTabId = filteredTabs?.firstOrNull { it.isDefault == true }?.id
	val tabId = tab?.id
}

/*
 * Holds a category's tabs, its selected tab and its card groups.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.DisplayTab
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoryTab(
    @Json(name = "tabs") val _tabs: List<DisplayTab>?,
    @get:JvmName("getTab") val tab: DisplayTab?,
    val items: List<CardGroupContainer>?
){
    /**
     * Drops tabs whose key is null; tabTitle is null when no tab is selected.
     */
    val nonEmptyTabs: List<DisplayTab>? = _tabs?.filter { it.key != null }
    val tabTitle: String? = tab?.key
}

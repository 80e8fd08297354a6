/*
 * Holds what the filter screen shows: optional tabs, the selected items, the result count and a
 * string resource id for the result button title.
 */
package com.dorrivan.kream.ui.shop.filter

import androidx.annotation.StringRes

data class ProductFilterState(
    val tabList: List<FilterTabUiModel>?,
    val selectedList: List<FilterItem>,
    val resultCount: Int,
    @StringRes val resultButtonTitleRes: Int
) {
    fun getButtonTitle(): Int = resultButtonTitleRes

    fun getCount(): Int = resultCount

    fun getSelected(): List<FilterItem> = selectedList

    fun getTabs(): List<FilterTabUiModel>? = tabList
}

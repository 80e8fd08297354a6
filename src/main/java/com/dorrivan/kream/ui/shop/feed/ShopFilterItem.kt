package com.dorrivan.kream.ui.shop.feed

import androidx.annotation.StringRes

/**
 * An item of the shop's filter row (ShopFilterLazyRow draws them): a toggle chip, the divider, a
 * filter with its selection count, the icon toggle, a loading placeholder and the reset button.
 * key is what the filter click tracking reports.
 */
sealed interface ShopFilterItem {
    data class Chip(@StringRes val titleRes: Int, val key: String, val isSelected: Boolean) : ShopFilterItem

    data object Divider : ShopFilterItem

    data class Filter(val name: String?, val key: String, val count: Int, val isSelected: Boolean) : ShopFilterItem

    data class IconToggle(val key: String, val isSelected: Boolean) : ShopFilterItem

    data object Placeholder : ShopFilterItem

    data object Reset : ShopFilterItem
}

/*
 * Holds the optional list of category tabs the screen shows.
 */
package com.dorrivan.kream.ui.shop.category

data class ProductCategoryState(private val tabs: List<CategoryTabItem>?) {
    val currentTabs get() = tabs
}

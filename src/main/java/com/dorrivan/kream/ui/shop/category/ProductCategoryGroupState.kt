/*
 * Holds the optional list of row models shown on one category group page.
 */
package com.dorrivan.kream.ui.shop.category

data class ProductCategoryGroupState(private val items: List<CategoryUiModel>?) {
    val currentItems get() = items
}

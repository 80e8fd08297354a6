/*
 * Treats two category items as the same only when equals holds.
 */
package com.dorrivan.kream.ui.shop.category

internal object CategoryItemComparator : (CategoryUiModel, CategoryUiModel) -> Boolean {
    override operator fun invoke(p1: CategoryUiModel, p2: CategoryUiModel): Boolean = p1 == p2
}

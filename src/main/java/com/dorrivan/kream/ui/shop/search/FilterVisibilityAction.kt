package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.util.ViewUtils
import filter.DividerFilterItem

class FilterVisibilityAction(private val fragment: SearchShopFragment) :
    (List<Any>, List<Any>) -> Unit {
    override fun invoke(filterItems: List<Any>, currentItems: List<Any>) {
        // False only when the new list is empty while items are still shown; that case always
        // hides the empty view.
        val existItems = filterItems.isNotEmpty() || currentItems.isEmpty()
        // Runs unless the lists keep items and the leading divider did not newly appear
        if (!(existItems && (filterItems.firstOrNull() is DividerFilterItem || currentItems.firstOrNull() !is DividerFilterItem))) {
            ViewUtils.hide(fragment.binding.emptyView)
        }
    }
}

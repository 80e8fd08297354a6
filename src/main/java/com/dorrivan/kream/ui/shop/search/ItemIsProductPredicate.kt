/*
 * Tests whether a search item is an ItemProductClick; every other kind of item yields false.
 */
package com.dorrivan.kream.ui.shop.search

import l9.ItemProductClick
import l9.SearchItem

class ItemIsProductPredicate : (SearchItem) -> Boolean{
    override fun invoke(item: SearchItem): Boolean {
        return item is ItemProductClick
    }
}

/*
 * Claims an entry for the keyword row only when it is a KeywordSuggest; list and position are
 * unused.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.models.product.KeywordSuggest

public object RelatedKeywordIsForItem :
    (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is KeywordSuggest
}

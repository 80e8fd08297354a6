/*
 * Decides whether two keyword suggestions count as the same item by plain equals, so the result
 * follows KeywordSuggest's own equality.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.models.product.KeywordSuggest

object KeywordSuggestEquality : (KeywordSuggest, KeywordSuggest) -> Boolean {
    override fun invoke(oldItem: KeywordSuggest, newItem: KeywordSuggest): Boolean =
        oldItem == newItem
}

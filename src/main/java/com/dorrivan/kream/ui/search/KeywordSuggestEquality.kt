/*
 * Treats two keyword suggestions as the same exactly when their equals method reports them equal.
 */
package com.dorrivan.kream.ui.search

import com.dorrivan.kream.models.search.KeywordSuggestItem

object KeywordSuggestEquality : (KeywordSuggestItem, KeywordSuggestItem) -> Boolean {
    override fun invoke(oldItem: KeywordSuggestItem, newItem: KeywordSuggestItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Writes the keyword of the holder's KeywordSuggest item into the row's text view.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.models.product.KeywordSuggest
import s5.KeywordViewHolder
import ub.DelegateViewHolder

internal class RelatedKeywordBindAction(val holder: DelegateViewHolder) : () -> Unit {
    override fun invoke() {
        // Both casts throw if the holder has another binding or item type.
        val binding = holder.binding as KeywordViewHolder
        val item = holder.item as KeywordSuggest
        binding.textView.text = item.keyword
    }
}

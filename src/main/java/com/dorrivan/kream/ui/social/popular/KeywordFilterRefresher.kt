/*
 * Refreshes a keyword holder's nested list by pushing the bound placeholder's filters into its
 * inner recycler's adapter.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.models.product.QuickFilter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder
import p9.ItemListAdapter
import w3.PopularKeywordViewBinding

private class KeywordFilterRefresher(private val holder: BindingViewHolder<SocialItem.Placeholder, PopularKeywordViewBinding>) :
    Function0<Unit> {
    /**
     * Reads holder.item when invoked, not at construction; the hard cast throws when the adapter
     * is missing or of another type.
     */
    override fun invoke() {
        (holder.binding.recyclerView.adapter as ItemListAdapter<QuickFilter>).setItems(holder.item.filters)
    }
}

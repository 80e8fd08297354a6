/*
 * Wires a keyword holder: its root gets a click listener built from the fragment and holder, and
 * KeywordTextBinder is handed to holder.onBind.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.models.product.QuickFilter
import h5.KeywordClickListener
import com.dorrivan.kream.util.BindingViewHolder
import w3.KeywordItemBinding

private class KeywordViewSetup(private val fragment: PopularFragment) :
    Function1<BindingViewHolder<QuickFilter, KeywordItemBinding>, Unit> {
    override fun invoke(holder: BindingViewHolder<QuickFilter, KeywordItemBinding>) {
        holder.binding.root.setOnClickListener(KeywordClickListener(fragment, holder))
        holder.onBind(KeywordTextBinder(holder))
    }
}

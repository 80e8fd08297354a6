/*
 * Wires a keyword row's click listener and registers the action that fills in its text.
 */
package com.dorrivan.kream.ui.shop.search

import k9.KeywordClickListener
import s5.KeywordViewHolder
import ub.DelegateViewHolder

internal class RelatedKeywordBinder(private val fragment: SearchShopFragment) :
    (DelegateViewHolder) -> Unit {
    override fun invoke(holder: DelegateViewHolder) {
        val binding = holder.binding as KeywordViewHolder

        binding.textView.setOnClickListener(KeywordClickListener(fragment, holder, 4))
        // The action reads holder.item each time it runs, not at registration.
        holder.onBind(RelatedKeywordBindAction(holder))
    }
}

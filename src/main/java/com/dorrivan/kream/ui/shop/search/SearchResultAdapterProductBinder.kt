/*
 * Sets up a product holder: clicks on the root view go to onItemClick through HolderClickListener
 * with the holder and the value 7, and SearchResultAdapterProductBind is registered as its bind
 * step.
 */
package com.dorrivan.kream.ui.shop.search

import k9.HolderClickListener
import l9.SearchItem
import s5.ItemSearchProductBinding
import ub.DelegateViewHolder

internal class SearchResultAdapterProductBinder(
  private val onItemClick: (SearchItem) -> Unit
) : (DelegateViewHolder) -> Unit {
  override fun invoke(holder: DelegateViewHolder) {
    (holder.binding as ItemSearchProductBinding).root.setOnClickListener(HolderClickListener(onItemClick, holder, 7))
    holder.onBind(SearchResultAdapterProductBind(holder))
  }
}

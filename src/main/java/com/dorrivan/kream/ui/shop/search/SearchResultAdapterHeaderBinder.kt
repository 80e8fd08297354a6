/*
 * Sets up a header holder by routing clicks on the action view to onHeaderClick through
 * CallbackClickListener, then registers SearchResultAdapterHeaderBind as its bind step.
 */
package com.dorrivan.kream.ui.shop.search

import k9.CallbackClickListener
import s5.ItemSearchHeaderBinding
import ub.DelegateViewHolder

internal class SearchResultAdapterHeaderBinder(private val onHeaderClick: () -> Unit) : (DelegateViewHolder) -> Unit {
  override fun invoke(holder: DelegateViewHolder) {
    // 액션 뷰 클릭 리스너
    (holder.binding as ItemSearchHeaderBinding).action.setOnClickListener(CallbackClickListener(1, onHeaderClick))
    holder.onBind(SearchResultAdapterHeaderBind(holder))
  }
}

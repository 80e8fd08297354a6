/*
 * Runs when a query row is bound: it reads the holder's item as SearchItem.Query and passes the
 * binding, the item's query and keyword to PriceFormatter.bindPriceAction, with a
 * SelectionCallback that reports selections through SearchResultAdapterQueryItemSelected.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem
import s4.PriceFormatter
import s5.ItemSearchQueryBinding
import ub.DelegateViewHolder
import ub.SelectionCallback

internal class SearchResultAdapterQueryBind(
  private val holder: DelegateViewHolder,
  private val onQueryClick: ((String, String) -> Unit)?
) : () -> Unit {
	override fun invoke() {
    val queryBinding = holder.binding as ItemSearchQueryBinding
    with(queryBinding) {
      val spannedQuery = holder.item<SearchItem>() as SearchItem.Query
      val queryItem = holder.item<SearchItem>() as SearchItem.Query
      PriceFormatter.bindPriceAction(this, spannedQuery.query, queryItem.keyword, SelectionCallback(SearchResultAdapterQueryItemSelected(onQueryClick, holder)))
    }
  }
}

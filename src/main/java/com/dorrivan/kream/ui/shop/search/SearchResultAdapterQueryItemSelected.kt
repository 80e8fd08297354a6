/*
 * On a reported selection, passes the bound Query item's detail id and the selected string to
 * onQuerySelected; a null callback ignores it.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem
import ub.DelegateViewHolder

internal class SearchResultAdapterQueryItemSelected(
  private val onQuerySelected: ((String, String) -> Unit)?,
  private val holder: DelegateViewHolder
) : (String) -> Unit {
  override fun invoke(query: String) {
    val queryItem = holder.item<SearchItem>() as SearchItem.Query
    onQuerySelected?.invoke(queryItem.query.detail.id, query)
  }
}

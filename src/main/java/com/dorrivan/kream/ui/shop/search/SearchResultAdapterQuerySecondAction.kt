/*
 * Reads the holder's item at click time and passes it to onSecondActionClick; when that callback
 * is null, the click does nothing.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.View
import l9.SearchItem
import ub.DelegateViewHolder

internal class SearchResultAdapterQuerySecondAction(
  private val holder: DelegateViewHolder,
  private val onSecondActionClick: ((SearchItem) -> Unit)?
) : (View) -> Unit {
	override fun invoke(view: View) {
    onSecondActionClick?.invoke(holder.item())
  }
}

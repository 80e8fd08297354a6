/*
 * Reads the holder's item at click time and passes it to onFirstActionClick; when that callback is
 * null, the click does nothing.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.View
import l9.SearchItem
import ub.DelegateViewHolder

internal class SearchResultAdapterQueryFirstAction(
  private val holder: DelegateViewHolder,
  private val onFirstActionClick: ((SearchItem) -> Unit)?
) : (View) -> Unit {
	override fun invoke(view: View) {
    onFirstActionClick?.invoke(holder.item())
  }
}

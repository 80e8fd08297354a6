/*
 * Runs when a header row is bound: it reads the holder's current item as a SearchItem.Header and
 * copies its title, count and action into the header binding; the cast throws if the item is not a
 * Header.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.util.setOptionalText
import l9.SearchItem
import s5.ItemSearchHeaderBinding
import ub.DelegateViewHolder

internal class SearchResultAdapterHeaderBind(private val holder: DelegateViewHolder) : () -> Unit {
	override fun invoke() {
    val headerBinding = holder.binding as ItemSearchHeaderBinding
    headerBinding.title.text = (holder.item<SearchItem>() as SearchItem.Header).title
    // When count is null, setText is skipped, so a recycled view keeps whatever count text it
    // showed before.
    with(headerBinding) {
      val product = holder.item<SearchItem>() as SearchItem.Header
      // 문자열 리소스 ID가 있을 때만 설정
      product.count?.let { count.setText(it) }
      action.setOptionalText(product.action)
    }
  }
}

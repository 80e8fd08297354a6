/*
 * Sets up a recommend product row: the detail click listener is attached once in invoke, and the
 * block passed to holder.bind fills the row for the bound item.
 */
package com.dorrivan.kream.ui.recommend

import com.dorrivan.kream.util.setVisible
import m8.ClickListener
import m8.RecommendProduct
import s5.ItemRecommendProductBinding
import ub.DelegateViewHolder

internal class ProductBinder(private val onItemClick: (RecommendProduct) -> Unit) :
	(DelegateViewHolder<RecommendProduct>) -> Unit {
	override fun invoke(
		holder: DelegateViewHolder<RecommendProduct>
	) {
		val binding = holder.binding as ItemRecommendProductBinding
		binding.detail.setOnClickListener(ClickListener(holder, onItemClick))
		holder.bind {
			binding.title.text = holder.item.info.title
			// A null or empty subtitle hides the detail view.
			binding.detail.setVisible(!holder.item.info.subtitle.isNullOrEmpty())
		}
	}
}

/*
 * Sets up a search collector row with three click targets, the whole row, the position view and
 * the secondary view, each routed to its own callback. Listeners are attached once in invoke, and
 * the block passed to holder.bind fills in name and price.
 */
package com.dorrivan.kream.ui.recommend

import android.view.View
import com.dorrivan.kream.util.throttledClick
import m8.ClickListener
import m8.SearchCollector
import com.dorrivan.kream.util.bindItem
import s5.ItemSearchCollectorBinding
import ub.DelegateViewHolder

internal class SearchCollectorBinder(
	private val onItemClick: (SearchCollector, Int) -> Unit,
	private val onPositionClick: (SearchCollector, Int) -> Unit,
	private val onSecondaryClick: (SearchCollector, Int) -> Unit
) : (DelegateViewHolder<SearchCollector>) -> Unit {
	override fun invoke(holder: DelegateViewHolder<SearchCollector>) {
		holder.itemView.setOnClickListener(ClickListener(0, holder, onItemClick))
		val binding = holder.binding as ItemSearchCollectorBinding
		binding.container.visibility = View.VISIBLE
		// The position view uses throttledClick and reads bindingAdapterPosition when the click
		// happens, not when the listener is attached.
		binding.positionView.throttledClick { onPositionClick(holder.item, holder.bindingAdapterPosition) }
		binding.secondaryView.setOnClickListener(ClickListener(1, holder, onSecondaryClick))
		holder.bind {
			binding.bindItem(
				name = holder.item.name,
				price = holder.item.price,
				null
			)
		}
	}
}

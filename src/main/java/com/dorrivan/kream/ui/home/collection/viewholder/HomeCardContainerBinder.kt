/*
 * Binds a card container row: fills the header from the bound item, sets the inner grid's column
 * count for the current configuration, then submits the cards to the inner adapter. Every step
 * reads holder.item, so the item must be set first.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ListWithHeaderBinding
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem as HomeCardAdapterItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.setVisibleOrGone

internal class HomeCardContainerBinder(
  private val holder: BindingViewHolder<HomeCardAdapterItem.HomeCardVerticalMediumContainerItem, ListWithHeaderBinding>,
  private val adapter: ListAdapterDelegate<HomeCardItem>,
) : () -> Unit {
  override fun invoke() {
    holder.binding.apply {
      header.apply {
        statusView.text = holder.item.subtitle
        labelView.text = holder.item.title
        statusView.setVisibleOrGone(!statusView.text.isNullOrBlank())
        labelView.setVisibleOrGone(!labelView.text.isNullOrBlank())
        valueView.setVisibleOrGone(!holder.item.name.isNullOrBlank())
        // The header root hides only when both status and label are hidden; a visible valueView
        // alone doesn't keep it shown.
        root.setVisibleOrGone(statusView.isVisible || labelView.isVisible)
      }
      // The cast throws if the inner list's layout manager isn't a GridLayoutManager.
      val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
      gridLayoutManager.spanCount =
        LargeScreenUtils.calculateColumnCount(holder.itemView.resources.configuration, 2)
    }
    adapter.submitItems(holder.item.items)
  }
}

/*
 * Binds a horizontal medium container row by filling the header from the holder's item and hiding
 * empty header parts, then fixing the nested list's height and handing the item's cards to the
 * list delegate.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.core.view.isVisible
import app.ui.binding.NestedRecyclerBinding
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.setVisibleOrGone

internal class HorizontalMediumContainerBindAction(
  private val holder: BindingViewHolder<HomeCardHorizontalMediumContainerItem, NestedRecyclerBinding>,
  private val delegate: ListAdapterDelegate<HomeCardItem>
) : () -> Unit {
  override fun invoke() {
    with(holder.binding.header) {
      statusView.text = holder.item.subtitle
      labelView.text = holder.item.title
      valueView.setVisibleOrGone(!holder.item.name.isNullOrBlank())
      // Visibility is checked after the text is set, so a null or blank subtitle hides statusView.
      statusView.setVisibleOrGone(!statusView.text.isNullOrBlank())
      labelView.setVisibleOrGone(!labelView.text.isNullOrBlank())
      // The header root stays visible only if the status or label view shows; valueView alone does
      // not keep it visible.
      root.setVisibleOrGone(statusView.isVisible || labelView.isVisible)
    }
    val recyclerViewLayoutParams = holder.binding.recyclerView.layoutParams
    recyclerViewLayoutParams.height = measureCardHeight(holder.itemView.context, holder.item)
    // Assigning layoutParams back makes the list take the height from measureCardHeight.
    holder.binding.recyclerView.layoutParams = recyclerViewLayoutParams
    delegate.submitList(holder.item.items)
  }
}

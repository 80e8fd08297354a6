/*
 * Wraps a per-card click so the outer handler also receives the enclosing container's subtitle and
 * adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ListWithHeaderBinding
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem as HomeCardAdapterItem
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem.DefaultItem
import com.dorrivan.kream.util.BindingViewHolder

private class CardItemClickForwarder(
  private val onClick: Function4<String?, Int, DefaultItem, Int, Unit>,
  private val holder: BindingViewHolder<HomeCardAdapterItem.HomeCardVerticalMediumContainerItem, ListWithHeaderBinding>,
) : (DefaultItem, Int) -> Unit {
  override fun invoke(item: DefaultItem, position: Int) {
    // Holder state is read when the click fires, so it reflects the container's current binding
    // and position, not those at construction.
    onClick(holder.item.subtitle, holder.bindingAdapterPosition, item, position)
  }
}

/*
 * Relays a card click from an inner list to a wider callback, adding the enclosing container's
 * subtitle and adapter position in front of the card and its inner position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ListWithHeaderBinding
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem as HomeCardAdapterItem
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem.DefaultItem
import com.dorrivan.kream.util.BindingViewHolder

private class CardItemClickRelay(
  private val onClick: Function4<String?, Int, DefaultItem, Int, Unit>,
  private val holder: BindingViewHolder<HomeCardAdapterItem.HomeCardVerticalMediumContainerItem, ListWithHeaderBinding>,
) : (DefaultItem, Int) -> Unit {
  override fun invoke(
    item: DefaultItem,
    position: Int,
  ) {
    // Argument order is subtitle, container position, card, then card position.
    onClick.invoke(holder.item.subtitle, holder.bindingAdapterPosition, item, position)
  }
}

/*
 * Turns a click on a card in the nested list into the outer action. It adds the container's
 * subtitle and the container's own adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.NestedRecyclerBinding
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem
import com.dorrivan.kream.util.BindingViewHolder

internal class HorizontalMediumContainerItemClick(
  private val action: Function4<String?, Int, HomeCardItem.DefaultItem, Int, Unit>,
  private val holder: BindingViewHolder<HomeCardHorizontalMediumContainerItem, NestedRecyclerBinding>
) : (HomeCardItem.DefaultItem, Int) -> Unit {
  /**
   * The action receives four arguments in this order: subtitle, outer position, card, and the
   * card's position inside the nested list.
   */
  override fun invoke(item: HomeCardItem.DefaultItem, position: Int) =
    action.invoke(
      holder.item.subtitle, holder.bindingAdapterPosition, item, position
    )
}

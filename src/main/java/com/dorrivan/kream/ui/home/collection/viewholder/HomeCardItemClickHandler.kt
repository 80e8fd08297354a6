/*
 * Turns a view click into a card click, passing the holder's current item and adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.View
import app.ui.binding.ProductItemBinding3
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem.DefaultItem
import com.dorrivan.kream.util.BindingViewHolder

private class HomeCardItemClickHandler(
  private val holder: BindingViewHolder<DefaultItem, ProductItemBinding3>,
  private val onClick: (DefaultItem, Int) -> Unit,
) : (View) -> Unit {
  override fun invoke(it: View) {
    // -1 means the holder has no adapter position, for example during removal; such clicks are
    // dropped.
    holder.bindingAdapterPosition.takeIf { it != -1 }
      ?.let { position ->
        onClick(holder.item, position)
      }
  }
}

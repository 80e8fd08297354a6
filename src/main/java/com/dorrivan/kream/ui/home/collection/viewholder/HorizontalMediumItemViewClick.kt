/*
 * Turns a view click on a product card into the card callback, passing the holder's item and its
 * current adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.ui.binding.ProductItemBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class HorizontalMediumItemViewClick(
  private val holder: BindingViewHolder<HomeCardItem.DefaultItem, ProductItemBinding>,
  private val action: (HomeCardItem.DefaultItem, Int) -> Unit
) : (View) -> Unit {
  override fun invoke(it: View) =
    holder.bindingAdapterPosition.let { position ->
      if (position == NO_POSITION) return@let
      action.invoke(holder.item, position)
    }
}

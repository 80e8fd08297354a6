/*
 * Inflates the product card layout for the horizontal list. attachToParent is false because
 * RecyclerView attaches item views itself.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductItemBinding

internal object HorizontalMediumItemBindingFactory : (LayoutInflater, ViewGroup) -> ProductItemBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProductItemBinding =
    ProductItemBinding.inflate(layoutInflater, parent, false)
}

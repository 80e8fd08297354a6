/*
 * Builds a view click listener that forwards the bound card and its adapter position, read at
 * click time. Clicks are dropped while the holder has no adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ProductDetailCardBinding

fun HomeCardLargeItemClickHandler(holder: BindingViewHolder<HomeCardItem.DefaultItem, ProductDetailCardBinding>,onClick:(HomeCardItem.DefaultItem, Int) -> Unit):(View) -> Unit = {
    val position = holder.bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) {
        onClick(holder.item,position)
    }
}

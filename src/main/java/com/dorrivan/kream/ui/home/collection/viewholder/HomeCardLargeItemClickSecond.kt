/*
 * Forwards a tapped card and its position to the four-argument callback. It first prefixes them
 * with the container item's subtitle and the container holder's bindingAdapterPosition, read when
 * the click happens.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.NestedListBinding3

fun HomeCardLargeItemClickSecond(holder: BindingViewHolder<HomeCardHorizontalLargeContainerItem, NestedListBinding3>,onClick:Function4<String?, Int, HomeCardItem.DefaultItem, Int, Unit>):(HomeCardItem.DefaultItem, Int) -> Unit = { item,position ->
    onClick.invoke(holder.item.subtitle,holder.bindingAdapterPosition,item,position)
}

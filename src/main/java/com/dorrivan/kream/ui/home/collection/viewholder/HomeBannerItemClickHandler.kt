/*
 * Forwards a banner tap to the outer onClick, putting first the holder's bindingAdapterPosition,
 * read at tap time, ahead of the banner and the position it was given.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.LoopListBinding2

class HomeBannerItemClickHandler(
    private val onClick: Function3<Int, ProductHomeItem.BannerItem, Int, Unit>,
    private val holder: BindingViewHolder<HomeCollectionAdapterItem.HomeBannerContainerItem, LoopListBinding2>
) : (ProductHomeItem.BannerItem, Int) -> Unit {
    override fun invoke(item: ProductHomeItem.BannerItem, position: Int) {
        onClick.invoke(holder.bindingAdapterPosition, item, position)
    }
}

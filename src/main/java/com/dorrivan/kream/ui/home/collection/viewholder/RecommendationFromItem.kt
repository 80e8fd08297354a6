/*
 * Supplies the recommendation container of the item currently bound to the holder, so callers can
 * read it lazily rather than keep their own copy.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder

class RecommendationFromItem(private val holder:BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>):Function0<HomeRecommendationContainer> {
    override fun invoke(): HomeRecommendationContainer {
        // Each call reads the holder again, so after a rebind it returns the new item's container.
        return holder.item.recommendation
    }
}

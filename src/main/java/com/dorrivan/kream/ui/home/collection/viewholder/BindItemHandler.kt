/*
 * Wraps a card callback so that the outer action also gets the title of the recommendation bound
 * to the holder, which is put ahead of the card and its index.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder

class BindItemHandler(private val action:(String, RecommendationCard, Int) -> Unit,private val holder:BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>):
    Function2<RecommendationCard, Int,Unit> {
    override fun invoke(p1: RecommendationCard, p2: Int) {
        // The title is read from holder.item each time this runs, so it always matches the item
        // bound at that moment.
        action.invoke(holder.item.recommendation.titleValue,p1,p2)
    }
}

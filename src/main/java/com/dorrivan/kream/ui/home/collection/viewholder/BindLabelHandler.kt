/*
 * Passes a card event to the outer action along with the bound recommendation's id and title, so
 * the receiver knows which container the card belongs to.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder

class BindLabelHandler(private val action:(Int, String, RecommendationCard, Int) -> Unit, private val holder:BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>):Function2<RecommendationCard, Int,Unit> {
    override fun invoke(p1: RecommendationCard, p2: Int) {
        // The id and title come from the holder's current item when the event fires, not when this
        // handler was built.
        action.invoke(holder.item.recommendation.idValue,holder.item.recommendation.titleValue,p1,p2)
    }
}

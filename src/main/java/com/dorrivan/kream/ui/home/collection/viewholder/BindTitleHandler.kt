/*
 * Turns a (label, card, index) event into a five-argument call that also carries the bound
 * recommendation's title and the holder's adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder

class BindTitleHandler(private val action:(String, String, Int, RecommendationCard, Int) -> Unit,
                       private val holder:BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>):(String, RecommendationCard, Int) -> Unit {
    override fun invoke(p1: String, p2: RecommendationCard, p3: Int) {
        // The arguments are reordered: p1 stays first, then the title and position are added
        // before the card and its index, so the outer action can tell rows apart.
        action.invoke(p1,holder.item.recommendation.titleValue,holder.bindingAdapterPosition,p2,p3)
    }
}

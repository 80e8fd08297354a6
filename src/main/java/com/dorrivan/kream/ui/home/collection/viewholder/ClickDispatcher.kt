/*
 * Passes a product click in a recommendation row to the outer action, adding the row's title and
 * the holder's adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder

class ClickDispatcher(private val action:(Product, String, Int, Int, RecommendationCard, Int) -> Unit,private val holder:BindingViewHolder<HomeRecommendationContainerItem,ComposeViewBinding>):
    (Int, Product, RecommendationCard, Int) -> Unit {
    override fun invoke(p1: Int, p2: Product, p3: RecommendationCard, p4: Int) {
        // The product moves to the front, and the leading Int p1 moves behind the title and
        // position. Swapping these would send the wrong values to callers that take several Int
        // arguments.
        action.invoke(p2,holder.item.recommendation.titleValue,holder.bindingAdapterPosition,p1,p3,p4)
    }
}

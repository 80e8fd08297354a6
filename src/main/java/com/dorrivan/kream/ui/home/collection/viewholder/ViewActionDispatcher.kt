/*
 * Forwards a view event from a recommendation row to the outer action, with the bound
 * recommendation container put in front so the receiver knows which row fired it.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ViewEvent

class ViewActionDispatcher(private val action:(HomeRecommendationContainer, Int, Int, Int, ViewEvent) -> Unit,private val holder:BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>):(Int, Int, Int, ViewEvent) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: ViewEvent) {
        // The three Int values and the event are passed through in their original order. Only the
        // container is added, and it is read from the holder when the call happens.
        action.invoke(holder.item.recommendation,p1,p2,p3,p4)
    }
}

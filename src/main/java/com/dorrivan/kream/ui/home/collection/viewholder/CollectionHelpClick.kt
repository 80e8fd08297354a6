/*
 * Handles a tap on a container's help affordance by passing the bound recommendation's help
 * entries to onHelp.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList

class CollectionHelpClick(private val holder:BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>,private val onHelp:(ImmutableList<RecommendationCollectionHelp>) -> Unit):Function0<Unit> {
    override fun invoke() {
        // If helpValue is null the tap does nothing and onHelp is never called, so onHelp only
        // ever gets a non-null list.
        holder.item.recommendation.helpValue?.let { onHelp.invoke(it) }
    }
}

/*
 * Connects the view holder to Compose: invoking an instance installs the themed recommendation
 * content into the holder's ComposeView. The holder and all six callbacks pass unchanged through
 * HomeRecommendationThemedContent to HomeRecommendationContent.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ViewEvent
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.ImmutableList
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard

/**
 * Implements Function0<Unit>, so an instance can be passed wherever a no-argument Unit function is
 * expected.
 */
class HomeRecommendationSetContent constructor(
    private val holder: BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>,
    private val onStoryClick: Function5<HomeRecommendationContainer, Int, Int, Int, ViewEvent, Unit>,
    private val onStoryRecommendClick: Function3<String, RecommendationCard, Int, Unit>,
    private val onCategoryClick: Function6<Product, String, Int, Int, RecommendationCard, Int, Unit>,
    private val onHelpButtonClick: Function1<ImmutableList<RecommendationCollectionHelp>, Unit>,
    private val onRetryButtonClick: Function4<Int, String, RecommendationCard, Int, Unit>,
    private val onItemClick: Function5<String, String, Int, RecommendationCard, Int, Unit>
    ) : Function0<Unit> {
    override fun invoke() {
        // setContent replaces whatever composition the ComposeView already held, so calling invoke
        // again swaps in fresh content instead of adding to it.
        holder.binding.composeView.setContent {
            // Built inside the content lambda, so a new wrapper is created whenever that lambda is
            // composed.
            HomeRecommendationThemedContent(
                holder,
                onStoryClick,
                onStoryRecommendClick,
                onCategoryClick,
                onHelpButtonClick,
                onRetryButtonClick,
                onItemClick
            ).composeContent()
        }
    }
}

/*
 * Wraps the recommendation content in KreamTheme: composeContent opens the theme and, inside it,
 * builds and composes HomeRecommendationContent with the same holder and callbacks.
 * HomeRecommendationSetContent calls it from ComposeView.setContent, and HomeRecommendationContent
 * lays out the container.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ViewEvent
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.ImmutableList
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard

/**
 * Changes none of the forwarded values; its only job is to add the theme, so its parameter order
 * must match HomeRecommendationContent's constructor.
 */
class HomeRecommendationThemedContent constructor(
    private val holder: BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>,
    private val onStoryClick: Function5<HomeRecommendationContainer, Int, Int, Int, ViewEvent, Unit>,
    private val onStoryRecommendClick: Function3<String, RecommendationCard, Int, Unit>,
    private val onCategoryClick: Function6<Product, String, Int, Int, RecommendationCard, Int, Unit>,
    private val onHelpButtonClick: Function1<ImmutableList<RecommendationCollectionHelp>, Unit>,
    private val onRetryButtonClick: Function4<Int, String, RecommendationCard, Int, Unit>,
    private val onItemClick: Function5<String, String, Int, RecommendationCard, Int, Unit>
) {
    /**
     * Needs a composable caller; HomeRecommendationSetContent supplies one through setContent.
     */
    @Composable
    fun composeContent() {
        KreamTheme {
            // Created inside the KreamTheme lambda so HomeRecommendationContent composes under the
            // theme's values.
            HomeRecommendationContent(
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

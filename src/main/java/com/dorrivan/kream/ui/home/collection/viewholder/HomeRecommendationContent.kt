/*
 * Composes the recommendation container for one bound list item by passing
 * RecommendationContainerViewWrapper a holder-derived container argument, the item's loading flag
 * and six click callbacks, each paired with the same holder through its own ContainerArg wrapper.
 * HomeRecommendationThemedContent calls composeContent inside KreamTheme, so content reached that
 * way renders under that theme.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.runtime.Composable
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
 * Its parameter list matches HomeRecommendationSetContent and HomeRecommendationThemedContent,
 * which pass the values through by position, so adding or reordering a callback means changing all
 * three classes together.
 */
class HomeRecommendationContent constructor(
    private val holder: BindingViewHolder<HomeRecommendationContainerItem, ComposeViewBinding>,
    private val onStoryClick: Function5<HomeRecommendationContainer, Int, Int, Int, ViewEvent, Unit>,
    private val onStoryRecommendClick: Function3<String, RecommendationCard, Int, Unit>,
    private val onCategoryClick: Function6<Product, String, Int, Int, RecommendationCard, Int, Unit>,
    private val onHelpButtonClick: Function1<ImmutableList<RecommendationCollectionHelp>, Unit>,
    private val onRetryButtonClick: Function4<Int, String, RecommendationCard, Int, Unit>,
    private val onItemClick: Function5<String, String, Int, RecommendationCard, Int, Unit>
) {
    /**
     * Must be called from a composable scope; it reads holder.item.isLoading again on every
     * composition rather than caching it.
     */
    @Composable
    fun composeContent() {
        // Only the help-button wrapper takes the holder as its first argument; the other
        // ContainerArg wrappers take the callback first.
        RecommendationContainerViewWrapper(
            containerItem = ContainerArg1(
                holder
            ),
            isLoadingMode = holder.item.isLoading,
            onStoryClick = ContainerArg2(
                onStoryClick,
                holder
            ),
            onStoryRecommendClick = ContainerArg3(
                onStoryRecommendClick,
                holder
            ),
            onCategoryClick = ContainerArg4(
                onCategoryClick,
                holder
            ),
            onHelpButtonClick = ContainerArg5(
                holder,
                onHelpButtonClick
            ),
            onRetryButtonClick = ContainerArg6(
                onRetryButtonClick,
                holder
            ),
            onItemClick = ContainerArg7(
                onItemClick,
                holder
            )
        )
    }
}

/*
 * Composes one large recommendation page by wrapping its left card and forwarding product, card
 * and label clicks with this page's index appended. The left card is looked up in the container's
 * collections only when the wrapper invokes the lambda, so it reflects the list at that moment.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product

internal class RecommendationContainerLargeItem(
    private val onProductClick: ((Int?, Product, RecommendationCard, Int) -> Unit),
    private val index: Int,
    private val onCardClick: (RecommendationCard, Int) -> Unit,
    private val onLabelClick: ((String, RecommendationCard, Int) -> Unit),
    private val container: HomeRecommendationContainer,
) {
    @Composable
    fun ColumnScope.composeContent() {
        // Each page holds two cards; this is the left one at index * 2
        RecommendationCollectionLargeWrapper(
            leftSide = { container.collectionsValue.getOrNull(index * 2) },
            onProductClick = { pos, product, card ->
                onProductClick(pos, product, card, index)
            },
            onCardClick = { card -> onCardClick(card, index) },
            onLabelClick = { label, card ->
                onLabelClick(
                    label, card, index
                )
            },
        )
    }
}

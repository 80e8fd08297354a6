/*
 * Builds the large-layout recommendation content by turning the row's callbacks into action
 * objects tied to its index. It then hands them to RecommendationCollectionLargeWrapper.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.layout.l_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product

class RecommendationContainerLargeContent(
    private val onProduct: (Int, Product, RecommendationCard, Int) -> Unit,
    private val index: Int,
    private val onItem: (RecommendationCard, Int) -> Unit,
    private val onLabelledItem: (String, RecommendationCard, Int) -> Unit,
    private val container: HomeRecommendationContainer
) {
    @Composable
    fun Content(scope: l_2) {
        // Unlike the three actions below, this one is made again on every recomposition.
        val containerAction = ContainerAction(container, index)
        // Each callback action is remembered against its callback and index, so it is rebuilt only
        // when one of them changes.
        val productAction = remember(onProduct, index) { ProductInvoke(onProduct, index) }
        val itemAction = remember(onItem, index) { ItemInvoke(onItem, index) }
        val labelledItemAction = remember(onLabelledItem, index) { LabelledItemInvoke(onLabelledItem, index) }
        RecommendationCollectionLargeWrapper(containerAction, productAction, itemAction, labelledItemAction)
    }
}

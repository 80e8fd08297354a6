/*
 * Opens a product picked from a recommendation card through the product callback with the type
 * "card". It then records a product click event that ties the product to its card and collection.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.tracker.util.trackProductClick

/**
 * Handles a click on a product of a recommendation card and logs the click.
 */
internal class RecommendationProductClickHandler(
    private val onProductClick: Function5<Int, Product, Int, String, String?, Unit>,
    private val analytics: EventTracker,
    private val pageName: String,
) : Function6<Product, String?, Int, Int, RecommendationCard, Int, Unit> {
    override fun invoke(
        p1: Product,
        p2: String?,
        p3: Int,
        p4: Int,
        p5: RecommendationCard,
        p6: Int
    ) = onRecommendationProductClick(p1, p2, p3, p4, p5, p6)

    fun onRecommendationProductClick(
        product: Product,
        collectionId: String?,
        collectionIndex: Int,
        itemIndex: Int,
        card: RecommendationCard,
        cardIndex: Int
    ) {
        // The callback receives the collection index, the product, the item index and the
        // collection id. cardIndex is used only for logging.
        onProductClick(collectionIndex, product, itemIndex, "card", collectionId)
        // Three 1-based positions are logged: itemIndex for the product, collectionIndex for the
        // collection and cardIndex for the card. Indices 0, 2 and 1 log 1, 3 and 2. parrentId is
        // null when the card has no feedback.
        analytics.trackProductClick(
            productId = product.id,
            pageName = pageName,
            componentPosition = itemIndex + 1,
            collectionPosition = collectionIndex + 1,
            collectionId = collectionId,
            parrentId = card.feedback?.parentId,
            name = card.subtitle,
            contentName = card.title,
            contentPosition = cardIndex + 1,
        )
    }
}

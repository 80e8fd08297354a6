/*
 * Routes a card click to one of three navigation callbacks and then logs a product click. The
 * product wins over the video, and the video over the card title. Each callback receives the type
 * "card" and the collection id given to invoke. This lets the receiver attribute the click to its
 * collection.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem
import com.dorrivan.kream.util.nullIfBlank

/**
 * Handles a click on a card item: opens its product, video or link, then logs the click.
 */
internal class VerticalMediumCardClickHandler(
    private val analytics: EventTracker,
    private val pageName: String,
    private val onProductClick: Function5<Int, Product, Int, String, String?, Unit>,
    private val onVideoClick: Function5<Int, ProductVideo, Int, String, String?, Unit>,
    private val onStringClick: Function5<Int, String, Int, String, String?, Unit>,
) : Function4<String?, Int, HomeCardItem.DefaultItem, Int, Unit> {
    override fun invoke(p1: String?, p2: Int, p3: HomeCardItem.DefaultItem, p4: Int) =
        onCardItemClick(p1, p2, p3, p4)

    fun onCardItemClick(
        collectionId: String?,
        collectionIndex: Int,
        item: HomeCardItem.DefaultItem,
        itemIndex: Int
    ) {
        val product = item.product
        if (product != null) {
            onProductClick(collectionIndex, product, itemIndex, "card", collectionId)
        } else {
            val video = item.video
            if (video != null) {
                onVideoClick(collectionIndex, video, itemIndex, "card", collectionId)
            } else {
                // A title that nullIfBlank turns into null opens nothing, but the click is still
                // logged.
                item.homeCardTitle.nullIfBlank()?.let {
                    onStringClick(collectionIndex, it, itemIndex, "card", collectionId)
                }
            }
        }
        // productId is null when the item has no product. itemIndex 4 in collection 0 logs index 5
        // and containerIndex 1.
        analytics.trackClickProduct(
            productId = item.product?.id,
            screenName = pageName,
            index = itemIndex + 1,
            containerIndex = collectionIndex + 1,
            collectionId = collectionId,
        )
    }
}

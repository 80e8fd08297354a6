/*
 * Turns a banner item click into at most one of three navigation callbacks, chosen by which field
 * of the item is set, and then logs a container click. A product is checked first, then a video,
 * then the title. Each callback gets the type "banner" and a null collection id.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.tracker.util.clickContainer
import com.dorrivan.kream.ui.home.collection.viewholder.ProductHomeItem
import com.dorrivan.kream.util.nullIfBlank

/**
 * Handles a click on a banner item: opens its product, video or link, then logs the click.
 */
internal class HomeCollectionAdapter2(
    private val analytics: EventTracker,
    private val pageName: String,
    private val onProductClick: Function5<Int, Product, Int, String, String?, Unit>,
    private val onVideoClick: Function5<Int, ProductVideo, Int, String, String?, Unit>,
    private val onStringClick: Function5<Int, String, Int, String, String?, Unit>,
) : Function3<Int, ProductHomeItem.ProductDefaultItem, Int, Unit> {
    override fun invoke(p1: Int, p2: ProductHomeItem.ProductDefaultItem, p3: Int) =
        onBannerItemClick(p1, p2, p3)

    fun onBannerItemClick(collectionIndex: Int, item: ProductHomeItem.ProductDefaultItem, itemIndex: Int) {
        val product = item.product
        if (product != null) {
            onProductClick(collectionIndex, product, itemIndex, "banner", null)
        } else {
            val video = item.video
            if (video != null) {
                onVideoClick(collectionIndex, video, itemIndex, "banner", null)
            } else {
                // When nullIfBlank gives null here, no callback runs, but the click is still
                // logged below.
                item.title.nullIfBlank()?.let {
                    onStringClick(collectionIndex, it, itemIndex, "banner", null)
                }
            }
        }
        // The subtitle is sent as name and the image URL as gbCode. Positions are 1-based:
        // itemIndex 2 in collection 0 logs componentPosition 3 and collectionPosition 1.
        analytics.clickContainer(
            pageName = pageName,
            name = item.subtitle,
            anchor = "container",
            componentPosition = itemIndex + 1,
            gbCode = item.imageUrl,
            collectionPosition = collectionIndex + 1,
        )
    }
}

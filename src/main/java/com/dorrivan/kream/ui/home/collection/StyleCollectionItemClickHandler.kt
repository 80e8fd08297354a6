package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import com.dorrivan.kream.tracker.util.clickShortcut
import com.dorrivan.kream.ui.home.collection.viewholder.CardHomeItem
import com.dorrivan.kream.util.nullIfBlank

/**
 * Handles a click on a style collection item and logs it as a shortcut click.
 */
internal class StyleCollectionItemClickHandler(
    private val analytics: EventTracker,
    private val pageName: String,
    private val onStyleItemClick: Function5<Int, String, Int, String, String?, Unit>,
) : Function4<String?, Int, CardHomeItem.CardDefaultItem, Int, Unit> {
    override fun invoke(p1: String?, p2: Int, p3: CardHomeItem.CardDefaultItem, p4: Int) =
        onStyleCollectionItemClick(p1, p2, p3, p4)

    /**
     * Only a non-blank title reaches the listener, tagged "style_collection". The click is logged
     * either way.
     */
    fun onStyleCollectionItemClick(
        collectionId: String?,
        collectionIndex: Int,
        item: CardHomeItem.CardDefaultItem,
        itemIndex: Int
    ) {
        item.title.nullIfBlank()?.let {
            onStyleItemClick(collectionIndex, it, itemIndex, "style_collection", collectionId)
        }
        // The subtitle is logged as the title and the image URL as imageUrl. Positions are 1-based,
        // so itemIndex 0 logs as 1.
        analytics.clickShortcut(
            screenName = pageName,
            title = item.subtitle,
            index = itemIndex + 1,
            imageUrl = item.imageUrl,
            containerIndex = collectionIndex + 1,
        )
    }
}

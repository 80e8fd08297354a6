/*
 * Turns a five-argument exhibition click into an image-click callback plus a content card
 * analytics event. invoke passes its arguments unchanged to onExhibitionItemClick, which opens the
 * image only when nullIfBlank keeps the URL, and always logs afterwards.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import com.dorrivan.kream.tracker.util.clickContentCard
import com.dorrivan.kream.util.nullIfBlank

/**
 * Handles a click on an exhibition collection item and logs it as a content card click.
 */
internal class ExhibitionItemClickHandler(
    private val analytics: EventTracker,
    private val pageName: String,
    private val onImageClick: Function5<Int, String, Int, String, String?, Unit>,
) : Function5<String?, Int, String?, String?, Int, Unit> {
    override fun invoke(p1: String?, p2: Int, p3: String?, p4: String?, p5: Int) =
        onExhibitionItemClick(p1, p2, p3, p4, p5)

    fun onExhibitionItemClick(
        collectionId: String?,
        collectionIndex: Int,
        title: String?,
        imageUrl: String?,
        itemIndex: Int
    ) {
        imageUrl.nullIfBlank()?.let {
            // The callback gets item index 0 and the collection id, not itemIndex.
            onImageClick(collectionIndex, it, 0, "exhibition_collection", collectionId)
        }
        // Logged even when no image was opened; itemIndex 0 logs as position 1.
        analytics.clickContentCard(pageName, null, itemIndex + 1, title)
    }
}

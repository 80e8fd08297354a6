/*
 * Turns a shortcut collection item click into a navigation callback and then logs a shortcut
 * click. The callback receives the item's title with the type "shortcut_collection" and the
 * collection id. The log call runs on every invoke.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import com.dorrivan.kream.tracker.util.clickShortcut
import com.dorrivan.kream.ui.home.collection.viewholder.LargeScreenHomeItem
import com.dorrivan.kream.util.nullIfBlank

/**
 * Handles a click on a shortcut collection item and logs it as a shortcut click.
 */
internal class ShortcutItemClickHandler(
    private val analytics: EventTracker,
    private val pageName: String,
    private val onShortcutItemClick: Function5<Int, String, Int, String, String?, Unit>,
) : Function4<String?, Int, LargeScreenHomeItem.LargeScreenDefaultItem, Int, Unit> {
    override fun invoke(p1: String?, p2: Int, p3: LargeScreenHomeItem.LargeScreenDefaultItem, p4: Int) =
        onShortcutCollectionItemClick(p1, p2, p3, p4)

    fun onShortcutCollectionItemClick(
        collectionId: String?,
        collectionIndex: Int,
        item: LargeScreenHomeItem.LargeScreenDefaultItem,
        itemIndex: Int
    ) {
        // When nullIfBlank gives null for the title, only navigation is skipped.
        item.title.nullIfBlank()?.let {
            onShortcutItemClick(collectionIndex, it, itemIndex, "shortcut_collection", collectionId)
        }
        // The subtitle is logged as title and the image URL as imageUrl. itemIndex 0 in collection
        // 2 logs index 1 and containerIndex 3.
        analytics.clickShortcut(
            screenName = pageName,
            title = item.subtitle,
            index = itemIndex + 1,
            imageUrl = item.imageUrl,
            containerIndex = collectionIndex + 1,
        )
    }
}

/*
 * Rewrites the brand shortcut inside the product detail list after a brand wish changes. The first
 * lookup entry's text becomes the formatted position, and the action button's selected flag
 * becomes wished. The items are immutable, so the section is rebuilt from copies and reinserted at
 * its old index. The whole list then replaces detailItems in a single reduce.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.util.formatThousands
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<ProductDetailState, ProductDetailSideEffect>.updateBrandFeedShortcutWish(
    wished: Boolean,
    position: Int?
) {
    reduce {
        val newItemsList = state.detailItems.toMutableList()
        // The shortcut section is the first display section that holds a display item
        val shortcutSection = newItemsList.filterIsInstance<ProductDetailCommonItemType.ProductDisplaySection>()
            .firstOrNull { section -> section.childItems.any { childItem -> childItem is ProductDisplaySectionChildItem.DisplayItem } }
        if (shortcutSection != null) {
            // The index is read before removal so that the rebuilt section returns to the same
            // slot. For example, a section at index 3 is removed and its replacement is added back
            // at index 3.
            val shortcutSectionIndex = newItemsList.indexOf(shortcutSection)
            newItemsList.remove(shortcutSection)
            val shortcutChildItem = shortcutSection.childItems
                .filterIsInstance<ProductDisplaySectionChildItem.DisplayItem>()
                .firstOrNull()
            if (shortcutChildItem != null) {
                // Only the first display item is used, because the section is picked by holding at
                // least one.
                val shortcutItem = shortcutChildItem.item
                val newDescription = shortcutItem.description
                    ?.let {
                        val lookupList = it.lookupList?.toMutableList()
                            ?.apply {
                                // Only the first lookup entry is rewritten, and it stays first:
                                // with [a, b] the result is [a', b].
                                val prevLookupItem = firstOrNull()
                                if (prevLookupItem != null) {
                                    remove(prevLookupItem)
                                    // With a null position, the first entry's text becomes null
                                    // rather than keeping its old value.
                                    add(0, prevLookupItem.copy(text = position?.formatThousands()))
                                }
                            }
                            ?.toImmutableList()
                        it.copy(lookupList = lookupList)
                    }
                // A missing action button stays null. Otherwise only its selected flag changes.
                val newActionButton = shortcutItem.actionButton?.copy(selected = wished)
                val newShortcutItem = shortcutChildItem.copy(
                    item = shortcutItem.copy(
                        description = newDescription,
                        actionButton = newActionButton
                    )
                )
                // The rebuilt section's items are set to the single updated shortcut item.
                val newSection = shortcutSection.copy(
                    items = listOf(newShortcutItem)
                        .toImmutableList()
                )
                newItemsList.add(shortcutSectionIndex, newSection)
            }
        }
        // When no shortcut section is found, the state is still copied with an unchanged list.
        state.copy(detailItems = newItemsList.toImmutableList())
    }
}

/*
 * Sealed type of shopping info items with a single shortcut variant, so when-expressions over it
 * can cover every case.
 */
package com.dorrivan.kream.ui.my.shop

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.my.ShoppingInfoItemType
import java.util.Date

sealed interface ShoppingInfoItem2 {
    /**
     * Every field except showBadge may be null.
     */
    data class ShoppingInfoShortcutItem(
        val key: String?,
        val itemType: ShoppingInfoItemType?,
        val updatedAt: Date?,
        val showBadge: Boolean,
        val icon: ImageDisplayItem?,
        val title: TextDisplayItem?
    ) : ShoppingInfoItem2
}

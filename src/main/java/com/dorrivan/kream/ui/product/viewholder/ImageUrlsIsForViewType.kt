/*
 * Picks the image-URLs delegate by item type alone, ignoring the list and the position.
 */
package com.dorrivan.kream.ui.product.viewholder

import kotlin.jvm.functions.Function3
import model.ExclusiveItem

internal object ImageUrlsIsForViewType :
    Function3<ExclusiveItem, List<ExclusiveItem>, Int, Boolean> {
    override fun invoke(item: ExclusiveItem, items: List<ExclusiveItem>, position: Int): Boolean {
        return item is ExclusiveItem.ImageUrls
    }
}

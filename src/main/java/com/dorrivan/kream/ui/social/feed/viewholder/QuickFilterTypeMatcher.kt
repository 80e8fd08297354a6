/*
 * Matches an item only when it is a QuickFilter; a null item never matches, and the list and
 * position are ignored.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.product.QuickFilter

object QuickFilterTypeMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any>,
        position: Int
    ) = item is QuickFilter
}

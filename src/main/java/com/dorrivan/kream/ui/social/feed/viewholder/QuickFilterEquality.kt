/*
 * Decides whether two quick filters are equal through ==, so QuickFilter's equals governs it.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.product.QuickFilter

object QuickFilterEquality :
    (QuickFilter, QuickFilter) -> Boolean {
    override fun invoke(
        a: QuickFilter,
        b: QuickFilter
    ): Boolean = a == b
}

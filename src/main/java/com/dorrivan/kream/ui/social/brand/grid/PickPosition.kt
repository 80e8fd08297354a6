package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.ui.social.feed.SocialItem

// Span size: empty items take the whole row, everything else a single span.
internal object PickPosition : Function2<SocialItem?, Int, Int> {

    override fun invoke(item: SocialItem?, spanCount: Int): Int {
        // A null item falls through to the else branch and takes a single span.
        return when(item) {
            is SocialItem.EmptyItem -> spanCount
            else -> 1
        }
    }
}

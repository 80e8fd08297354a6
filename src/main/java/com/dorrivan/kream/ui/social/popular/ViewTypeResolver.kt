package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.ui.social.feed.SocialItem

/**
 * Returns a span size, e.g. a Footer in a 2-column grid takes 2.
 */
private object ViewTypeResolver :
    Function2<SocialItem, Int, Int> {
    // Notice, footer and placeholder items span every column; all others take one.
    override fun invoke(item: SocialItem, spanCount: Int): Int = when (item) {
        is SocialItem.Notice,
        is SocialItem.Footer, is SocialItem.Placeholder,
        -> spanCount
        else -> 1
    }
}

package com.dorrivan.kream.ui.social.product.tagged

import com.dorrivan.kream.ui.social.feed.SocialItem

// Empty-message and image items span the full row; every other item takes a single column.
private val getSpanSize: (SocialItem?, Int) -> Int = { item: SocialItem?, spanCount: Int ->
    when (item) {
        is SocialItem.EmptyMessageItem,
        is SocialItem.ImageItem,
        -> spanCount
        else -> 1
    }
}

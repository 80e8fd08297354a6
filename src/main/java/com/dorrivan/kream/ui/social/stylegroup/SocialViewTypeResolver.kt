/*
 * Maps an item to a view type: the five listed item kinds use their adapter position, and anything
 * else, null included, gets 1. For example, an ImageItem at position 4 yields 4.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlin.jvm.internal.Lambda

object SocialViewTypeResolver : Lambda<Int>(2), (SocialItem?, Int) -> Int {
        override fun invoke(data: SocialItem?, position: Int): Int = when (data) {
            is SocialItem.EmptyItem,
            is SocialItem.ShortcutItem, is SocialItem.UpdateInfoItem,
            is SocialItem.ImageItem, is SocialItem.SocialUserItem
            -> position
            else -> 1
        }
    }

/*
 * Predicate that selects loading items by type alone; the list and position arguments never affect
 * the result.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

object LoadingItemPredicate : Lambda<Boolean>(3), Function3<Any?, List<Any?>?, Int, Boolean> {
        override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
            return item is SocialItem.LoadingItem
        }
    }

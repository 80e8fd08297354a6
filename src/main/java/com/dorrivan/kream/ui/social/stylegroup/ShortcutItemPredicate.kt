/*
 * Predicate that selects shortcut items by type alone; the list and position arguments never
 * change the result.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

object ShortcutItemPredicate: Lambda<Boolean>(3), Function3<Any?, List<Any?>?, Int, Boolean> {
        override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
            return item is SocialItem.ShortcutItem
        }
}

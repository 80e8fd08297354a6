/*
 * Returns true only when the item is a ServiceGuideItem; the items list and position are not
 * consulted.
 */
package com.dorrivan.kream.ui.product.viewholder

import items.ServiceGuideItem
import kotlin.jvm.functions.Function3

object ServiceGuideItemPredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override operator fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is ServiceGuideItem
    }
}

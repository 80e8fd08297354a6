/*
 * Returns true only when the item is a SizePriceItem; the items list and position are not
 * consulted.
 */
package com.dorrivan.kream.ui.product.viewholder

import items.SizePriceItem
import kotlin.jvm.functions.Function3

object SizePriceItemPredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override operator fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is SizePriceItem
    }
}

/*
 * Tells whether an item is a FormItem.ProductItem, with the list and position left unused.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object IsProductItem : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // A null item skips the let block and reaches the false return below.
        item?.let {
            return it is FormItem.ProductItem
        }
        return false
    }

}

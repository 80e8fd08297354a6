/*
 * Returns true only for a FormItem.ProductOptionItem; the list and position are ignored, and null
 * gives false.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object IsProductOptionItem : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        return item is FormItem.ProductOptionItem
    }
}

package com.dorrivan.kream.ui.common.cs

import functions.TriFunction

/**
 * Matches FormItem.OrderItem entries. Null or any other item gives false.
 */
object IsOrderItem : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        return item is FormItem.OrderItem
    }
}

package com.dorrivan.kream.ui.common.cs

import functions.TriFunction

object IsProductOptionItem : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        return item is FormItem.ProductOptionItem
    }
}

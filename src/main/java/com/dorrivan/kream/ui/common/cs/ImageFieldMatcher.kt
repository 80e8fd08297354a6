package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

// Tells the adapter delegate whether an item is rendered by this view holder.
object ImageFieldMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * Only the item's type decides; the payload list and position are ignored.
     */
    override fun invoke(p1: Any?, p2: List<Any>?, p3: Int) = p1 is FormItem.ImageFieldItem
}

/*
 * Two image items count as the same when their URL strings are equal.
 */
package com.dorrivan.kream.ui.product.viewholder

import kotlin.jvm.functions.Function2

internal object ImageUrlsItemSame : Function2<String, String, Boolean> {
    override fun invoke(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}

/*
 * Reports whether an adapter item is a QuickFilter, ignoring the list and position arguments; one
 * shared instance is kept for reuse.
 */
package com.dorrivan.kream.ui.social.post.write

import com.dorrivan.kream.models.product.QuickFilter
import kotlin.jvm.functions.Function3

class QuickFilterMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, int: Int): Boolean {
        return item is QuickFilter
    }
    companion object {
        val instance = QuickFilterMatcher()
    }
}

/*
 * Selects items that are QuickFilter instances, without looking at the list or position arguments.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.models.product.QuickFilter

private class QuickFilterPredicate :
    Function3<Any, List<*>, Int, Boolean> {
    override fun invoke(item: Any, list: List<*>, position: Int): Boolean {
        return item is QuickFilter
    }
}

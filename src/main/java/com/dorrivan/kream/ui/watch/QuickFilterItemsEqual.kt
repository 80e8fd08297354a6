/*
 * Compares two quick-filter entries with ==, so whether they count as equal follows that entry
 * type's equals.
 */
package com.dorrivan.kream.ui.watch

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import com.dorrivan.kream.ui.home.raffle.QuickFilterItem

object QuickFilterItemsEqual : Lambda<Boolean>(2), Function2<QuickFilterItem, QuickFilterItem, Boolean> {
    override fun invoke(oldItem: QuickFilterItem, newItem: QuickFilterItem): Boolean = oldItem == newItem
}

/*
 * Compares two portfolio list items with ==, so the result follows PortfolioListItem's equals.
 */
package com.dorrivan.kream.ui.portfolio

import kotlin.jvm.functions.Function2

internal object PortfolioListItemEquality : Function2<PortfolioListItem, PortfolioListItem, Boolean> {
    override fun invoke(p1: PortfolioListItem, p2: PortfolioListItem): Boolean = p1 == p2
}

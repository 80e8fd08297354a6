package com.dorrivan.kream.ui.interest

/**
 * A page of the interest pager (and the pager itself) that its parent asks, through a weak
 * reference, whether its list can still scroll up. Written from its callers.
 */
interface TabScreen {
    fun canScrollUp(): Boolean
}

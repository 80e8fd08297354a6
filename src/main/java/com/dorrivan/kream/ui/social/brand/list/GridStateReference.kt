/*
 * Wraps the fragment's pagingDataState as a suspending function object, so it can be passed
 * wherever a grid-state collector is expected.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridState

private class GridStateReference(private val receiver: BrandFeedListFragment) : suspend (BrandFeedGridState)->Unit {
    override suspend fun invoke(p1: BrandFeedGridState) {
        receiver.pagingDataState(p1)
    }
}

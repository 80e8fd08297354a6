/*
 * Pushes a changed tab parameter into the paging source factory and flags it as refreshing.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.usecase.product.ProductTabParam

internal fun BrandFeedViewModel.applyTabParam(tabParam: ProductTabParam) {
    // An equal parameter is skipped, so no refresh follows.
    if (tabParam != pagingSourceFactory.state) {
        pagingSourceFactory.setParam(tabParam)
        pagingSourceFactory.setRefreshing(true)
    }
}

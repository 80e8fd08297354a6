/*
 * Collects the app-wide user flow, skipping consecutive equal users, and passes each new user to
 * UserCollector.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectUser(viewModel: BuyBrandProductReviewViewModel) {
    KreamApp.getInstance().userFlow.distinctUntilChanged().collect(UserCollector(viewModel))
}

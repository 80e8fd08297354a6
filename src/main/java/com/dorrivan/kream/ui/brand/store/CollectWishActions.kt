/*
 * Collects the wish use case's action flow, after t0(), into a WishActionCollector.
 */
package com.dorrivan.kream.ui.brand.store

import kotlinx.coroutines.flow.t0

suspend fun collectWishActions(viewModel: BrandStoreFeedViewModel) =
    viewModel.wishUseCase.actionFlow().t0().collect(WishActionCollector(viewModel))

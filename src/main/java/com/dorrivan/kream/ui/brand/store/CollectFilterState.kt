/*
 * Hands every change emitted by the view model's authPreference to a FilterCollector.
 */
package com.dorrivan.kream.ui.brand.store

suspend fun collectFilterState(viewModel: BrandStoreFeedViewModel) = viewModel.authPreference.changes().collect(FilterCollector(viewModel))

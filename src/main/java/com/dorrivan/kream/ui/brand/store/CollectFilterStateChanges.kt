package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.usecase.product.ProductTabParam
import kotlinx.coroutines.flow.collectLatest

// Reloads the paging source whenever the tab parameter differs from the current one.
suspend fun collectFilterStateChanges(viewModel: BrandStoreFeedViewModel) =
    viewModel.filterStateFlow.collectLatest { param: ProductTabParam ->
        if (param != viewModel.pagingSourceFactory.currentParam()) {
            // The parameter is stored before reload so the reload sees it. collectLatest cancels
            // this block if a newer parameter arrives.
            viewModel.pagingSourceFactory.updateParam(param)
            viewModel.pagingSourceFactory.reload(true)
        }
    }

package com.dorrivan.kream.ui.brand.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Passes every paging snapshot from the factory to emitPagingData until viewModelScope is
 * cancelled.
 */
internal fun BrandFeedViewModel.observePagingData() = viewModelScope.launch {
    pagingSourceFactory.pagingDataFlow().collect { data ->
        emitPagingData(data)
    }
}

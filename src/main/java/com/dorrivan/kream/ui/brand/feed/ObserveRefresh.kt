package com.dorrivan.kream.ui.brand.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Invalidates the paging source each time the auth refresh flow emits, for as long as
 * viewModelScope lives.
 */
fun BrandFeedViewModel.observeRefresh() = viewModelScope.launch {
    authPreference.refreshFlow().collect {
        pagingSourceFactory.invalidate()
    }
}

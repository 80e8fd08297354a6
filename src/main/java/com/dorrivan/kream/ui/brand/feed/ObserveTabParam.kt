package com.dorrivan.kream.ui.brand.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Applies each tab parameter from stateFlow; collectLatest drops work for an older value when a
 * newer one arrives.
 */
internal fun BrandFeedViewModel.observeTabParam() = viewModelScope.launch {
    stateFlow.collectLatest { tabParam ->
        applyTabParam(tabParam)
    }
}

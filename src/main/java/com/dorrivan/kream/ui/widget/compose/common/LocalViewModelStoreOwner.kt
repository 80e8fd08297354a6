package com.dorrivan.kream.ui.widget.compose.common

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Written from its caller (ui/products/ProductGrid:
 * `hiltViewModel(viewModelStoreOwner = LocalViewModelStoreOwner.current)`): the lifecycle library's
 * owner of the composition, not null, as hiltViewModel takes it.
 */
object LocalViewModelStoreOwner {
    val current: ViewModelStoreOwner
        @Composable get() = checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current)
}

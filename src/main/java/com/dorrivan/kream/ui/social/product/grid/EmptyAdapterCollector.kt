/*
 * Reloads the first page each time the given flow emits while the adapter snapshot is empty,
 * collecting only while the fragment's view lifecycle is at least the given state.
 */
package com.dorrivan.kream.ui.social.product.grid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ProductFeedGridFragment.collectEmptyAdapter(
    liveData: Flow<Unit>,
    state: Lifecycle.State
) {
    val self = this
    self.viewLifecycleOwner.repeatOnLifecycle(state) {
        liveData.collect {
            // if the adapter was empty, just refresh it
            if (getAdapterOf().snapshot().isEmpty()) {
                getProductFeedGridViewModelOf().loadFirstPage()
            }
        }
    }
}

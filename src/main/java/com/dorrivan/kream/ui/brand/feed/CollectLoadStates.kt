/*
 * Collects this flow only while the owner is at least in the given lifecycle state, handing each
 * value to a LoadStateCollector for the fragment.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.collectLoadStates(
  owner: LifecycleOwner,
  state: Lifecycle.State,
  fragment: BrandFeedFragment,
) {
  owner.repeatOnLifecycle(state) {
    // The collector casts every value to CombinedLoadStates, so T must be that type at runtime.
    collect(LoadStateCollector(this, fragment))
  }
}

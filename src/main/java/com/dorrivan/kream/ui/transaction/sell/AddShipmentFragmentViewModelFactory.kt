/*
 * Picks the ViewModel factory for a fragment: the lazily resolved store owner's default factory if
 * it has one, otherwise the fragment's own.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AddShipmentFragmentViewModelFactory(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Each call reads lazyOwner.value; an owner lacking HasDefaultViewModelProviderFactory gives
     * null, so the fragment's factory applies.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
}

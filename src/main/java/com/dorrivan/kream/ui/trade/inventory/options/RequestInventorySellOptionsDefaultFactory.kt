/*
 * Supplies a ViewModelProvider.Factory through a zero-argument function, with nothing cached. Each
 * call derives a store owner from ownerLazy and picks the factory from that owner or from the
 * fragment.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory when it has one, otherwise the fragment's.
class RequestInventorySellOptionsDefaultFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The value comes from FragmentViewModelLazyKt.b applied to ownerLazy and may be null.
        val storeOwner = FragmentViewModelLazyKt.b(ownerLazy)
        // Both a null owner and an owner without HasDefaultViewModelProviderFactory end with the
        // fragment's default factory.
        return if (storeOwner == null) {
            fragment.defaultViewModelProviderFactory
        } else {
            (if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null) ?: fragment.defaultViewModelProviderFactory
        }
    }
}

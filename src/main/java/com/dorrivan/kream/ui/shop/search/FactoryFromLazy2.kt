/*
 * Produces the factory a ViewModel lookup uses, getting the owner from the lazy through
 * PriceFormatter.ownerOf on every invoke.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import lf.PriceFormatter

/**
 * Prefers the owner's default factory and falls back to the fragment's.
 */
class FactoryFromLazy2 constructor(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = PriceFormatter.ownerOf(lazy)
        // A non-null factory always results, because owners lacking
        // HasDefaultViewModelProviderFactory defer to the fragment.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

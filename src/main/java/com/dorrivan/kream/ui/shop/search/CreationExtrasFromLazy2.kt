/*
 * Gives a ViewModel provider the default creation extras of the owner reached through the lazy,
 * looked up on each invoke.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import lf.PriceFormatter

class CreationExtrasFromLazy2 constructor(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = PriceFormatter.ownerOf(lazy)
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

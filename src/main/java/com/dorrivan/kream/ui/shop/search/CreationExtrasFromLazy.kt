/*
 * Returns the default creation extras of the owner behind the lazy, for a ViewModel provider to
 * use when it builds a ViewModel.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import lf.PriceFormatter

class CreationExtrasFromLazy constructor(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = PriceFormatter.ownerOf(lazy)
        // Owners without default extras get CreationExtras.Empty, never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Supplies view model creation extras by resolving the store owner from the lazy value through
 * PriceFormatter.storeOwner, then returning that owner's default extras, or CreationExtras.Empty
 * when the owner doesn't implement HasDefaultViewModelProviderFactory.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import lf.PriceFormatter

class CreationExtrasProvider(val owner: Lazy<*>) : ()-> CreationExtras{
    override fun invoke(): CreationExtras {
        val owner = PriceFormatter.storeOwner(owner)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

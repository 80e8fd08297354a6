/*
 * Supplies creation extras for view models: the store owner's default extras when it has a default
 * factory, otherwise empty extras.
 */
package com.dorrivan.kream.ui.transaction

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import owners.storeOwner

internal class CreationExtrasLookup(
    private val getter: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = (getter.storeOwner()
        as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

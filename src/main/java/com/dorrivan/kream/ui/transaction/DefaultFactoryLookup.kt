/*
 * Picks the view-model factory: the store owner's default factory when the owner has one,
 * otherwise the parent fragment's default factory.
 */
package com.dorrivan.kream.ui.transaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import owners.storeOwner

internal class DefaultFactoryLookup(
    private val parent: Fragment,
    private val getter: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * The safe cast sends owners that lack HasDefaultViewModelProviderFactory to the parent's
     * factory instead of failing.
     */
    override fun invoke(): ViewModelProvider.Factory = (getter.storeOwner()
            as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: parent.defaultViewModelProviderFactory
}

/*
 * Chooses the factory used to create view models: the default factory of the store owner resolved
 * from the lazy value through PriceFormatter.storeOwner, or the fragment's own default factory
 * when that owner doesn't implement HasDefaultViewModelProviderFactory. In that case the as? cast
 * gives null and the elvis falls back to the fragment.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import lf.PriceFormatter

class DefaultFactoryProvider(val fragment: Fragment, val owner: Lazy<*>) : ()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        val owner = PriceFormatter.storeOwner(owner)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the ViewModelProvider.Factory for an owner that is resolved lazily, and falls back to
 * the hosting fragment's default factory.
 */
package com.dorrivan.kream.ui.social.search.tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearchAllFragmentFactoryProducer(
        private val fragment : Fragment,
        private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value triggers the lazy lookup. If the owner is not a
        // HasDefaultViewModelProviderFactory, the fragment's factory is used.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
    }

}

/*
 * Acts as a no-argument function that builds a ViewModelProvider.Factory on demand, choosing
 * between the lazily supplied store owner's factory and the fragment's.
 */
package com.dorrivan.kream.ui.product.inventory95

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class Inventory95DetailFragmentViewModelFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value here resolves the owner only when a factory is requested, not when
        // this object is constructed.
        val owner = lazy.value

        // Use the owner's default factory if it has one, otherwise the fragment's.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}

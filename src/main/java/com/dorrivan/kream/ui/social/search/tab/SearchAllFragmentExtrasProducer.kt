/*
 * Supplies CreationExtras for an owner that is resolved lazily, in the shape of an extrasProducer
 * lambda.
 */
package com.dorrivan.kream.ui.social.search.tab

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchAllFragmentExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Each call resolves the lazy owner. An owner without a default factory yields
        // CreationExtras.Empty rather than null.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}

package com.dorrivan.kream.ui.search.result

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/**
 * Supplies the creation extras for the fragment's view model: the given producer's result if any,
 * else the owner's default extras, else empty extras.
 */
internal class SearchProductFragmentViewModelExtras(
    private val function: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null result from the producer falls through to the owner's extras, the same as having
        // no producer at all.
        function?.invoke()?.let { return it }
        // The lazy owner is read only here, so a non-null producer result never forces it.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}

/*
 * Acts as a zero-argument function that yields the ViewModelProvider.Factory for a fragment's view
 * models, picking either the lazily supplied store owner's default factory or the fragment's own.
 */
package com.dorrivan.kream.ui.cs

import androidx.fragment.app.Fragment
import owners.storeOwnerOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CsIssueListFragmentViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved through storeOwnerOf on every invocation rather than at
        // construction, so the Lazy is not read until a factory is requested.
        val storeOwner = storeOwnerOf(owner)
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val factory = hasDefault.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

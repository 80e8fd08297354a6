/*
 * Picks the ViewModel factory only when invoke runs, so the owner Lazy is not resolved until a
 * factory is first requested.
 */
package com.dorrivan.kream.ui.social.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory when the owner provides one, else the fragment's.
 */
class ProductFeedDefaultFactory(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // An owner that implements HasDefaultViewModelProviderFactory can still return null
            // here, so the fragment's factory is the fallback in that case too.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}

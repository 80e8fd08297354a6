/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.dorrivan.kream.ui.shop.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ShopFeedViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call reads the lazy owner, and the local `owner` shadows the field. Owners without
        // the default-factory interface fall straight to the fragment.
        return when (val owner = owner.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}

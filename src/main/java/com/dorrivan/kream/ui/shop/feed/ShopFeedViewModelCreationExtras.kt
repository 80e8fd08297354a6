/*
 * Supplies the creation extras used when building a view model. A supplied producer takes
 * priority, then the owner's default extras, then empty extras.
 */
package com.dorrivan.kream.ui.shop.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ShopFeedViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when no producer was given, or when the producer returns
        // null.
        return extrasProducer?.invoke() ?: when (val owner = lazyOwner.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}

/*
 * Presents the provider's fragment as the ViewModelStoreOwner that a viewModels lookup needs.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCast constructor(
    private val provider: FragmentOwnerProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        provider() as ViewModelStoreOwner
}

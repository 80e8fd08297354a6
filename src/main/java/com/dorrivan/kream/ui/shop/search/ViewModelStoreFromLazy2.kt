/*
 * Gives a ViewModel lookup the store of the owner behind the lazy, resolved through
 * PriceFormatter.ownerOf each time.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import lf.PriceFormatter

class ViewModelStoreFromLazy2 constructor(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        PriceFormatter.ownerOf(lazy).viewModelStore
}

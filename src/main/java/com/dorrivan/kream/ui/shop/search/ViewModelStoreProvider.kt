/*
 * On each call, resolves the store owner from the lazy value through PriceFormatter.storeOwner and
 * returns that owner's view model store.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.ViewModelStore
import lf.PriceFormatter

class ViewModelStoreProvider(val owner: Lazy<*>) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore  {
        return PriceFormatter.storeOwner(owner).viewModelStore
    }
}

/*
 * Returns the fragment from the FragmentProvider as a ViewModelStoreOwner; the cast holds because
 * androidx Fragment implements that interface.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(val provider: FragmentProvider) : ()->ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}

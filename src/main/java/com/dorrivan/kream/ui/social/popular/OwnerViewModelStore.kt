/*
 * Supplies the viewModelStore of whatever owner the wrapped producer returns, calling the producer
 * anew on each invocation.
 */
package com.dorrivan.kream.ui.social.popular

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStore(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

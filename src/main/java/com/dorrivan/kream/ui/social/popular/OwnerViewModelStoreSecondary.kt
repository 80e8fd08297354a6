/*
 * Each call asks the producer for its owner and returns that owner's store, the same body as
 * OwnerViewModelStore.
 */
package com.dorrivan.kream.ui.social.popular

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreSecondary(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

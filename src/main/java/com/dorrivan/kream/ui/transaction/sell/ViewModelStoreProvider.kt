/*
 * Calls ownerProducer on every invoke and returns that owner's ViewModelStore. The producer must
 * return a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}

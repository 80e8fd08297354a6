/*
 * Each call invokes the producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise.
 */
package com.dorrivan.kream.ui.social.popular.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfOwner1(private val ownerProducer: () -> Any): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}

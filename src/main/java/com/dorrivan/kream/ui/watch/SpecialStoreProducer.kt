/*
 * Calls ownerProducer on every invoke and returns that owner's ViewModelStore, so the store is
 * resolved when requested rather than at construction.
 */
package com.dorrivan.kream.ui.watch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SpecialStoreProducer(val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

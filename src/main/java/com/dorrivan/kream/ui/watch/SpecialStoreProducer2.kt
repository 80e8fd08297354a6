/*
 * Calls ownerProducer on every invoke and returns the current owner's ViewModelStore instead of
 * keeping one from construction.
 */
package com.dorrivan.kream.ui.watch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SpecialStoreProducer2(val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

/*
 * Supplies the view-model store of the lazily held owner, resolving that owner each time it is
 * invoked.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.LazyOwners

class ViewModelStoreLambda(private val lazyOwner:
    Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return LazyOwners.resolve(lazyOwner).viewModelStore
  }
}

/*
 * Supplies view-model creation extras by resolving the lazy store owner, using its default extras
 * when it provides a default factory and empty extras otherwise.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.LazyOwners

class CreationExtrasLambda(private val lazyOwner:
    Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val owner: ViewModelStoreOwner = LazyOwners.resolve(lazyOwner)
    val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
    return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}

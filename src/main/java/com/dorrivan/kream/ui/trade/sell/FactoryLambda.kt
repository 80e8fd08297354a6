/*
 * Supplies the view-model factory by resolving the lazy store owner. An owner that provides a
 * default factory supplies its own, and any other owner falls back to the fragment's default
 * factory.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.LazyOwners

class FactoryLambda(private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = LazyOwners.resolve(lazyOwner)
    val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
    return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}

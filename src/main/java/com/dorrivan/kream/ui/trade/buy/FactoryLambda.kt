/*
 * Picks the ViewModelProvider.Factory for a view-model lookup: the resolved owner's default
 * factory when it offers one, otherwise the fragment's.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import lf.PriceFormatter

class FactoryLambda(
  private val fragment: Fragment,
  private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    val owner = PriceFormatter.getOwner(lazyOwner)
    // The fragment's own default factory covers owners that lack one.
    return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory)
  }
}

/*
 * Builds the CreationExtras for a view-model lookup from the owner that PriceFormatter.getOwner
 * returns for the lazy owner.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import lf.PriceFormatter

class CreationExtrasLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val owner = PriceFormatter.getOwner(lazyOwner)
    // An owner without a default factory yields CreationExtras.Empty instead.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}

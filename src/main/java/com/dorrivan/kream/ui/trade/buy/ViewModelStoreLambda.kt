/*
 * Returns the ViewModelStore of the owner that PriceFormatter.getOwner yields for the lazy owner,
 * for use in view-model lookups.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import lf.PriceFormatter

class ViewModelStoreLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = PriceFormatter.getOwner(lazyOwner).viewModelStore
}

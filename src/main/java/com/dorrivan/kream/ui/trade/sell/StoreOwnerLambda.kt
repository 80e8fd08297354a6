/*
 * Returns the provider's fragment as a view-model store owner. Fragment implements that interface,
 * so the cast holds.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val provider:
    FragmentOwnerLambda) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return provider() as ViewModelStoreOwner
  }
}

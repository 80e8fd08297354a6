/*
 * Casts the fragment from FragmentOwnerLambda to ViewModelStoreOwner, so an object that is not an
 * owner throws ClassCastException.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val owner: FragmentOwnerLambda) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = owner.invoke() as ViewModelStoreOwner
}

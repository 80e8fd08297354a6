/*
 * Returns the wrapped fragment, typed as Any, for StoreOwnerLambda to cast.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
  private val fragment: Fragment
) : () -> Any {

  override fun invoke(): Any = fragment
}

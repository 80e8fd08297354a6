/*
 * Returns the fragment it was built with on every call.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.fragment.app.Fragment

public class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}

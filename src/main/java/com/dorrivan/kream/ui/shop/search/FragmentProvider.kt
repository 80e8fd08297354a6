/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

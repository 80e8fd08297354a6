/*
 * Wraps a Fragment as a no-argument function that returns it.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Fragment = fragment
}

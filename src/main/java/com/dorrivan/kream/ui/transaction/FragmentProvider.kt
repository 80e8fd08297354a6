/*
 * Function object that always returns the fragment it was built with.
 */
package com.dorrivan.kream.ui.transaction

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val parent: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = parent
}

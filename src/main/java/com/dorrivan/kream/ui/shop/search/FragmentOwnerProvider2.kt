package com.dorrivan.kream.ui.shop.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for a second `viewModels` delegate.
 */
class FragmentOwnerProvider2 constructor(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the constructor's fragment for the second delegate's store.
     */
    override fun invoke(): Fragment = fragment
}

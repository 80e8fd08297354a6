package com.dorrivan.kream.ui.shop.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for a `viewModels` delegate.
 */
class FragmentOwnerProvider constructor(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the constructor's fragment, so this fragment owns the store.
     */
    override fun invoke(): Fragment = fragment
}

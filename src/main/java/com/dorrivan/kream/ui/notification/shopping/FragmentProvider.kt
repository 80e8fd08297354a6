package com.dorrivan.kream.ui.notification.shopping

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment as the owner for [viewModels].
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}

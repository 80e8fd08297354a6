/*
 * Looks up the back-stack entry with the given destination id from the fragment's nav controller.
 * getBackStackEntry throws if that destination is not on the back stack.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class NavGraphBackStackEntryLambda(
    private val fragment: Fragment,
    private val brandFeedListFragment: Int
) : () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(brandFeedListFragment)
}

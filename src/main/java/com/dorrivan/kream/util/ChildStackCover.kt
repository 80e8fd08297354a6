package com.dorrivan.kream.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * For a screen that stacks another screen in a container over its own content (Home's search and inbox over its pages,
 * the deferred list's detail over the list): while its child back stack holds one, [under] (the content beneath the
 * container) is hidden, so it is not laid under the stacked screen's rows; it shows again when the stack empties.
 * Called from onViewCreated; the listener goes with the view.
 */
fun Fragment.hideUnderChildBackStack(under: View) {
    val fragmentManager = childFragmentManager
    val listener = FragmentManager.OnBackStackChangedListener {
        under.visibility = if (fragmentManager.backStackEntryCount > 0) View.INVISIBLE else View.VISIBLE
    }
    listener.onBackStackChanged()
    fragmentManager.addOnBackStackChangedListener(listener)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = fragmentManager.removeOnBackStackChangedListener(listener)
    })
}

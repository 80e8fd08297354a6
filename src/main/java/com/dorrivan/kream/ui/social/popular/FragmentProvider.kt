/*
 * Wraps a Fragment fixed at construction and hands that same instance back on every call.
 */
package com.dorrivan.kream.ui.social.popular

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns the same fragment it was built with each time it is called.
 */
package com.dorrivan.kream.ui.watch

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SpecialFragmentOwner(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}

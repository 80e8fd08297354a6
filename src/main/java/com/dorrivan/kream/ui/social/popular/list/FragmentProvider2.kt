/*
 * Returns the held fragment typed as Any, the producer shape the ViewModelStoreOfOwner classes
 * cast.
 */
package com.dorrivan.kream.ui.social.popular.list

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment): () -> Any {
    override fun invoke(): Any = fragment
}

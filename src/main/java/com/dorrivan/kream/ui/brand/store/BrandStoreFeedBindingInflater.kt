/*
 * Wraps the generated binding's inflate as a three-argument function object, passing every
 * argument through unchanged.
 */
package com.dorrivan.kream.ui.brand.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.BrandStoreFeedFragmentBinding

// Reference to BrandStoreFeedFragmentBinding.inflate for the Fragment's view binding.
internal object BrandStoreFeedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrandStoreFeedFragmentBinding {
    /**
     * With a non-null parent and attach true, the inflated root is also added to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BrandStoreFeedFragmentBinding =
        BrandStoreFeedFragmentBinding.inflate(inflater, parent, attach)
}

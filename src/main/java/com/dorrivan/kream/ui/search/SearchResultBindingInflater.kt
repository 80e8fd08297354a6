/*
 * Exposes the search result screen's binding inflation as a function value, passing the parent and
 * the attach flag straight through to the generated inflate.
 */
package com.dorrivan.kream.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.SearchResultFragmentBinding

object SearchResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SearchResultFragmentBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attached: Boolean): SearchResultFragmentBinding =
        SearchResultFragmentBinding.inflate(inflater, viewGroup, attached)
}

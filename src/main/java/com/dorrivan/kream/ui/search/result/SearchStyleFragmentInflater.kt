/*
 * Inflates the fragment's root binding with the parent and attach flag it is given, whereas the
 * row factories always pass false.
 */
package com.dorrivan.kream.ui.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SearchStyleFragmentBinding

object SearchStyleFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> SearchStyleFragmentBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attached: Boolean): SearchStyleFragmentBinding {
        return SearchStyleFragmentBinding.inflate(inflater, group, attached)
    }
}

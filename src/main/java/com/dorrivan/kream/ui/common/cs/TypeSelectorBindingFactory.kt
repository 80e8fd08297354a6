/*
 * Inflates the empty-state layout for type selector rows; false keeps it unattached, so the parent
 * only supplies layout params.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemEmptyStateBinding

object TypeSelectorBindingFactory :
    (LayoutInflater, ViewGroup) -> ItemEmptyStateBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemEmptyStateBinding.inflate(inflater, parent, false)

}

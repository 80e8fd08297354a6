/*
 * Inflates the EmptyStateBinding, unattached to its parent, for the product option rows that
 * ProductOptionBindAction fills in.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EmptyStateBinding

internal object ProductOptionInflater :
        (LayoutInflater, ViewGroup) -> EmptyStateBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): EmptyStateBinding {
        return EmptyStateBinding.inflate(inflater, parent, false)
    }
}

/*
 * Inflates the binding for a single quick-filter chip with attachToParent false. The parent is
 * used only for layout parameters, and the list attaches the view itself when it places the row.
 */
package com.dorrivan.kream.ui.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.WatchQuickFilterItemBinding
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object QuickFilterInflater : Lambda<WatchQuickFilterItemBinding>(2), Function2<LayoutInflater, ViewGroup, WatchQuickFilterItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): WatchQuickFilterItemBinding =
        WatchQuickFilterItemBinding.inflate(inflater, parent, false)
}

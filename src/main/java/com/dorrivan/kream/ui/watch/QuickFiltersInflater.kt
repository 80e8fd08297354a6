/*
 * Inflates the quick-filters row, whose layout root is itself a RecyclerView, so the same view is
 * passed twice: as the binding's root and as its recyclerView. The cast throws ClassCastException
 * if the root is another type.
 */
package com.dorrivan.kream.ui.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import databinding.WatchQuickFiltersBinding
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object QuickFiltersInflater : Lambda<WatchQuickFiltersBinding>(2), Function2<LayoutInflater, ViewGroup, WatchQuickFiltersBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): WatchQuickFiltersBinding {
        val view = inflater.inflate(R.layout.watch_quick_filters_view, parent, false) as RecyclerView
        return WatchQuickFiltersBinding(view, view)
    }
}

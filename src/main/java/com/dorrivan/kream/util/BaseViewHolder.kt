/*
 * Base view holder that builds its item view with inflateView from the layout id, or uses the
 * parent itself when the id is left at -1, and exposes that view as the layout container.
 */
package com.dorrivan.kream.util

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.LayoutRes
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<T>(
    parent: ViewGroup,
    @LayoutRes val layoutId: Int = -1
) : RecyclerView.ViewHolder(if (layoutId != -1) inflateView(parent, layoutId) else parent),
    LayoutContainer {
    override val containerView: View? get() = itemView

    /**
     * Every hook defaults to doing nothing, so subclasses override only what they need.
     */
    open fun bind(item: T) = Unit
    open fun onAttached() = Unit
    open fun onRecycled() = Unit
    open fun onDetached() = Unit
}

package com.dorrivan.kream.util

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.LayoutRes
import lt.b_2

/**
 * With the default layoutId of -1, nothing is inflated and the parent itself becomes itemView.
 */
abstract class BaseViewHolder<T>(
    parent: ViewGroup,
    @LayoutRes val layoutId: Int = -1
) : RecyclerView.ViewHolder(if (layoutId != -1) parent.inflateView(layoutId) else parent),
    b_2 {
    override fun a(): View? = itemView

    open fun bind(item: T) = Unit
    open fun onAttached() = Unit
    open fun onRecycled() = Unit
    open fun onDetached() = Unit
}

package com.dorrivan.kream.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapterDelegate<I : T, T, VH : RecyclerView.ViewHolder> :
    AdapterDelegate<List<T>> {

    abstract fun bind(item: I?, holder: VH)
    abstract fun bindWithPayloads(item: I?, holder: VH, payloads: List<Any>)
    abstract fun onAttached2(holder: VH)
    abstract fun onRecycled2(holder: VH)
    abstract fun onDetached2(holder: VH)

    abstract override fun createViewHolder(parent: ViewGroup): VH
    override fun bindViewHolder(
        items: List<T>?,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // A null list, or an element that is not an I, reaches bind as null; a position outside
        // the list still throws from get.
        bind(items?.get(position) as? I, holder as VH)
    }

    override fun bindViewHolderWithPayloads(
        items: List<T>?,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        bindWithPayloads(items?.get(position) as? I, holder as VH, payloads)
    }

    override fun onAttached(holder: RecyclerView.ViewHolder) {
        onAttached2(holder as VH)
    }

    override fun onRecycled(holder: RecyclerView.ViewHolder) {
        onRecycled2(holder as VH)
    }

    override fun onDetached(holder: RecyclerView.ViewHolder) {
        onDetached2(holder as VH)
    }
}

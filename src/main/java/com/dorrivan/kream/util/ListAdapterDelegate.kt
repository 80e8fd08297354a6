/*
 * A ListAdapter that routes each position to one of its AdapterDelegates, together with an
 * extension that reads any adapter's current items. View types come from the
 * AdapterDelegateManager. Holder creation, binding with currentList, and the attach, detach and
 * recycle callbacks are all forwarded to that manager. Through ViewTypeResolver, resolveViewType
 * exposes viewTypeFunction, which returns 1 by default.
 */
package com.dorrivan.kream.util

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * [ListAdapter] that hands view types, view holder creation and binding to [AdapterDelegate]s.
 */
open class ListAdapterDelegate<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>,
    private val viewTypeFunction: (item: T?, index: Int) -> Int = { _, _ -> 1 }
) : ListAdapter<T, RecyclerView.ViewHolder>(
    diffCallback
), ViewTypeResolver {

    // The vararg array becomes a list for the manager, keeping the order in which the delegates
    // were passed.
    private val delegates = AdapterDelegateManager(delegates.toList())

    /** The form with the delegates as one array (the customer-service detail's photo list). */
    constructor(diffCallback: DiffUtil.ItemCallback<T>, delegates: Array<AdapterDelegate<List<T>>>) :
        this(diffCallback, *delegates)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates.bindViewHolder(currentList, position, getItemViewType(position), holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, so the payload-free path is used; otherwise
        // the partial-update payloads are passed on.
        if (payloads.isEmpty()) {
            delegates.bindViewHolder(currentList, position, getItemViewType(position), holder)
        } else {
            delegates.bindViewHolder(currentList, position, getItemViewType(position), holder,
                payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return delegates.getItemViewType(currentList, position)
    }

    override fun resolveViewType(position: Int, index: Int): Int {
        // runCatching turns an out-of-range position into a null item, so viewTypeFunction must
        // accept null.
        return viewTypeFunction.invoke(runCatching { getItem(position) }.getOrNull(), index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates.createViewHolder(viewType, parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates.onViewRecycled(holder)
    }
}

/**
 * Collects the current items of the adapter, flattening nested [ConcatAdapter]s.
 */
fun <T, VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.pickAbsoluteAdapterSnapshot(): List<T> {
    val adapter = this
    // ListAdapter supplies currentList and PagingDataAdapter supplies snapshot(); both are cast to
    // List<T> without a check.
    return when (adapter) {
        is ListAdapter<*, *> -> {
            adapter.currentList as List<T>
        }
        is PagingDataAdapter<*, *> -> {
            adapter.snapshot() as List<T>
        }
        is ConcatAdapter -> {
            val flatList = mutableListOf<T>()
            // Child adapters are visited in ConcatAdapter order and each one recurses, so nested
            // ConcatAdapters flatten into one list; any other adapter type contributes nothing.
            adapter.adapters.forEach {
                flatList.addAll(it.pickAbsoluteAdapterSnapshot())
            }
            flatList
        }
        else -> emptyList()
    }
}

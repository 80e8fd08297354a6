package com.dorrivan.kream.util

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class PagingDataAdapterDelegate<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    delegates: Array<out AdapterDelegate<List<T>>>,
    private val viewTypeProvider: (item: T?, index: Int) -> Int = { _, _ -> 1 },
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback),
    ViewTypeResolver {

    // Most callers pass the delegates one by one rather than as an array
    constructor(diffCallback: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
        this(diffCallback, delegates)

    /**
     * The delegates one by one with the row view types (SearchSelectionAdapter); [named] only
     * keeps this form apart from the primary one on the JVM.
     */
    constructor(
        diffCallback: DiffUtil.ItemCallback<T>,
        vararg delegates: AdapterDelegate<List<T>>,
        getItemViewType: (item: T?, index: Int) -> Int,
        @Suppress("UNUSED_PARAMETER") named: Unit = Unit
    ) : this(diffCallback, delegates, getItemViewType)

    /**
     * The delegates one by one with the row view types under the name the 95 inventory's list
     * passes them by; [named] only keeps this form apart from the others on the JVM.
     */
    constructor(
        diffCallback: DiffUtil.ItemCallback<T>,
        vararg delegates: AdapterDelegate<List<T>>,
        itemTypeProvider: (item: T?, index: Int) -> Int,
        @Suppress("UNUSED_PARAMETER") named: Boolean = false
    ) : this(diffCallback, delegates, itemTypeProvider)

    private val delegateManager = AdapterDelegateManager(delegates.asList())

    override fun getItemViewType(position: Int): Int {
        // Accessing the item lets paging load around this position.
        getItem(position)
        // Delegates receive the loaded items with null placeholders dropped, and the position
        // is mapped to its index in that filtered list.
        return delegateManager.getItemViewType(
                snapshot().filterNotNull(),
                loadedIndex(position)
        )
    }

    private fun loadedIndex(position: Int): Int =
        snapshot().take(position).count { it != null }

    override fun resolveViewType(position: Int, absoluteIndex: Int): Int {
        // getItem throws for a position outside the list, so that case yields a null item instead.
        val item = runCatching { getItem(position) }.getOrNull()
        // With the default provider, every position resolves to view type 1.
        return viewTypeProvider(item, absoluteIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateManager.createViewHolder(viewType, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the position rather than read from the holder.
        val viewType = getItemViewType(position)
        delegateManager.bindViewHolder(snapshot().filterNotNull(), loadedIndex(position), viewType, holder)
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>,
    ) {
        val viewType = getItemViewType(position)
        // An empty payload list means a full rebind. Otherwise the delegates get the payloads for
        // a partial update.
        if (payloads.isEmpty()) {
            delegateManager.bindViewHolder(snapshot().filterNotNull(), loadedIndex(position), viewType, holder)
        } else
            delegateManager.bindViewHolder(
                    snapshot().filterNotNull(),
                    loadedIndex(position),
                    viewType, holder,
                    payloads
            )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegateManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateManager.onViewRecycled(holder)
    }
}

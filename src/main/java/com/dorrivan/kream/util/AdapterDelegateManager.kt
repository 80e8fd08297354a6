/*
 * Maps list items to delegates by their position in the delegates list, and that index also serves
 * as the RecyclerView view type. getItemViewType picks the index. Creation, binding and the
 * attach, detach and recycle callbacks then look up the delegate by that same index, so the list
 * order must stay fixed for the adapter's lifetime.
 */
package com.dorrivan.kream.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger

class AdapterDelegateManager<T>(delegates: List<AdapterDelegate<T>>) {

    val delegates :List<AdapterDelegate<T>> = delegates

    fun createViewHolder(viewType: Int, parent: ViewGroup) =
        delegates[viewType].createViewHolder(parent)

    /**
     * Returns the index of the first delegate that accepts the item, so earlier delegates win when
     * several match. With no match it logs the item, or for a list model its element at position,
     * and still returns -1.
     */
    fun getItemViewType(model: T, position: Int) =
        delegates.indexOfFirst { it.isForItem(model, position) }.apply {
            if (this == -1) {
                if (model is List<*>) {
                    model[position]?.let {
                        AnalyticsLogger.logMessage("_list $it")
                    }
                } else
                    AnalyticsLogger.logMessage("${model}")
            }
        }

    fun bindViewHolder(o: T, position: Int, viewType: Int, holder: RecyclerView.ViewHolder) {
        delegates[viewType].bindViewHolder(o, position, holder)
    }

    fun bindViewHolder(
        o: T,
        position: Int,
        viewType: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        delegates[viewType].bindViewHolderWithPayloads(o, position, holder, payloads)
    }

    /**
     * Only the delegate whose index equals the holder's view type receives the callback.
     */
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates.forEachIndexed { index, adapterDelegate ->
            if (index == holder.itemViewType) {
                adapterDelegate.onAttached(holder)
            }
        }
    }

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        delegates.forEachIndexed { index, adapterDelegate ->
            if (index == holder.itemViewType) {
                adapterDelegate.onDetached(holder)
            }
        }
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        delegates.forEachIndexed { index, adapterDelegate ->
            if (index == holder.itemViewType) {
                adapterDelegate.onRecycled(holder)
            }
        }
    }

}

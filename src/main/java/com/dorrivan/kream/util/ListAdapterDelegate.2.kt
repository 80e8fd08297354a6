package com.dorrivan.kream.util

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Collects the current items of the adapter, flattening nested [ConcatAdapter]s.
 */
fun <T, VH : RecyclerView.ViewHolder> pickAbsoluteAdapterSnapshot(adapter: RecyclerView.Adapter<VH>): List<T> {
    return when (adapter) {
        is ListAdapter<*, *> -> {
            // Unchecked cast: element types are not checked against T.
            adapter.currentList as List<T>
        }
        is PagingDataAdapter<*, *> -> {
            // snapshot() holds null for placeholders not yet loaded.
            adapter.snapshot() as List<T>
        }
        is ConcatAdapter -> {
            val flatList = mutableListOf<T>()
            // Children are appended in concatenation order. Adapters of other types contribute no
            // items.
            adapter.adapters.forEach {
                flatList.addAll(pickAbsoluteAdapterSnapshot(it))
            }
            flatList
        }
        else -> emptyList()
    }
}

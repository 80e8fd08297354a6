package com.dorrivan.kream.util

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

// The forms the search lists (SearchTextView's drop-down, the product pick) call the paging
// adapter and the paging source factory in.

/** The rows loaded so far (placeholders as null). */
fun <T : Any> PagingDataAdapterDelegate<T>.currentItems(): List<T?> = snapshot()

fun <T : Any> PagingDataAdapterDelegate<T>.submitItems(lifecycle: Lifecycle, pagingData: PagingData<T>) =
    submitData(lifecycle, pagingData)

fun <K : Any, V : Any> PagingSourceFactory<K, V>.getPagingDataFlow(): Flow<PagingData<V>> = pagingDataFlow

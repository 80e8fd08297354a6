package com.dorrivan.kream.ui.notification.history

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * NotificationHistoryFragment's list scroll listener (written from the fragment, which only adds it
 * to its history list): near the end of the list, while the view model still has pages, it asks the
 * paging adapter for the next page again.
 * Guesses: the threshold of 5 rows and the request through the paging adapter's retry() (paging
 * loads on its own as rows bind; retry() re-asks for a page whose load failed).
 */
class HistoryScrollListener(private val fragment: NotificationHistoryFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 5) return
        // Same instance as the fragment's viewModels() (the fragment's own store and factory).
        val viewModel = ViewModelProvider(fragment)[NotificationHistoryViewModel::class.java]
        if (!viewModel.hasMorePages()) return
        val pagingAdapter = (recyclerView.adapter as? ConcatAdapter)?.adapters
            ?.filterIsInstance<PagingDataAdapter<*, *>>()?.firstOrNull()
        pagingAdapter?.retry()
    }
}

/*
 * Shows a row for a paged list that reflects the paging load state: a progress bar while a page
 * loads, and a retry button with text after a failed load. One holder type serves both cases, and
 * binding only toggles visibility from the state. Every holder gets the same retry callback, so a
 * tap on any row runs the caller's retry.
 */
package com.dorrivan.kream.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingButtonBinding
import java.net.ConnectException
import java.net.UnknownHostException

class PagingLoadStateAdapter(private val retryCallback: () -> Unit) :
    LoadStateAdapter<PagingLoadStateAdapter.LoadingStateItemViewHolder>() {
    companion object {
        const val VIEW_TYPE_LOADING = 100
        const val VIEW_TYPE_ERROR = 101
    }

    /**
     * The retry callback is used only to wire the button once, when the holder is created;
     * rebinding does not attach the listener again.
     */
    class LoadingStateItemViewHolder(
        private val binding: LoadingButtonBinding,
        private val retryCallback: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.button.setOnClickListener {
                retryCallback()
            }
        }

        /**
         * Loading shows only the progress bar, Error shows only the button and text, and any other
         * state hides all three.
         */
        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.button.isVisible = loadState is LoadState.Error
            binding.textView.isVisible = loadState is LoadState.Error
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingStateItemViewHolder {
        val binding =
            LoadingButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingStateItemViewHolder(binding, retryCallback)
    }

    override fun onBindViewHolder(holder: LoadingStateItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Loading and Error get separate type ids even though both use the same holder; other states
     * return -1.
     */
    override fun getStateViewType(loadState: LoadState) = when (loadState) {
        LoadState.Loading -> VIEW_TYPE_LOADING
        is LoadState.Error -> VIEW_TYPE_ERROR
        else -> -1
    }

    // Shown while loading, or when loading failed because of a network problem
    override fun displayLoadStateAsItem(loadState: LoadState) =
        loadState == LoadState.Loading ||
                loadState is LoadState.Error &&
                (loadState.error is ConnectException ||
                        loadState.error is UnknownHostException)
}

/*
 * Builds the list delegate for the load-more comments row. A tap marks the item as loading, shows
 * the progress bar at once and calls the supplied callback.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.view.View
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ProgressBinding

fun feedCommentMoreViewHolder(onLoadMoreClick: () -> Unit): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem.CommentMoreItem, SocialItem, ProgressBinding>(
        { layoutInflater, parent -> ProgressBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.setOnClickListener {
            // The flag is stored on the item so that later onBind calls keep the bar visible after
            // rebinding.
            item.isLoading = true
            binding.progressBar.setVisibleOrGone(true)
            onLoadMoreClick()
        }
        onBind {
            // When not loading the bar is INVISIBLE rather than GONE, so the row keeps its size.
            binding.progressBar.visibility =
                if (item.isLoading)
                    View.VISIBLE
                else View.INVISIBLE
        }
    }

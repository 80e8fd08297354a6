/*
 * Drives the "current / total" counter for the pages inside a feed item. Every scroll state change
 * rewrites the text, and when scrolling stops the listener reports the page and fades the counter
 * out.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.util.fadeOutAfterDelay
import app.ui.binding.Profile2Binding

class FeedScrollListener(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val onPageChanged: (position: Int, pagePosition: Int) -> Unit,
) : RecyclerView.OnScrollListener() {
    @SuppressLint("SetTextI18n")
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast throws if the list uses any other layout manager. For firstItemPosition 2 and 5
        // items the text reads "3 / 5"; a null adapter gives "3 / 0".
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItemPosition = layoutManager.B2()
        holder.binding.postCountText.text =
            "${firstItemPosition + 1}" + " / " + "${recyclerView.adapter?.itemCount ?: 0}"
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                holder.bindingAdapterPosition.takeIf { adapterPosition -> adapterPosition != -1 }
                    ?.let { position -> onPageChanged(position, firstItemPosition) }
                fadeOutAfterDelay(holder.binding.postCountText, 2000)
            }
            else -> {
                holder.binding.postCountText.animate().cancel()
                holder.binding.postCountText.alpha = 1F
            }
        }
    }
}

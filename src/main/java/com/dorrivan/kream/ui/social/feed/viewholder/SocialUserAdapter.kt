/*
 * A list adapter that, once scrolling goes idle or settling, finds the first visible row that is
 * more than 30% visible and whose item is a SocialUserPostItem.DefaultItem with a video, then asks
 * that row's holder to toggle on. The scroll listener is created lazily, registered on attach and
 * removed on detach. dispatchIdleScroll runs the same scan without a scroll. resetPlaying toggles
 * off every position marked playing in playingByPosition and then empties the map.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.graphics.Rect
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.KicksItemBinding
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.forEachVisibleItem

class SocialUserAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>
) : ListAdapterDelegate<T>(
    diffCallback = diffCallback,
    delegates = *delegates
) {
    /**
     * Scratch rect that each visiblePercent call overwrites.
     */
    private val visibleRect = Rect()
    val playingByPosition = mutableMapOf<Int, Boolean>()
    /**
     * Returns 100 when the item is reported fully visible. It returns -1 for holders without a
     * shown KicksItemBinding frame. Otherwise it returns the visible share of roundedFrame's area
     * as a whole percent.
     */
    private fun visiblePercent(holder: RecyclerView.ViewHolder, itemVisible: Boolean): Int {
        if (itemVisible) return 100
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? KicksItemBinding
        if (binding == null || binding.roundedFrame.isShown.not()) return -1
        binding.roundedFrame.getLocalVisibleRect(visibleRect)
        // Only count frames whose visible part starts inside the frame
        if (visibleRect.left < 0 || visibleRect.left > binding.roundedFrame.width) return -1
        // Integer math truncates, so a 200x300 frame with a 200x150 visible part gives
        // 100*30000/60000 = 50.
        return 100 * (visibleRect.width() * visibleRect.height()) / (binding.roundedFrame.width * binding.roundedFrame.height)
    }

    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only zero-delta callbacks, which RecyclerView sends after a layout without
                // scrolling, are treated as an idle scan. Real scroll deltas are ignored.
                if (dx != 0 || dy != 0) return
                onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging is ignored, so the scan runs only while the list is settling or has
                // stopped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE &&
                    newState != RecyclerView.SCROLL_STATE_SETTLING
                ) return
                val items = mutableListOf<Pair<Int, Int>>()
                recyclerView.forEachVisibleItem { holder, index, visibility ->
                    items.add(index to visiblePercent(holder, visibility))
                }

                for (pair in items) {
                    // The threshold is strict: 30% is skipped and 31% qualifies. A -1 result is
                    // always skipped.
                    if (pair.second <= 30) continue
                    val findItem = getItem(pair.first)
                    if (findItem !is SocialUserPostItem.DefaultItem) continue
                    // Skips posts whose first video entry is missing or has a null video.
                    findItem.socialPost?.videos?.firstOrNull()?.video ?: continue
                    // If no holder is bound at this position, nothing is toggled, but the loop
                    // still stops.
                    val findHolder = recyclerView.findViewHolderForAdapterPosition(pair.first) as? SocialViewHolder<*, *>
                    findHolder?.notifyToggle(true)
                    // At most one item is toggled on per scan, the first qualifying one in visit
                    // order.
                    break
                }
            }
        }
    }

    fun dispatchIdleScroll(recyclerView: RecyclerView) {
        scrollListener.onScrollStateChanged(
            recyclerView,
            RecyclerView.SCROLL_STATE_IDLE
        )
    }

    fun resetPlaying(recyclerView: RecyclerView) {
        for ((index, playing) in playingByPosition) {
            if (playing.not()) continue
            (recyclerView.findViewHolderForAdapterPosition(index) as? SocialViewHolder<*, *>)?.notifyToggle(
                false
            )
        }
        playingByPosition.clear()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing first keeps a repeated attach from registering the listener twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }
}

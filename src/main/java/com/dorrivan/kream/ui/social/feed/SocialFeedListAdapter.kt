/*
 * Paging adapter for a social feed that hands view creation and binding to adapter delegates and
 * keeps per-post UI state across view recycling: the inner carousel page, whether the stats row
 * was shown, the read-more expansion and which carousel pages were viewed. State is saved when an
 * item view leaves the window and reapplied on every bind and reattach. A scroll listener shared
 * by every attached list marks stats rows as shown and, when scrolling goes idle or settling, lets
 * only the most visible item play. A lifecycle observer per attached list pauses playback on pause
 * and restarts selection on resume.
 */
package com.dorrivan.kream.ui.social.feed

import analytics.EventTracker
import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.SocialItemSource
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.fadeOutAfterDelay
import com.dorrivan.kream.util.forEachVisibleItem
import app.ui.binding.Profile2Binding
import app.ui.binding.TagEditorBinding2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Event tracking is delegated to analyticsLogger, items are diffed by equality, and without an
 * itemSelector every item gets view type 1.
 */
class SocialFeedListAdapter(
    analyticsLogger: EventTracker,
    override val title: String,
    vararg adapterDelegates: AdapterDelegate<List<SocialItem>>,
    itemSelector: (SocialItem?, Int) -> Int = { _, _ -> 1 },
) : PagingDataAdapterDelegate<SocialItem>(
    diffCallback = FeedDiffCallback(matcher = { old, new -> old == new }),
    delegates = arrayOf(*adapterDelegates),
    viewTypeProvider = itemSelector
), FeedItemModel,
    SocialItemSource,
    EventTracker by analyticsLogger {

    // Post id to the first visible page of the post's inner list; written on detach and by
    // setPostPosition, read back in updateItemState.
    private val positionByPostId = mutableMapOf<Int, Int>()
    // Post id to whether the stats row has already counted as shown; mirrored into the
    // R.id.tag_shown view tag.
    private val shownByPostId = mutableMapOf<Int, Boolean>()
    // Keyed by outer adapter position, not post id, then by inner page index; a page is set to
    // true once it is on screen while the stats row first counts as shown.
    private val pageViewedByPostId = mutableMapOf<Int, MutableMap<Int, Boolean>>()
    // Post id to whether the read-more text is expanded.
    private val selectedByPostId = mutableMapOf<Int, Boolean>()
    // Lifecycle observers registered per attached list, removed again on detach.
    private val lifecycleObservers = mutableMapOf<RecyclerView, Pair<Lifecycle, LifecycleScrollObserver>>()

    // Returns the live map itself, so callers see and can change the adapter's own state.
    fun getPageViewed() = pageViewedByPostId

    // Index of the first feed item in the current snapshot, or -1 when there is none.
    val firstFeedPosition: Int
        get() = order

    // Both bind paths reapply the saved state after the delegate has bound the view, so it
    // overrides whatever the delegate set.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        updateItemState(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        updateItemState(holder)
    }

    // One listener instance serves every attached list; onAttachedToRecyclerView removes it before
    // adding so it is registered once per list.
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On each scroll callback every visible item is checked for whether its stats row
                // should now count as shown.
                recyclerView.forEachVisibleItem { holder, position, isScrolling ->
                    dispatchItemVisibility(holder, position, isScrolling)
                }
                // A callback with no movement comes after a layout pass rather than user
                // scrolling, so a selection pass is queued to start playback for the first layout.
                if (dx == 0 && dy == 0) scheduleIdleScroll(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Picks the item with the highest visible percent; the strict comparison keeps the
                // earliest on ties, so percents 40, 100, 100 select the second item. Items at -1
                // can never win, so if none is measurable every visible item is stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    val percentByPosition = mutableListOf<Pair<Int, Int>>()
                    var keyPosition = -1 to -1
                    recyclerView.forEachVisibleItem { holder, position, isScrolling ->
                        val percent = getVisiblePercent(holder, isScrolling)
                        if (percent > keyPosition.second) keyPosition = position to percent
                        percentByPosition.add(position to percent)
                    }
                    // Only the most visible item plays; every other visible item is stopped.
                    percentByPosition.forEach { percent ->
                        if (keyPosition.first == percent.first) {
                            // Nothing is toggled when the key item already plays, so repeated idle
                            // passes do not restart it; otherwise it starts and every other
                            // tracked position is stopped, including positions whose holder is no
                            // longer found.
                            if (playingByPosition[keyPosition.first] != true) {
                                (recyclerView.findViewHolderForAdapterPosition(percent.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                                    true
                                )
                                playingByPosition[percent.first] = true
                                playingByPosition.forEach { items ->
                                    if (percent.first != items.key) {
                                        playingByPosition[items.key] = false
                                        (recyclerView.findViewHolderForAdapterPosition(items.key) as? SocialViewHolder<*, *>)?.notifyToggle(
                                            false
                                        )
                                    }
                                }
                            }
                        } else {
                            // A position with no entry also gets a stop call, so each visible
                            // non-key item ends up recorded as false.
                            if (playingByPosition[percent.first] != false) {
                                (recyclerView.findViewHolderForAdapterPosition(percent.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                                    false
                                )
                                playingByPosition[percent.first] = false
                            }
                        }
                    }
                }
            }
        }
    }

    // Returns -1 when the stats layout is not on screen.
    private fun getVisiblePercent(holder: RecyclerView.ViewHolder, isHidden: Boolean): Int {
        // When the flag is true the item counts as fully visible without measuring.
        if (isHidden) return 100
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? Profile2Binding
        if (binding != null && binding.statsLayout.isShown) {
            binding.statsLayout.getGlobalVisibleRect(globalRect)
            // Measured only while the row's top lies between 0 and its own height; a 200 by 100
            // row with a 200 by 50 visible rect gives 10000 * 100 / 20000 = 50, rounded down.
            if (globalRect.top >= 0 && globalRect.top <= binding.statsLayout.height) {
                val visibleArea = globalRect.width() * globalRect.height()
                val totalArea = binding.statsLayout.width * binding.statsLayout.height
                return (visibleArea * 100) / totalArea
            }
        }
        return -1
    }

    // Outer adapter position to whether that item is currently playing.
    private val playingByPosition = mutableMapOf<Int, Boolean>()

    // Posting runs the idle selection pass after the current layout work, when visible holders and
    // their rects are settled.
    fun scheduleIdleScroll(recyclerView: RecyclerView) {
        recyclerView.post { scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE) }
    }

    // Pauses playing holders but keeps the map, so on resume stopPlayingItems can still reach
    // them; positions without a bound holder are skipped.
    fun pausePlayingItems(recyclerView: RecyclerView) {
        playingByPosition.forEach { (position, isPlaying) ->
            if (isPlaying) {
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                (holder as? SocialViewHolder<*, *>)?.performAction()
            }
        }
    }

    // Clearing afterwards makes the next selection pass treat the key item as not playing and
    // toggle it on afresh.
    fun stopPlayingItems(recyclerView: RecyclerView) {
        playingByPosition.forEach { (position, isPlaying) ->
            if (isPlaying) {
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                (holder as? SocialViewHolder<*, *>)?.notifyToggle(false)
            }
        }
        playingByPosition.clear()
    }

    // Any earlier observer for the same list is removed first, so attaching twice leaves one
    // observer; with no lifecycle owner in the view tree no pause or resume handling happens.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        lifecycleObservers.remove(recyclerView)?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
        recyclerView.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
            val observer = LifecycleScrollObserver(recyclerView, this)
            lifecycle.addObserver(observer)
            lifecycleObservers[recyclerView] = lifecycle to observer
        }
    }

    // Undoes both registrations from attach, so the observer stops holding this list and adapter.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        lifecycleObservers.remove(recyclerView)?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
    }

    // Reapplies state on reattach, since the maps may have changed while the view was off screen.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        updateItemState(holder)
    }

    // Before the view leaves the window, saves the inner page (NO_POSITION is stored too but
    // ignored on restore), the shown flag and the read-more state. The read-more state is saved
    // only when the view's tag still belongs to this post, then the current page's tag visibility
    // is restored.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? BindingViewHolder<*, *>)
            ?.let { it.binding as? Profile2Binding }
            ?.let { bindingViewHolder ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    val post = (getItem(pos) as? SocialItem.FeedItem)?.post
                    post?.id?.let { postId ->
                        val layoutManager = bindingViewHolder.recyclerView.layoutManager as LinearLayoutManager
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        positionByPostId[postId] = firstVisible
                        val shown = bindingViewHolder.statsLayout.getTag(R.id.tag_shown) as? Boolean ?: false
                        shownByPostId[postId] = shown
                        val readMorePair = bindingViewHolder.readMoreText.getTag(R.id.tag_expand_state) as? Pair<*, *>
                        if (readMorePair != null) {
                            val (id, state) = (readMorePair.first as? Int) to (readMorePair.second as? Boolean)
                            if (id != null && postId == id) {
                                selectedByPostId[postId] = state ?: false
                            }
                        }
                        val vHolder =
                            bindingViewHolder.recyclerView.findViewHolderForAdapterPosition(firstVisible) ?: return
                        val viewBinding = (vHolder as? BindingViewHolder<*, *>)?.binding
                        if (viewBinding is TagEditorBinding2) {
                            val map = pageViewedByPostId.getOrPut(pos) { mutableMapOf() }
                            // An empty map gives false, otherwise the lookup gives null for a page
                            // never viewed.
                            val viewed = if (map.isEmpty()) false else map[firstVisible]
                            viewBinding.tagView.setTagVisible(viewed)
                        }
                    }
                }
            }
    }

    // When the recycled holder still has a position, restores the current page's tag visibility
    // from the page-viewed map, the same way as on detach.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BindingViewHolder<*, *>)
            ?.let { it.binding as? Profile2Binding }
            ?.let { profileBinding ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    val layoutManager = profileBinding.recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val vHolder =
                        profileBinding.recyclerView.findViewHolderForAdapterPosition(firstVisible) ?: return
                    val viewBinding = (vHolder as? BindingViewHolder<*, *>)?.binding
                    if (viewBinding is TagEditorBinding2) {
                        val map = pageViewedByPostId.getOrPut(pos) { mutableMapOf() }
                        val viewed = if (map.isEmpty()) false else map[firstVisible]
                        viewBinding.tagView.setTagVisible(viewed)
                    }
                }
            }
    }

    // Reapplies saved state to a profile-style item; items that are not feed posts or have no
    // position are left alone.
    private fun updateItemState(holder: RecyclerView.ViewHolder) {
        (holder as? BindingViewHolder<*, *>)
            ?.let { it.binding as? Profile2Binding }
            ?.let { bindingViewHolder ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    val post = (getItem(pos) as? SocialItem.FeedItem)?.post ?: return
                    val postId = post.id
                    // Image posts scroll the inner list to the saved page and show a one-based
                    // counter: saved page 2 of 5 shows "3 / 5"; with no inner adapter the total is
                    // 0.
                    if (post.postType == PostType.Image) {
                        val position = positionByPostId[postId]
                        if (position != null && position != RecyclerView.NO_POSITION) {
                            bindingViewHolder.recyclerView.run {
                                layoutManager?.scrollToPosition(position)
                                val itemSize = adapter?.itemCount ?: 0
                                position + 1 to itemSize
                            }.let { pair ->
                                bindingViewHolder.postCountText.text =
                                    "${pair.first} / ${pair.second}"
                            }
                        }
                    } else if (post.postType == PostType.Video) {
                        // Video posts show the first video's duration in whole minutes and
                        // seconds, so 125 gives "02:05" and 3700 gives "61:40"; a missing duration
                        // sets the text to null.
                        val video = post.videos?.firstOrNull()?.video
                        bindingViewHolder.postCountText.text = video?.duration?.let {
                            it.toDuration(DurationUnit.SECONDS)
                                .toComponents { minutes, seconds, nanoseconds ->
                                    "%02d:%02d".format(minutes, seconds)
                                }
                        }
                    }
                    // Restoring the tag lets dispatchItemVisibility skip posts whose stats row
                    // already counted as shown.
                    val isShown = shownByPostId[postId] ?: false
                    bindingViewHolder.statsLayout.setTag(R.id.tag_shown, isShown)
                    // The read-more view is tagged with (post id, expanded) so the state survives recycling.
                    val readMorePair = bindingViewHolder.readMoreText.getTag(R.id.tag_expand_state) as? Pair<*, *>
                    // A tag still carrying this post's id holds the newest expansion state and
                    // overwrites the map before the view is expanded or collapsed.
                    if (readMorePair != null) {
                        val (id, state) = (readMorePair.first as? Int) to (readMorePair.second as? Boolean)
                        if (id != null && postId == id) {
                            selectedByPostId[postId] = state ?: false
                        }
                    }
                    val expand = selectedByPostId[postId] ?: false
                    if (expand) {
                        bindingViewHolder.readMoreText.expand()
                    } else {
                        bindingViewHolder.readMoreText.collapse()
                    }
                    // The view is retagged with this post's id so later reads can tell its state
                    // from that of a previous post.
                    bindingViewHolder.readMoreText.setTag(R.id.tag_expand_state, postId to expand)
                }
            }
    }

    // The first argument is used as an adapter index; the map is keyed by the id of the feed post
    // found there, and non-feed items are ignored.
    fun setPostPosition(postId: Int, position: Int) {
        (getItem(postId) as? SocialItem.FeedItem)?.post?.id?.let {
            positionByPostId[it] = position
        }
    }

    /** setPostPosition under the hashtag feed list's name (written from its caller). */
    fun updatePostPosition(postId: Int, position: Int) = setPostPosition(postId, position)

    // Runs at most once per shown state: after the stats row counts as shown the tag is true and
    // later calls return early.
    private fun dispatchItemVisibility(
        holder: RecyclerView.ViewHolder,
        position: Int,
        isHidden: Boolean
    ) {
        (holder as? BindingViewHolder<*, *>)
            ?.let { it.binding as? Profile2Binding }
            ?.let { bindingViewHolder ->
                val isShounMarked =
                    (bindingViewHolder.statsLayout.getTag(R.id.tag_shown) as? Boolean) ?: false
                if (isShounMarked) return
                // Returns false when the row is fully clipped, and then nothing happens.
                val isVisible = bindingViewHolder.statsLayout.getLocalVisibleRect(localRect)
                if (isVisible) {
                    val post = (getItem(position) as? SocialItem.FeedItem)?.post
                    if (post != null) {
                        // Full means the row's whole height is visible from its top; partial is
                        // only allowed when the flag is true and the row sits strictly inside the
                        // inner list's height.
                        val isFull =
                            bindingViewHolder.statsLayout.height == localRect.height() && localRect.top == 0
                        val isPartial = if (isHidden) {
                            localRect.top > 0 && localRect.bottom < bindingViewHolder.recyclerView.height
                        } else {
                            false
                        }
                        if (isFull || isPartial) {
                            // Shown: the counter fades after a 2000 delay and, for image posts,
                            // the current page's badge animation is cancelled and the page marked
                            // viewed under this item's outer position.
                            bindingViewHolder.postCountText.fadeOutAfterDelay(2000)
                            if (post.postType == PostType.Image) {
                                val layoutManager = bindingViewHolder.recyclerView.layoutManager as LinearLayoutManager
                                val firstVisible =
                                    layoutManager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
                                firstVisible?.let { page ->
                                    val vHolder =
                                        bindingViewHolder.recyclerView.findViewHolderForAdapterPosition(page)
                                    val viewBinding = (vHolder as? BindingViewHolder<*, *>)?.binding
                                    if (viewBinding is TagEditorBinding2) {
                                        viewBinding.tagView.cancelBadgeAnimation()
                                    }
                                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                                        ?.let { pos ->
                                            val map = pageViewedByPostId.getOrPut(pos) { mutableMapOf() }
                                            map[page] = true
                                        }
                                }
                            }
                            bindingViewHolder.statsLayout.setTag(R.id.tag_shown, true)
                        } else {
                            // Not yet shown: the counter is kept fully opaque.
                            bindingViewHolder.postCountText.alpha = 1F
                        }
                    }
                }
            }
    }

    // Scans the whole snapshot on each read.
    override val order: Int
        get() = snapshot().indexOfFirst { it is SocialItem.FeedItem }

    // Gives null for any item that is not a feed post.
    override fun findItemIdAt(pos: Int): Int? =
        (getItem(pos) as? SocialItem.FeedItem)?.post?.id

    // On resume, playback is cleared and selection rerun after a post so the most visible item
    // restarts; on pause, playing items are paused at once.
    class LifecycleScrollObserver(
        private val recyclerView: RecyclerView,
        private val adapter: SocialFeedListAdapter,
    ) :
        LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                recyclerView.post {
                    adapter.stopPlayingItems(recyclerView)
                    adapter.scheduleIdleScroll(recyclerView)
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                adapter.pausePlayingItems(recyclerView)
            }
        }
    }

    // Reused by every measurement instead of allocating a new Rect on each scroll callback.
    private val localRect = Rect()
    private val globalRect = Rect()
}

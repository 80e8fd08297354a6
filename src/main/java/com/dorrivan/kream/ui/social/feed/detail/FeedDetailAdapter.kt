/*
 * Drives a feed-detail list of social items, keeping per-post view state across rebinding,
 * detaching and recycling, and choosing which row is active as the user scrolls. A scroll listener
 * is added on attach and removed on detach. On idle or settling it ranks visible rows by visible
 * percent and toggles SocialViewHolder rows on or off. On each scroll step it runs auto-play and
 * pause for every visible row. State keyed by post id is saved in onViewDetachedFromWindow and
 * savePosition, and restored by updateItemState on every bind and attach.
 */
package com.dorrivan.kream.ui.social.feed.detail

import analytics.EventTracker
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.feed.FeedDiffCallback
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.fadeView
import com.dorrivan.kream.util.fadeOutAfterDelay
import com.dorrivan.kream.util.forEachVisibleItem
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ProductCard2Binding
import app.ui.binding.ProfileBinding
import app.ui.binding.Profile2Binding
import app.ui.binding.ProgressBinding
import app.ui.binding.TagEditorBinding2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Event tracking calls are forwarded to delegate, items are diffed by equality, and row kinds come
 * from the delegates passed through to ListAdapterDelegate.
 */
class FeedDetailAdapter(
    delegate: EventTracker,
    private val feedId: String,
    private val sourceIndex: Int,
    private val postTypeProvider: () -> PostType?,
    vararg delegates: AdapterDelegate<List<SocialItem>>
) : ListAdapterDelegate<SocialItem>(
    FeedDiffCallback { oldItem: SocialItem, newItem: SocialItem -> oldItem == newItem },
    *delegates
), FeedItemModel,
    EventTracker by delegate {

    // Keyed by post id, holding the first visible position of the row's nested list; a stored -1
    // is ignored on restore.
    private val savedPositions = mutableMapOf<Int, Int>()
    // Keyed by post id; mirrors the tag_auto_played tag on statsLayout so a post auto-plays once
    // even after its view is reused.
    private val autoPlayStates = mutableMapOf<Int, Boolean>()
    // Keyed by a position inside a row's nested list, not by post id; true once tags were shown
    // there, read on detach and recycle to set tag visibility.
    private val visibleStates = mutableMapOf<Int, Boolean>()
    // Keyed by post id; true means readMoreText is expanded, mirrored in the tag_expand_state tag
    // as Pair(id, flag).
    private val pausedStates = mutableMapOf<Int, Boolean>()
    // Keyed by adapter position, holding the last value sent to notifyToggle, so a row is toggled
    // only when its state changes.
    private val scrollStates = mutableMapOf<Int, Boolean>()
    // Set from outside; pauseVideo consumes it once and resets it to -1.
    private var currentPosition = -1

    // Lazy so that remove and add get the same instance and onScrolled can refer back to it.
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Picks the row with the highest percent; with rows 3 at 40 and 4 at 100, row
                    // 4 wins, and on ties the first row found keeps the lead. If every row reports
                    // -1, nothing beats the starting -1, the winner is NO_POSITION and every
                    // visible row is turned off.
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                        val items = mutableListOf<Pair<Int, Int>>()
                        var maxValue = Pair(RecyclerView.NO_POSITION, -1)
                        recyclerView.forEachVisibleItem { holder, position, isFullyVisible ->
                            val percent = computeVisiblePercent(holder, isFullyVisible)
                            if (percent > maxValue.second) maxValue = Pair(position, percent)
                            items.add(Pair(position, percent))
                        }
                        val visibleIndex = maxValue.first
                        for (item in items) {
                            if (visibleIndex == item.first) {
                                // Only when the winner is not already on: it is turned on, then
                                // every other recorded position is turned off, including rows no
                                // longer on screen, where no holder is found and only the map
                                // changes.
                                if (scrollStates[visibleIndex] != true) {
                                    (recyclerView.findViewHolderForAdapterPosition(item.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                                        true
                                    )
                                    this@FeedDetailAdapter.scrollStates[item.first] = true
                                    for ((key, _) in scrollStates) {
                                        if (item.first != key) {
                                            scrollStates[key] = false
                                            (recyclerView.findViewHolderForAdapterPosition(key) as? SocialViewHolder<*, *>)?.notifyToggle(
                                                false
                                            )
                                        }
                                    }
                                }
                            } else {
                                // A position with no entry counts as not off, so a row seen for
                                // the first time is sent false once.
                                if (scrollStates[item.first] != false) {
                                    (recyclerView.findViewHolderForAdapterPosition(item.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                                        false
                                    )
                                    scrollStates[item.first] = false
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Runs per scroll step, so auto-play and pause are checked for each visible row as it
             * moves.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.forEachVisibleItem { holder, position, isFullyVisible ->
                    playVisibleVideo(holder, position, isFullyVisible)
                    pauseVideo(holder, position)
                }
                // RecyclerView also reports a scroll of 0,0 after a layout pass, so the idle
                // ranking runs and an active row is chosen without the user scrolling.
                if (dx == 0 && dy == 0) {
                    scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        }
    }

    // Reused on every scroll step instead of allocating; this one takes local bounds in
    // playVisibleVideo, boundsRect takes global bounds in computeVisiblePercent.
    private val tempVisibleRect = Rect()
    private val boundsRect = Rect()

    // Both bind paths restore saved per-post state right after the delegate binds the row.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        updateItemState(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        updateItemState(holder)
    }

    /**
     * Returns 100 if the item is fully visible; otherwise, if the stats view is shown,
     * the percent of its visible area, else -1
     */
    private fun computeVisiblePercent(holder: RecyclerView.ViewHolder, isFullyVisible: Boolean): Int {
        // Only Profile2Binding rows can report a partial percent; any other row that is not fully
        // visible gets -1.
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? Profile2Binding
        return when {
            isFullyVisible -> 100
            binding != null && binding.statsLayout.isShown -> {
                binding.statsLayout.getGlobalVisibleRect(boundsRect)
                when {
                    // Uses the global rect, so the test passes only when the stats view's top lies
                    // near the top of the window. Example: stats 1000x500, visible part 1000x250
                    // with top 100 gives 1000*250*100/(1000*500) = 50.
                    boundsRect.top in 0..binding.statsLayout.height ->
                        boundsRect.run { width() * height() * 100 / (binding.statsLayout.width * binding.statsLayout.height) }
                    else -> -1
                }
            }
            else -> -1
        }
    }

    private fun updateItemState(holder: RecyclerView.ViewHolder) {
        // Acts only on Profile2Binding rows that still have an adapter position and hold a
        // FeedItem post.
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? Profile2Binding ?: return
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        (getItem(adapterPosition) as? SocialItem.FeedItem)?.post?.let {
            // Other post types map to -1, skipping the counter text but still restoring the flags
            // below.
            when (it.postType) {
                PostType.Image -> 1
                PostType.Video -> 2
                else -> -1
            }.let { viewType ->
                when (viewType) {
                    1 -> {
                        // Restores the nested list position and shows it one-based: saved 2 with 5
                        // nested items gives "3 / 5".
                        val savedPosition = savedPositions[it.id]
                        if (savedPosition != null && savedPosition != -1) {
                            binding.recyclerView.layoutManager?.scrollToPosition(savedPosition)
                            val pair = Pair(savedPosition + 1, binding.recyclerView.adapter?.itemCount ?: 0)
                            binding.postCountText.text = "${pair.first} / ${pair.second}"
                        }
                    }
                    2 -> {
                        // Seconds become mm:ss with hours folded into minutes: 125 gives "02:05"
                        // and 3725 gives "62:05". With no video or no duration the text is set to
                        // null.
                        val duration = it.videos?.firstOrNull()?.video?.duration?.toDuration(DurationUnit.SECONDS)?.toComponents { minutes, seconds, _ ->
                            String.format("%02d:%02d", minutes, seconds)
                        }
                        binding.postCountText.text = duration
                    }
                }
            }
            // A missing entry becomes false, so playVisibleVideo may still auto-play this post.
            binding.statsLayout.setTag(R.id.tag_auto_played, autoPlayStates[it.id] ?: false)
            // The tag may come from another post that used this view before; it is honored only
            // when its id matches this post.
            val tag = binding.readMoreText.getTag(R.id.tag_expand_state) as? Pair<*, *>
            if (tag != null) {
                val tagId = tag.first as? Int
                val isPaused = tag.second as? Boolean
                if (tagId != null && it.id == tagId) {
                    pausedStates[it.id] = isPaused ?: false
                }
            }
            if (pausedStates[it.id] == true) {
                binding.readMoreText.expand()
            } else {
                binding.readMoreText.collapse()
            }
            // Rewrites the tag with this post's id so the next bind or detach reads a matching
            // pair.
            binding.readMoreText.setTag(R.id.tag_expand_state, Pair(it.id, pausedStates[it.id] ?: false))
        }
    }

    // Returns true only on the first call for a CommentMoreItem bound to a ProgressBinding row: it
    // marks the item loading and shows the progress bar. Calls while loading, for other items or
    // for other bindings return false.
    fun tryMarkRead(position: Int, holder: RecyclerView.ViewHolder?): Boolean {
        fun tryMarkReadImpl(): Boolean? {
            var hadRead = false
            val binding = (holder as? BindingViewHolder<*, *>)?.binding as? ProgressBinding ?: return hadRead
            (getItem(position) as? SocialItem.CommentMoreItem)?.let {
                if (!it.isLoading) {
                    hadRead = true
                    it.isLoading = true
                    binding.progressBar.setVisibleOrGone(true)
                }
            }
            return hadRead
        }

        return tryMarkReadImpl()!!
    }

    // Records a nested list position for the post at an adapter position; non-feed items are
    // ignored. updateItemState applies it on the next bind unless it is -1.
    fun savePosition(position: Int, savePosition: Int) {
        val item = getItem(position) as? SocialItem.FeedItem
        item?.post?.let {
            savedPositions[it.id] = savePosition
        }
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun getSourceIndex(): Int {
        return sourceIndex
    }

    fun getPostTypeProvider(): () -> PostType? {
        return postTypeProvider
    }

    // Returns the live map, so writes by callers change later tag-visibility decisions.
    fun getVisibleStates(): MutableMap<Int, Boolean> {
        return visibleStates
    }

    // Skips rows already marked auto-played. getLocalVisibleRect returns false when no part of
    // statsLayout is visible, and then nothing changes.
    fun playVisibleVideo(holder: RecyclerView.ViewHolder, position: Int, isFullyVisible: Boolean) {
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? Profile2Binding ?: return
        val isAutoPlayed = binding.statsLayout.getTag(R.id.tag_auto_played) as? Boolean
        if (isAutoPlayed == true) return
        if (binding.statsLayout.getLocalVisibleRect(tempVisibleRect)) {
            (getItem(position) as? SocialItem.FeedItem)?.post?.let {
                // Totally visible means the visible part starts at the top and is as tall as the
                // nested list. Half visible means the row counts as fully visible while the stats
                // view is clipped above and below.
                val isTotallyVisible = binding.recyclerView.height == tempVisibleRect.height() && tempVisibleRect.top == 0
                val halfVisible =
                    isFullyVisible && tempVisibleRect.top > 0 && tempVisibleRect.bottom < binding.recyclerView.height
                if (isTotallyVisible || halfVisible) {
                    // On success the counter fades, tags are shown on the first nested item if it
                    // is a TagEditorBinding2, and the post is marked auto-played so later scroll
                    // steps skip it. Otherwise the counter is made fully opaque again.
                    binding.postCountText.fadeOutAfterDelay(2000)
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition != -1) {
                        val firstHolder =
                            binding.recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition) as? BindingViewHolder<*, *>
                        val firstBinding = firstHolder?.binding
                        if (firstBinding is TagEditorBinding2) firstBinding.tagView.showTags()
                        // The check uses the outer holder's position, but the stored key is the
                        // nested list position.
                        if (holder.bindingAdapterPosition != -1) visibleStates[firstVisiblePosition] = true
                    }
                    binding.statsLayout.setTag(R.id.tag_auto_played, true)
                } else {
                    binding.postCountText.alpha = 1.0f
                }
            }
        }
    }

    // Acts only on the row at currentPosition, fading its divider for the two listed bindings. It
    // then clears currentPosition even for other bindings, so one setCurrentPosition causes at
    // most one pause.
    fun pauseVideo(holder: RecyclerView.ViewHolder, position: Int) {
        if (currentPosition != -1 && currentPosition == position) {
            when (val binding = (holder as? BindingViewHolder<*, *>)?.binding) {
                is ProfileBinding -> binding.divider.fadeView(false)
                is ProductCard2Binding -> binding.divider.fadeView(false)
            }
            currentPosition = -1
        }
    }

    // Linear scan for the index of the first CommentItem in the current list, or -1 when there is
    // none.
    fun findAdPosition(): Int {
        currentList.let {
            it.forEachIndexed { index, socialItem ->
                if (socialItem is SocialItem.CommentItem) {
                    return index
                }
            }
        }
        return -1
    }

    // Recomputed on each read as the index of the first FeedItem, or -1 when there is none.
    override val order: Int get() {
        currentList.let {
            it.forEachIndexed { index, socialItem ->
                if (socialItem is SocialItem.FeedItem) {
                    return index
                }
            }
        }
        return -1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing first keeps a second attach to the same RecyclerView from registering the
        // listener twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restores state when a view comes back on screen without being rebound.
        updateItemState(holder)
    }

    // Saves the nested first visible position, the auto-play flag and the expand state (only when
    // the tag's id matches) under the post id. Then it sets tag visibility on the first nested
    // item: false when visibleStates is empty, otherwise the stored value, which is null for a
    // nested position never recorded.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? Profile2Binding ?: return
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        (getItem(adapterPosition) as? SocialItem.FeedItem)?.post?.let {
            val id = it.id
            val manager = binding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            savedPositions[id] = firstVisibleItem
            val isAutoPlayed = binding.statsLayout.getTag(R.id.tag_auto_played) as? Boolean
            autoPlayStates[id] = isAutoPlayed ?: false
            val tag = binding.readMoreText.getTag(R.id.tag_expand_state) as? Pair<*, *>
            if (tag != null) {
                val tagId = tag.first as? Int
                val isPaused = tag.second as? Boolean
                if (tagId != null && id == tagId) {
                    pausedStates[id] = isPaused ?: false
                }
            }
            val firstHolder =
                binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItem) as? BindingViewHolder<*, *>
            val firstBinding = firstHolder?.binding
            if (firstBinding is TagEditorBinding2) firstBinding.tagView.setTagVisible(
                when (visibleStates.isEmpty()) {
                    true -> false
                    else -> visibleStates[firstVisibleItem]
                }
            )
        }
    }

    // Applies the same tag-visibility rule as detaching, but saves no per-post state.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val binding = (holder as? BindingViewHolder<*, *>)?.binding as? Profile2Binding ?: return
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = manager.findFirstVisibleItemPosition()
        val firstHolder =
            binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItem) as? BindingViewHolder<*, *>
        val firstBinding = firstHolder?.binding
        if (firstBinding is TagEditorBinding2) firstBinding.tagView.setTagVisible(
            when (visibleStates.isEmpty()) {
                true -> false
                else -> visibleStates[firstVisibleItem]
            }
        )
    }

    // The title is the feed id passed in at construction.
    override val title: String get() {
        return feedId
    }
}

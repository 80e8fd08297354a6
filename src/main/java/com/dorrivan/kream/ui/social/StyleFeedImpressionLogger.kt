/*
 * Tracks which style feed items are fully shown in a RecyclerView and sends one impression event
 * for each item each time it comes into view. The scroll listener finds the ids whose key view is
 * fully visible from its top edge. It records each one with its position in the shared impressions
 * map, drops ids that are gone, and then calls logImpressionEvent. That call tracks the entries
 * not yet sent and raises their counts. Pausing or hiding clears every sent flag so the next
 * visible call logs the items still on screen again. A debug decoration reads the counts.
 */
package com.dorrivan.kream.ui.social

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import androidx.core.graphics.withSave
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.tracker.util.trackImpressionStylePost
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.forEachVisibleItem
import com.dorrivan.kream.util.getColorInt
import app.ui.binding.ComposeViewBinding
import app.ui.binding.FeedItemBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.Profile2Binding
import kotlin.math.roundToInt

class StyleFeedImpressionLogger : DefaultLifecycleObserver {
    /**
     * Set by attach and used to map an adapter position to an item id; while it is null the scroll
     * listener finds no ids.
     */
    private var adapter: SocialItemSource? = null
    private var fragment: Fragment? = null
    private var sourceKey: String? = null

    /**
     * Item ID to impression data (positions and sent event).
     */
    private val impressions = mutableMapOf<Int, ImpressionData>()

    /**
     * Item ID to counts. [impressionDecoration] only.
     */
    private val impressionCounts = mutableMapOf<Int, Int>()

    /**
     * One shared listener instance, so the remove-then-add in attach cannot register it twice on
     * the same RecyclerView.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            /**
             * Reused for every check; getLocalVisibleRect overwrites it each time, so no rect is
             * allocated per child.
             */
            private val visibleRect = Rect()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Item id to position for this pass; putIfAbsent keeps the first position seen if
                // an id shows up at more than one.
                val itemIds = mutableMapOf<Int, Int>()
                recyclerView.forEachVisibleItem { viewHolder, position, _ ->
                    when (val binding = (viewHolder as? BindingViewHolder<*, *>)?.binding) {
                        is FeedItemBinding -> {
                            // Counts only when the whole frame is shown: the visible rect must
                            // have the view's full height and start at its top, so a 300px frame
                            // clipped to 250px is skipped.
                            if (binding.photoFrame.getLocalVisibleRect(visibleRect) &&
                                binding.photoFrame.height == visibleRect.height() &&
                                visibleRect.top == 0
                            ) {
                                adapter?.findItemIdAt(position)?.let {
                                    itemIds.putIfAbsent(it, position)
                                }
                            }
                        }
                        is ComposeViewBinding -> {
                            if (binding.composeView.getLocalVisibleRect(visibleRect) &&
                                binding.composeView.height == visibleRect.height() &&
                                // 상단에 끊김 없이 보일 때만
                                visibleRect.top == 0
                            ) {
                                adapter?.findItemIdAt(position)?.let {
                                    itemIds.putIfAbsent(it, position)
                                }
                            }
                        }
                        is Profile2Binding -> {
                            if (binding.statsLayout.getLocalVisibleRect(visibleRect) &&
                                binding.statsLayout.height == visibleRect.height() &&
                                // 상단에 끊김 없이 보일 때만
                                visibleRect.top == 0
                            ) {
                                adapter?.findItemIdAt(position)?.let {
                                    itemIds.putIfAbsent(it, position)
                                }
                            }
                        }
                    }
                }
                // newly added
                itemIds.forEach { (id, position) ->
                    val data = impressions.getOrPut(id) { ImpressionData(position) }
                    // A move, say from position 3 to 5, re-arms the event so it is sent again with
                    // the new rank.
                    if (data.position != position) {
                        data.position = position
                        // Position has been changed, reset event sent flag.
                        data.sentEvent = false
                    }
                    // Makes sure the debug overlay has an entry, starting at zero.
                    impressionCounts.putIfAbsent(id, 0)
                }
                // invisible ones
                impressions.keys.toList().forEach { id ->
                    if (id !in itemIds) {
                        // An id that left the screen loses its entry, so when it returns it gets a
                        // fresh unsent entry and is logged again.
                        impressions.remove(id)
                    }
                }

                // Sends events for the entries added or re-armed above.
                logImpressionEvent(true)
            }
        }
    }

    // Debug overlay drawing each item's id and impression count.
    private val impressionDecoration = object : RecyclerView.ItemDecoration() {
        // Fallback top offset when the child does not bind as a profile item.
        private val minHeight = dpIntToPx(8)

        private val textSize = dpIntToPx(15)
        private val bottomPadding = dpIntToPx(20)
        private val bounds = Rect()
        private val background = PlaceholderDrawable(
            getColorInt(R.color.overlayBackground)
        )
        private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = getColorInt(R.color.overlayText)
            it.textSize = textSize.toFloat()
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            // withSave restores the canvas state after all children are drawn.
            c.withSave {
                parent.children.forEach { child ->
                    val adapterPosition = parent.getChildAdapterPosition(child)
                    // Skips children with no adapter position, which have no item id to show.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return@forEach
                    }
                    // Fills bounds with the child's decorated bounds, margins included.
                    parent.getDecoratedBoundsWithMargins(child, bounds)

                    // bind throws when the child lacks the expected views, so each runCatching
                    // falls back. Top sits below the profile header plus padding, or at minHeight.
                    // Height comes from the feed body, then the profile info layout, or else it is
                    // zero.
                    adapter?.findItemIdAt(adapterPosition)?.let { itemId ->
                        val top = bounds.top + child.translationY.roundToInt() + runCatching {
                            val itemBinding = ProfileBinding.bind(child)
                            itemBinding.headerLayout.height + bottomPadding
                        }.getOrDefault(minHeight)
                        val bottom = top + runCatching {
                            val itemBinding = FeedItemBinding.bind(child)
                            itemBinding.bodyLayout.height
                        }.getOrElse {
                            runCatching {
                                val itemBinding = ProfileBinding.bind(child)
                                itemBinding.infoLayout.height
                            }.getOrDefault(0)
                        }
                        background.setBounds(bounds.left, top, bounds.right, bottom)
                        background.draw(c)

                        drawText(
                            "id: $itemId / count: ${impressionCounts[itemId] ?: 0}",
                            background.bounds.left.toFloat(),
                            background.bounds.top.toFloat() + textSize,
                            paint
                        )
                    }
                }
            }
        }
    }

    fun attach(
        fragment: Fragment,
        recyclerView: RecyclerView,
        adapter: SocialItemSource,
        sourceKey: String
    ) {
        this@StyleFeedImpressionLogger.fragment = fragment
        // Removing before adding keeps this observer registered once when attach runs again on the
        // same view lifecycle.
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        // The debug overlay is added only when the development tools are shown.
        if (KreamApp.instance.developmentPreference.isShowDevelopmentMenuInHomeEnabled()) {
            recyclerView.removeItemDecoration(impressionDecoration)
            recyclerView.addItemDecoration(impressionDecoration)
        }
        this.adapter = adapter
        this.sourceKey = sourceKey
    }

    /**
     * Becoming visible logs only when the fragment is last in its parent manager or the back stack
     * is empty; becoming hidden clears the sent flags.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Only log when this fragment is on top or there is no back stack.
            if (fragment == fragment?.parentFragmentManager?.fragments?.lastOrNull() ||
                fragment?.parentFragmentManager?.backStackEntryCount == 0
            ) {
                logImpressionEvent(true)
            }
        } else {
            logImpressionEvent(false)
        }
    }

    fun logImpressionEvent(visible: Boolean) {
        if (visible) {
            impressions.keys.forEach { id ->
                val data = impressions[id] ?: return@forEach
                // Only unsent entries are tracked. position + 1 gives a 1-based rank, so position
                // 0 is sent as 1.
                if (!data.sentEvent) {
                    val adapter = adapter
                    val sourceKey = sourceKey
                    // Before attach, no event is tracked, but the count still rises and the entry
                    // is marked sent.
                    if (adapter != null && sourceKey != null) {
                        KreamApp.instance.eventTracker.trackImpressionStylePost(
                            sourceKey,
                            id,
                            data.position + 1
                        )
                    }
                    // Increase impression count.
                    impressionCounts[id] = impressionCounts.getOrDefault(id, 0) + 1
                }
                // Set even when nothing was tracked, so the entry is not retried until it is
                // re-armed by a move, a hide or a pause.
                data.sentEvent = true
            }
        } else {
            // Replaces every entry with an unsent copy, so the next visible call sends again for
            // each item still held.
            impressions.replaceAll { _, oldData ->
                oldData.copy(
                    sentEvent = false
                )
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resume goes through the fragment check in onVisibilityChanged before logging.
        onVisibilityChanged(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pause only clears the sent flags; nothing is tracked here.
        logImpressionEvent(false)
    }

    /**
     * Both fields are mutable: the scroll listener changes the position in place, and logging
     * flips sentEvent.
     */
    data class ImpressionData(var position: Int, var sentEvent: Boolean = false)
}

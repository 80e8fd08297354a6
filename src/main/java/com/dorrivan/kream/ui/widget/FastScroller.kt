/*
 * Keeps a draggable thumb on a track in step with a RecyclerView's vertical scroll, and lets the
 * user drag along the track to jump through the list. attachTo wires the layout, scroll and touch
 * listeners. Scroll events turn the list's offset into a fraction, which updateThumbPosition maps
 * to the thumb's y. Touch moves on the track run the other way: the finger's position becomes an
 * item index to scroll to, and an optional bubble shows a label from a BubbleAdapter. Each
 * position update shows both views and restarts a timer that fades them out after hideDelay, and
 * the shared dragging flag keeps them shown while a drag is under way.
 */
package com.dorrivan.kream.ui.widget

import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.clampFloat
import com.dorrivan.kream.util.setVisibleOrGone
import kotlin.random.Random

/**
 * Fast scroller that moves [thumbView] along [trackView] for a RecyclerView using a LinearLayoutManager.
 */
class FastScroller(
    private val thumbView: View,
    private val trackView: View,
    private val bubbleView: OverlayController? = null,
    private val fadeDuration: Long = 300,
    private val hideDelay: Long = 1000
) {
    /**
     * Set on ACTION_DOWN on the track and cleared on up or cancel; fadeViews reads it to keep the
     * views opaque during a drag.
     */
    private var dragging = false
    private lateinit var listView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Non-null only when attachTo found both a bubbleView and an adapter implementing
     * BubbleAdapter; showBubble needs both.
     */
    private var bubbleAdapter: BubbleAdapter? = null

    /**
     * Holds the pending hide callback so fadeViews can cancel it before posting a new one; it
     * starts as an empty runnable, so the first removeCallbacks has something to pass.
     */
    private var hideRunnable: Runnable = Runnable { }

    private val layoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            updateVisibilityOnLayout(
                view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
            )
        }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            updateThumbPosition(rv.computeScrollFraction())
        }
    }

    /**
     * Must run before the scroller does anything. It throws IllegalArgumentException for any
     * layout manager that is not a LinearLayoutManager, registers the listeners, places the thumb
     * for the current scroll and returns this for chaining.
     */
    fun attachTo(recyclerView: RecyclerView): FastScroller {
        thumbView.setVisibleOrGone(true)
        trackView.setVisibleOrGone(true)
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            throw IllegalArgumentException("recyclerView's layoutManager is not LinearLayoutManager")
        }

        this.listView = recyclerView
        this.layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (bubbleView != null && recyclerView.adapter is BubbleAdapter) {
            bubbleView.setVisible(false)
            bubbleAdapter = recyclerView.adapter as BubbleAdapter
        }
        this.listView.addOnLayoutChangeListener(layoutChangeListener)
        setupTouchListener()
        addScrollListener()
        updateThumbPosition(recyclerView.computeScrollFraction())

        return this
    }

    private fun setupTouchListener() {
        trackView.setOnTouchListener(
            object : View.OnTouchListener {
                private var startY = 0f
                private var rawStartY = 0f
                private var dragStartFraction = 0f
                private var dragFraction = 0f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // While the thumb is fully transparent, the touch is consumed and ignored; the
                    // fade animation itself leaves alpha unchanged, so touches still act until
                    // onAnimationEnd sets it to 0.
                    return if (thumbView.alpha == 0f) {
                        true
                    } else when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            dragging = true
                            rawStartY = event.rawY
                            startY = event.y
                            true
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            dragging = false
                            rawStartY = 0f
                            startY = 0f
                            dragFraction = 0f
                            dragStartFraction = 0f
                            thumbView.performClick()
                            bubbleView?.setVisible(false)
                            true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Moves only count after a DOWN on the track has started a drag.
                            if (!dragging) {
                                false
                            } else {
                                val value = listView.adapter?.itemCount ?: 0
                                // Finger y over track height gives a fraction, which is scaled to
                                // an item index; e.g. y 200 on a 400px track with 10 items gives
                                // 0.5, which becomes index 5.
                                val index = indexFor(
                                    fractionOf(
                                        trackView,
                                        event
                                    ), value
                                )
                                scrollToIndex(index)
                                showBubble(index)
                                true
                            }
                        }

                        else -> false
                    }
                }

                // With a zero or negative height the divisor becomes -1, so a positive y turns
                // negative and is clamped to 0.
                private fun fractionOf(container: View, event: MotionEvent): Float {
                    return clampFloat(
                        0f, event.y / (if (container.height <= 0) -1 else container.height), 1f
                    )
                }

                // The product is bounded by 0 and count - 1 before truncation; e.g. fraction 1
                // with 10 items gives 10, which is held to 9, the last index.
                private fun indexFor(fraction: Float, count: Int): Int {
                    return clampFloat(0f, fraction * count, (count - 1).toFloat()).toInt()
                }

                private fun showBubble(fromIndex: Int) {
                    if (bubbleView != null && bubbleAdapter != null) {
                        bubbleView.setVisible(true)
                        // The label comes from the first visible item after the scroll, falling
                        // back to the dragged index when no item is laid out.
                        val firstVisibleIndex =
                            layoutManager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION } ?: fromIndex
                        bubbleView.setTitle(bubbleAdapter!!.getLabel(firstVisibleIndex))
                    }
                }

                private fun scrollToIndex(index: Int) {
                    val itemCount = listView.adapter?.itemCount!!
                    // For more than 300 items, the target is pinned to the top with zero offset.
                    // Smaller lists use scrollToPosition, which scrolls only as far as needed to
                    // show the item.
                    if (itemCount > 300) layoutManager.scrollToPositionWithOffset(
                        index,
                        0
                    )
                    else layoutManager.scrollToPosition(index)
                }
            }
        )
    }

    private fun addScrollListener() {
        listView.addOnScrollListener(scrollListener)
    }

    private fun fadeViews(show: Boolean) {
        // Showing, or any call during a drag, cancels a running fade, restores full alpha and
        // re-arms the hide timer. When that timer fires mid-drag, it lands here again and re-arms
        // instead of fading.
        if (show || dragging) {
            thumbView.clearAnimation()
            trackView.clearAnimation()
            if (thumbView.alpha != 1f) thumbView.alpha = 1f
            if (trackView.alpha != 1f) trackView.alpha = 1f
            thumbView.removeCallbacks(hideRunnable)
            hideRunnable = Runnable { fadeViews(false) }
            thumbView.postDelayed(hideRunnable, hideDelay)
        } else {
            // fillAfter keeps the faded look after the animation ends, and onAnimationEnd then
            // sets the real alpha: 1 if a drag began during the fade, otherwise 0.
            thumbView.startAnimation(AlphaAnimation(1f, 0f).apply {
                duration = fadeDuration
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        /**no-op now**/
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        val alpha = if (dragging) 1f else 0f
                        thumbView.alpha = alpha
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        /**no-op now**/
                    }
                })
            })
            trackView.startAnimation(AlphaAnimation(1f, 0f).apply {
                duration = fadeDuration
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        /**no-op now**/
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        val alpha = if (dragging) 1f else 0f
                        trackView.alpha = alpha
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        /**no-op now**/
                    }
                })
            })
        }
    }

    fun detach() {
        // Does nothing if attachTo never set listView; otherwise it hides both views and removes
        // the layout and scroll listeners.
        if (::listView.isInitialized) {
            thumbView.setVisibleOrGone(false)
            trackView.setVisibleOrGone(false)

            listView.removeOnLayoutChangeListener(layoutChangeListener)
            listView.removeOnScrollListener(scrollListener)
        }
    }

    /**
     * Maps 0..1 onto the track's height minus the thumb's height, offset by the track's y; e.g.
     * track y 100, track height 400, thumb height 40 and fraction 0.5 give 100 + 180 = 280.
     */
    private fun fractionToThumbY(fraction: Float): Float {
        val max = (trackView.height - thumbView.height).toFloat()
        return clampFloat(trackView.y, fraction * max + trackView.y, max + trackView.y)
    }

    /**
     * Divides the offset by the scrollable distance; e.g. range 2000, extent 500 and offset 750
     * give 750 / 1500 = 0.5. Content that fits the view gives 0.
     */
    private fun RecyclerView.computeScrollFraction(): Float =
        (computeVerticalScrollRange() - computeVerticalScrollExtent()).let { scrollable ->
            if (scrollable <= 0) 0f else computeVerticalScrollOffset().toFloat() / scrollable.toFloat()
        }

    /**
     * Runs on every scroll and on attach, so any scroll shows the views and restarts the hide
     * timer; the bubble receives the same thumb y.
     */
    fun updateThumbPosition(fraction: Float) {
        fadeViews(true)
        val update = fractionToThumbY(fraction)
        thumbView.y = update
        bubbleView?.setAnimationProgress(update)
    }

    private fun updateVisibilityOnLayout(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The scroller is shown only when the content is taller than the list; e.g. a range of
        // 1200 in a 1200px list hides it.
        val showScroller =
            listView.computeVerticalScrollRange() - listView.height > 0
        thumbView.setVisibleOrGone(showScroller)
        trackView.setVisibleOrGone(showScroller)
    }
}

/*
 * Turns a horizontal, page-snapping RecyclerView into an endless carousel in which adapter
 * position 0 stands for the last item and the final position stands for the first.
 * LoopScrollListener jumps off those ends when scrolling settles, and getRealPosition maps
 * positions back to item indexes. With the autoScroll attribute set, a runnable advances one page
 * every five seconds. Dragging, detaching or hiding cancels it. It restarts after a drag ends, on
 * attach, on becoming visible, or when the adapter commits more than one item.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.binding.RecyclerBinding2
import com.dorrivan.kream.R
import com.dorrivan.kream.util.LoopListAdapterDelegate
import com.dorrivan.kream.util.scrollToItem

class LoopRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyles: Int = 0
) : NestedScrollableHost(context, attrs, defStyles) {

    val binding = RecyclerBinding2.inflateInto(LayoutInflater.from(context), this)

    private val layoutManager: LinearLayoutManager =
        object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun calculateExtraLayoutSpace(
                state: RecyclerView.State,
                extraLayoutSpace: IntArray
            ) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace)

                // Index 1 is the end side, so at least one pixel of extra layout keeps the next
                // page laid out before a snap or auto scroll reaches it.
                if (extraLayoutSpace[1] < 1) {
                    extraLayoutSpace[1] = 1
                }
            }
        }

    private val snapHelper = PagerSnapHelper()

    private val autoScroll: Boolean

    private val autoScrollRunnable: Runnable = Runnable {
        if (hasMultipleItems) {
            // With five adapter items, first visible 1 gives 2, 3 gives 4 and 4 wraps to 1, so
            // position 0 is never the target; startAutoScroll then queues the next step.
            val nextPosition = (layoutManager.findFirstVisibleItemPosition() % (itemCount - 1)) + 1
            scrollToItem(binding.list, nextPosition, -1)
            startAutoScroll()
        }
    }

    private val itemCount get() = binding.list.adapter?.itemCount ?: 0

    private val hasMultipleItems get() = itemCount > 1

    /**
     * Pauses auto scroll as soon as a drag begins and restarts it once the state moves from
     * dragging to settling or idle.
     */
    private val scrollListener: LoopScrollListener =
        LoopScrollListener { state: Int, lastState: Int ->
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                stopAutoScroll()
            }
            if (lastState == RecyclerView.SCROLL_STATE_DRAGGING &&
                state != RecyclerView.SCROLL_STATE_DRAGGING
            ) {
                startAutoScroll()
            }
        }

    private var snapListener: SnapPageScrollListener? = null

    val itemDecorationCount get() = binding.list.itemDecorationCount

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        binding.list.addItemDecoration(decor)
    }

    fun setSnapListener(listener: SnapPageScrollListener.OnPageChangedListener) {
        // Detaches the previous snap listener so at most one listener set here is registered at a
        // time.
        snapListener?.let {
            binding.list.removeOnScrollListener(it)
        }
        snapListener = SnapPageScrollListener(
            snapHelper, 1, true, true, listener
        ).also {
            binding.list.addOnScrollListener(it)
        }
    }

    private fun stopAutoScroll() {
        if (!autoScroll) return
        removeCallbacks(autoScrollRunnable)
    }

    fun getRealPosition(position: Int): Int {
        var realPos = position

        if (hasMultipleItems) {
            // With five items (three real), 0 maps to 2, 4 maps to 0 and 2 maps to 1; with one
            // item or none, the position is returned unchanged.
            realPos = when (position) {
                0 -> itemCount - 3
                itemCount - 1 -> 0
                else -> position - 1
            }
        }

        return realPos
    }

    private fun startAutoScroll() {
        if (!autoScroll) return
        // Removing any pending runnable first keeps at most one step queued, so repeated starts
        // don't stack into faster scrolling.
        stopAutoScroll()
        postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY)
    }

    init {
        autoScroll = attrs?.let { attrSet ->
            context.obtainStyledAttributes(
                attrSet, R.styleable.LoopRecyclerView
            ).run {
                this.getBoolean(R.styleable.LoopRecyclerView_autoScroll, false)
                    .also { recycle() }
            }
        } ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        if (hasMultipleItems) {
            // Jumps to the first visible item, which stops any scroll in progress at a whole item.
            binding.list.scrollToPosition(layoutManager.findFirstVisibleItemPosition())
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.list.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.list)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    fun setAdapter(adapter: LoopListAdapterDelegate<*>) {
        binding.list.adapter = adapter

        // Runs on each commit. Removing before adding keeps scrollListener registered only once,
        // and scrolling to 1 shows the first real item instead of the leading copy.
        adapter.commitCallback = {
            if (adapter.itemCount > 1) {
                binding.list.removeOnScrollListener(scrollListener)
                binding.list.addOnScrollListener(scrollListener)
                binding.list.scrollToPosition(1)
                startAutoScroll()
            }
        }
    }

    class LoopScrollListener(val callback: (Int, Int) -> Unit) :
        RecyclerView.OnScrollListener() {

        var lastState = -1

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The callback gets the new state and the previous one, which is -1 before the first
            // change.
            callback(newState, lastState)

            lastState = newState

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val adapter = recyclerView.adapter

                    if (adapter != null) {
                        // With five items, settling fully on 0 jumps to 3, the last real item, and
                        // settling on 4 jumps to 1; any other position is left as it is.
                        when (pos) {
                            0 -> {
                                recyclerView.scrollToPosition(adapter.itemCount - 2)
                            }
                            adapter.itemCount - 1 -> {
                                recyclerView.scrollToPosition(1)
                            }
                            else -> return
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val AUTO_SCROLL_DELAY = 5000L
    }
}

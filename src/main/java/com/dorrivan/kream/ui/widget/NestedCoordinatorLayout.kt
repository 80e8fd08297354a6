/*
 * A CoordinatorLayout that is also a nested scrolling child: scrolls and flings from its
 * descendants are handled by its own behaviors and then passed on to its nested scrolling parent.
 * The NestedScrollingChild methods delegate to one NestedScrollingChildHelper. The onNested
 * callbacks start, forward and stop that helper's nested scroll alongside the coordinator's own
 * handling.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled()
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        return nestedScrollingHelper.stopNestedScroll()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends this view's own nested scroll of the same type, so the parent chain stops together
        // with the child that finished.
        nestedScrollingHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val started = super.onStartNestedScroll(
            child, target, axes, type
        )
        // The helper call is the left operand, so it runs even when the behaviors accepted; the
        // scroll is taken if either the behaviors or a parent accepted it.
        return nestedScrollingHelper.startNestedScroll(axes, type) || started
    }

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Separate arrays keep the behaviors' consumption apart from the parent's. Both are
        // offered the full dx and dy, and the results are added: behaviors taking 30 of a dy of
        // 100 and the parent taking 50 report 80.
        val consumedCopy = Array(2) { IntArray(2) }
        super.onNestedPreScroll(target, dx, dy, consumedCopy[0], type)

        dispatchNestedPreScroll(dx, dy, consumedCopy[1], null)
        consumed[0] = consumedCopy[0][0] + consumedCopy[1][0]
        consumed[1] = consumedCopy[0][1] + consumedCopy[1][1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Passes the consumed and unconsumed distances on unchanged, with no window offset,
        // through the helper's touch-type dispatch.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val preFling = super.onNestedPreFling(target, velocityX, velocityY)
        // The parent is asked even when the behaviors already took the pre-fling, and it counts as
        // consumed if either took it.
        return dispatchNestedPreFling(velocityX, velocityY) || preFling
    }

    override fun onNestedFling(
        target: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        val fling = super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed) || fling
    }

    init {
        // The helper's dispatch methods do nothing while nested scrolling is disabled, so this
        // must be on for any forwarding to reach a parent.
        isNestedScrollingEnabled = true
    }
}

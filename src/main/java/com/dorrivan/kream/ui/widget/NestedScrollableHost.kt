package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

open class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX: Float = 0.0f
    private var initialY: Float = 0.0f

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Delta is finger movement and content scrolls the other way, so the sign flips: a
        // positive delta asks whether the child can scroll toward the negative direction.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientations; with no child,
            // nothing can scroll.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchForParent(e: MotionEvent) {
        parentViewPager?.also { parent ->
            val orientation: Int = parent.orientation
            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                return
            }
            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                // Claims the gesture on down so the pager cannot take it before the direction is
                // known.
                this.parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Halve the movement along the pager's orientation before comparing the two axes.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                // Example with a horizontal pager: dx 20 and dy 12 become 10 and 12, so the
                // gesture counts as vertical. Movement along the pager must reach twice the slop
                // before it counts.
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Disallow parent to intercept touch event, so that the child can freely
                // scroll. Re-allow parent to intercept touch event if user has scrolled
                // enough in the direction that the parent would want to intercept.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            this.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll (at the end), allow all parents to intercept
                            this.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up to the nearest ViewPager2 ancestor; with none, touches are left as they
            // are.
            var rootParent = parent
            while (rootParent != null && rootParent !is ViewPager2) {
                rootParent = rootParent.parent
            }
            return rootParent
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Only adjusts interception by ancestors; this view's own result comes from super.
        handleTouchForParent(e)
        return super.onInterceptTouchEvent(e)
    }

}

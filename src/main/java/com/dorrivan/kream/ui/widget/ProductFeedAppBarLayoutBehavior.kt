/*
 * App bar behavior that stops the bar being dragged by touch and lets nested scrolling move it
 * only while dragEnabled is true. The drag callback is set in init and refuses every drag.
 * onStartNestedScroll returns false whenever the flag is off, so scrolling content stops
 * collapsing or expanding the bar.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ProductFeedAppBarLayoutBehavior(context: Context?, attrs: AttributeSet?) :
        AppBarLayout.Behavior(context, attrs) {
    init {
        this.setDragCallback(NoDragCallback())
    }
    private var dragEnabled: Boolean = true

    // Prevents the app bar from being dragged directly
    class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(layout: AppBarLayout): Boolean {
            return false
        }
    }

    override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int
    ): Boolean {
        // The flag is checked first, so super is not consulted at all when dragging is disabled.
        return dragEnabled && super.onStartNestedScroll(
                parent, child, directTargetChild, target, nestedScrollAxes, type
        )
    }

    fun isDragEnabled(): Boolean {
        return dragEnabled
    }

    /**
     * A change only affects nested scrolls that start afterwards, because the flag is checked only
     * when a scroll begins.
     */
    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }


}

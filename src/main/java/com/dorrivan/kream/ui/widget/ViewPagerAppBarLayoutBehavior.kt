/*
 * App bar behaviour whose drag callback allows dragging the AppBarLayout every time, whatever its
 * scroll state or the content below it.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class ViewPagerAppBarLayoutBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    class AlwaysDraggableCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }

    init {
        //始终允许拖动AppBarLayout
        setDragCallback(AlwaysDraggableCallback())
    }
}

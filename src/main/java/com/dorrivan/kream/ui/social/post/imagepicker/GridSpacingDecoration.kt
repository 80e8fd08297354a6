/*
 * Adds spacing between the cells of a GridLayoutManager grid while leaving the outer left and
 * right edges flush; any other layout manager keeps the base class's offsets.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

/**
 * GridSpacingDecoration: RecyclerView.ItemDecoration {
 */
class GridSpacingDecoration: RecyclerView.ItemDecoration() {

    private val horizontalSpacing: Int = dpIntToPx(1)

    private val verticalSpacing: Int = dpIntToPx(2)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        (parent.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            val columnCount = layoutManager.spanCount
            val position = parent.getChildAdapterPosition(view)
            val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            // Inner columns get 1dp on each side, so adjacent cells end up 2dp apart. With 3
            // columns, column 0 gets left 0 and right 1dp, and column 2 the reverse.
            outRect.left = if (column == 0) 0 else horizontalSpacing
            outRect.right = if (column == columnCount-1) 0 else horizontalSpacing
            // Only the first spanCount adapter positions get a top gap, and every cell gets a
            // bottom gap, so rows are 2dp apart.
            outRect.top = if (position < columnCount) verticalSpacing else 0
            outRect.bottom = verticalSpacing
        }
    }
}

/*
 * Spaces the cells of a grid whose span index runs from 0 to 2. Cells get spacing on their inner
 * sides and none on the outer left or right edges. The first three adapter positions get a larger
 * top offset than later rows.
 */
package com.dorrivan.kream.ui.trade

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val spacing = dpIntToPx(4)
    private val headerSpacing = dpIntToPx(10)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

        // Each neighbour adds its own spacing, so adjacent cells sit two spacing values apart. For
        // example, position 1 in column 1 gets left=spacing, right=spacing and top=headerSpacing.
        if (position <= 2) {
            outRect.left = if (column == 0) 0 else spacing
            outRect.right = if (column == 2) 0 else spacing
            outRect.top = headerSpacing
            outRect.bottom = spacing
        } else {
            outRect.top = spacing
            outRect.left = if (column == 0) 0 else spacing
            outRect.right = if (column == 2) 0 else spacing
            outRect.bottom = spacing
        }
    }
}

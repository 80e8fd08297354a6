/*
 * Item decoration for a GridLayoutManager. Items get small spacing between columns but none at the
 * outer edges. Items in the first spanCount positions get large top spacing, and every item gets
 * small bottom spacing. Other layout managers get no offsets.
 */
package com.dorrivan.kream.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration2 : RecyclerView.ItemDecoration() {

    private val smallSpacing = dpIntToPx(4)
    private val largeSpacing = dpIntToPx(10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        (parent.layoutManager as? GridLayoutManager)?.let { manager ->
            val count = manager.spanCount
            val itemPosition = parent.getChildAdapterPosition(view)
            val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

            outRect.apply {
                // Neighbouring columns each add smallSpacing, so their gap is twice it.
                left = if (column == 0) 0 else smallSpacing
                right = if (column == count - 1) 0 else smallSpacing
                top = if (itemPosition < count) largeSpacing else smallSpacing
                bottom = smallSpacing
            }
        }
    }
}

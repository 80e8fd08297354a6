/*
 * Adds a 12 dp right margin after every list item, converted to pixels once when the decoration is
 * built.
 */
package com.dorrivan.kream.ui.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = 12.dpIntToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the right edge changes; the other edges keep the values the base call left.
        outRect.right = spacing
    }
}

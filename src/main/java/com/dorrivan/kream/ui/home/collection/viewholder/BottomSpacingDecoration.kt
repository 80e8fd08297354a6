/*
 * Adds a fixed bottom gap below every item of the RecyclerView it decorates.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * Computed once per decoration from 16 through dpIntToPx.
     */
    private val spacing = 16.dpIntToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the bottom offset is overwritten; the other sides keep what super set.
        outRect.bottom = spacing
    }
}

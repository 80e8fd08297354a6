/*
 * Gives each item 4dp left and right and 16dp below, so two neighbouring items end up 8dp apart.
 */
package com.dorrivan.kream.ui.shop.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val sideSpacing = dpIntToPx(4)
    private val bottomSpacing = dpIntToPx(16)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Overwrites whatever the superclass set; the top stays 0.
        outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing)
    }
}

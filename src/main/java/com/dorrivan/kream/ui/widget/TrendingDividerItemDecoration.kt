/*
 * An item decoration for the trending list that draws a 1dp divider across the bottom of every
 * attached row with an adapter position, and adds bottom spacing when the list holds a single
 * item.
 */
package com.dorrivan.kream.ui.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.withSave
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import kotlin.math.roundToInt

class TrendingDividerItemDecoration : RecyclerView.ItemDecoration() {
    private val divider =
        PlaceholderDrawable(getColorInt(R.color.divider))
    private val bounds = Rect()
    private val bottomOffset = dpIntToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only an adapter with exactly one item gets the 8dp bottom offset; a null adapter or any
        // other count keeps the default offsets.
        if (parent.adapter?.itemCount == 1) outRect.bottom = bottomOffset
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        canvas.withSave {
            for (child in parent.children) {
                if (parent.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // Adding translationY keeps the line on the row's bottom edge while the row is
                    // translated.
                    val bottom = bounds.bottom + child.translationY.roundToInt()
                    val top = bottom - dpIntToPx(1)
                    divider.setBounds(0, top, parent.right, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }
}

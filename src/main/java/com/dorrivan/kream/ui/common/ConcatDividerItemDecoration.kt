/*
 * Draws a divider along the bottom edge of each visible child whose item, paired with the item
 * after it, passes shouldDivide. Each draw pass takes one snapshot of the adapter's contents and
 * looks items up by each child's adapter position. The divider spans the list's width less
 * sideInset on both sides. When clipToPadding is on, it also leaves out the padding, and drawing
 * is clipped to the padded area.
 */
package com.dorrivan.kream.ui.common

import android.graphics.Canvas
import android.graphics.Rect
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.pickAbsoluteAdapterSnapshot
import kotlin.math.roundToInt

class ConcatDividerItemDecoration(
    private val shouldDivide: (Any?, Any?) -> Boolean,
    @Px private val sideInset: Int = 16.dpIntToPx(),
    @ColorRes colorRes: Int = R.color.divider
) : RecyclerView.ItemDecoration() {
    private val bounds = Rect()
    private val divider = PlaceholderDrawable(getColorInt(colorRes))
    /**
     * Runs after the children are drawn, so the divider is painted over item content rather than
     * under it.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        parent.adapter?.also { adapter ->
            canvas.save()
            val left: Int
            val right: Int
            // With width 400, paddingLeft and paddingRight 8, and sideInset 16, this gives left 24
            // and right 376.
            if (parent.clipToPadding) {
                left = parent.paddingLeft + sideInset
                right = parent.width - parent.paddingRight - sideInset
                canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = sideInset
                right = parent.width - sideInset
            }
            val contents = adapter.pickAbsoluteAdapterSnapshot<Any?, _>()
            for (view in parent.children) {
                val position = parent.getChildAdapterPosition(view)
                // A child being removed or not yet laid out reports NO_POSITION, which would not
                // be a valid index into contents.
                if (position == RecyclerView.NO_POSITION) continue
                val currentContent = contents[position]
                // The last item has no successor, so the next content is null there
                val nextContent = kotlin.runCatching { contents[position + 1] }.getOrNull()
                if (shouldDivide(currentContent, nextContent)) {
                    // Draw the divider along the bottom edge of the child, following its translation
                    parent.getDecoratedBoundsWithMargins(view, bounds)
                    // With bounds.bottom 200 and translationY 12.4, bottom becomes 212, so the
                    // divider moves with an animating child.
                    val bottom = bounds.bottom + view.translationY.roundToInt()
                    val top = bottom - divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
            // Pairs with the save at the start, so the clip does not leak into later drawing on
            // this canvas.
            canvas.restore()
        }
    }
}

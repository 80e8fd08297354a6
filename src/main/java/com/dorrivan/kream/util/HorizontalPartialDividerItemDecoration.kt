/*
 * Draws a vertical divider at the right edge of RecyclerView items whose data passes the
 * predicate. getItemOffsets reserves dividerWidth pixels to the right of each matching item, and
 * onDrawOver then paints the divider drawable over the list beside that item. Both methods look
 * items up the same way: first from a ListAdapter's current list, otherwise from a
 * PagingDataAdapter snapshot.
 */
package com.dorrivan.kream.util

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.dorrivan.kream.R
import kotlin.math.roundToInt

class HorizontalPartialDividerItemDecoration<T>(
    private val predicate: (T) -> Boolean = { true },
    private val applyPaddingInset: Boolean = true,
    private val dividerWidth: Int = 0.dpIntToPx(),
    dividerColor: Int = R.color.dividerDefault
) : RecyclerView.ItemDecoration() {

    private val bounds: Rect = Rect()
    private val divider: PlaceholderDrawable = PlaceholderDrawable(dividerColor.getColorInt())
    private val edgePadding = 3.dpIntToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        outRect.right = 0
        if (position == RecyclerView.NO_POSITION) return

        // Any adapter that is not a ListAdapter must be a PagingDataAdapter whose snapshot holds a
        // non-null item at this position.
        val item = (parent.adapter as? ListAdapter<T, *>)?.currentList?.get(position)
            ?: (parent.adapter as PagingDataAdapter<T, RecyclerView.ViewHolder>).snapshot()
                .get(position)!!
        if (predicate(item)) {
            outRect.right = dividerWidth
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        canvas.save()
        val top: Int
        val bottom: Int
        val inset = if (applyPaddingInset) edgePadding else 0
        // With clipToPadding, drawing is clipped to the padded area and the divider stays inside
        // the padding. For example, height 500, top and bottom padding 10 and a 9 px inset give
        // top 19 and bottom 481. Without it, the divider spans the full height less the inset.
        if (parent.clipToPadding) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            top = parent.paddingTop + inset
            bottom = parent.height - parent.paddingBottom - inset
            canvas.clipRect(left, top, right, bottom)
        } else {
            top = inset
            bottom = parent.height - inset
        }
        for (child in parent.children) {
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val item = (parent.adapter as? ListAdapter<T, *>)?.currentList?.get(position)
                ?: (parent.adapter as PagingDataAdapter<T, RecyclerView.ViewHolder>).snapshot()
                    .get(position)!!
            if (predicate(item)) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The right end is the decorated bound minus the reserved width, shifted by any
                // translationX. For example, bound 200 and width 2 give r = 198, so the divider
                // ends there.
                val r = bounds.right + (child.translationX.roundToInt()) - dividerWidth
                val l = r - divider.intrinsicWidth
                divider.setBounds(l, top, r, bottom)
                divider.draw(canvas)
            }
        }
        // Undoes the clip applied above so later drawing is not affected.
        canvas.restore()
    }
}

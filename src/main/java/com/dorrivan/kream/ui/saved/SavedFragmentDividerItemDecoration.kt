/*
 * Sets spacing and draws dividers for a RecyclerView of saved items that mixes sort rows, product
 * cards and a post grid. getItemOffsets reads the adapter snapshot, pairs each item with the one
 * after it, and picks offsets by item type. Sort rows and other rows stretch into the parent
 * padding, while post cells share that padding across the grid columns. onDrawOver repeats the
 * same lookup for each visible child and draws either a thin full-width divider or a section band.
 * Two caller-supplied predicates decide which one, and the band fills the bottom gap that
 * getItemOffsets reserved.
 */
package com.dorrivan.kream.ui.saved

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.pickAbsoluteAdapterSnapshot
import kotlin.math.roundToInt

class SavedFragmentDividerItemDecoration<T>(
    private val fullWidthPredicate: (current: T, next: T?) -> Boolean,
    private val horizontalInset: Int = dpIntToPx(16),
    fullDividerColor: Int = R.color.A0,
    private val dividerPredicate: (current: T, next: T?) -> Boolean,
    private val bottomSpacing: Int = dpIntToPx(8),
    sectionDividerColor: Int = R.color.E0
) : RecyclerView.ItemDecoration() {

    /**
     * Reused by onDrawOver for every child's decorated bounds, so no Rect is created per child on
     * each frame.
     */
    private val tempBounds = Rect()

    private val fullDivider = PlaceholderDrawable(getColorInt(fullDividerColor))

    private val sectionDivider = PlaceholderDrawable(getColorInt(sectionDividerColor))

    private val gridBottom = dpIntToPx(3)

    private val sideSpacing = dpIntToPx(4)

    private val fullBottomSpacing = dpIntToPx(20)

    private val sectionBottom = dpIntToPx(24)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter ?: return
        val itemPosition = parent.getChildAdapterPosition(view)
        val snapshot = adapter.pickAbsoluteAdapterSnapshot<Any?, _>()
        // Reset before the early return so a child with no valid position gets no bottom gap.
        outRect.bottom = 0
        if (itemPosition == RecyclerView.NO_POSITION || itemPosition >= snapshot.size) return

        val current = snapshot[itemPosition] as T
        // For the last item the index is out of range, so runCatching turns it into null and both
        // predicates receive a null next.
        val next = runCatching { snapshot[itemPosition + 1] }.getOrNull() as T?

        if (dividerPredicate(current, next)) {
            // This reserves the gap that onDrawOver paints as the section band. The type branches
            // below may overwrite it.
            outRect.bottom = bottomSpacing
        }

        when (current) {
            is SavedItem.SortItem -> {
                if (next is SavedItem.PostItem || next is SavedItem.LoadingPostItem) {
                    // A sort row directly above posts gets the larger 20dp gap instead.
                    outRect.bottom = fullBottomSpacing
                }
                // Negative offsets equal to the parent padding let the row span the full parent
                // width.
                outRect.left = - parent.paddingStart
                outRect.right = - parent.paddingEnd
            }
            is SavedItem.ProductItems, is SavedItem.LoadingProductCardItem -> {
                // set replaces all four sides, so any predicate-driven bottom gap is dropped for
                // product rows.
                outRect.set(sideSpacing, 0, sideSpacing, sectionBottom)
            }
            is SavedItem.PostItem, is SavedItem.LoadingPostItem -> {
                // Items that are not in a grid keep whatever offsets were already set.
                val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                val lastSpan = layoutManager.spanCount - 1
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                if (params.spanSize > 0) {
                    // Spread the parent's horizontal padding across the grid columns
                    val spanIndex = params.spanIndex
                    val basePadding = (parent.paddingStart + parent.paddingEnd).toFloat() / (params.spanSize * 2)
                    val position = spanIndex / params.spanSize
                    val last = lastSpan / params.spanSize
                    // applier runs from 0 for the first column to 1 for the last. Example with 2
                    // columns, span size 1 and 16px padding on each side: basePadding is 16.
                    // Column 0 gets left -16 and right 0, and column 1 gets left 0 and right -16,
                    // so the outer edges reach into the padding.
                    val applier = position.toFloat() / last
                    val negator = 1.0f - applier
                    val cLeft = (- parent.paddingStart * negator).toInt()
                    val cRight = (- parent.paddingEnd * applier).toInt()
                    outRect.left = cLeft - cRight - if (position != 0) (applier * basePadding).toInt() else 0
                    outRect.right = cRight - cLeft -
                            if (position < last) (basePadding * negator).toInt() else 0
                    outRect.bottom = gridBottom
                }
            }
            else -> {
                outRect.left = - parent.paddingStart
                outRect.right = - parent.paddingEnd
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter ?: return
        // Paired with restore at the end so the padding clip does not leak to other drawing on
        // this canvas.
        c.save()
        val left: Int
        val right: Int
        // When clipping to padding, the lines sit inside the padding and drawing is clipped to the
        // padded area. Otherwise they are inset only from the parent edges.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + horizontalInset
            right = parent.width - parent.paddingRight - horizontalInset
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = horizontalInset
            right = parent.width - horizontalInset
        }
        val snapshot = adapter.pickAbsoluteAdapterSnapshot<Any?, _>()
        parent.children.forEach { child ->
            val itemPosition = parent.getChildAdapterPosition(child)
            if (itemPosition == RecyclerView.NO_POSITION || itemPosition >= snapshot.size) return@forEach

            val current = snapshot[itemPosition] as T
            val next = runCatching { snapshot[itemPosition + 1] }.getOrNull() as T?

            if (fullWidthPredicate(current, next)) {
                parent.getDecoratedBoundsWithMargins(child, tempBounds)
                val spacing = if (dividerPredicate(current, next)) bottomSpacing else 0
                // Adding translationY keeps the line attached to an animating child. Subtracting
                // the spacing lifts it above the reserved gap.
                val bottom = tempBounds.bottom + child.translationY.roundToInt() - spacing
                val top = bottom - fullDivider.intrinsicHeight
                fullDivider.setBounds(left, top, right, bottom)
                fullDivider.draw(c)
            } else {
                if (dividerPredicate(current, next)) {
                    parent.getDecoratedBoundsWithMargins(child, tempBounds)
                    // The band is as tall as the reserved gap and is widened back by the inset to
                    // span edge to edge. For the last item its height is 0, so nothing shows.
                    val spacing = if (next != null) bottomSpacing else 0
                    val bottom = tempBounds.bottom + child.translationY.roundToInt() - spacing
                    sectionDivider.setBounds(left - horizontalInset, bottom, right + horizontalInset, bottom + spacing)
                    sectionDivider.draw(c)
                }
            }
        }
        c.restore()
    }

}

package com.dorrivan.kream.util

import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import kotlin.math.roundToInt

/**
 * Divider drawn at the bottom of list items.
 *
 * The provided `shouldDivide` function receives an item and the item after it
 * (null for the last one) and decides whether the divider is drawn.
 */
class FullyDividerItemDecoration<T : Any>(
    color: Int = R.color.divider,
    private val shouldDivide: (T, T?) -> Boolean = { _, _ -> true }
) : RecyclerView.ItemDecoration() {
    private val divider = PlaceholderDrawable(color.getColorInt())
    private val bounds = Rect()

    // Drawn in onDrawOver so the divider sits above the item content.
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val adapter = parent.adapter ?: return

        // The clip is applied only between save and restore, so it never affects later drawing on
        // this canvas.
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding the divider stays inside the padding; otherwise it spans the full
        // width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val items: List<T> = adapter.pickAbsoluteAdapterSnapshot()

        parent.children.forEach { view ->
            val lastAdapterPosition: Int = parent
                .getChildAdapterPosition(view)
            // Views without a position, or past the end of the snapshot, get no divider.
            if ((lastAdapterPosition != RecyclerView.NO_POSITION)
                && (lastAdapterPosition < items.size)
            ) {
                if (
                    shouldDivide(
                        items[lastAdapterPosition],
                        items.getOrNull(lastAdapterPosition + 1)
                    )
                ) {
                    parent.getDecoratedBoundsWithMargins(view, bounds)

                    // Adding translationY keeps the divider attached to items that are moving.
                    val bottom: Int = bounds.bottom + view.translationY.roundToInt()
                    // The divider is 1.dpIntToPx() tall and ends at the item's decorated bottom.
                    val top: Int = bottom - 1.dpIntToPx()
                    divider.setBounds(left, top, right, bottom)

                    divider.draw(canvas)
                }
            }
        }

        canvas.restore()
    }
}

/*
 * Adds space below each row whose item passes shouldDecorate and paints a divider drawable across
 * that row's bottom. Both getItemOffsets and onDrawOver look up the item in the adapter snapshot
 * by the child's adapter position, and skip any position the snapshot does not cover. The offset
 * reserves bottomOffset pixels under the row, and the divider is drawn ending just above that
 * space.
 */
package com.dorrivan.kream.util

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import kotlin.math.roundToInt

/**
 * [RecyclerView]의 조건부 구분선을 만들기 위한 item decoration입니다.
 *
 * [shouldDecorate]의 결과가 true인 item의 아래쪽에만 divider를 그리며, [insetDivider]가 true면
 * 좌우에 16dp inset을 적용합니다.
 */
class PartialDividerItemDecoration<T>(
        private val shouldDecorate: (item: T) -> Boolean = { true },
        private val insetDivider: Boolean = true,
        private val bottomOffset: Int = dpIntToPx(0),
        dividerColorId: Int = R.color.divider,
) : RecyclerView.ItemDecoration() {

    // Reused on every onDrawOver pass, so drawing does not allocate a Rect for each child.
    private val childBounds = Rect()
    private val horizontalInset = dpIntToPx(16)
    private val divider = PlaceholderDrawable(getColorInt(dividerColorId))

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        val snapshot: List<T> = adapter.pickAbsoluteAdapterSnapshot()
        // Reset first, so a row that is skipped or fails shouldDecorate gets no bottom space even
        // if super set some.
        outRect.bottom = 0
        if (position == RecyclerView.NO_POSITION || position >= snapshot.size) return
        val data = snapshot[position]
        if (shouldDecorate(data)) outRect.bottom = bottomOffset
    }

    override fun onDrawOver(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State,
    ) {
        super.onDrawOver(canvas, parent, state)
        val adapter = parent.adapter ?: return
        // Paired with restore at the end, so the padding clip does not carry over to later drawing
        // on the same canvas.
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            val paddingLeft = parent.paddingLeft
            val paddingRight = parent.paddingRight
            val paddingTop = parent.paddingTop
            val paddingBottom = parent.paddingBottom
            // With horizontalInset at 48 px, a 1080 px wide parent and no padding, the divider
            // runs from 48 to 1032.
            left = paddingLeft + if (insetDivider) horizontalInset else 0
            right = parent.width - paddingRight - if (insetDivider) horizontalInset else 0
            val top = paddingTop
            val bottom = parent.height - paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = if (insetDivider) horizontalInset else 0
            right = parent.width - if (insetDivider) horizontalInset else 0
        }
        val snapshot: List<T> = adapter.pickAbsoluteAdapterSnapshot()
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) continue
            if (position >= snapshot.size) continue
            val data = snapshot[position]
            if (shouldDecorate(data)) {
                parent.getDecoratedBoundsWithMargins(view, childBounds)
                // The decorated bounds include the bottomOffset space, so subtracting it puts the
                // divider's bottom at the row's own edge, and adding translationY keeps the
                // divider with a moving row. With a bounds bottom of 500, no offset or
                // translation, and a 2 px drawable, the divider spans 498 to 500.
                val bottom = childBounds.bottom + view.translationY.roundToInt() - bottomOffset
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }
}

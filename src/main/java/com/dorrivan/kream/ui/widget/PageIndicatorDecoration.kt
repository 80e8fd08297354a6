/*
 * Draws a page indicator bar under a RecyclerView of pages, with one flat segment per real page in
 * the inactive color and an active segment that moves toward the next page as the first visible
 * item scrolls. The adapter is expected to hold one extra item at each end, so two are taken off
 * the item count and adapter positions are shifted down by one to get page indexes. onDrawOver
 * measures the bar, draws the track through drawDots, then draws the selection over it through
 * drawSelectedDot. One Paint is shared, so each draw step sets its color first.
 */
package com.dorrivan.kream.ui.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.parseColorOrDefault
import kotlin.math.max

/**
 * All sizes are in pixels, so the default height and margin are 2dp and 16dp turned into pixels
 * with the system density.
 */
class PageIndicatorDecoration(
    @JvmField val activeColor: Int = parseColorOrDefault("#222222"), @JvmField val inactiveColor: Int = parseColorOrDefault(
        "#22222219"
    ), @JvmField val dotHeight: Int = (DENSITY * 2).toInt(),
    @JvmField val bottomMargin: Int = (DENSITY * 16).toInt()
) : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Read once from the system resources when the companion is first used, so it does not
         * follow a later density change.
         */
        val DENSITY = Resources.getSystem().displayMetrics.density
    }

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Overwritten on every onDrawOver, so this start value only matters until the first draw.
     */
    private var dotWidth = 16f * DENSITY
    /**
     * Never changed, so the segments touch and the bar spans exactly totalWidth.
     */
    private var dotSpacing = 0
    private val interpolator = AccelerateDecelerateInterpolator()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter ?: return

        // Leaves out the two extra edge items; with fewer than two real pages no bar is drawn.
        val itemCount = adapter.itemCount - 2
        if (itemCount < 2) return

        val totalWidth = parent.width - 32 * DENSITY
        // For example, a width of 1080 at density 3 gives 1080 - 96 = 984, so 4 pages get 246px
        // each.
        dotWidth = totalWidth / itemCount

        val totalLength = (totalWidth + dotSpacing * max(0, itemCount - 1))

        // With zero spacing this is the 16dp side margin, 48px in the example.
        val indicatorStartX = (parent.width - totalLength) / 2.0f
        val indicatorPosY = parent.height - DENSITY * 20

        drawDots(c, indicatorStartX, indicatorPosY, itemCount)

        // The cast throws unless the list uses a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager

        val firstVisibleItemAdapterPos = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemAdapterPos == RecyclerView.NO_POSITION) return

        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemAdapterPos)!!
        // Fraction of the first visible item scrolled off the left edge: left -270 with width 1080
        // gives 0.25, and 0 when the item is aligned.
        val offset = ((firstVisibleView.left) * -1).toFloat() / firstVisibleView.width
        val itemPosition = interpolator.getInterpolation(offset)
        // The page index is the adapter position minus one, so the leading copy becomes -1.
        drawSelectedDot(
            c,
            indicatorStartX,
            indicatorPosY,
            firstVisibleItemAdapterPos - 1,
            itemPosition,
            itemCount
        )
    }

    private fun drawSelectedDot(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        pos: Int,
        anim: Float,
        itemCount: Int
    ) {
        paint.color = activeColor
        val distance = dotWidth + dotSpacing

        // Active segment over the track: while scrolling, the current one shrinks from its left
        // edge and the next one grows from its left edge.
        if (anim == 0f) {
            // no scroll in progress: the selected dot is drawn whole
            var selectedXPos = (indicatorStartX + distance * pos)
            // a position past the last dot falls back to the first one
            if (pos > itemCount - 1) selectedXPos = indicatorStartX
            // the leading extra item (pos -1) is drawn over the last dot
            if (pos < 0) selectedXPos = indicatorStartX + distance * (itemCount - 1)
            // draw the selected dot
            c.drawRect(
                selectedXPos,
                indicatorPosY,
                selectedXPos + dotWidth,
                indicatorPosY + dotHeight,
                paint
            )
        } else {
            val posWithDistance = (indicatorStartX + distance * pos)
            // current dot
            val currentDotPos = posWithDistance + dotWidth * anim
            // Shifting pos -1 by itemCount distances puts the shrinking part on the last segment.
            if (pos < 0) {
                c.drawRect(
                    currentDotPos + distance * itemCount,
                    indicatorPosY,
                    dotWidth + posWithDistance + distance * itemCount,
                    indicatorPosY + dotHeight,
                    paint
                )
            } else c.drawRect(
                currentDotPos,
                indicatorPosY,
                posWithDistance + dotWidth,
                indicatorPosY + dotHeight,
                paint
            )

            // next dot, or the first dot when the current one is the last
            if (pos < itemCount - 1) {
                // With anim 0.25 and a 246px width, the next segment is filled over its first
                // 61.5px.
                val nextDotPos = posWithDistance + distance
                c.drawRect(
                    nextDotPos,
                    indicatorPosY,
                    nextDotPos + dotWidth * anim,
                    indicatorPosY + dotHeight,
                    paint
                )
            } else if (pos == itemCount - 1) {
                // Subtracting pos distances brings this back to indicatorStartX, the first
                // segment.
                val nextDotPos = posWithDistance - distance * pos
                c.drawRect(
                    nextDotPos,
                    indicatorPosY,
                    nextDotPos + dotWidth * anim,
                    indicatorPosY + dotHeight,
                    paint
                )
            }
        }
    }

    private fun drawDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        // Drawn before the active segment, so the active color is painted on top.
        paint.color = inactiveColor
        val distance = dotWidth + dotSpacing
        var tempX = indicatorStartX
        for (i in 0 until itemCount) {
            c.drawRect(
                tempX, indicatorPosY, tempX + dotWidth, indicatorPosY + dotHeight, paint
            )
            tempX += distance
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each item gets this space below it, so the bar drawn near the bottom does not cover the
        // item content.
        outRect.bottom = bottomMargin
    }
}

package com.dorrivan.kream.ui.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.parseColorOrDefault

class LineIndicatorDecoration(
    private val activeColor: Int = parseColorOrDefault("#222222"),
    private val inactiveColor: Int = parseColorOrDefault("#22222219"),
    private val dotHeight: Int = (density * 2).toInt(),
    private val dotWidth: Int = (density * 16).toInt(),
    // The space between the bars and the list's bottom edge (the raffle detail's images pass 1dp).
    private val verticalMargin: Int = ((40 * density) / 2f).toInt() - dotHeight,
) :
    RecyclerView.ItemDecoration() {
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Replaced in onDrawOver before any bar is drawn.
     */
    private var itemWidth = density * 16
    private var dotSpacing = 0
    private val paint = Paint()

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    private fun drawInactiveDots(c: Canvas, xStart: Float, yStart: Float, itemCount: Int) {
        paint.color = inactiveColor

        // width of item indicator including padding
        val itemWidth = this.itemWidth + dotSpacing
        var start = xStart

        for (i in 0 until itemCount) { // draw the line for every item
            c.drawRect(start, yStart, start + this.itemWidth, yStart + dotHeight, paint)
            start += itemWidth
        }
    }

    fun drawActiveDot(
        c: Canvas,
        xStart: Float,
        yStart: Float,
        highlightPosition: Int,
        progress: Float, itemCount: Int,
    ) {
        paint.color = activeColor

        val itemWidth = itemWidth + dotSpacing

        // A progress of 0 means the page is at rest, so one full bar is drawn.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = xStart + itemWidth * highlightPosition
            c.drawRect(
                highlightStart, yStart, highlightStart + this.itemWidth, yStart + dotHeight, paint
            )
        } else {
            var highlightStart = xStart + itemWidth * highlightPosition
            // For example, with 246px bars and progress 0.25, the current bar is drawn from +61.5
            // to +246 and the next from 0 to 61.5.
            val partialLength = this.itemWidth * progress

            // draw the cut off highlight
            c.drawRect(
                highlightStart + partialLength,
                yStart,
                highlightStart + this.itemWidth,
                yStart + dotHeight,
                paint
            )

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth
                c.drawRect(
                    highlightStart, yStart, highlightStart + partialLength, yStart + dotHeight, paint
                )
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        // Fewer than two items draws nothing.
        if (itemCount < 2) return
        // For example, a 1080px width at density 3 leaves 984px after the 32dp margin, which gives
        // 246px per bar for 4 items.
        itemWidth = ((parent.width - (32 * density)) / itemCount)
        // center horizontally, calculate width and subtract half from center
        val totalLength: Float = (parent.width - (32 * density)) + dotSpacing * (itemCount - 1).coerceAtLeast(0)
        // With dotSpacing 0 the total is 984, so the bars start at x=48.
        val indicatorStartX = (parent.width - totalLength) / 2f

        // center vertically in the allotted space
        val indicatorPosY =
            (parent.height - verticalMargin - dotHeight).toFloat()

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager!!.findFirstVisibleItemPosition()
        // The inactive bars are already drawn when this returns.
        if (activePosition == RecyclerView.NO_POSITION) return

        // find offset of active item if going to the right
        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width , 0]
        // interpolate offset for smooth animation
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())
        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    private companion object {
        /**
         * Uses system display density, not the density of the RecyclerView's context.
         */
        private val density: Float = Resources.getSystem().displayMetrics.density
    }
}

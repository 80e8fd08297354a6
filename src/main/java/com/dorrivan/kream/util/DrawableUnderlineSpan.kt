/*
 * Draws a Drawable behind a run of text, sized to the text's measured width and the line's height
 * and shifted vertically by a fixed offset, then draws the text over it.
 */
package com.dorrivan.kream.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class DrawableUnderlineSpan(
    private val drawable: Drawable,
    private val baselineOffset: Float
) : ReplacementSpan() {

    /**
     * Read once here and used to grow the bounds outward so the drawable's content area lines up
     * with the text box.
     */
    private val padding = Rect().also { drawable.getPadding(it) }

    /**
     * Returns the rounded text width and leaves fmi untouched, so the span does not change the
     * line height.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ) = paint.measureText(text, start, end).roundToInt()

    private fun measureText(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int
    ): Float = paint.measureText(text, start, end)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        RectF(
            x,
            top.toFloat(),
            measureText(paint, text, start, end) + x,
            bottom.toFloat()
        ).let {
            drawable.setBounds(
                it.left.toInt() - padding.left,
                it.top.toInt() - padding.top,
                it.right.toInt() + padding.right,
                it.bottom.toInt() + padding.bottom
            )
            // Example: a line from top 0 to bottom 40 with baselineOffset 12 shifts the drawable 8
            // pixels down; the canvas is restored before the text is drawn so the text is not
            // shifted.
            val transY: Float = (it.height() / 2.0f) - baselineOffset
            val save: Int = canvas.save()
            canvas.translate(0.0f, transY)
            try {
                drawable.draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
            canvas.drawText(
                text,
                start,
                end,
                x,
                y.toFloat(),
                paint
            )
        }
    }
}

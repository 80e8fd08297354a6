/*
 * Draws a vertical column of small filled dots, centred horizontally. The dots are spaced evenly
 * between top and bottom insets of dpIntToPx(20), with one centred dot when the view is too short
 * for a full gap.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorrivan.kream.R
import com.dorrivan.kream.util.dpIntToPx

/**
 * 快速滚动条的轨道视图
 */
class FastScrollerTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {
    private val dotSpacing = dpIntToPx(20).toFloat()

    private val topInset = dpIntToPx(20).toFloat()
    private val bottomInset = dpIntToPx(20).toFloat()
    private val paint = Paint()

    private val dotRadius = dpIntToPx(1).toFloat()

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = context.getColor(R.color.is_fast_scroller_dot)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 为什么这两个不同？避免不能除尽导致的最后结果不准确
        val total = height - topInset - bottomInset
        // Flooring the count and dividing the length by it stretches the gaps so the last dot
        // lands exactly at height minus bottomInset; a 130 px run with 20 px spacing gives 6 gaps
        // of about 21.67 px.
        val totalCount = (total / dotSpacing).toInt()
        // When totalCount is 0 this float division yields a non-finite or NaN value, which the
        // else branch never uses.
        val spacing = total / totalCount

        if (totalCount > 0) {
            // The inclusive range draws totalCount + 1 dots, one at each end of the run, so the
            // example above draws 7.
            for (index in 0..totalCount) {
                canvas.drawCircle(
                    width * 0.5f,
                    topInset + index * spacing,
                    dotRadius,
                    paint
                )
            }
        } else {
            canvas.drawCircle(
                width * 0.5f,
                height * 0.5f,
                dotRadius,
                paint
            )
        }
    }
}

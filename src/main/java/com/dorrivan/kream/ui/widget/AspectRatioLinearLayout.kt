/*
 * Acts as a LinearLayout that, when an aspectRatio attribute is set, keeps the measured width and
 * replaces the measured height with width times that ratio.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrivan.kream.R

class AspectRatioLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {
    private var aspectRatio: Float = -1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A value of -1 means no ratio was given. For example, a width of 300 with a ratio of 0.5
        // gives a height of 150, cut to whole pixels.
        if (aspectRatio != -1f) {
            val w = measuredWidth.toFloat()
            val h = w * aspectRatio
            setMeasuredDimension(w.toInt(), h.toInt())
        }
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLinearLayout)
            aspectRatio = a.getFloat(R.styleable.AspectRatioLinearLayout_aspectRatio, -1f)
            a.recycle()
        }
    }
}

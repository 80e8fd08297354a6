package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads

/**
 * Written from its callers (layouts, RoundedSquareImageView): an image view as tall as it is wide.
 */
open class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // the width decides both sides
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

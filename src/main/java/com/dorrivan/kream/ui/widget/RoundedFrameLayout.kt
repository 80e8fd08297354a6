package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.dorrivan.kream.R

/**
 * Written from its users (the photo and card frames of the feed, kicks, circle-card and avatar
 * bindings), in the form of RoundedLinearLayout: a FrameLayout whose children are clipped to
 * corners of cornerRadius pixels (the layout's cornerRadius attribute; 0 clips nothing).
 */
class RoundedFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Int = 0

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout)
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedFrameLayout_cornerRadius, 0)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (cornerRadius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(0, 0, width, height, cornerRadius.toFloat())
                }
            }
            clipToOutline = true
        }
    }
}

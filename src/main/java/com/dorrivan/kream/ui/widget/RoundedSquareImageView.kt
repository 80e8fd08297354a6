/*
 * Extends SquareImageView with an optional rounded-corner clip whose radius comes from the
 * cornerRadius XML attribute. The constructor reads the radius. onFinishInflate installs an
 * outline provider and turns on outline clipping only when that radius is positive.
 */
package com.dorrivan.kream.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.dorrivan.kream.R
import kotlin.jvm.JvmOverloads

@SuppressLint("CustomViewStyleable")
class RoundedSquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SquareImageView(context, attrs, defStyleAttr) {

    var cornerRadius = 0

    /**
     * Without attrs the radius stays 0, and the typed array is recycled once the value is read.
     */
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedSquareImageView)
            cornerRadius = array.getDimensionPixelSize(
                R.styleable.RoundedSquareImageView_cornerRadius,
                0,
            )
            array.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (cornerRadius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                // The outline is computed against the view's current width and height. For
                // example, a 200x200 view with cornerRadius 16 clips to a 0,0,200,200 rectangle
                // with 16px corners. A GONE view gets an empty outline.
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view?.visibility == View.GONE) {
                            outline?.setRoundRect(0, 0, 0, 0, 0f)
                    } else {
                        outline?.setRoundRect(
                            0, 0,
                            this@RoundedSquareImageView.width,
                            this@RoundedSquareImageView.height,
                            cornerRadius.toFloat()
                        )
                    }
                }
            }
            clipToOutline = true
        }
    }
}

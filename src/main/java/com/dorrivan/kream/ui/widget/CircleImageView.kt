/*
 * Shows an image scaled to cover its bounds and clipped to an oval, so a square view gives a
 * circle. The outline provider is installed after inflation and reads the view's current width and
 * height each time the outline is queried.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Center-crop scales the image until it covers the view in both directions, so no empty
        // corners show inside the oval.
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clip the view to an oval matching its current bounds
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (outline != null) {
                    outline.setOval(0, 0, width, height)
                }
            }
        }
        // Without this flag the outline only shapes the shadow, and the content would still be
        // drawn as a rectangle.
        clipToOutline = true
    }
}

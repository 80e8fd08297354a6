/*
 * LinearLayout that reads a cornerRadius dimension from XML and, when it is positive, clips its
 * children to a rounded rectangle matching its own size.
 */
package com.dorrivan.kream.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.dorrivan.kream.R

@SuppressLint("CustomViewStyleable")
class RoundedLinearLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var cornerRadius: Int = 0

  init {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs, R.styleable.RoundedLinearLayout, 0, 0
      )

      // A missing attribute gives 0, which leaves the layout unclipped.
      cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedLinearLayout_cornerRadius, 0)
      typedArray.recycle()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The provider is attached only when the radius is already positive after inflation. A radius
    // set later from code gets no clipping if no provider was attached here.
    if (cornerRadius > 0) {
      outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
          // The width and height are read on each call, so the rounded rectangle follows the
          // view's current size.
          outline?.setRoundRect(0, 0, width, height, cornerRadius.toFloat())
        }
      }

      clipToOutline = true
    }
  }
}

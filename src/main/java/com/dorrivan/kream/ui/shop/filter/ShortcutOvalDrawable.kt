/*
 * Draws only an oval outline, 2dp wide and anti-aliased, in the shortcut item's border color. A
 * null item passes a null color to parseColorOrDefault.
 */
package com.dorrivan.kream.ui.shop.filter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import com.dorrivan.kream.models.product.ShortcutItem
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.parseColorOrDefault

internal class ShortcutOvalDrawable(
  item: ShortcutItem?,
  shape: OvalShape,
) : ShapeDrawable(shape) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = 2.dpIntToPx().toFloat()
    color = item?.borderColor.parseColorOrDefault()
  }
  override fun onDraw(
    shape: Shape?,
    canvas: Canvas?,
    paint: Paint?,
  ) {
    // Uses this stroke paint instead of the paint argument, so the oval is never filled.
    shape?.draw(canvas, this.paint)
  }
}

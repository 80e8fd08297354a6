/*
 * Item decoration that reserves a bottom strip under the items when the adapter has more than one
 * item, and draws centred page dots in that strip. onDrawOver first paints every inactive dot. It
 * then paints the active dot over them, moved by the eased fraction of the first visible page that
 * has scrolled off. Both passes share one Paint and set its colour first.
 */
package com.dorrivan.kream.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import kotlin.math.max

class DotIndicatorDecoration(
  val bottomSpacing: Int = dpIntToPx(30), val verticalOffset: Int = dpIntToPx(0),
  val dotSpacing: Int = dpIntToPx(8)
) : RecyclerView.ItemDecoration() {

  private val activeColor = getColorInt(R.color.A)
  private val inactiveColor = getColorInt(R.color.v0)

  private val strokeWidth = dpIntToPx(3)
  /**
   * This is a var because the radius constructor replaces the default diameter after the primary
   * constructor runs.
   */
  private var dotDiameter = dpIntToPx(6)

  /** The indicator with dots of [indicatorRadius] (the post tag editor's form). */
  constructor(indicatorRadius: Int) : this() {
    // A radius of 4 gives a diameter of 8.
    dotDiameter = indicatorRadius * 2
  }
  private val paint = Paint().apply {
    strokeWidth = this@DotIndicatorDecoration.strokeWidth.toFloat()
    style = Paint.Style.FILL
    isAntiAlias = true
  }

  private val interpolator = AccelerateDecelerateInterpolator()

  fun drawActiveDot(c: Canvas, dotsStartX: Float, y: Float, position: Int, offset: Float) {
    paint.color = activeColor
    val deltaX = position * (dotDiameter + dotSpacing)
    if (offset == 0f) {
      c.drawCircle(
        dotsStartX + deltaX,
        y,
        dotDiameter / 2f,
        paint
      )
      return
    }
    // The offset is a fraction of one slot's pitch. With diameter 6 and spacing 8, an offset of
    // 0.5 moves the dot 7, halfway to the next slot.
    val distance = offset * dotSpacing + offset * dotDiameter
    c.drawCircle(dotsStartX + deltaX + distance, y, dotDiameter / 2f, paint)
  }

  fun drawInactiveDots(c: Canvas, dotsStartX: Float, y: Float, totalCount: Int) {
    paint.color = inactiveColor
    var x = dotsStartX
    val deltaX = dotSpacing + dotDiameter

    repeat(totalCount) {
      c.drawCircle(x, y, dotDiameter / 2f, paint)
      x += deltaX
    }
  }

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    parent.adapter?.apply {
      // Only the bottom edge is reserved, and only when there are at least two items, which
      // matches the case where onDrawOver draws dots.
      outRect.bottom = if (parent.adapter!!.itemCount > 1) bottomSpacing else 0
    }
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)

    val totalCount = parent.adapter?.itemCount ?: 0
    val activePosition: Int

    if (totalCount < 2) {
      return
    }
    val height = bottomSpacing

    // Three dots of diameter 6 with spacing 8 give 18 + 16 = 34.
    val width = totalCount * dotDiameter + max(0, totalCount - 1) * dotSpacing

    val dotsStartX = (parent.width - width) / 2f
    // The dots are centred vertically in the reserved bottom strip, then shifted by
    // verticalOffset.
    val y = parent.height - height / 2f + verticalOffset
    drawInactiveDots(c, dotsStartX, y, totalCount)

    // This needs a LinearLayoutManager, because any other layout manager fails this cast.
    val linearLayoutManager = parent.layoutManager as LinearLayoutManager
    activePosition = linearLayoutManager.findFirstVisibleItemPosition()

    if (activePosition == RecyclerView.NO_POSITION) {
      return
    }

    val activeChild: View? = linearLayoutManager.findViewByPosition(activePosition)
    val left: Int = activeChild?.left ?: 0
    val childWidth: Int = activeChild?.width ?: 0

    // Fraction of the active page scrolled off to the left.
    val progress = (-left).toFloat() / childWidth
    drawActiveDot(c, dotsStartX, y, activePosition, interpolator.getInterpolation(progress))
  }
}

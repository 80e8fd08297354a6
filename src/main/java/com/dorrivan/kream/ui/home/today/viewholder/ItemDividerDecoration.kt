package com.dorrivan.kream.ui.home.today.viewholder

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpToPx

/**
 * The banner row's page marks (written from its caller): a short bar per page along the list's
 * bottom, the shown page's in [activeColor], the others in [inactiveColor].
 */
class ItemDividerDecoration(@ColorInt private val activeColor: Int, @ColorInt private val inactiveColor: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (count < 2) return
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val width = dpToPx(12).toFloat()
        val gap = dpToPx(4).toFloat()
        val height = dpToPx(2).toFloat()
        var left = (parent.width - count * width - (count - 1) * gap) / 2
        val top = parent.height - dpToPx(16).toFloat()
        for (page in 0 until count) {
            paint.color = if (page == current) activeColor else inactiveColor
            c.drawRect(left, top, left + width, top + height, paint)
            left += width + gap
        }
    }
}

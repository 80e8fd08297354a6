package com.dorrivan.kream.util

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

/*
 * The list helpers ui/transaction's TransactionListFragment imports from util, written from that caller.
 */

/** A paged list of the app's rows: the app's paging adapter over its row delegates, rows of any type. */
typealias BasePagingAdapter = PagingDataAdapterDelegate<Any>

/**
 * Divides a list's rows with a line of [colorRes], [heightDp] high, under each row that [isDivided] accepts by its
 * position (every row when none is given).
 */
class ProductDecoration(
    private val isDivided: ((Int) -> Boolean)?,
    @ColorRes private val colorRes: Int,
    private val heightDp: Int,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isDivided?.invoke(position) != false) outRect.bottom = heightDp.dpIntToPx()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || isDivided?.invoke(position) == false) continue
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + heightDp.dpIntToPx()).toFloat(), paint)
        }
    }
}

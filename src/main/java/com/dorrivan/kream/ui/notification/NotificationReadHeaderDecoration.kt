package com.dorrivan.kream.ui.notification

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.dpIntToPx
import java.time.ZonedDateTime

/**
 * The read line of the older per-tab notification pages (shopping and social; written from their
 * calls: each page adds it to its list with itself and draws it again after a reload): a "New" label
 * above the first notification newer than the time notifications were last read ([lastRead], the
 * page's first load's cursor time) and an "Earlier" label above the first one that is not. [dateOf]
 * gives a row's date (null for a loading row, which gets no label).
 */
open class NotificationReadHeaderDecoration(
    private val lastRead: () -> ZonedDateTime?,
    private val dateOf: (Any?) -> ZonedDateTime?,
) : RecyclerView.ItemDecoration() {

    private val height = dpIntToPx(36)
    private val inset = dpIntToPx(16)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpIntToPx(13).toFloat()
        isFakeBoldText = true
    }

    private fun items(parent: RecyclerView): List<Any?> =
        (parent.adapter as? PagingDataAdapter<*, *>)?.snapshot().orEmpty()

    /** The label above [position], if a group starts there. */
    private fun labelAt(parent: RecyclerView, position: Int): Int? {
        val items = items(parent)
        val date = dateOf(items.getOrNull(position)) ?: return null
        val read = lastRead()
        val isNew = read == null || date.isAfter(read)
        if (position == 0) return if (isNew) R.string.notification_header_new else R.string.notification_header_earlier
        val previous = dateOf(items.getOrNull(position - 1)) ?: return null
        val previousNew = read == null || previous.isAfter(read)
        return if (previousNew && !isNew) R.string.notification_header_earlier else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position != RecyclerView.NO_POSITION && labelAt(parent, position) != null) height else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val label = labelAt(parent, position) ?: continue
            c.drawText(parent.context.getString(label), inset.toFloat(), child.top - height / 3f, paint)
        }
    }
}

/*
 * Draws a full-width divider at the bottom of each visible row whose item passes the predicate,
 * except rows followed by a footer item. Items come from a snapshot of the first adapter in the
 * parent's ConcatAdapter, matched by each child's binding adapter position, and are drawn beneath
 * the children.
 */
package com.dorrivan.kream.ui.home.collection

import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.view.children
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.getColorInt
import kotlin.math.roundToInt

class DividerItemDecoration<T>(
    private val predicate: (T) -> Boolean = { true }
) : RecyclerView.ItemDecoration() {
    private val bounds: Rect = Rect()
    private val divider: PlaceholderDrawable = PlaceholderDrawable(getColorInt(R.color.divider))

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        c.save()
        // Requires the parent's adapter to be a ConcatAdapter whose first adapter is a
        // PagingDataAdapter; otherwise the casts throw.
        val adapter = parent.adapter as ConcatAdapter
        val householdAdapter =
            adapter.adapters[0] as PagingDataAdapter<T, RecyclerView.ViewHolder>
        val items = householdAdapter.snapshot()
        parent.children.forEach { view ->
            val position = parent.getChildViewHolder(view).bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@forEach
            // The last item has no following item; treat it as null
            val nextItem = runCatching { items[position + 1] }.getOrNull()
            val currentItem = items[position]!!
            if (!predicate(currentItem)) return@forEach
            if (nextItem is HomeCollectionAdapterItem.HomeFooterItem) return@forEach
            parent.getDecoratedBoundsWithMargins(view, bounds)
            // Adding translationY keeps the divider with a moving row: bottom 300 with
            // translationY 12.4 gives 312, and an intrinsic height of 2 spans 310 to 312.
            val bottom = bounds.bottom + view.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(0, top, parent.width, bottom)
            divider.draw(c)
        }
        c.restore()
    }
}

package com.dorrivan.kream.ui.shop.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

/** The space between the related keywords of the shop search's row (written from its caller): [spacingDp] after each but the last. */
class KeywordSpacingDecoration(spacingDp: Int) : RecyclerView.ItemDecoration() {
    private val spacing = spacingDp.dpIntToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, if (position != RecyclerView.NO_POSITION && position < last) spacing else 0, 0)
    }
}

/*
 * Adds an 8 dp left gap before every RecyclerView item but the first, so items are spaced apart
 * while the list starts flush.
 */
package com.dorrivan.kream.ui.social.post.write

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class ItemSpacingDecoration() : RecyclerView.ItemDecoration() {

    val spacing = dpIntToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A position of -1 means the view has no adapter position, for example while it is being
        // removed; its offsets stay as super set them.
        if (adapterPosition == -1) return
        outRect.left = if (adapterPosition == 0) {
            0
        } else {
            spacing
        }
    }
}

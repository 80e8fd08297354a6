/*
 * Adds an 8dp left gap before every feed item except the one at position 0, and leaves the other
 * offsets as the superclass sets them.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class FeedItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = dpIntToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A result of -1 leaves outRect untouched.
        parent.u0(view).takeIf { it != -1 }?.let { position ->
            outRect.left = if (position > 0) spacing else 0
        }
    }
}

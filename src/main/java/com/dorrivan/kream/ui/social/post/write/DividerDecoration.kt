/*
 * Draws a 1 dp divider in the divider color across the full width of a RecyclerView, just above
 * its top padding, on top of the items.
 */
package com.dorrivan.kream.ui.social.post.write

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt

class DividerDecoration() : RecyclerView.ItemDecoration() {
    val dividerHeight = dpIntToPx(1)
    val divider = PlaceholderDrawable(R.color.divider.getColorInt())

    override fun onDrawOver(
        canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State
    ) {
        canvas.save()
        // The strip ends at paddingTop and starts 1 dp above it; at a density where 1 dp is 3 px,
        // a top padding of 20 px gives top 17 and bottom 20.
        divider.setBounds(
            0, recyclerView.paddingTop - dividerHeight, recyclerView.width, recyclerView.paddingTop
        )
        divider.draw(canvas)
        canvas.restore()
    }
}

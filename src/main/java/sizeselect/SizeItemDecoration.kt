package sizeselect

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.util.dpIntToPx

/**
 * Spaces SizeSelectDialog's size cells apart (a 4dp inset on every side); the header row, which
 * spans the whole row, gets none.
 */
class SizeItemDecoration(private val dialog: SizeSelectDialog) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (dialog.adapter.currentList.getOrNull(position) is HeaderItem) return
        val inset = dpIntToPx(4)
        outRect.set(inset, inset, inset, inset)
    }
}

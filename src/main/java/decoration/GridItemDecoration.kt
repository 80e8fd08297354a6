package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

/** Even gaps between the cells of a grid of [spanCount] columns, [spacingDp] apart (the size dialogs' grids). */
class GridItemDecoration(private val spanCount: Int, private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {
    /** The shop search's filter row's form: no spacing given is the default spacing. */
    constructor(spanCount: Int, spacingDp: Int?) : this(spanCount, spacingDp ?: 8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val spacing = spacingDp.dpIntToPx()
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}

package today

import android.graphics.Rect
import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpToPx
import home.HomeItem

/**
 * The Today feed's spacing (written from TodayFragment's call): a row that [isSpaced] accepts gets a
 * gap above it, except the first row, and the last row one below it when [spaceLast].
 */
class HomeItemDecoration(private val isSpaced: (HomeItem) -> Boolean, private val spaceLast: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = (parent.adapter as? PagedListAdapter<HomeItem, *>)?.currentList ?: return
        val item = items.getOrNull(position) ?: return
        if (!isSpaced(item)) return
        if (position > 0) outRect.top = dpToPx(SPACE_DP)
        if (spaceLast && position == items.size - 1) outRect.bottom = dpToPx(SPACE_DP)
    }

    companion object {
        private const val SPACE_DP = 20
    }
}

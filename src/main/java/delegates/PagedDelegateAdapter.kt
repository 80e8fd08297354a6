package delegates

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.AdapterDelegateManager

/**
 * A paged list (the older PagedList form the Style tab's newest and popular feeds page with) drawn
 * by its rows' delegates (written from its callers). [spanSize] gives a row's columns out of a grid's
 * count: a row that takes them all spans the whole staggered grid.
 */
@Suppress("DEPRECATION")
open class PagedDelegateAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>,
    private val spanSize: (T, Int) -> Int = { _, _ -> 1 }
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private val delegateManager = AdapterDelegateManager(delegates.asList())

    private val items: List<T> get() = currentList?.snapshot()?.filterNotNull().orEmpty()

    override fun getItemViewType(position: Int): Int {
        // Reading the item lets the paged list load around it.
        getItem(position)
        return delegateManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.createViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.bindViewHolder(items, position, getItemViewType(position), holder)
        val item = getItem(position) ?: return
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { params ->
            val columns = ((holder.itemView.parent as? RecyclerView)?.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: return
            params.isFullSpan = spanSize(item, columns) >= columns
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegateManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegateManager.onViewDetachedFromWindow(holder)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegateManager.onViewRecycled(holder)
}

package adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.AdapterDelegateManager

/**
 * A paged list's adapter by its rows (written from the Today feed's TodayAdapter): each item is shown
 * by the first of [delegates] that takes it, as the built PagingDataAdapterDelegate does for PagingData.
 */
@Suppress("DEPRECATION")
open class DelegateAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private val delegateManager = AdapterDelegateManager(delegates.toList())

    // The rows loaded so far (a paged list without placeholders holds no nulls).
    private fun items(): List<T> = currentList?.snapshot()?.filterNotNull().orEmpty()

    override fun getItemViewType(position: Int): Int {
        // Reading the item lets the paged list load around this position.
        getItem(position)
        return delegateManager.getItemViewType(items(), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.createViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.bindViewHolder(items(), position, holder.itemViewType, holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegateManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateManager.onViewRecycled(holder)
    }
}

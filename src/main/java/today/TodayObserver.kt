package today

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.dorrivan.kream.ui.home.today.TodayFragment
import home.HomeItem

/**
 * TodayFragment's observers of its view model, by [kind] (written from its calls): 0 the feed's
 * list, handed to the adapter (a refresh ends with it); 1 a card whose product changed, as (row,
 * card) positions, whose row is redrawn.
 */
class TodayObserver(private val fragment: TodayFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                fragment.adapter.submitList(value as PagedList<HomeItem>?)
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            1 -> {
                val (position, subPosition) = value as Pair<*, *>
                fragment.notifyNestedItemChanged(position as Int, subPosition as Int)
            }
        }
    }
}

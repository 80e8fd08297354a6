package adapterdelegates

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ListAdapterDelegate

/**
 * A list adapter over its delegates, in the form ProductFilterDetailFragment builds it (the
 * delegates as an array): the built ListAdapterDelegate does the work.
 */
class ItemListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    delegates: Array<out AdapterDelegate<List<T>>>
) : ListAdapterDelegate<T>(diffCallback, *delegates)

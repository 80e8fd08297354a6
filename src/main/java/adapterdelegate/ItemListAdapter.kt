package adapterdelegate

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ListAdapterDelegate

/**
 * A list adapter over the app's adapter delegates whose rows are set through [items] (written from its caller, the
 * storage seller application's steps list): setting them submits the new list, diffed by [diffCallback].
 */
class ItemListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
    ListAdapterDelegate<T>(diffCallback, *delegates) {

    var items: List<T>
        get() = currentList
        set(value) = submitList(value)
}

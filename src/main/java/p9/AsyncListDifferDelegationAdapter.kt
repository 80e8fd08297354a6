package p9

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.LoopListAdapterDelegate

/**
 * The banner row's pages adapter (written from its caller, which hands it to a LoopRecyclerView):
 * the built looping list adapter, its pages set by [setItems].
 */
class AsyncListDifferDelegationAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
    LoopListAdapterDelegate<T>(diffCallback, *delegates) {

    fun setItems(items: List<T>) = submitList(items)
}

package recycler

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ListAdapterDelegate

/** The older lists' delegate list adapter, by its diff rule and rows (the built ListAdapterDelegate does the work). */
open class ItemListAdapter<T>(diffRule: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
    ListAdapterDelegate<T>(diffRule, *delegates)

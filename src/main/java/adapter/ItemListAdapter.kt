package adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ListAdapterDelegate

/**
 * The nested lists' adapter of the Today feed's rows (written from its callers, which find it by a
 * cast without type arguments): its items of any kind, by their rows.
 */
open class ItemListAdapter(diffCallback: DiffUtil.ItemCallback<Any>, vararg delegates: AdapterDelegate<List<Any>>) :
    ListAdapterDelegate<Any>(diffCallback, *delegates)

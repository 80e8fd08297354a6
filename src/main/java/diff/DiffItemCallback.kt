package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * The list diff the older lists build (written from their calls): items are the same when [same]
 * says so (a comparison, or the same key), and their contents the same when they are equal.
 */
class DiffItemCallback<T : Any>(private val same: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {

    /** Items are the same when [key] gives them the same value (the size dialog's rows by their size). */
    constructor(key: (T) -> Any?, @Suppress("UNUSED_PARAMETER") unused: Int) : this({ a, b -> key(a) == key(b) })

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = same(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

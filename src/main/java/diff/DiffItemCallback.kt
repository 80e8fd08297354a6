package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A list's diff by one rule (written from its callers, the style search's and the newest feed's
 * adapters; the size dialog's by a key): two rows are the same row when [itemsTheSame] says so, and their contents the same when equal.
 */
class DiffItemCallback<T : Any>(private val itemsTheSame: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {

    /** Items are the same when [key] gives them the same value (the size dialog's rows by their size). */
    constructor(key: (T) -> Any?, @Suppress("UNUSED_PARAMETER") unused: Int) : this({ a, b -> key(a) == key(b) })

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemsTheSame(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

/** The same diff under the name the newest feed builds it by. */
typealias DiffCallback<T> = DiffItemCallback<T>

package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A list's diff by one rule (written from its callers, the style search's and the newest feed's
 * adapters): two rows are the same row when [same] says so, and their contents the same when equal.
 */
class DiffItemCallback<T : Any>(private val itemsTheSame: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemsTheSame(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

/** The same diff under the name the newest feed builds it by. */
typealias DiffCallback<T> = DiffItemCallback<T>

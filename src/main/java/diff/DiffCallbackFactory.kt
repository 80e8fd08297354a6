package diff

import androidx.recyclerview.widget.DiffUtil

/** The list diff of the saved size dialog (written from its call): items the same as [same] says, contents when equal. */
class DiffCallbackFactory<T : Any>(private val same: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = same(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

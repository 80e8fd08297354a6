package diff

import com.dorrivan.kream.util.ItemComparatorDiffCallback

/**
 * A list's diff by one rule (written from its callers, the style search's and the newest feed's adapters, the filter
 * detail's; the size dialog's by a key), in the built [ItemComparatorDiffCallback]: two rows are the same row when
 * [itemsTheSame] says so, and their contents the same when equal.
 */
fun <T : Any> DiffItemCallback(itemsTheSame: (T, T) -> Boolean) = ItemComparatorDiffCallback(itemsTheSame)

/** Items are the same when [key] gives them the same value (the size dialog's rows by their size). */
fun <T : Any> DiffItemCallback(key: (T) -> Any?, @Suppress("UNUSED_PARAMETER") unused: Int) =
    ItemComparatorDiffCallback<T> { a, b -> key(a) == key(b) }

/** The same diff under the name the newest feed builds it by. */
typealias DiffCallback<T> = ItemComparatorDiffCallback<T>

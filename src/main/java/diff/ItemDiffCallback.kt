package diff

import com.dorrivan.kream.util.ItemComparatorDiffCallback

/**
 * A list's diff by a key (written from its caller, the shop search's related-keyword row): two rows are the same row
 * when [key] gives them the same value, in the built [ItemComparatorDiffCallback]; [kind] only numbers the caller's form.
 */
fun <T : Any> ItemDiffCallback(@Suppress("UNUSED_PARAMETER") kind: Int, key: (T) -> Any?) =
    ItemComparatorDiffCallback<T> { a, b -> key(a) == key(b) }

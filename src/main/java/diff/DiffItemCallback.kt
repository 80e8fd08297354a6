package diff

import com.dorrivan.kream.util.ItemComparatorDiffCallback

/**
 * A diff callback from the rule that tells two rows are the same item (their contents compare by
 * equals), in the form ProductFilterDetailFragment calls it: the built ItemComparatorDiffCallback.
 */
fun <T : Any> DiffItemCallback(itemsTheSame: (T, T) -> Boolean) = ItemComparatorDiffCallback(itemsTheSame)

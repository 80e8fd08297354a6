package f7

import com.dorrivan.kream.util.ItemComparatorDiffCallback

/** A list's diff by one rule under the name the Today feed's banner row builds it by (the built ItemComparatorDiffCallback). */
fun <T : Any> DiffItemCallback(itemsTheSame: (T, T) -> Boolean) = ItemComparatorDiffCallback(itemsTheSame)

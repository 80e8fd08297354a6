package diffing

/** The item check of a list by its comparison, under the name the shopping notification page imports it by. */
typealias DiffItemCallback<T> = com.dorrivan.kream.util.ItemComparatorDiffCallback<T>

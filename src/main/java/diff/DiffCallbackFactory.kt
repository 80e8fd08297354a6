package diff

import com.dorrivan.kream.util.ItemComparatorDiffCallback

/**
 * The rows' diff under the name the older View screens build it by (PointFragment:
 * `DiffCallbackFactory<T> { old, new -> ... }`): two rows are the same row when the comparator says so.
 */
typealias DiffCallbackFactory<T> = ItemComparatorDiffCallback<T>

package diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil callback from two checks (written from its callers, which give one or both by name): whether two rows
 * are the same item, and whether its contents are unchanged; each defaults to equality.
 */
class DiffItemCallback<T : Any>(
    private val areItemsTheSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    private val areContentsTheSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame.invoke(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame.invoke(oldItem, newItem)
}

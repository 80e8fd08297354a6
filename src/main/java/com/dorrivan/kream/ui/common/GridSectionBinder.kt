/*
 * Binds a grid section. It builds a diffing adapter whose single delegate renders GridImage cells
 * and attaches that adapter to the section's RecyclerView. It then sets the column count, first
 * from the screen width and again from the root's laid-out width. Last, it binds the section title
 * with the same adapter through GridSectionTitleBinder. A click on any cell reaches the
 * onItemClick callback given to the constructor.
 */
package com.dorrivan.kream.ui.common

import adapter.BindingAdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import adapter.DiffDelegateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.util.dp
import databinding.DisplayImageGridBinding
import diff.ItemDiffCallback

class GridSectionBinder(
    private val onItemClick: (List<String>, Int, String) -> Unit
) : (Any) -> Unit {
    override fun invoke(holder: Any) {
        holder as BindingViewHolder<Any, DisplayImageGridBinding>
        // The delegate accepts items that pass GridItemPredicate, binds them with GridItemBinder
        // and takes its LayoutInflater from the parent's context.
        val adapter = DiffDelegateAdapter<GridImage>(
            ItemDiffCallback(GridAdapterFirst, 1),
            BindingAdapterDelegate(
                GridAdapterSecond,
                GridItemPredicate(),
                GridItemBinder(onItemClick),
                { parent: ViewGroup -> LayoutInflater.from(parent.context) }
            )
        )
        holder.binding.list.run {
            this.adapter = adapter
            // With no item animator, list updates apply without item animations.
            itemAnimator = null
            // One grid column per 72dp of available width
            val span = (holder.binding.root.resources.configuration.screenWidthDp.dp
                    / 72.dp)
            (this.layoutManager as GridLayoutManager).spanCount = span
            // Recounts columns from the root's measured width, which may be narrower than the
            // screen; at least one column is kept.
            holder.binding.root.doOnLayout {
                // span2 is integer division, so leftover pixels are dropped: if 72.dp is 216 px, a
                // 1080 px root gives 5 columns and a 1300 px root gives 6.
                val span2 = (holder.binding.root.width / 72.dp).coerceAtLeast(1)
                (this.layoutManager as GridLayoutManager).spanCount = span2
            }
        }
        // The adapter passed here is the one attached to the list above.
        holder.bind(
            GridSectionTitleBinder(
                holder,
                adapter
            )
        )
    }
}

/*
 * Makes a grid item's root view stretch across all columns of a staggered grid.
 */
package com.dorrivan.kream.ui.social.popular

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.util.BindingViewHolder
import w3.GridItemBinding

private object FullSpanInitializer : Function1<BindingViewHolder<*, GridItemBinding>, Unit> {
    override fun invoke(it: BindingViewHolder<*, GridItemBinding>) {
        (it.binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = true
        }
    }
}

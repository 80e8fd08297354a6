/*
 * Stretches the empty item's view across every column of a staggered grid.
 */
package com.dorrivan.kream.ui.social.product.grid

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.TitleImageItemBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder

object ProductFeedGridFullSpan :
    (BindingViewHolder<SocialItem.EmptyItem, TitleImageItemBinding>) -> Unit {
    override fun invoke(vh: BindingViewHolder<SocialItem.EmptyItem, TitleImageItemBinding>) {
        val lp = vh.binding.root.layoutParams
        // Only staggered grid layout params carry a full-span flag, so under any other layout
        // manager the view is left as it is.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}

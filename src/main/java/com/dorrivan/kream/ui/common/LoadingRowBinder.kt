package com.dorrivan.kream.ui.common

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

object LoadingRowBinder :
    (BindingViewHolder<DisplayItem.LoadingDisplayItems, ComposeViewBinding>) -> Unit {
    fun bind(
        holder:
        BindingViewHolder<DisplayItem.LoadingDisplayItems, ComposeViewBinding>,
    ) {
        holder.bind {
            // The loading row never reads its item: every bound holder gets the same shared
            // shimmer content.
            // Disposed once the row leaves the list (the RecyclerView's pool would keep its
            // shimmer animating, a frame each vsync, out of sight).
            holder.binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            holder.binding.composeView.setContent(
                shimmerViewLambda,
            )
        }
    }

    override fun invoke(
        holder:
        BindingViewHolder<DisplayItem.LoadingDisplayItems, ComposeViewBinding>,
    ) = bind(holder)
}

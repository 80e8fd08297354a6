package com.dorrivan.kream.ui.search.result

import app.ui.binding.ShimmerProfileBinding2
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder

object LoadingItemBinder : (BindingViewHolder<SocialItem.LoadingItem, ShimmerProfileBinding2>) -> Unit {
    /**
     * Nothing to bind; the shimmer layout shows exactly as inflated.
     */
    override fun invoke(holder: BindingViewHolder<SocialItem.LoadingItem, ShimmerProfileBinding2>) { return Unit }
}

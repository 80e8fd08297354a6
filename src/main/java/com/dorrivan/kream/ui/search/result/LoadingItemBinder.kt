/*
 * A binder for loading placeholder rows that does nothing, so the shimmer layout is shown just as
 * it was inflated.
 */
package com.dorrivan.kream.ui.search.result

import app.ui.binding.ShimmerProfileLayoutBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder

object LoadingItemBinder : (BindingViewHolder<SocialItem.LoadingItem, ShimmerProfileLayoutBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<SocialItem.LoadingItem, ShimmerProfileLayoutBinding>) { return Unit }
}

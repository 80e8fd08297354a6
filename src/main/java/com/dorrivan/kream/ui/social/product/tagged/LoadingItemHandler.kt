/*
 * Loading items need no data, so the bind lambda is empty and the inflated shimmer placeholder
 * stays as it is.
 */
package com.dorrivan.kream.ui.social.product.tagged

import app.ui.binding.ShimmerPlaceholderBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder

private val bind: (BindingViewHolder<SocialItem.LoadingItem, ShimmerPlaceholderBinding>) -> Unit =
    { }

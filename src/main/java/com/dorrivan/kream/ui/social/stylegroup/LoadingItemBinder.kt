/*
 * Bind callback for loading rows that leaves the inflated shimmer layout untouched.
 */
package com.dorrivan.kream.ui.social.stylegroup

import app.ui.binding.ShimmerProfileBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder
import kotlin.jvm.internal.Lambda

object LoadingItemBinder: Lambda<Unit>(1), (BindingViewHolder<SocialItem.LoadingItem, ShimmerProfileBinding>) -> Unit {
        /**
         * The holder is never read, so each rebind keeps the view as it was inflated.
         */
        override fun invoke(p1: BindingViewHolder<SocialItem.LoadingItem, ShimmerProfileBinding>) {

        }
    }

/*
 * Builds an adapter delegate that shows a shimmer placeholder for LoadingSortItem entries,
 * inflated without attaching it to the parent.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.adapterDelegateViewBinding

import app.ui.binding.ShimmerLayoutBinding

fun socialLoadingSortViewHolder () = adapterDelegateViewBinding<SocialItem.LoadingSortItem, SocialItem, ShimmerLayoutBinding>(
  { layoutInflater, parent -> ShimmerLayoutBinding.inflate(layoutInflater, parent, false) },
  { item, _, _ -> item is SocialItem.LoadingSortItem }
) {
  // Span the whole width of the staggered grid
  (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
}

/*
 * Sets up a view holder for the related-feeds section: it wires the write-review button and the
 * feed click callback once, then registers a RelatedFeedsRender pass through onBind.
 */
package com.dorrivan.kream.ui.product.viewholder

import l8.ActionClickListener

import s5.ProductDetailRelatedFeedsViewBinding

import ub.DelegateViewHolder

class RelatedFeedsBinder(
    private val onClickFeed: (Any?, Any?, Any?, Any?) -> Unit,
    private val onWriteReview: () -> Unit

) : (DelegateViewHolder) -> Unit {
    override fun invoke(holder: DelegateViewHolder) {
        val binding = holder.binding as ProductDetailRelatedFeedsViewBinding
        binding.writeReview.setOnClickListener(ActionClickListener(onWriteReview, 1))
        binding.productRelatedFeedsView.onClickFeed = onClickFeed
        holder.onBind { RelatedFeedsRender(holder)() }
    }
}

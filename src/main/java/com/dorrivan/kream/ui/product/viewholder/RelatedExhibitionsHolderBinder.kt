/*
 * Wires a view holder for related exhibitions. The click callback is attached once to the
 * ExhibitionsView, so every item later bound reuses it. Each bind writes the item's title and
 * exhibitions into the views.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.RelatedExhibitionsItem
import s5.ProductDetailRelatedExhibitionsBinding
import ub.DelegateViewHolder

class RelatedExhibitionsHolderBinder(private val onExhibitionClick: (Any?) -> Unit) :
    (DelegateViewHolder<RelatedExhibitionsItem, ProductDetailRelatedExhibitionsBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<RelatedExhibitionsItem, ProductDetailRelatedExhibitionsBinding>) {
        holder.binding.apply {
            exhibitionsView.onClickExhibition = onExhibitionClick
        }

        holder.bind {
            holder.binding.title.text = holder.item.title
            holder.binding.exhibitionsView.setExhibitions(holder.item.exhibitions)
        }
    }
}

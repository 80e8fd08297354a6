/*
 * Adapts ExclusiveItem lists for the lower part of an inventory95 detail view, rendering them
 * through mediation-notice, service-guide and related-products delegates. Only the
 * related-products delegate receives the item click callback. Items are compared by equality, and
 * every submitted list first triggers onRefresh.
 */
package com.dorrivan.kream.ui.product.inventory95

import adapter.ItemListAdapter
import com.dorrivan.kream.ui.product.viewholder.inventory95RelatedProductsViewHolder
import com.dorrivan.kream.ui.product.viewholder.mediationNoticeViewHolder
import com.dorrivan.kream.ui.product.viewholder.serviceGuideViewHolder
import diff.DiffItemCallback
import productitem.ExclusiveItem

class Inventory95DetailBottomAdapter(
    onItemClick: (Int) -> Unit,
    val onRefresh: () -> Unit
) : ItemListAdapter<ExclusiveItem>(
    DiffItemCallback<ExclusiveItem> { oldItem, newItem -> oldItem == newItem },
    mediationNoticeViewHolder(),
    serviceGuideViewHolder(),
    inventory95RelatedProductsViewHolder(onItemClick, false, null)
) {

    // Notifies the listener before the differ receives the new list
    override fun submitList(list: List<ExclusiveItem>?) {
        onRefresh()
        differ.submitList(list, null)
    }

    // Follows the same order as the one-argument overload and hands the commit callback to the
    // differ unchanged.
    override fun submitList(list: List<ExclusiveItem>?, commitCallback: Runnable?) {
        onRefresh()
        differ.submitList(list, commitCallback)
    }

}

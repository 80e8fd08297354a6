/*
 * Binds an ExclusiveItem.ProductNotice row to its title and description, and shows the arrow only
 * when the notice has a non-empty link.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisible
import databinding.ProductDetailNoticeViewBinding
import items.ExclusiveItem

fun productNoticeViewHolder(onClick: ((String) -> Unit)?) =
    adapterDelegateViewBinding<ExclusiveItem.ProductNotice, ExclusiveItem, ProductDetailNoticeViewBinding>(
        { layoutInflater, parent -> ProductDetailNoticeViewBinding.inflate(layoutInflater, parent, false) }
    ) {
        itemView.setOnClickListener {
            // The item is read when the tap happens. A null link is sent as an empty string.
            onClick?.invoke(item.notice.link.orEmpty())
        }
        onBind {
            binding.titleView.text = item.notice.title
            binding.descriptionView.text = item.notice.description
            binding.arrow.setVisible(!item.notice.link.isNullOrEmpty())
        }
    }

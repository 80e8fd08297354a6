/*
 * Builds a list delegate that shows an ExclusiveItem.BannerItem as a loaded image over the item's
 * background color, and passes the item's link to onClick when tapped.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import databinding.BannerBinding
import items.ExclusiveItem

fun bannerViewHolder(
    onClick: (String) -> Unit
) =
    adapterDelegateViewBinding<ExclusiveItem.BannerItem, List<ExclusiveItem>, BannerBinding>(
        { layoutInflater, root -> BannerBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is ExclusiveItem.BannerItem },
        block = {
            binding.banner.setOnClickListener {
                // item is read at click time, so the link comes from whichever banner is bound
                // then.
                onClick.invoke(item.link)
            }

            bind {
                binding.banner.load(item.imageUrl)
                itemView.setBackgroundColor(item.backgroundColor)

            }
        }
    )

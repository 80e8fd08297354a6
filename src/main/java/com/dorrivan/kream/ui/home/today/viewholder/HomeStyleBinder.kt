/*
 * Binds one style card in the horizontal style list. invoke sets a click listener that reports the
 * current item and adapter position. It also registers a bind block that fills in the user name,
 * the circular profile image and the rounded feed image. The gradient overlay is hidden at the
 * start of every bind and shown again by the feed image's load callback.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.loadCircleImage
import com.dorrivan.kream.util.loadRoundedImage
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.BindingViewHolder
import common.ImageLoadCallbacks
import common.toScaledImageUrl
import databinding.HomeStyleItemViewBinding
import style.StyleCollectionItem

class HomeStyleBinder(
    private val clickHandler: (
        item: StyleCollectionItem.StyleItem,
        position: Int
    ) -> Unit
) : Function1<BindingViewHolder<StyleCollectionItem.StyleItem, HomeStyleItemViewBinding>, Unit> {
    override fun invoke(
        viewHolder: BindingViewHolder<StyleCollectionItem.StyleItem, HomeStyleItemViewBinding>
    ) {
        // The item and position are read when the click happens, not when the listener is set, so
        // a recycled holder reports its current card.
        viewHolder.binding.root.setOnClickListener {
            clickHandler(viewHolder.item, viewHolder.bindingAdapterPosition)
        }
        viewHolder.onBind {
            val binding = viewHolder.binding
            // Hidden first so that a recycled view does not keep the previous card's gradient
            // while the new image loads.
            binding.bgGradient.setVisible(false)
            binding.userName.text = viewHolder.item.card.userName
            binding.profileImage.loadCircleImage(
                viewHolder.item.card.profileImageUrl?.toScaledImageUrl(ProductImageScale.Small),
                R.drawable.default_profile_blank
            )
            binding.feedImage.loadRoundedImage(
                viewHolder.item.card.imageUrl?.toScaledImageUrl(ProductImageScale.Medium),
                R.drawable.product_no_image_m,
                true,
                // The gradient is only shown once the feed image has loaded.
                ImageLoadCallbacks(HomeStyleImageUrlIgnorer) {
                    binding.bgGradient.setVisible(true)
                }
            )
        }
    }
}

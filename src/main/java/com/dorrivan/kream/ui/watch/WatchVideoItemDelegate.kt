/*
 * Binds a video watch item's row. The whole row gets a click listener. Each bind hides youtubeIcon
 * and loads the thumbnail, product image and channel profile. It then sets the title and channel
 * name from the item's extended content.
 */
package com.dorrivan.kream.ui.watch

import binder.ProductViewBinder
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.loadImageWithListener
import com.dorrivan.kream.util.resolveImageUrl
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.BindingViewHolder
import common.ImageLoadListener
import common.scaledUrl
import databinding.WatchVideoItemBinding
import tasks.VideoThumbnailRunnable
import watch.WatchClickListener
import watch.WatchItem

class WatchVideoItemDelegate(
    private val fragment: WatchFragment
) : (BindingViewHolder<WatchItem.Video, WatchVideoItemBinding>) -> Unit {

    override fun invoke(holder: BindingViewHolder<WatchItem.Video, WatchVideoItemBinding>) {
        holder.binding.root.setOnClickListener(WatchClickListener(fragment, holder, 2))
        holder.bind {
            with(holder) {
                binding.youtubeIcon.setVisible(false)
                binding.videoThumbnail.loadImageWithListener(item.thumbnailUrl().resolveImageUrl(), R.drawable.product_no_image_l, registerRetry = true, listener = ImageLoadListener({ url ->
                    if (url == item.thumbnailUrl().resolveImageUrl()) {
                        binding.videoThumbnail.post(VideoThumbnailRunnable(this, 3))
                    }
                }, {
                    // youtubeIcon is hidden at the start of every bind, so it reappears only when
                    // this callback runs.
                    binding.youtubeIcon.setVisible(true)
                }))
                // With a product, its first detail image is loaded, or the small placeholder when
                // the list is empty. Without one, the image is reset with a null url.
                item.product?.also { product ->
                    binding.image.load(
                        product.details.images.firstOrNull()?.scaledUrl(ProductImageScale.Small),
                        R.drawable.product_no_image_s
                    )
                    ProductViewBinder.bind(product, binding.image)
                } ?: binding.image.load(null, R.drawable.product_no_image_s)
                // Missing extended content leaves title and channel name null.
                binding.title.text = item.content.extended?.title
                binding.channelProfile.load(item.content.extended?.channelProfileUrl?.scaledUrl(ProductImageScale.Small), R.drawable.default_profile_blank)
                binding.channelName.text = item.content.extended?.channelName
            }
        }
    }
}

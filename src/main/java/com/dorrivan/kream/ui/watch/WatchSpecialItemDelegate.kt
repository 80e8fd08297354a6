/*
 * Binds a special watch item's row. The click listener goes on the video container once per call.
 * Each bind then fills the text, loads the icon, hides youtubeIcon and loads the thumbnail with
 * the large placeholder.
 */
package com.dorrivan.kream.ui.watch

import com.dorrivan.kream.R
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.loadImageWithListener
import com.dorrivan.kream.util.resolveImageUrl
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.BindingViewHolder
import common.ImageLoadListener
import common.sanitize
import databinding.WatchSpecialItemBinding
import watch.WatchClickListener
import watch.WatchItem

class WatchSpecialItemDelegate(
    private val fragment: WatchFragment
) : (BindingViewHolder<WatchItem.Special, WatchSpecialItemBinding>) -> Unit {

    override fun invoke(holder: BindingViewHolder<WatchItem.Special, WatchSpecialItemBinding>) {
        holder.binding.videoContainer.setOnClickListener(WatchClickListener(fragment, holder, 1))

        holder.bind {
            with(holder) {
                // A text view is shown only when sanitize returns non-null for its field, and its
                // text is set only in that case. A null result hides the view.
                binding.title.setVisible(sanitize(item.content.title)?.also { binding.title.text = it } != null)
                binding.description.setVisible(sanitize(item.content.description)?.also { binding.description.text = it } != null)
                binding.icon.load(item.content.icon)
                binding.youtubeIcon.setVisible(false)

                binding.videoThumbnail.loadImageWithListener(item.thumbnailUrl().resolveImageUrl(), R.drawable.product_no_image_l, registerRetry = true, listener = ImageLoadListener(
                    SpecialThumbnailUrlCheck(this),
                    SpecialThumbnailReady(this)
                ))
            }
        }
    }
}

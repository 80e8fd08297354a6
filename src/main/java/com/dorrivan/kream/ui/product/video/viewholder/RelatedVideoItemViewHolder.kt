/*
 * Builds the list adapter delegate that shows a RelatedVideoItem in a ProfileItemBinding row. The
 * click listener is attached once per view holder, while bind runs for each item. Bind resets the
 * icon, loads the video thumbnail with a fallback to the "hq" variant, then fills in the text and
 * the channel avatar.
 */
package com.dorrivan.kream.ui.product.video.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.defaultThumbnailUrl
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.youtubeThumbnailUrl
import app.ui.binding.ProfileItemBinding

fun relatedVideoItemViewHolder(
    onClick: (RelatedVideoItem) -> Unit
): AdapterDelegate<List<RelatedVideoItem>> =
    adapterDelegateViewBinding<RelatedVideoItem, RelatedVideoItem, ProfileItemBinding>({ layoutInflater, viewGroup ->
        ProfileItemBinding.inflate(layoutInflater, viewGroup, false)
    }) {
        // Reads item when the click happens, so it reports whichever item is bound at that moment.
        binding.root.setOnClickListener {
            onClick(item)
        }
        bind {
            // Hidden on every bind so a recycled row does not keep it; only load's trailing
            // callback shows it again.
            binding.iconView.setVisibleOrGone(false)
            binding.thumbView.load(
                defaultThumbnailUrl(item.parsedVideoUri),
                drawableRes = R.drawable.video_thumbnail_placeholder,
                onErrorCallback = { request, _ ->
                    // Reload with the "hq" thumbnail if this request was for the default one
                    if (request.data == defaultThumbnailUrl(item.parsedVideoUri)) {
                        // The hq load passes no error callback, so if it fails the placeholder
                        // stays and nothing retries. That load is posted rather than started
                        // inside the error callback.
                        binding.thumbView.post {
                            binding.thumbView.load(
                                youtubeThumbnailUrl(item.parsedVideoUri, "hq"),
                                drawableRes = R.drawable.video_thumbnail_placeholder
                            )
                        }
                    }
                }) { _, _ ->
                binding.iconView.setVisibleOrGone(true)
            }
            binding.subtitleView.text = item.title
            binding.avatarView.load(
                item.thumbnailUrl,
                drawableRes = R.drawable.channel_thumbnail_placeholder,
                scale = ProductImageScale.Small
            )
            binding.titleView.text = item.brandName
        }
    }

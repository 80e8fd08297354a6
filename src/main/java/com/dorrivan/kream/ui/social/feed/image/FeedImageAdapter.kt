/*
 * Shows each SocialImage as an image with a product-tag overlay, using one view-binding delegate
 * that is set up once per view holder and rebound for each item. A successful load hands the
 * bitmap to an ImageViewerDialog, which forwards touches to the tag view and clicks to
 * onDoubleTap. A failed load resets the image view and re-enables the tag view's own touch
 * handling. Tag visibility comes from tagVisibilities, keyed by adapter position, and is applied
 * on bind, attach and recycle.
 */
package com.dorrivan.kream.ui.social.feed.image

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.toBitmap
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.SocialImage
import com.dorrivan.kream.ui.social.post.tageditor.widget.TagView
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.findActivity
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.TagEditorBinding2
import imageviewer.ImageViewerDialog

class FeedImageAdapter(
    tagVisibilities: Map<Int, Boolean>?,
    onItemClick: (TagView, Int) -> Unit,
    onTagClick: (Product) -> Unit,
    onDoubleTap: () -> Unit
) : ListAdapterDelegate<SocialImage>(
    ItemComparatorDiffCallback(SocialImageItemComparator),
    adapterDelegateViewBinding<SocialImage, SocialImage, TagEditorBinding2>(
        TagEditorBindingFactory
    ) {
        /**
         * One ConstraintSet per holder is reused by every bind.
         */
        val constraintSet = ConstraintSet()
        binding.tagView.setOnClickListener {
            // The position is read when the click happens, so it follows moves since the last
            // bind.
            onItemClick(binding.tagView, bindingAdapterPosition)
        }
        binding.tagView.doubleTapListener = onDoubleTap
        binding.tagView.clickTagListener = onTagClick
        onBind {
            binding.imageView1.load(
                item.url,
                R.drawable.image_placeholder,
                scale = ProductImageScale.Large,
                onErrorCallback = { _, _ ->
                    binding.tagView.ignoreTouchEvent = false
                    ImageViewerDialog.resetImageView(binding.imageView1)
                }
            ) { _, result ->
                binding.root.context.findActivity()?.let { activity ->
                    val bitmap = result.drawable.toBitmap()
                    // The tag view ignores its own touches while the dialog feeds it events; the
                    // error path sets this back to false.
                    binding.tagView.ignoreTouchEvent = true
                    ImageViewerDialog.Builder(activity)
                        .setCancelable(false)
                        .setOnTouchListener { _, event ->
                            event?.let {
                                // Forwards non-null touch events to the tag view so taps can land
                                // on tags.
                                binding.tagView.onTagTap(event)
                            }
                        }
                        .setOnClickListener {
                            onDoubleTap()
                        }
                        .setTransitionView(binding.imageView1)
                        .setBitmap(bitmap)
                        .show()
                }
            }
            // The set is cloned from the layout first so that its other constraints survive
            // applyTo.
            constraintSet.clone(binding.contentLayout)
            // The ratio is width:height, so an aspectRatio of 1.5 gives "1.5:1"; null gives a
            // square.
            constraintSet.setDimensionRatio(
                binding.imageView1.id,
                item.aspectRatio?.let { "$it:1" } ?: "1:1"
            )
            constraintSet.applyTo(binding.contentLayout)
            val tags = item.productTags
            // The tag indicator is shown only when the image has at least one tag.
            binding.imageView2.setVisibleOrGone(!tags.isNullOrEmpty())
            binding.tagView.bindTags(tags)
            // A null or empty map hides tags, and a position missing from the map passes null.
            binding.tagView.setTagVisible(
                if (!tagVisibilities.isNullOrEmpty()) tagVisibilities[bindingAdapterPosition] else false
            )
        }

        /**
         * Re-applied when a holder is reattached without being rebound.
         */
        onViewAttachedToWindow {
            binding.tagView.setTagVisible(
                if (!tagVisibilities.isNullOrEmpty()) tagVisibilities[bindingAdapterPosition] else false
            )
        }

        onViewRecycled {
            binding.tagView.setTagVisible(
                if (!tagVisibilities.isNullOrEmpty()) tagVisibilities[bindingAdapterPosition] else false
            )
        }
    }
)

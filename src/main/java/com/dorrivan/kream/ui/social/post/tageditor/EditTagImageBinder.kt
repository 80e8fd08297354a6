/*
 * Binds a post image and its tag overlay into one tag editor row. When an initial index is given,
 * the image view first gets the post's aspect ratio and a layout listener that keeps the overlay
 * offsets in step with it. The doOnBind block then shows the cached thumbnail or loads the URI,
 * and sends tag edits to the fragment's view model.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TagEditorBinding
import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.load
import logging.Logger2

private class EditTagImageBinder(
    private val initialIndex: Int?,
    private val aspectRatio: AspectRatio,
    private val fragment: EditTagFragment
) : (BindingViewHolder<PostMediaItem.ImageItem2, TagEditorBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<PostMediaItem.ImageItem2, TagEditorBinding>) {
        val binding = holder.binding
        // Setup runs only when there is an initial index; for example, a 1080-wide container with
        // the image spanning 40 to 1040 gives offsets of 40 and 0.
        if (initialIndex != null) {
            val imageView = binding.imageView
            // Keeps the tag overlay offsets in line with the image bounds on every layout pass
            imageView.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
                binding.tagView.setOffset(left, binding.tagContainer.width - right - left)
            }
            (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = aspectRatio.dimensionRatio
            // Forces a new measure pass so the changed ratio takes effect.
            imageView.requestLayout()
        }

        holder.doOnBind {
            val item = holder.item
            bindImage(holder, item)
            with(binding.tagView) {
                // The callback reads holder.item only when it fires, so an edit goes to whichever
                // item is bound at that moment.
                setTags(item.tags) { fragment.viewModel.updateTag(holder.item, it) }
            }
        }
    }

    private fun bindImage(holder: BindingViewHolder<PostMediaItem.ImageItem2, TagEditorBinding>, item: PostMediaItem.ImageItem2) {
        val thumbnail = item.thumbnail
        if (thumbnail != null) holder.binding.imageView.setImageBitmap(thumbnail)
        else {
            val index = holder.bindingAdapterPosition
            Logger2.instance.log("::::: $index ---- ${holder.binding.tagContainer.width} -- ${holder.binding.tagContainer.height} -- ${item.uri} -- ${holder.binding.tagContainer.isInLayout}")
            holder.binding.imageView.load(item.uri.toString())
        }
    }
}

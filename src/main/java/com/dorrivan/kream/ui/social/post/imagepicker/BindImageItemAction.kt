/*
 * Binds one image cell of the picker grid. invoke loads the thumbnail and sets the caption badge
 * and the current-item overlay from the holder's item. The companion's loadThumbnail holds back
 * loading until the cell has a size. When no size is known and a layout is still pending, a
 * one-shot layout listener reruns bindImageItem, which reloads only the thumbnail and not the
 * caption or overlay.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.ViewCompat
import com.dorrivan.kream.R
import app.ui.binding.ImageCaptionBinding
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone

/**
 * BindImageItemAction: Function0<Unit> {
 */
internal class BindImageItemAction(
    private val holder: BindingViewHolder<MediaAdapterItem, ImageCaptionBinding>,
    private val fragment: ImagePickerFragment
): Function0<Unit> {
    override fun invoke() {
        val item = holder.item
        loadThumbnail(holder, item)
        val binding = holder.binding
        // The caption shows only in multi-select mode, and its selected state and text follow
        // selectedIndex, with empty text when the item is unselected.
        binding.captionView.setVisibleOrGone(fragment.adapter.multiSelect)
        binding.captionView.isSelected = item.selectedIndex != null
        binding.captionView.text = item.selectedIndex?.toString() ?: ""
        // Setting null in the else branch removes an overlay left by an earlier bind of the same
        // view.
        binding.imageView.foreground = if (item.isCurrent) {
            ColorDrawable(getColorInt(R.color.selectedOverlay))
        } else {
            null
        }
    }

    companion object {
        fun bindImageItem(
            holder: BindingViewHolder<MediaAdapterItem, ImageCaptionBinding>,
            item: MediaAdapterItem
        ) {
            loadThumbnail(holder, item)
        }

        private fun loadThumbnail(
            holder: BindingViewHolder<MediaAdapterItem, ImageCaptionBinding>,
            item: MediaAdapterItem
        ) {
            val imageView = holder.binding.imageView
            val w = imageView.width
            val h = imageView.height
            // A zero width or height is treated as a size that is not known yet.
            if (w != 0 && h != 0) {
                // if view size is determined
                // request with image view size
                imageView.load(item.uri, R.drawable.image_placeholder)
                return
            }

            // view size can be determined after layout
            val itemView = holder.itemView
            // Already laid out with no layout pending: no layout pass is coming, so load at once
            // instead of waiting for one.
            if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested) {
                imageView.load(item.uri, R.drawable.image_placeholder)
            } else {
                itemView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so that it fires only once.
                        // bindImageItem then calls loadThumbnail again, which either finds a size
                        // now or waits for another layout.
                        v.removeOnLayoutChangeListener(this)
                        bindImageItem(holder, item)
                    }
                })
            }
        }
    }
}

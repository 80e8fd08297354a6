/*
 * Binds a selected media item into its square image holder when invoked. It sizes the root by post
 * type, picks a background color and, for video items, a scale type from the frame ratio, then
 * shows an image's in-memory thumbnail or else a small image loaded from the item's URI. The
 * delete icon shows only for a deletable item that is not the last.
 */
package com.dorrivan.kream.ui.social.post.write

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.SquareImageBinding3

class SelectedImageBinder(
    val holder: BindingViewHolder<PostImageItem.SelectedImageItem, SquareImageBinding3>,
    val fragment: WritePostFragment,
    val isLast: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val root = holder.binding.root

        root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = dpIntToPx(72)
            // Image posts get 72x72 cells; any other type, such as video, gets 72x128 cells, the
            // same sizes AddItemResizer uses.
            height = if (fragment.postViewModelOf.postType == PostType.Image) dpIntToPx(72) else dpIntToPx(128)
        }

        val image = holder.binding.squareImageView
        image.setBackgroundResource(
            if (fragment.postViewModelOf.postType == PostType.Video) {
                R.color.videoBackground
            } else {
                R.color.imageBackground
            }
        )

        if (fragment.postViewModelOf.postType == PostType.Video) {
            val item = holder.item.mediaItem
            if (item is PostMediaItem.VideoItem) {
                // Width-to-height ratio, 1 when the size is unknown
                val frameValue = runCatching {
                    item.widthValue!!.toFloat() / item.heightValue!!.toFloat()
                }.getOrDefault(1f)
                // Frames wider than 3:4 are shown whole: a 1920x1080 clip gives 1.78 and
                // CENTER_INSIDE, while a 1080x1920 clip gives 0.56 and is cropped to fill; a
                // missing size gives 1 and CENTER_INSIDE.
                if (frameValue > 0.75f) {
                    image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
        holder.item.mediaItem.let {
            // Any other case, including a video item or an image with no thumbnail, loads from the
            // URI instead.
            if (it is PostMediaItem.ImageItem && it.thumbnail != null) {
                holder.binding.squareImageView.setImageBitmap(it.thumbnail)
            } else {
                holder.binding.squareImageView.load(
                    holder.item.mediaItem.uri.toString(),
                    scale = ProductImageScale.Small
                )
            }
        }

        holder.binding.imageView.setVisibleOrGone(!isLast && holder.item.isDeletable)
    }
}

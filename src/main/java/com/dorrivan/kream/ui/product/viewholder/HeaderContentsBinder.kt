/*
 * Fills the header row from its bound ProductDisplayItem on every bind: title and description, the
 * header text blocks, the cover image, the notice block, the divider and the nested image list.
 * Header text blocks go through ProductDisplayTitleHeaderImagesHolderBinder.bindText, which hides
 * a view whose text is null or empty. The cover load reports back through an ImageRequestListener,
 * with PlaceholderBitmapLoader on failure and PostBitmapToCover on success. The nested list reuses
 * the adapter that ProductDisplayTitleHeaderImagesHolderBinder.invoke built for this holder.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.View
import com.bumptech.glide.Glide
import com.dorrivan.kream.R
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.toBackgroundColor
import d8.ProductDisplayItem
import h6.ImageRequestListener
import p7.DelegationAdapter
import s5.ProductDisplayTitleHeaderImagesBinding
import ub.DelegateViewHolder

internal class HeaderContentsBinder(
  private val adapter: DelegationAdapter,
  private val holder: DelegateViewHolder<ProductDisplayItem, ProductDisplayTitleHeaderImagesBinding>
) : () -> Unit {

    override fun invoke() {
        val binding = holder.binding
        // The item is read once here, and the views below are filled from it.
        val item = holder.item()
        binding.title.text = item.title
        binding.title.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.description.text = item.description
        binding.description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        val header = item.header

        ProductDisplayTitleHeaderImagesHolderBinder.bindText(
            binding.headerDescription, header?.headerDescription, R.color.colorOnBackground_a80
        )
        ProductDisplayTitleHeaderImagesHolderBinder.bindText(
            binding.infoTitle, header?.infoTitle, R.color.colorOnBackground
        )
        ProductDisplayTitleHeaderImagesHolderBinder.bindText(
            binding.infoSubTitle, header?.infoSubTitle, R.color.colorOnBackground_a80
        )
        ProductDisplayTitleHeaderImagesHolderBinder.bindText(
            binding.infoDescription, header?.infoDescription, R.color.colorOnBackground_a80
        )

        // Visibility is set on every bind in both directions, so a row bound again does not keep
        // the previous item's cover state.
        binding.coverImage.visibility = if (header?.coverImage == null) View.GONE else View.VISIBLE

        // Neither callback sets the image here; each posts its bitmap to the root view, the
        // fallback with 0 and a loaded image with 1.
        header?.coverImage?.let { image ->
            Glide.with(binding.coverImage).e().load(image.url)
                .y(ImageRequestListener(PlaceholderBitmapLoader(holder), PostBitmapToCover(holder)))
                .K()
            // The background colour is applied as soon as the load starts and does not depend on
            // whether the load succeeds.
            binding.coverImage.setBackgroundColor(image.backgroundColor.toBackgroundColor())
        }

        // The notice box and its children are only filled when a notice exists; otherwise the
        // whole box is hidden and its children keep older values.
        binding.notice.visibility = if (header?.notice == null) View.GONE else View.VISIBLE
        header?.notice?.let { notice ->
            binding.notice.setBackgroundColor(notice.backgroundColor.toBackgroundColor())

            ProductDisplayTitleHeaderImagesHolderBinder.bindText(
                binding.noticeTitle, notice.title, R.color.colorOnBackground_a50
            )

            binding.noticeImage.visibility = if (notice.image == null) View.GONE else View.VISIBLE
            notice.image?.let { image ->
                binding.noticeImage.load(image.url, R.drawable.product_no_image_l)
            }
        }

        // The divider is hidden when either side of it has nothing to show.
        binding.divider.visibility =
            if ((header?.infoDescription?.text.isNullOrEmpty() && item.images.isNullOrEmpty()) ||
                (header?.infoTitle?.text.isNullOrEmpty() && header?.infoSubTitle?.text.isNullOrEmpty())
            ) View.GONE else View.VISIBLE
        // This checks the raw image list, so a list whose URLs are all null still leaves the
        // layout visible.
        binding.zoomableLayout.visibility = if (item.images.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The same adapter instance is set again on each bind, so it keeps its items across binds
        // of this holder.
        binding.imageRecyclerView.adapter = adapter
        // Fills the adapter with URLs and toggles the more-button container, using the same item
        // that was read above.
        ProductDisplayTitleHeaderImagesHolderBinder.updateImageList(adapter, holder)
    }
}

/*
 * Shows a product's image URLs in a nested RecyclerView inside a detail view holder. invoke runs
 * once per holder. It builds one ImageUrlsAdapter whose single delegate accepts String items,
 * attaches a click listener to the "more" button, and registers an onBind block. On each bind,
 * bindItems builds the list to show: only the first URL while the item is collapsed, or every URL
 * otherwise. It submits that list to the adapter's differ and toggles the button container.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import clicklistener.ImageUrlsMoreClickListener
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.util.AdapterDelegateViewBindingLambda
import com.dorrivan.kream.util.setVisible
import databinding.ProductDetailImageUrlsBinding
import diff.DiffItemCallback
import imageurls.ImageUrlsAdapter
import kotlin.jvm.functions.Function1
import model.ExclusiveItem

internal class ImageUrlsBinder(
    private val viewModel: ProductDetailViewModel
) : Function1<BindingViewHolder<ExclusiveItem.ImageUrls, ProductDetailImageUrlsBinding>, Unit> {

    companion object {
        // While collapsed only the first image is shown, together with the "more" button
        fun bindItems(
            adapter: ImageUrlsAdapter,
            holder: BindingViewHolder<ExclusiveItem.ImageUrls, ProductDetailImageUrlsBinding>
        ) {
            val imageUrls = holder.item.product.imageUrls
            val list = mutableListOf<String>()
            if (holder.item.isCollapsed()) {
                // A null or empty imageUrls adds nothing, so an empty list is submitted and the
                // nested list is cleared.
                imageUrls?.firstOrNull()?.let {
                    list.add(it)
                }
            } else {
                // A null imageUrls falls back to an empty list. For example, three URLs give all
                // three items here, but only the first while collapsed.
                list.addAll(imageUrls ?: mutableListOf())
            }
            // A new list is submitted on each bind, so the differ compares it with the previous
            // one and updates only the changed rows.
            adapter.differ.submitList(list, null)
            holder.binding.buttonContainer.setVisible(holder.item.isCollapsed())
        }
    }

    override fun invoke(holder: BindingViewHolder<ExclusiveItem.ImageUrls, ProductDetailImageUrlsBinding>) {
        // With the animator removed, switching between one image and all images updates the rows
        // without item animations.
        holder.binding.imageRecyclerView.itemAnimator = null
        // The adapter is created once per holder here rather than on each bind, so the same
        // adapter and differ are reused across rebinds.
        val adapter = ImageUrlsAdapter(
            diffCallback = DiffItemCallback(ImageUrlsItemSame, 1),
            delegates = arrayOf(
                AdapterDelegate(
                    ImageUrlsImageItemInflater,
                    { item: Any?, items: List<*>, position: Int -> item is String },
                    ImageUrlsImageBinder,
                    AdapterDelegateViewBindingLambda()
                )
            )
        )

        // The listener receives this holder and the adapter created above.
        holder.binding.more.setOnClickListener(
            ImageUrlsMoreClickListener(viewModel, holder, adapter)
        )

        holder.onBind {
            // The nested list is hidden when the product has no image URLs.
            holder.binding.imageRecyclerView.setVisible(!holder.item.product.imageUrls.isNullOrEmpty())
            holder.binding.imageRecyclerView.adapter = adapter

            ImageUrlsBinder.bindItems(adapter, holder)
        }
    }
}

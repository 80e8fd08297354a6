/*
 * Sets up each header view holder it is given and provides the helpers its bind callback uses.
 * invoke builds a nested DelegationAdapter with one delegate for String URL rows. It also wires
 * the more button to ViewHolderClickListener with that same adapter and registers
 * HeaderContentsBinder to run on every bind. The companion's bindText styles one text block, and
 * updateImageList picks which URLs the nested list shows and whether the button container appears.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.View
import android.widget.TextView
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.resolveColor
import com.dorrivan.kream.util.toBackgroundColor
import d8.ProductDisplayItem
import com.dorrivan.kream.util.orZero
import n4.toSpannedString
import o9.DiffCallbackFactory
import p7.DelegationAdapter
import s5.ImageUrlItemBinding
import s5.ProductDisplayTitleHeaderImagesBinding
import com.dorrivan.kream.util.AdapterDelegate
import ub.DelegateViewHolder

internal class ProductDisplayTitleHeaderImagesHolderBinder(
  private val viewModel: ProductDetailViewModel
) : (DelegateViewHolder<ProductDisplayItem, ProductDisplayTitleHeaderImagesBinding>) -> Unit {

    override fun invoke(holder: DelegateViewHolder<ProductDisplayItem, ProductDisplayTitleHeaderImagesBinding>) {
        // With no item animator, replacing the nested list's items in updateImageList happens
        // without change animations.
        holder.binding.imageRecyclerView.itemAnimator = null

        // URL rows are matched by plain string equality through UrlEqualityComparator.
        val adapter = DelegationAdapter(
            DiffCallbackFactory(1, UrlEqualityComparator),
            arrayOf<AdapterDelegate<List<String>>>(
                adapterDelegateViewBinding<String, String, ImageUrlItemBinding>(
                    ImageUrlItemInflater,
                    ImageUrlPredicate,
                    block = ImageUrlItemBinder
                )
            ),
            5
        )

        // The listener gets the same adapter that the bind callback fills, so a click acts on the
        // list currently shown.
        holder.binding.more.setOnClickListener(ViewHolderClickListener(viewModel, holder, adapter, 1))

        // This is registered once per holder, and HeaderContentsBinder then refreshes the views on
        // every bind.
        holder.onBind(HeaderContentsBinder(adapter, holder))
    }

    companion object {

        /**
         * The text is spanned with the item's styles. The colour comes from the item, falling back
         * to the colorRes resource. The view is hidden when the text is null or empty, so a null
         * item clears the text, uses the fallback colour and sets GONE.
         */
        fun bindText(view: TextView, item: TextDisplayItem?, colorRes: Int) {
            view.text = item?.text?.let { text -> text.toSpannedString(item.styles) }
            view.setTextColor(item?.color?.toBackgroundColor() ?: resolveColor(colorRes))
            view.visibility = if (item?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        fun updateImageList(
          adapter: DelegationAdapter,
          holder: DelegateViewHolder<ProductDisplayItem, ProductDisplayTitleHeaderImagesBinding>
        ) {
            // Null URLs are dropped, and a null image list passes null to the adapter. The size
            // check counts raw images, not URLs. For example, with isFirstImageOnly and three
            // images, only the first non-null URL is listed. With one image, all URLs are listed.
            val images = holder.item().images?.mapNotNull { it.url }?.let { urls ->
                arrayListOf<String>().apply {
                    val item = holder.item()
                    // Only the first image is listed when the item asks for it and there are more.
                    if (item.isFirstImageOnly && (item.images?.size).orZero() > 1) urls.firstOrNull()?.let { add(it) }
                    else addAll(urls)
                }
            }
            adapter.setItems(images)
            val item = holder.item()
            // This repeats the test used for the list, so the container shows only when the list
            // was cut down to the first URL. For example, it shows with three images in first-only
            // mode and stays hidden with one image.
            holder.binding.buttonContainer.visibility =
                if (item.isFirstImageOnly && (item.images?.size).orZero() > 1) View.VISIBLE else View.GONE
        }
    }
}

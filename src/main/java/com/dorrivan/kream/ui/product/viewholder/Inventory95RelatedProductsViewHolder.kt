/*
 * Builds the list row for ExclusiveItem.Inventory95Products, which shows a header title, an
 * optional help button and an inner list of products. One inner ItemListAdapter is built inside
 * the delegate block and reused by the outer onBind, which submits model.products to it. The inner
 * delegate binds each product's image, option, title, price and discount. Product taps report the
 * inner adapter position, and help taps call onHelpClick when it is given.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.graphics.Typeface
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.setVisible
import databinding.Inventory95RelatedProductItemBinding
import databinding.Inventory95RelatedProductsBinding
import com.dorrivan.kream.ui.social.popular.list.SpacingItemDecoration
import delegates.ItemListAdapter
import delegates.toStyledText
import delegates.withImageScale
import diff.DiffItemCallback
import items.ExclusiveItem
import price.formatPrice

fun inventory95RelatedProductsViewHolder(
    onClickProduct: (Int) -> Unit,
    showHelp: Boolean,
    onHelpClick: (() -> Unit)?
) = adapterDelegateViewBinding<
        ExclusiveItem.Inventory95Products,
        ExclusiveItem,
        Inventory95RelatedProductsBinding>(
    { layoutInflater, parent -> Inventory95RelatedProductsBinding.inflate(layoutInflater, parent, false) }
) {
    val adapter = ItemListAdapter(
        DiffItemCallback<Inventory95Product> { oldItem, newItem -> oldItem == newItem },
        adapterDelegateViewBinding<Inventory95Product, Inventory95Product, Inventory95RelatedProductItemBinding>(
            { layoutInflater, parent -> Inventory95RelatedProductItemBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The position is read at tap time, so it matches the inner list's current order. The
            // callback gets an index into model.products, not a product id.
            itemView.setOnClickListener { onClickProduct(bindingAdapterPosition) }
            onBind {
                binding.image.load(
                    item.imageUrls.firstOrNull()?.withImageScale(ProductImageScale.Medium),
                    R.drawable.product_no_image_m
                )
                binding.image.setBackgroundColor(parseColor("#f4f4f4"))
                // A product with a null option shows "-" as a placeholder.
                binding.option.text = item.option ?: "-"
                binding.title.text = item.title
                binding.price.text = item.price.formatPrice()
                // Reference price and discount are only shown for discounted products
                if (item.hasDiscount()) {
                    // Both branches set visibility because rows are recycled, so a row that showed
                    // a discounted product must hide these views again for a non-discounted one.
                    binding.referencePrice.setVisible(true)
                    binding.discountPercentage.setVisible(true)
                    binding.referencePrice.text = item.referencePrice.formatPrice()
                    // For example, a discountPercentage() of 15 is shown as "15%".
                    binding.discountPercentage.text = "${item.discountPercentage()}%"
                } else {
                    binding.referencePrice.setVisible(false)
                    binding.discountPercentage.setVisible(false)
                }
            }
        }
    )
    binding.recycler.adapter = adapter
    // With no animator, each submitList update redraws rows without change animations.
    binding.recycler.itemAnimator = null
    // The inner list does not pass nested scroll events to the outer scrolling parent.
    binding.recycler.isNestedScrollingEnabled = false
    binding.recycler.addItemDecoration(
        SpacingItemDecoration(2)
    )
    // When onHelpClick is null, a tap on help does nothing.
    binding.help.setOnClickListener {
        onHelpClick?.invoke()
    }
    binding.title.setTypeface(null, Typeface.NORMAL)
    onBind {
        val model = item.content
        // A null model.title makes the whole expression null, so the string resource fallback is
        // used. An empty styled result takes the same path.
        val title = model.title?.toStyledText(model.subtitle)
        // Falls back to the default title when none is given
        if (title.isNullOrEmpty()) {
            binding.title.setText(R.string.related_inventory_95_product_title)
        } else {
            binding.title.text = title
        }
        adapter.submitList(model.products)
        // Help visibility comes from the factory argument, so it is the same for every bound item.
        binding.help.setVisible(showHelp)
    }
}

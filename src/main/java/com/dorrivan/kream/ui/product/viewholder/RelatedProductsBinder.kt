/*
 * Binds the related-products section: a title with a type icon, an optional description, and a
 * nested list of product cards. Each bind builds a fresh `DelegateAdapter`, whose card delegate
 * fills in the image, brand, prices, discount and badges, and pads each card so cards of different
 * heights line up. While the section view is attached to a window, an observer on
 * `model.relatedItemChanged` refreshes the inner adapter at each position it receives. Description
 * taps go to `onClick`; card taps go to `onItemClick` with the section title and both adapter
 * positions.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.View
import android.view.ViewGroup
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.ViewUtils
import com.dorrivan.kream.util.adapterDelegateViewBinding
import compare.ProductDiff
import databinding.RelatedProductItemBinding
import databinding.RelatedProductsBinding
import com.dorrivan.kream.ui.social.popular.list.SpacingItemDecoration
import diff.DiffCallback
import format.PriceFormatter
import imageurl.ImageUrlUtils
import items.RelatedProductsItem
import observers.ObserverWrapper
import pricing.PriceDescriptions
import ub.o0_2

/**
 * `onItemClick` receives the section title, the section's adapter position, the tapped product,
 * and that product's position in the inner list.
 */
internal class RelatedProductsBinder(
    private val model: ProductDetailViewModel,
    private val onClick: (RelatedProductsItem) -> Unit,
    private val onItemClick: (String, Int, Product, Int) -> Unit
) : (o0_2<RelatedProductsItem, RelatedProductsBinding>) -> Unit {

    override fun invoke(viewHolder: o0_2<RelatedProductsItem, RelatedProductsBinding>) {
        // The observer captures this variable and reassigns it on each bind, so it stays null
        // until the first bind; changes emitted before then are dropped by the `?.` call.
        var adapter: DelegateAdapter? = null
        // The observer reads `adapter` when it runs, not when it is created, so after a rebind it
        // notifies the newest adapter.
        val relatedObserver = ObserverWrapper { position: Int ->
            adapter?.notifyItemChanged(position)
        }
        // `observeForever` has no lifecycle owner, so removal on detach is the only place the
        // observer is dropped. Without it, the model would keep referencing and notifying this
        // view's adapter after the view leaves the window.
        viewHolder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                model.relatedItemChanged.observeForever(relatedObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                model.relatedItemChanged.removeObserver(relatedObserver)
            }
        })
        // The item is looked up when the click happens, so the callback reports whichever section
        // is bound at that moment.
        viewHolder.a.description.setOnClickListener { onClick(viewHolder.b()) }
        viewHolder.a {
            val binding = viewHolder.a
            val item = viewHolder.b()
            binding.title.text = item.title
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(PriceFormatter.typeIcon(item.type), 0, 0, 0)
            ViewUtils.setVisible(binding.description, !item.description.isNullOrEmpty())
            // `hasBadge` and `hasDiscount` are computed over the whole list, so every card knows
            // whether any sibling shows a badge or an original price. They feed the `bottomSpace`
            // padding below.
            val hasBadge = item.list.any { product -> !(product.badge?.items).isNullOrEmpty() }
            val hasDiscount = item.list.any { product -> product.discountRate() > 0.0 }
            // Both positions are read at click time, so they match the current layout even after
            // items move.
            val onProductClick: (Product, Int) -> Unit = { product, position ->
                onItemClick(viewHolder.b().title, viewHolder.bindingAdapterPosition, product, position)
            }
            // A new adapter replaces the old one on every bind, and the list is submitted to it
            // afresh.
            adapter = DelegateAdapter(
                DiffCallback { oldItem: Product, newItem: Product -> ProductDiff.isSameItem(oldItem, newItem) },
                adapterDelegateViewBinding<Product, Any, RelatedProductItemBinding>(
                    RelatedProductItemInflater,
                    RelatedProductItemTypeCheck
                ) {
                    // `bindingAdapterPosition` is read when the click happens, not when the
                    // listener is set.
                    itemView.setOnClickListener { onProductClick(b(), bindingAdapterPosition) }
                    a {
                        val itemBinding = a
                        val product = b()
                        itemBinding.image.setBackgroundColor(ViewUtils.parseColor(product.imageBackgroundColor()))
                        val imageUrl = product.info.imageUrls.firstOrNull()
                        // When the product has no image URLs, `scaledUrl` is null and `loadImage`
                        // receives the `product_no_image_m` placeholder.
                        val scaledUrl = if (imageUrl != null) ImageUrlUtils.withScale(imageUrl, ProductImageScale.Medium) else null
                        ViewUtils.loadImage(itemBinding.image, scaledUrl, R.drawable.product_no_image_m)
                        itemBinding.brandName.text = product.brandName()
                        // The end drawable is set to 0 outside the `BRAND` case, which clears an
                        // icon left over from a recycled card.
                        itemBinding.brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            if (com.bumptech.glide.e_2.w(product) == SalesCategory.BRAND) R.drawable.ic_brand_official_12x12 else 0,
                            0
                        )
                        itemBinding.title.text = product.info.name
                        itemBinding.price.text = PriceFormatter.formatPrice(product.price(), "-")
                        itemBinding.priceDescription.text = PriceDescriptions.describe(product)
                        if (product.discountRate() > 0.0) {
                            ViewUtils.setVisible(itemBinding.originalPrice, true)
                            ViewUtils.setVisible(itemBinding.discountRate, true)
                            // `salePrice` stays null unless the category is `BRAND`. Otherwise it
                            // becomes the selected option's price from `saleInfo`, and is null if
                            // any link in that chain is null.
                            var salePrice: Double? = null
                            if (com.bumptech.glide.e_2.w(product) == SalesCategory.BRAND) {
                                salePrice = product.saleInfo?.findOption(product.selectedOption)?.price
                            }
                            itemBinding.originalPrice.text = PriceFormatter.formatOriginalPrice(salePrice)
                            itemBinding.discountRate.text = PriceFormatter.formatDiscountRate(product.discountRate())
                        } else {
                            // Both views are hidden explicitly so a recycled card does not keep
                            // the previous product's discount.
                            ViewUtils.setVisible(itemBinding.originalPrice, false)
                            ViewUtils.setVisible(itemBinding.discountRate, false)
                        }
                        itemBinding.badgeView.setBadge(product.badge)
                        ViewUtils.setVisible(itemBinding.adultBadge, product.isAdult())
                        // Pads the item so it lines up with siblings that show a badge or an original price
                        val space = itemBinding.bottomSpace
                        val layoutParams = space.layoutParams as ViewGroup.LayoutParams
                        // This height is computed after `setBadge` and the discount branch, so the
                        // visibilities reflect this product. For example, if a sibling has a badge
                        // and this card's badge is `GONE`, and this card shows an original price,
                        // the height is 23 + 0 = 23 dp. If this card lacks both while siblings
                        // have them, the height is 36 dp.
                        layoutParams.height = ViewUtils.dpToPx(
                            (if (hasBadge && itemBinding.badgeView.visibility == View.GONE) 23 else 0) +
                                (if (hasDiscount && itemBinding.originalPrice.visibility == View.GONE) 13 else 0)
                        )
                        // Reassigning the layout params makes the view lay out again with the new
                        // height.
                        space.layoutParams = layoutParams
                    }
                }
            )
            // With no item animator, `notifyItemChanged` from the observer redraws the card
            // without a change animation.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapter
            binding.recyclerView.isNestedScrollingEnabled = false
            adapter?.submitList(item.list)
            // The check keeps repeated binds from stacking spacing decorations on the same
            // `RecyclerView`.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(SpacingItemDecoration(7))
            }
        }
    }
}

/*
 * Runs when a product row is bound: it reads the holder's item as SearchItem.Product and fills the
 * image background, image, name and price from that product.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import l9.SearchItem
import n4.withScale
import s5.ItemSearchProductBinding
import ub.DelegateViewHolder

internal class SearchResultAdapterProductBind(private val holder: DelegateViewHolder) : () -> Unit {
	override fun invoke() {
    val binding = holder.binding as ItemSearchProductBinding
    val product = (holder.item<SearchItem>() as SearchItem.Product).product

    // 상품 이미지
    val imageView = binding.image
    // A null bgColor falls back to the fixed default color string before parsing.
    imageView.setBackgroundColor(parseColor(product.bgColor ?: "#f4f4f4"))

    // A null imageUrl reaches load as null; otherwise the URL is requested at the Small scale,
    // with product_no_image_s passed alongside.
    imageView.load(
      product.imageUrl?.withScale(ProductImageScale.Small),
      R.drawable.product_no_image_s
    )
    binding.name.text = product.name
    binding.price.text = product.price
  }
}

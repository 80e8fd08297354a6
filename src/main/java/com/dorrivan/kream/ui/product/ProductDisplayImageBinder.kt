package com.dorrivan.kream.ui.product

import com.dorrivan.kream.databinding.ProductDetailImageBinding
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.R
import d8.ProductImageBindCallback
import d8.ProductImageItem
import n4.ImageUrlUtils
import ub.DelegateViewHolder

/**
 * Builds view-holder setup that, on each bind, loads the item's large product image URL into the
 * image view, with product_no_image_l passed as the drawable. One ProductImageBindCallback per
 * holder, built from the holder and the click handler, serves as the load listener. The binding
 * must be a ProductDetailImageBinding and the item a ProductImageItem, or the casts throw.
 */
private fun ProductDisplayImageBinder(onClick: (Any?) -> Unit): (DelegateViewHolder) -> Unit = { holder ->
    val productImageBindCallback = ProductImageBindCallback(holder, onClick)

    holder.onBind {
        (holder.binding as ProductDetailImageBinding).image.load(
            ImageUrlUtils.getProductImageL(
                (holder.item as ProductImageItem).url,
                ProductImageScale.Large
            ),
            R.drawable.product_no_image_l,
            listener = productImageBindCallback
        )
    }
}

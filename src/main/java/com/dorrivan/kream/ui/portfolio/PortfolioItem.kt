/*
 * Two item kinds, each wrapping a Product and exposing its ProductDetails through Kotlin class
 * delegation.
 */
package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails

sealed interface PortfolioItem {

  /**
   * selectedSize may be null, meaning no size is held.
   */
  data class ProductSizeItem(
    val product: Product,
    val selectedSize: String?,
  ) : ProductDetails by product,
    PortfolioItem

  data class PriceItem(
    val product: Product,
    val price: String,
  ) : ProductDetails by product,
    PortfolioItem
}

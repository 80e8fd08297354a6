/*
 * Transform of the viewed-product history that makes the given product its newest entry, matching
 * by id. A product already present is moved to the end, and a new one is appended, with the oldest
 * entry dropped first when ten are stored.
 */
package com.dorrivan.kream.prefs

import mapper.ProductMapper
import com.dorrivan.kream.models.product.Product
import proto.ViewedProduct
import proto.ViewedProductHistory

internal class RecentlyViewedProductDataStoreImplAddProduct2(
  private val product: Product
) : suspend (ViewedProductHistory) -> ViewedProductHistory {

  override suspend fun invoke(t: ViewedProductHistory): ViewedProductHistory {
    val list: List<ViewedProduct> = t.toBuilder().productsList
    // Matching is by id, so a re-viewed product is removed and re-added through the mapper, not
    // edited in place.
    if (list.any { it.id == product.id }) {
      val index = list.indexOfFirst { it.id == product.id }
      // Already the most recent entry
      if (index == list.lastIndex) {
        return t
      }

      // Move the product to the end of the history
      val builder = t.toBuilder()
      builder.removeProducts(index)
      builder.addProducts(ProductMapper.toViewedProduct(product))
      return builder.build()
    } else if (list.size == 10) {
      // History is full: drop the oldest entry
      val builder = t.toBuilder()
      // Index 0 is the oldest entry because new ones go to the end; with ten stored, removing it
      // and adding one keeps the size at ten.
      builder.removeProducts(0)
      builder.addProducts(ProductMapper.toViewedProduct(product))
      return builder.build()
    } else {
      val builder = t.toBuilder()
      builder.addProducts(ProductMapper.toViewedProduct(product))
      return builder.build()
    }
  }
}

/*
 * Holds a product's related carousel: an optional header, button and product list, plus scroll
 * offset, index and a move flag.
 */
package com.dorrivan.kream.ui.search.result

import search.item.StableProductCarouselHeader
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.product.Product

data class RelatedItem(val productId: Int, val header: StableProductCarouselHeader?, val button: GenericButton?, val items: List<Product>?, val scrollOffset: Int, val scrollIndex: Int,val needToMove: Boolean)

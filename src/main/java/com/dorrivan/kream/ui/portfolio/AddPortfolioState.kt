/*
 * Holds a list of portfolio items together with a product that may be null.
 */
package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.models.product.Product

data class AddPortfolioState(
  val items: List<PortfolioItem>,
  val product: Product?,
)

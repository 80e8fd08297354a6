package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.models.product.ProductOption

sealed interface PortfolioEvent {

  data class ShowSizeSelectDialog(
    val title: String?,
    val sizeOptions: List<ProductOption>,
  ) : PortfolioEvent

  data object PortfolioAdded : PortfolioEvent

  /**
   * One event carries the visibility flag, so it both shows and hides the bar.
   */
  data class ShowProgressBar(
    val visible: Boolean,
  ) : PortfolioEvent
}

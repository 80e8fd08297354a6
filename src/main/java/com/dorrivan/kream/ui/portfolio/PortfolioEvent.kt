package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.models.product.ProductOption

sealed interface PortfolioEvent {

  data class ShowSizeSelectDialog(
    val title: String?,
    val sizeOptions: List<ProductOption>,
  ) : PortfolioEvent {
    companion object {
      /** The form the add screen's view model posts it in (the sheet's title is the product's option title). */
      operator fun invoke(productInfoUrl: String?, sizeOptions: List<ProductOption>) = ShowSizeSelectDialog(productInfoUrl, sizeOptions)
    }
  }

  data object PortfolioAdded : PortfolioEvent

  /**
   * One event carries the visibility flag, so it both shows and hides the bar.
   */
  data class ShowProgressBar(
    val visible: Boolean,
  ) : PortfolioEvent
}

/*
 * Requests a preview for one option, product and price, and feeds each result of the use case to
 * PreviewCollector.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.services.market.PreviewBidParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PreviewRequester(
  private val model: BuyProductViewModel,
  private val container: SimpleSyntax<BuyProductState, BuyProductAction>,
  private val option: String?,
  private val productId: Int,
  private val price: Double
) {

  suspend operator fun invoke() {
    // The transaction type is read from the current state at call time. It is sent both as the
    // first half of the pair and as the source of the instant flag.
    model
      .readPreviewBidUseCase(
        container.state.transactionType to
        PreviewBidParam(
          option,
          productId,
          price,
          isInstant = container.state.transactionType.isInstant()
        )
      ).collect(
        PreviewCollector(container)
      )
  }

}

/*
 * Applies preview results to state. A success stores the preview bid. A failure clears any earlier
 * preview and then posts a PreviewFailed side effect carrying the exception.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.PreviewBid
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PreviewCollector(
  private val container: SimpleSyntax<BuyProductState, BuyProductAction>
) : FlowCollector<Result<PreviewBid>> {
  override suspend fun emit(value: Result<PreviewBid>) {

    value.getOrNull()?.let {
      container.reduce {
        PreviewBidStateReducer(it).invoke(this)
      }
    }

    value.exceptionOrNull()?.let {
      // Clearing comes first, so the state holds no stale preview when the failure is posted.
      container.reduce {
        ClearPreviewReducer.invoke(this)
      }
      container.postSideEffect(
        BuyProductAction.PreviewFailed(it)
      )
    }

  }

}

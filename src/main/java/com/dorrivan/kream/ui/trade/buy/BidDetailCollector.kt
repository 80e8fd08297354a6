/*
 * Turns a loaded bid into screen state. On success it may set the date limit and bid price, passes
 * the address, memo, point and keep choices to the view model, and then loads the product. On
 * failure it reports the error and navigates back.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BidDetailCollector(
  private val model: BuyProductViewModel,
  private val container: SimpleSyntax<BuyProductState, BuyProductAction>
) : FlowCollector<Result<BidDetail>> {

  override suspend fun emit(value: Result<BidDetail>) {
    if(value.isSuccess) {
      val bidDetail = value.getOrThrow()

      // The state reducer runs only when an expiry is present, so without one neither the date
      // limit nor the bid price changes.
      bidDetail.expiresIn?.let {
        container.reduce {
          BidDetailStateReducer(it, model, bidDetail).invoke(this)
        }
      }

      bidDetail.shippingAddress?.let {
        model.setShippingAddress(it)
      }

      bidDetail.shippingMemo?.let {
        model.setShippingMemo(it)
      }

      model.setUsePoint(bidDetail.useCredit)

      model.setKeep(bidDetail.hasKeep)

      // Product loading comes last, after the bid's settings have been applied to the model.
      model.loadProductFor(
        bidDetail.productKey,
        bidDetail.productOption.option,
        wasMarketPrice = true
      )
    }
    
    // A Result holds either a value or an exception, never both, so only one of the two branches
    // acts.
    value.exceptionOrNull()?.let { exception ->
      exception.fromThrowable().handleError()
      container.postSideEffect(BuyProductAction.NavigateBack)
    }
  }

}

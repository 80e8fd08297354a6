/*
 * Builds the state for a loaded bid. The date limit is taken from the expiry in days, and the
 * bid's price is kept only for transaction types other than Buy.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BidDetailStateReducer(
  private val expiresIn: Int,
  private val model: BuyProductViewModel,
  private val bidDetail: BidDetail,
) : (SimpleContext<BuyProductState>) -> BuyProductState {
  /**
   * For Buy the bid price is set to null, while any other type copies the bid's price.
   */
  override fun invoke(context: SimpleContext<BuyProductState>) = context.state.copy(
    dateLimit = DateLimit.fromDays(expiresIn),
    bidPrice = if (model.transactionType == TransactionType.Buy) null else bidDetail.price
  )
}

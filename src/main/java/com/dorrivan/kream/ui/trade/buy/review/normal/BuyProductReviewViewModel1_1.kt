/*
 * Loads the product shown on the buy review screen into Orbit state. Buy95 trades read inventory
 * by seller id, and other trades query by product size id. Each successful emission replaces
 * state.product and then calls updateProgressInfo on the model.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class BuyProductReviewViewModel1_1(private val model: BuyProductReviewViewModel) {
  suspend operator fun invoke(context: SimpleSyntax<BuyProductReviewState, BuyProductReviewSideEffect>) {
    if (model.transactionType == TransactionType.Buy95) {
      BuyProductReviewViewModel.readInventory95UseCase(model).execute(Pair(model.sellerId, false)).collect {
        // Only successful results are handled, so a failed emission leaves the state unchanged.
        it.onSuccess { inventory ->
          val product = inventory.copy(productId = model.productSizeId)
          handleProductResponse(context, model, product)
        }
      }
    } else {
      // The query combines the product size id with the type and index read from the screen
      // arguments.
      BuyProductReviewViewModel.readGetProductUseCase(model).execute(
        Pair(ProductQuery(
          model.productSizeId,
          BuyProductReviewViewModel.readArgs(model).queryType(),
          BuyProductReviewViewModel.readArgs(model).queryIndex()
        ), RequestOption(false, true, true))
      ).collect {
        it.onSuccess { product: Product ->
          handleProductResponse(context, model, product)
        }
      }
    }
  }

  private suspend fun handleProductResponse(
    context: SimpleSyntax<BuyProductReviewState, BuyProductReviewSideEffect>,
    model: BuyProductReviewViewModel,
    product: ProductDetails
  ) {
    context.reduce {
      state.copy(
        product = product
      )
    }
    // This runs after the reduce, once for every successful emission from either branch.
    model.updateProgressInfo()
  }
}

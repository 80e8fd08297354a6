package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Loads the product for the review screen, stores it in the state and, when the
 * product is not sellable, hands over to the view model.
 */
internal suspend fun SimpleSyntax<SellProductReviewState, SellReviewEffect>.loadProduct(
    viewModel: SellProductReviewViewModel,
) {
    val optionArgument = ProductQuery(
        viewModel.args.productId,
        viewModel.args.option,
        viewModel.args.baseProductId
    ) to RequestOption(
        force = false,
        useOtherOption = true
    )

    // Every emission is handled on its own, so a later result replaces the product stored by an
    // earlier one.
    viewModel.getProductUseCase(optionArgument).collect { result ->
        if (result.isFailure) {
            // A failed result is skipped: the state keeps its previous product and no hand-over
            // happens.
            return@collect
        }

        val newProduct = result.getOrThrow()

        reduce {
            state.copy(
                product = newProduct,
            )
        }

        // Runs after reduce, so the view model already sees the new product in the state.
        if (!newProduct.isSellable()) {
            viewModel.startReviewRequestFor()
        }
    }
}

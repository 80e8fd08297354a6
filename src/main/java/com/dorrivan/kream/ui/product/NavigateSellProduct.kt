/*
 * Builds the argument bundle for the sell flow and posts it to the view as a NavigateWithArgs side
 * effect.
 */
package com.dorrivan.kream.ui.product

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateSellProduct(
    context: SimpleSyntax<ProductDetailState, ProductEvent2>,
    selectedOption: String,
    model: ProductDetailViewModel,
    prevScreenName: String
) {
    // Ask when no product is loaded or it has no price H for the selected option, otherwise Sell;
    // for example, option "270" with a null price H yields Ask.
    val type = if (context.state.productOrNull?.getOptionPriceH(selectedOption) == null) TransactionType.Ask else TransactionType.Sell
    // The product id comes from the view model's state, while the base product id comes from
    // context.state.
    context.postSideEffect(
        ProductEvent2.NavigateWithArgs(
            context.state.productIdValue,
            bundleOf(
                "productIdKey" to model.state.productIdValue,
                "baseProductIdKey" to context.state.baseProductIdOrNull,
                "product_selected_option_key" to selectedOption,
                "prevScreenNameKey" to prevScreenName,
                "transactionType" to type
            )
        )
    )
}

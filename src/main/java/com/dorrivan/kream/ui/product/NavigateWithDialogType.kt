/*
 * Routes the result of the size selection dialog by its type. A BID or ASK result starts the buy
 * or sell navigation on the view model. A NORMAL result may start a buy directly for exclusive or
 * event products and then logs the size click. Any other type does nothing.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun navigateWithDialogType(
    context: SimpleSyntax<ProductDetailState, ProductEvent2>,
    type: SizeSelectDialog.Type,
    selectedOption: String,
    model: ProductDetailViewModel,
    screenName: String,
    option: String?
) {
    when (type) {
        SizeSelectDialog.Type.BID -> {
            // Buy when the loaded product has a price L for the selected option; Bid when it has
            // none or no product is loaded.
            val tType =
                if (context.state.productOrNull?.getOptionPriceL(selectedOption) != null)
                    TransactionType.Buy
                else TransactionType.Bid
            model.navigateBuyProduct(
                transactionType = tType,
                option = selectedOption,
                prevScreenName = screenName
            )
        }
        SizeSelectDialog.Type.ASK -> {
            model.navigateSellProductAccess(
                option = selectedOption,
                prevScreenName = screenName
            )
        }
        SizeSelectDialog.Type.NORMAL -> {
            val prdt = context.state.productOrNull

            // Skipped when the size selector was already shown, so only the analytics event below
            // fires.
            if ((prdt?.salesCategory == SalesCategory.EXCLUSIVE
                        || prdt?.salesCategory == SalesCategory.EVENT)
                && !model.isSizeSelectShown
            )
                model.navigateBuyProduct(
                    transactionType = when (prdt?.salesCategory) {
                        // The outer condition admits only EXCLUSIVE or EVENT, so the else branch
                        // only keeps the when exhaustive.
                        SalesCategory.EXCLUSIVE -> TransactionType.Buy
                        SalesCategory.EVENT -> TransactionType.Bid
                        else -> TransactionType.Buy
                    },
                    option = selectedOption,
                    prevScreenName = screenName
                )
            // Logged for every NORMAL result, whether or not navigation happened; a null option is
            // sent as an empty string.
            model.logAmplitudeEvent(
                "click_size_option", mapOf(
                    "product_id" to context.state.productIdValue,
                    "screen_name" to screenName,
                    "option" to (option ?: "")
                )
            )
        }
        else -> {
        }
    }
}

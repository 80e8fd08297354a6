/*
 * Validates an entered sell price as an Orbit intent. It runs the view model's checks in a fixed
 * order and acts only on the first that matches. A price that passes every check goes straight to
 * requestPreviewFor. The view model supplies the checks and holds the price-error flag shared
 * between calls.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.util.doubleOrZero
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PriceValidationIntent(
    private val price: Double?,
    private val model: SellProductViewModel
) :
    suspend SimpleSyntax<SellProductState, SellProductNavigation>.() -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SellProductState, SellProductNavigation>) {
        if (price == null) {
            syntax.reduce(nullPriceReducer)
        } else if (model.checkPriceBelowLimit(price)) {
            syntax.reduce(belowLimitReducer)
            // The toast is posted only when the error flag is not already set, so repeated low
            // prices do not stack toasts.
            if (!model.state.isPriceErrorState) {
                syntax.postSideEffect(SellProductNavigation.ShowPriceErrorToast)
            }
            model.setPriceError(true)
        } else if (syntax.state.selectedTabTypeValue == SellProductTabType.Ask && model.checkPriceWithinProductRange(
                price
            )
        ) {
            syntax.reduce(askRangeReducer)
            // Switches the tab to Instant and requests a preview with the product's marketO value
            // instead of the entered price.
            model.setSelectedTabType(SellProductTabType.Instant)
            model.requestPreviewFor(
                syntax.state.productValue?.productId,
                syntax.state.productValue?.slug,
                syntax.state.productValue?.marketO.doubleOrZero()
            )
        } else if (!model.checkPriceMultipleOf1000(price)) {
            // The price is truncated toward zero to a multiple of 1000: 12345 / 1000 gives 12.345,
            // toInt gives 12, and the result is 12000.0.
            val roundedPriceBy1000 = (price / 1000).toInt() * 1000.0
            syntax.reduce(roundedPriceReducer(roundedPriceBy1000))
            syntax.postSideEffect(SellProductNavigation.ShowPriceErrorToast)
            model.requestPreviewFor(
                syntax.state.productValue?.productId,
                syntax.state.productValue?.slug,
                roundedPriceBy1000
            )

        } else {
            model.requestPreviewFor(
                syntax.state.productValue?.productId,
                syntax.state.productValue?.slug,
                price
            )
        }
    }


}

/*
 * Checks a buyer-entered price inside an Orbit MVI intent, writing results to BuyProductState
 * through the passed SimpleSyntax. The checks run in a fixed order and the first one that matches
 * returns: a null price, a price under the threshold, a bid above the product minimum, and then a
 * price that is not a multiple of 1000. The first two paths only flag the error. The other paths,
 * and a price that passes every check, end by requesting a preview.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.util.doubleOrZero
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun BuyProductViewModel.validatePrice(
    price: Double?,
    intentContext: SimpleSyntax<BuyProductState, BuyProductAction>
) {
    // A null price only sets the error flag. It posts no toast and requests no preview.
    if (price == null) {
        intentContext.reduce { state.copy(isPriceError = true) }
        return
    }

    if (isPriceUnderThreshold(price)) {

        intentContext.reduce {
            state.copy(
                isPriceError = true,
                errorDisplayed = true
            )
        }

        if (!state.isError()) {
            intentContext.postSideEffect(BuyProductAction.ShowPriceErrorToast)
        }

        setPriceError(true)
        return
    }

    // This applies to the Bid tab only. The view switches to Instant, and the preview uses the
    // selected option's price, passed through doubleOrZero, rather than the typed price.
    if (intentContext.state.tabType == BuyProductTabType.Bid && isPriceAboveProductMinimum(price)) {

        intentContext.reduce {
            state.copy(
                isPriceError = false,
                isSubmitButtonLoading = false
            )
        }
        setSelectedTabType(BuyProductTabType.Instant)


        requestPreviewFor(
            sizeId = intentContext.state.selectedProduct?.me,
            badge = intentContext.state.selectedProduct?.badge,
            price = intentContext.state.selectedProduct?.getOptionPriceLDefault().doubleOrZero()
        )

        return
    }


    if (!isPriceMultipleOf1000(price)) {

        // Round down to the nearest multiple of 1000
        val roundedPrice = (price / 1000).toInt() * 1000.0

        intentContext.reduce {
            state.copy(
                bidPrice = roundedPrice
            )
        }
        intentContext.postSideEffect(BuyProductAction.ShowPriceErrorToast)

        requestPreviewFor(
            sizeId = intentContext.state.selectedProduct?.me,
            price = roundedPrice,
            badge = intentContext.state.selectedProduct?.badge
        )

        return
    }

    // The price passed every check, so it is previewed unchanged.
    requestPreviewFor(
        sizeId = intentContext.state.selectedProduct?.me,
        price = price,
        badge = intentContext.state.selectedProduct?.badge
    )
}

/*
 * Handles the result of a brand wish toggle. On success it writes the new saved flag and counter
 * into the raffle detail state through the view model. It then shows a snack bar only when the
 * brand was just wished and the response carries one, runs the callback and records the click. On
 * failure it passes the error to the shared error helper.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.tracker.util.trackClickBrandSave
import com.dorrivan.kream.util.ErrorMessageHelper
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ToggleBrandWishCollector(
    private val model: ProductRaffleDetailViewModel,
    private val wished: Boolean,
    private val afterToggle: () -> Unit,
    private val screenName: String,
    private val position: Int,
    private val section: String,
) : FlowCollector<Result<BrandWishResponse>> {
    override suspend fun emit(value: Result<BrandWishResponse>) {
        value.onSuccess {
            model.updateBrandFeedShortcutWish(
                wished = wished,
                counter = it.counter,
            )
            if (wished) {
                it.snackBar?.let { brandWishSnackBarItem ->
                    model.intent {
                        postSideEffect(ProductRaffleAction.ShowAddWishSnackBar(brandWishSnackBarItem))
                    }
                }
            }
            // The callback and the tracking call run only on success and after the state update,
            // so neither runs when the toggle fails.
            afterToggle()
            model.trackClickBrandSave(screenName, position, section, wished)

        }
        value.onFailure {
            ErrorMessageHelper.handleError(ErrorMessageHelper.fromThrowable(it))
        }
    }
}

/*
 * Keeps the product being wished and its analytics parameters, toggles options on it, and submits
 * them through WishUpdater. setData should come first, since otherwise the other calls act on the
 * placeholder product with id 0. Once the update completes, submitWish posts a WishSubmitted
 * effect with the product id, the chosen options and the snack bar item.
 */
package com.dorrivan.kream.ui.wish

import analytics.EventTracker
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class AddWishBottomSheetViewModel @Inject constructor(
    private val wishUpdater: WishUpdater,
    private val eventTracker: EventTracker
) : BaseViewModel<AddWishBottomSheetState, WishEffect>(), EventTracker by eventTracker {

    override fun initialState(): AddWishBottomSheetState {
        return AddWishBottomSheetState(
            LightweightProduct(
                0,
                "",
                null,
                null,
                "",
                ArrayList(),
                ArrayList(),
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Replaces both the product and the analytics map at once.
     */
    fun setData(product: LightweightProduct, ampParamMap: Map<String, Any>) = intent {
        reduce {
            state.copy(productRef = product, ampParams = ampParamMap)
        }
    }

    /**
     * Reads state outside any intent, so it sends the options as they stand now; the callback's
     * first two arguments are ignored.
     */
    fun submitWish() = wishUpdater.updateWishOptions(
        p = state.productRef,
        options = state.productRef.wishOptions,
        properties = state.ampParams
    ) { _, _, snackBar ->
        intent {
            // Reads the view model's current state, not the intent's snapshot
            postSideEffect(
                WishEffect.WishSubmitted(
                    productId = this@AddWishBottomSheetViewModel.state.productRef.id,
                    wishOptions = this@AddWishBottomSheetViewModel.state.productRef.wishOptions,
                    snackBarItem = snackBar
                )
            )
        }
    }

    fun toggleWishItem(wish: WishItem) = intent {
        reduce {
            val updatedProduct: LightweightProduct
            // Toggles the option: if present, every entry with the same key is removed, else it is
            // appended. E.g. with [A, B], toggling B gives [A], and toggling B again gives [A, B].
            if (state.productRef.containsWishOption(wish.optionItem)) {
                updatedProduct = state.productRef.copy(
                    wishOptions = ArrayList(state.productRef.wishOptions.toMutableList().apply {
                        removeIf { productOption -> productOption.key == wish.optionItem.key }
                    })
                )
            } else {
                updatedProduct = state.productRef.copy(
                    wishOptions = ArrayList(state.productRef.wishOptions.toMutableList().apply {
                        add(wish.optionItem)
                    })
                )
            }

            state.copy(productRef = updatedProduct)
        }
    }
}

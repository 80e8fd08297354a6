/*
 * Handles wish-list taps on products. It checks login, hands multi-option products back to the
 * caller, and otherwise sends the new list of wished options to UpdateWishesUseCase. Each request
 * runs in a coroutine launched on AppScope, and its results are collected from the use case's
 * flow. Option-change and result callbacks are posted to Dispatchers.Main, and callers learn the
 * outcome only through the lambdas they pass in.
 */
package com.dorrivan.kream.ui.wish

import analytics.EventTracker
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.tracker.util.trackAddToWishList
import com.dorrivan.kream.tracker.util.trackCompleteWish
import com.dorrivan.kream.usecase.user.UpdateWishesParam
import com.dorrivan.kream.usecase.user.UpdateWishesUseCase
import com.dorrivan.kream.util.AppScope
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.format.toLightweight

/**
 * Implements EventTracker by forwarding every tracker call to the injected delegate.
 */
class WishUpdater @Inject constructor(
    private val wishUseCase: UpdateWishesUseCase,
    private val prefs: AuthPreference,
    private val delegate: EventTracker
) : EventTracker by delegate {

    fun onClickWish(
        p: Product,
        properties: Map<String, Any>,
        onMultipleOptions: () -> Unit,
        onSnackBarShown: (SnackBarItem) -> Unit,
        onLoginRequired: () -> Unit,
        onStart: () -> Unit = {},
        onOptionsChanged: (productId: Int, options: List<ProductOption>) -> Unit = { _, _ -> },
        onFailure: () -> Unit = {}
    ) {
        // Logged-out users get only onLoginRequired, and no use case call is made.
        if (prefs.isLoggedIn()) {
            // Products with several options go back through onMultipleOptions so the caller can
            // pick one. The single-option path toggles the first option.
            if (p.hasMultipleOptions()) {
                onMultipleOptions()
            } else {
                val pv = p.productOptions
                if (pv != null) {
                    // A null or empty option list ends here silently, and no callback fires, not
                    // even onFailure.
                    pv.firstOrNull()?.let { option ->
                        toggleWish(
                            p.toLightweight(),
                            option,
                            properties,
                            onSnackBarShown,
                            onStart,
                            onOptionsChanged,
                            onFailure
                        )

                    }
                }
            }
        } else {
            onLoginRequired()
        }
    }

    // Removes the option from the wish list if it is already wished, otherwise adds it.
    fun toggleWish(
        p: LightweightProduct,
        option: ProductOption,
        properties: Map<String, Any> = mutableMapOf(),
        onSnackBarShown: (SnackBarItem) -> Unit = {},
        onStart: () -> Unit = {},
        onOptionsChanged: (productId: Int, options: List<ProductOption>) -> Unit = { _, _ -> },
        onFailure: () -> Unit = {},
    ) = AppScope.launch {
        // onStart runs before the request, outside the Main-dispatcher blocks used for results.
        onStart()
        if (p.containsWishOption(option)) {
            // The use case gets the full new option list, not a delta. For example, wished [A, B]
            // with B toggled sends [A], and B is passed separately as the removed option.
            val tmp = p.wishOptions.toMutableList()
            tmp.remove(option)
            wishUseCase.execute(UpdateWishesParam(p.id, tmp, option)).collect {
                it.onSuccess { r ->
                    launch(Dispatchers.Main) {
                        onOptionsChanged(r.productId, r.productOptions)
                    }
                    // Tracking runs right after the Main callback is posted, so it may happen
                    // before onOptionsChanged executes.
                    trackCompleteWish(r.productOptions, properties.toMutableMap<String, Any?>())
                }
                // Unlike onOptionsChanged, onFailure is not switched to Dispatchers.Main.
                it.onFailure { e ->
                    onFailure()
                    e.fromThrowable().handleError()
                }
            }
        } else {
            // Adding sends the existing wished options plus this one, for example [A] plus B sends
            // [A, B].
            val tmp = p.wishOptions.toMutableList()
            tmp.add(option)
            wishUseCase.execute(UpdateWishesParam(p.id, tmp)).collect {
                it.onSuccess { r ->
                    launch(Dispatchers.Main) {
                        onOptionsChanged(r.productId, r.productOptions)
                    }
                    // Only the add path shows a snack bar, and only when the result carries one.
                    r.snackBarItem?.let { item -> onSnackBarShown(item) }
                    trackCompleteWish(r.productOptions, properties.toMutableMap<String, Any?>())
                    trackAddToWishList(p, r.productOptions)
                }
                it.onFailure { e ->
                    onFailure()
                    e.fromThrowable().handleError()
                }
            }
        }
    }

    /**
     * Sends exactly the given list as the wished options. There is no failure callback, so errors
     * only reach handleError.
     */
    fun updateWishOptions(
        p: LightweightProduct,
        options: List<ProductOption>,
        properties: Map<String, Any?>,
        onResult: Function3<Int, List<ProductOption>, SnackBarItem?, Unit>
    ) = AppScope.launch {
        wishUseCase.execute(UpdateWishesParam(p.id, options)).collect {
            it.onSuccess { r ->
                launch(Dispatchers.Main) {
                    onResult.invoke(r.productId, r.productOptions, r.snackBarItem)
                    trackCompleteWish(r.productOptions, properties.toMutableMap<String, Any?>())
                    // An empty result means nothing stays wished, so only the completion event is
                    // tracked, not add-to-wish-list.
                    if (r.productOptions.isNotEmpty()) {
                        trackAddToWishList(p, r.productOptions)
                    }
                }
            }
            it.onFailure { e ->
                e.fromThrowable().handleError()
            }
        }
    }

}

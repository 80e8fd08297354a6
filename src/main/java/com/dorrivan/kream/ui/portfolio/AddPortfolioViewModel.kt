/*
 * ViewModel for a screen that adds a product to the user's portfolio. It reads navigation
 * arguments from the saved state, loads the product from cache, and puts a two-row list into Orbit
 * state: a size row and a price row. The chosen size and the price text are kept in plain mutable
 * fields outside that state, so invalidate must run after they change for the rows to show the new
 * values. addPortfolio then sends those fields and posts a side effect when the send succeeds.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.services.user.UserHaveParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.user.GetUserHaveFlowUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class AddPortfolioViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    developmentPreference: DevelopmentPreference,
    private val getProductUseCase: GetProductUseCase,
    private val postHaveUseCase: GetUserHaveFlowUseCase
) :
    BaseViewModel<AddPortfolioState, PortfolioEvent>(), DevelopmentPreference by developmentPreference {

    private val portfolioArgs = AddPortfolioFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // -1 means no existing portfolio entry
    val optionId = portfolioArgs.portfolioId.let { if (it == -1) null else it }

    // 0 means no buy price was passed
    var price = portfolioArgs.productBuyPrice.let { if (it == 0L) null else "$it" }
            ?: ""

    /**
     * Holds an option key, not a display name; getProductForce sets it only when the passed key
     * matches an option of the product.
     */
    var selectedSize: String? = null

    init {
        // Loading starts at construction, and the option from the arguments is the initial
        // selection.
        getProductForce(portfolioArgs.productId, portfolioArgs.productSelectedOption)
    }

    fun addPortfolio() = intent {
        // Each emitted result either posts PortfolioAdded or hands its exception to handleError;
        // the product id is null if no product has loaded yet.
        postHaveUseCase.execute(UserHaveParam(0.0, 0.0, selectedSize!!, price.toDouble(), 0f, state.product?.id, null, optionId)).collect {
            if(it.isSuccess){
                postSideEffect(PortfolioEvent.PortfolioAdded)
            }

            it.exceptionOrNull()?.let { e -> handleError(fromThrowable(e)) }
        }

    }

    fun getProductForce(productId: Int, option: String?) = intent {
        postSideEffect(PortfolioEvent.ShowProgressBar(true))
        // The request is cache-only with force off.
        getProductUseCase.execute(
            ProductQuery(
                productId = productId,
                option = option
            ) to RequestOption(
                force = false,
                useOtherOption = true,
                cacheOnly = true
            )
        ).collect {
            it.onSuccess { v ->
                reduce {
                    // For option "270", if the product has that key, selectedSize becomes "270"
                    // and the row shows its display name; an unknown or null key leaves the
                    // selection unset.
                    val selectedOption = v.findOptionByKey(option)?.displayName
                    if (selectedOption != null) {
                        selectedSize = option
                    }
                    state.copy(items = arrayListOf(
                        PortfolioItem.ProductSizeItem(v, selectedOption),
                        PortfolioItem.PriceItem(v, price),
                    ), product = v)
                }
            }
            it.exceptionOrNull()?.let { e -> handleError(fromThrowable(e)) }
            // The progress bar is hidden after every emission, whether it succeeded or failed.
            postSideEffect(PortfolioEvent.ShowProgressBar(false))
        }
    }

    override fun initialState(): AddPortfolioState {
        return AddPortfolioState(listOf(), null)
    }

    fun invalidate() = intent {
        reduce {
            val product = state.product
            if (product == null) {
                state.copy(items = arrayListOf())
            } else {
                // The size row is rebuilt from the current field values, so edits to selectedSize
                // or price appear only after this runs.
                val selectedOption = product.findOptionByKey(selectedSize)?.displayName
                state.copy(
                    items = arrayListOf(
                        PortfolioItem.ProductSizeItem(product, selectedOption),
                        PortfolioItem.PriceItem(product, price),
                    )
                )
            }
        }
    }

    fun isSizeSelectable(): Boolean {
        val price = this.price.toDoubleOrNull()
        // A price of "0" or "abc" gives false, as does a missing size; "120000" with a size gives
        // true.
        return selectedSize != null && price != null && price > 0
    }

    fun showSizeSelectDialog() = intent {
        // With no product loaded there are no options to list, so nothing happens.
        val product = state.product ?: return@intent

        // The size sheet lists the product's options; the chosen one comes back as its result.
        showSizeSelectDialog()

    }
}

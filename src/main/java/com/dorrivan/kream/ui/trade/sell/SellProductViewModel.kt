/*
 * Drives the sell and ask screen: navigation arguments come from the SavedStateHandle, then either
 * an existing ask (askId other than -1) or the product with its option is loaded, and emitter
 * objects feed the results into Orbit state. Product id, option, shipping address and memo are
 * kept both in private fields and in the SavedStateHandle, so getters can recover them after
 * recreation. A price goes through validatePrice, which either starts a cancellable preview
 * request or flags an error and posts a toast side effect. navigateSellProductReview posts the
 * review navigation only once state holds both a product and a preview.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.usecase.market.GetAskUseCase
import com.dorrivan.kream.usecase.market.PreviewAskUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.services.market.PreviewAskParam
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SellProductViewModel @Inject constructor(
    private val productUseCase: GetProductUseCase,
    private val askUseCase: GetAskUseCase,
    private val previewAskUseCase: PreviewAskUseCase,
    private val savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<SellProductState, SellProductNavigation>(savedStateHandle) {
    private val args = SellProductFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val transactionType: TransactionType = args.transactionType
    val askId = args.askId
    val productSlug: String = args.prevScreenName
    /**
     * Stays -1 until setProductId runs; requestPreview reads this field, not the saved value.
     */
    private var productId = -1
    internal var shippingAddress: UserAddress? = null
    internal var shippingMemo: UserShippingMemo? = null
    private var option: String? = null
    /**
     * Holds the running preview collection so a newer request can cancel it; null when no request
     * was started.
     */
    private var previewJob: Job? = null
    init {
        KreamApp.instance.user?.let {
            shippingAddress = it.shippingAddressValue
            shippingMemo = it.defaultShippingMemoValue
        }
        // Combines the user id, or the text "null" with no signed-in user, with the current time
        // in milliseconds, e.g. "42_123456"; each construction overwrites any key already saved.
        val requestKey = "${KreamApp.instance.user?.id}_${System.currentTimeMillis()}"
        savedStateHandle[REQUEST_KEY_FIELD] = requestKey
        KreamApp.instance.refreshUser()
        // -1 means no existing ask, so the product is looked up from the arguments instead.
        if (askId != -1) {
            getAskDetail(askId)
        } else {
            getProduct(args.productId, args.option)
        }
    }

    /**
     * Throws only if the key is missing, and init stores it unconditionally.
     */
    fun getRequestKey() =
        savedStateHandle.get<String>(REQUEST_KEY_FIELD) ?: throw IllegalStateException()

    private fun getOption(): String? = savedStateHandle.get(OPTION_FIELD)


    fun getProductId(): Int = savedStateHandle.get(PRODUCT_ID_FIELD) ?: -1

    /**
     * A saved value wins; otherwise it falls back to the signed-in user's default, or null with no
     * user.
     */
    fun getShippingAddress(): UserAddress? =
        savedStateHandle.get(SHIPPING_ADDRESS_FIELD)
            ?: KreamApp.instance.user?.shippingAddressValue


    fun getShippingMemo(): UserShippingMemo? =
        savedStateHandle.get(SHIPPING_MEMO_FIELD)
            ?: KreamApp.instance.user?.defaultShippingMemoValue


    /**
     * Instant transaction types open on the Instant tab, all others on Ask.
     */
    override fun initialState(): SellProductState =
        SellProductState(
            selectedTabType = if (args.transactionType.isInstant) SellProductTabType.Instant else SellProductTabType.Ask
        )


    /**
     * Saves id and option before collecting so that reload() and later previews reuse them; the
     * second RequestOption flag is always true here.
     */
    internal fun getProduct(productId: Int, option: String?, forceRefresh: Boolean = false) =
        intent {
            setProductId(productId)
            setOption(option)
            productUseCase.execute(
                Pair(
                    ProductQuery(
                        productId,
                        option,
                        args.referenceId
                    ), RequestOption(forceRefresh, true)
                )
            ).collect(ProductEmitter(this))
        }

    /**
     * Reads id and option back from saved state, so it works after recreation; forceRefresh stays
     * false.
     */
    fun reload() {
        KreamApp.instance.refreshUser()
        getProduct(getProductId(), getOption())
    }

    fun getAskDetail(askId: Int) =
        intent {
            askUseCase.execute(askId).collect(AskDetailEmitter(this@SellProductViewModel, this))
        }

    /**
     * The minimum comes from the loaded config, or 20000 without one; a price equal to the minimum
     * passes.
     */
    private fun isPriceBelowLimit(price: Double): Boolean =
        price < (KreamApp.instance.configRepository.getConfig()?.minimumPrice ?: 20000.0)

    /**
     * Floating-point remainder: 15000.0 passes, 15500.0 fails.
     */
    private fun isPriceMultipleOf1000(price: Double): Boolean =
        price % MULTIPLE_UNIT == 0.0


    /**
     * True when the price is at most marketO, or when it is still at most marketO after truncating
     * to a thousand, e.g. marketO 15500 and price 15800 truncates to 15000 and passes; false when
     * the product or marketO is null.
     */
    fun isPriceWithinProductRange(price: Double): Boolean {
        return state.productValue?.marketO?.let {
            price <= it || (price / MULTIPLE_UNIT).toInt() * MULTIPLE_UNIT <= it
        } == true
    }

    fun updateDateLimit(newDateLimit: DateLimit) =
        intent {
            reduce { state.copy(dateLimit = newDateLimit) }
        }

    fun setAskPrice(price: Double?) =
        intent {
            reduce(AskPriceReducer(price))
        }

    /** The preview of an ask, as the separate step RequestPreview asks for it. */
    fun getPreviewAskUseCase(param: PreviewAskParam) = previewAskUseCase.execute(param)

    /**
     * Clears the old preview and cancels any running request first, so only the latest price keeps
     * collecting; with a null id or option no request starts and previewJob becomes null.
     */
    private fun requestPreview(productId: Int?, option: String?, price: Double) =
        intent {
            reduce { state.cleanPreview() }
            previewJob?.cancel()
            previewJob = if (productId != null && option != null) viewModelScope.launch {
                previewAskUseCase.execute(
                    PreviewAskParam(option, productId, price)
                ).collect(AskPreviewEmitter(this@SellProductViewModel, this@intent))
            } else null
        }


    fun setPriceError(isPriceError: Boolean) = intent {
        reduce { state.copy(isPriceError = isPriceError) }
    }

    fun setSelectedTabType(tabType: SellProductTabType) = intent {
        reduce { state.copy(selectedTabType = tabType) }
        // Re-requests the preview for the current price under the new tab without running
        // validatePrice again.
        requestPreview(productId, option, state.askPriceValue)
    }

    fun showDateLimitSelectDialog() = intent {
        this.showDateLimitSelectDialog()
    }

    fun showSellGuide() = intent {
        this.showSellGuide()
    }

    fun onClickProcessingFeeHelp() = intent {
        this.onClickProcessingFeeHelp()
    }

    /**
     * A null price is ignored. Every tab needs a multiple of 1000 at or above the minimum; the
     * market range check applies on any tab other than Ask, so 21000 above marketO passes on Ask
     * but fails on Instant.
     */
    fun validatePrice(price: Double?) = intent {
        price ?: return@intent
        if (isPriceMultipleOf1000(price) && (state.selectedTabType == SellProductTabType.Ask || isPriceWithinProductRange(price)) && !isPriceBelowLimit(
                price
            )
        ) {
            requestPreview(productId, option, price)
        } else {
            reduce { state.copy(isPriceError = true) }
            postSideEffect(SellProductNavigation.ShowPriceErrorToast)
        }
    }

    /**
     * Does nothing unless both product and preview are loaded.
     */
    fun navigateSellProductReview() =
        intent {
            val product = state.productValue
            val previewAsk = state.previewAskValue
            if (product != null && previewAsk != null) {
                val productId = product.id
                val referenceId = args.referenceId
                // Throws IllegalStateException if no option was chosen.
                val productSlug = checkNotNull(option)
                val transactionType = state.transactionType
                val dateLimit =
                    if (state.selectedTabTypeValue == SellProductTabType.Instant) DateLimit.OneDay else state.dateLimitValue
                postSideEffect(
                    SellProductNavigation.NavigateSellProductReview(
                        previewAsk, transactionType, dateLimit, productId, referenceId, productSlug
                    )
                )
            }
        }


    /**
     * Writes the saved state and the field together so getProductId() and requestPreview see the
     * same id.
     */
    fun setProductId(value: Int) {
        savedStateHandle[PRODUCT_ID_FIELD] = value
        productId = value
    }

    private fun setOption(value: String?) {
        savedStateHandle[OPTION_FIELD] = value
        option = value
    }

    fun setShippingAddress(value: UserAddress?) {
        savedStateHandle[SHIPPING_ADDRESS_FIELD] = value
        shippingAddress = value
    }

    fun setShippingMemo(value: UserShippingMemo?) {
        savedStateHandle[SHIPPING_MEMO_FIELD] = value
        shippingMemo = value
    }

    companion object {
        private const val PRODUCT_ID_FIELD = "productId"
        private const val OPTION_FIELD = "option"
        private const val SHIPPING_ADDRESS_FIELD = "shippingAddress"
        private const val SHIPPING_MEMO_FIELD = "shippingMemo"
        private const val REQUEST_KEY_FIELD = "REQUEST_KEY"
        /**
         * Step that prices must be a multiple of, also used for the truncation in
         * isPriceWithinProductRange.
         */
        private const val MULTIPLE_UNIT = 1000.0
    }
}

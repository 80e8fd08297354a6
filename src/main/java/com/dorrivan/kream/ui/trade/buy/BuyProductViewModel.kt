/*
 * Drives the buy screen: it loads either an existing bid or a product and option, checks a typed
 * price, and requests a bid preview that the review step needs. It is built on Orbit MVI, so each
 * public action runs as an intent that reduces BuyProductState or posts a BuyProductAction. User
 * choices (product id, option, address, memo, payment, point and keep flags) are written to the
 * SavedStateHandle, and the getters read them back from there. The usual order is load, then
 * validatePrice (which runs requestPreview), then navigateBuyProductReview, which does nothing
 * until both a product and a preview are in state.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.usecase.market.GetBidUseCase
import com.dorrivan.kream.usecase.market.PreviewBidUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.ui.trade.sell.defaultShippingMemoValue
import com.dorrivan.kream.ui.trade.sell.shippingAddressValue
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class BuyProductViewModel @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val getBidUseCase: GetBidUseCase,
    private val previewBidUseCase: PreviewBidUseCase,
    private val savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<BuyProductState, BuyProductAction>(savedStateHandle) {

    /**
     * The starting tab follows the navigation arguments: an instant transaction type opens
     * Instant, and any other type opens Bid.
     */
    override fun initialState(): BuyProductState {
        val selectedTabType =
            when (args.transactionType.isInstant) {
                true -> BuyProductTabType.Instant
                else -> BuyProductTabType.Bid
            }
        return BuyProductState(selectedTabType = selectedTabType)
    }

    private var _option: String? = null

    private var paymentName: String? = null

    private var previewJob: Job? = null

    /**
     * The navigation arguments are parsed once from the saved state handle, and the fields below
     * copy their values.
     */
    private val args = BuyProductFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * This holds args.bidId, not a product id; -1 there means no bid was passed.
     */
    val initialProductId: Int = args.bidId

    private val initialOption: String = args.prevScreenName

    val transactionType: TransactionType = args.transactionType

    /**
     * -1 means no product has been chosen yet; setProductId overwrites it.
     */
    private var _productId: Int = -1

    /**
     * Both of these start from the signed-in user's defaults and are null when no user is present.
     */
    private var _shippingAddress: UserAddress? = KreamApp.instance.user?.shippingAddressValue

    private var _shippingMemo: UserShippingMemo? = KreamApp.instance.user?.defaultShippingMemoValue

    /**
     * Each time the view model is created it writes a new REQUEST_KEY, so requestKey never throws
     * after init has run.
     */
    init {
        val userId = KreamApp.instance.user?.id
        // Unique key per user and creation time
        savedStateHandle["REQUEST_KEY"] = "${userId}_${System.currentTimeMillis()}"
        // A bidId of -1 means the screen was opened for a product rather than for an existing bid.
        if (args.bidId != -1) getBidDetail(args.bidId)
        else getProduct(args.productId, args.option, false)
    }

    private fun getBidDetail(bidId: Int) = intent {
        val flow = getBidUseCase.execute(bidId)
        flow.collect(BidDetailCollector(this@BuyProductViewModel, this))
    }

    val paymentNameValue
        get() = savedStateHandle.get<String>("paymentName")

    val initialOptionValue: String
        get() = initialOption

    val selectedProductId: Int
        get() = savedStateHandle.get<Int>("productId") ?: -1

    val option: String?
        get() = savedStateHandle.get<String>("option")


    /**
     * When no address has been saved, or a null one was saved, this falls back to the user's
     * current default. shippingMemo below works the same way.
     */
    val shippingAddress: UserAddress?
        get() = savedStateHandle.get<UserAddress?>("shippingAddress") ?: KreamApp.instance.user?.shippingAddressValue

    val shippingMemo: UserShippingMemo?
        get() = savedStateHandle.get<UserShippingMemo?>("shippingMemo") ?: KreamApp.instance.user?.defaultShippingMemoValue

    val usePoint: Boolean
        get() = savedStateHandle.get<Boolean>("usePoint") ?: false

    val keep: Boolean
        get() = savedStateHandle.get<Boolean>("keep") ?: false

    /**
     * This throws only if REQUEST_KEY is missing from the handle.
     */
    val requestKey: String
        get() = savedStateHandle.get<String>("REQUEST_KEY")
            ?: throw IllegalStateException()

    /**
     * Each setter writes to the saved state handle, which the public getters read from.
     * setUsePoint and setKeep keep no private copy.
     */
    fun setShippingAddress(address: UserAddress?) {
        savedStateHandle["shippingAddress"] = address
        _shippingAddress = address
    }

    fun setShippingMemo(memo: UserShippingMemo?) {
        savedStateHandle["shippingMemo"] = memo
        _shippingMemo = memo
    }

    fun setProductId(id: Int) {
        savedStateHandle["productId"] = id
        _productId = id
    }

    fun setPaymentName(name: String?) {
        savedStateHandle["paymentName"] = name
        paymentName = name
    }

    private fun setOption(tag: String?) {
        savedStateHandle["option"] = tag
        _option = tag
    }

    fun setUsePoint(value: Boolean) {
        savedStateHandle["usePoint"] = value
    }

    fun setKeep(value: Boolean) {
        savedStateHandle["keep"] = value
    }


    /**
     * The id and option are stored before the request, so refreshProduct, validatePrice and
     * navigateBuyProductReview can reuse them later. abortCache is passed as the request's force
     * flag.
     */
    internal fun getProduct(id: Int, option: String?, abortCache: Boolean) = intent {
        setProductId(id)
        setOption(option)
        val flow = getProductUseCase.execute(
            ProductQuery(
                id,
                option,
                args.baseProductId
            ) to RequestOption(
                force = abortCache,
                useOtherOption = true
            )
        )
        flow.collect(ProductCollector(this))
    }

    /**
     * This clears Glide's image cache, then reloads the saved product and option without forcing
     * the request.
     */
    fun refreshProduct() {
        KreamApp.instance.removeGlideCache()
        getProduct(selectedProductId, option, false)
    }

    /**
     * The limit comes from the remote config's minimumPrice and is 20000.0 when there is no config
     * or no value. For example, 15000.0 is under it and 20000.0 is not.
     */
    private fun isPriceUnderThreshold(price: Double): Boolean {
        val config = KreamApp.instance.configRepository.value
        val thresholdPrice = config?.minimumPrice ?: 20000.0
        return price < thresholdPrice
    }


    /**
     * This returns false when no product is loaded or it has no option price, so the tab never
     * switches in those cases.
     */
    private fun isPriceAboveProductMinimum(price: Double): Boolean {
        val productPrice = container.stateFlow.value.product?.getOptionPriceLDefault() ?: return false
        return price >= productPrice
    }


    /**
     * For example, 25000.0 % 1000 gives 0.0 and passes, while 25500.0 gives 500.0 and fails.
     */
    private fun isPriceMultipleOf1000(price: Double): Boolean {
        return price % 1000 == 0.0
    }


    fun showDateLimitSelectDialog() = intent {
        ShowDateLimitSelectDialogIntent().invoke(this)
    }


    fun updateDateLimit(newDateLimit: DateLimit) = intent {
        reduce {
            state.copy(dateLimit = newDateLimit)
        }
    }

    fun showBuyGuide() = intent {
        ShowBuyGuideIntent().invoke(this)
    }

    fun validatePrice(price: Double?) = intent {
        // A null price is ignored; a price under the minimum or off the thousands is an error,
        // and a bid at or over the lowest ask buys now (BuyProductViewModelValidatePrice's rules).
        price ?: return@intent
        // A price of 19000.0 fails the threshold check, and 25500.0 fails the multiple-of-1000
        // check. Either one sets the error flag, shows a toast and skips the preview.
        if (isPriceUnderThreshold(price) || !isPriceMultipleOf1000(price)) {
            reduce { state.copy(isPriceError = true) }
            postSideEffect(BuyProductAction.ShowPriceErrorToast)
            return@intent
        }
        reduce { state.copy(isPriceError = false) }
        // With a lowest option price of 30000.0, a bid of 30000.0 or more on the Bid tab moves the
        // screen to Instant before the preview is requested.
        if (state.selectedTabType == BuyProductTabType.Bid && isPriceAboveProductMinimum(price)) {
            reduce { state.copy(selectedTabType = BuyProductTabType.Instant) }
        }
        // currentBidPrice from state takes priority over the typed price when it is not null.
        requestPreview(selectedProductId, option, state.currentBidPrice ?: price)
    }


    fun setPriceError(isPriceError: Boolean) = intent {
        reduce {
            state.copy(isPriceError = isPriceError)
        }
    }

    /**
     * Clearing previewBid first keeps navigateBuyProductReview from going ahead with a preview
     * that belongs to an earlier price. Cancelling the previous job means only the latest
     * request's results are collected.
     */
    private fun requestPreview(productId: Int?, option: String?, bidPrice: Double) = intent {
        reduce {
            state.copy(previewBid = null)
        }
        previewJob?.cancel()
        // When option is null, no request is made and previewBid stays null.
        previewJob = if (productId != null && option != null) {
            viewModelScope.launch {
                val flow = previewBidUseCase.execute(state.transactionType to PreviewBidParam(option, productId, bidPrice, isInstant = state.transactionType.isInstant))
                flow.collect(PreviewCollector(this@intent))
            }
        } else {
            null
        }
    }


    fun setBidPrice(bidPrice: Double?) = intent {
        reduce {
            state.copy(bidPrice = bidPrice)
        }
    }


    fun setSelectedTabType(tabType: BuyProductTabType) = intent {
        SetSelectedTabTypeIntent(tabType, this@BuyProductViewModel).invoke(this)
    }

    /**
     * The toast only informs the user and does not stop navigation; only a missing product or
     * preview returns early.
     */
    fun navigateBuyProductReview() = intent {
        val product = state.product
        val previewBid = state.previewBid
        if (product == null || previewBid == null) return@intent
        val selectedPaymentName = paymentNameValue
        // Points, keep or a payment other than the selected tab's default
        if (usePoint || keep || (selectedPaymentName != null &&
                    if (state.selectedTabType == BuyProductTabType.Instant) selectedPaymentName != PaymentType.QuickPay.method
                    else selectedPaymentName != PaymentType.Simple.method)
        ) {
            showToastResource(R.string.ld)
        }
        // An instant purchase always sends DateLimit.OneDay. checkNotNull throws
        // IllegalStateException if no option was ever saved.
        postSideEffect(
            BuyProductAction.NavigateBuyProductReview(
                previewBid = previewBid,
                transactionType = state.transactionType,
                dateLimit = if (state.selectedTabType == BuyProductTabType.Instant) DateLimit.OneDay else state.dateLimit,
                productId = product.id,
                baseProductId = args.baseProductId,
                option = checkNotNull(option)
            )
        )
    }
}

/*
 * Runs one purchase payment step. On creation it either resumes a gateway response kept in the
 * SavedStateHandle or requests a new one through the bid start use case. It then turns that
 * response into a post or redirect side effect for the screen. The response is kept both in saved
 * state and in paymentGatewayReady, so returnUrlFinished can only check the order status once a
 * response exists. Results and failures reach the screen as side effects posted inside Orbit
 * intents; the state type is Unit.
 */
package com.dorrivan.kream.ui.trade.buy.purchase

import analytics.EventTracker
import analytics.AnalyticsLogger as ExceptionLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.InstantBidParam
import com.dorrivan.kream.models.payment.BidError
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCase
import com.dorrivan.kream.util.HttpSchemeRequestException
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.startsWithHttp
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.HttpException
import retrofit2.Retrofit

@HiltViewModel
class PurchasePaymentViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    private val postBidsPgStartUseCase: PostBidsPgStartUseCase,
    private val getCheckOrderStatusUseCase: GetCheckOrderStatusUseCase,
    private val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle,
    private val retrofit: Retrofit,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, PaymentEvent>(), EventTracker by eventTracker {

    /**
     * The navigation arguments are read back from the SavedStateHandle, so they are also available
     * after the ViewModel is recreated.
     */
    private val args = PurchasePaymentFragmentArgs.fromSavedStateHandle(
        savedStateHandle
    ).paymentArgs
    /**
     * The paymentName value is sent both as the use case's first parameter and as paymentMethod in
     * the request.
     */
    private val productId = args.paymentName
    val tradeIndex = args.bidId
    private val transactionType = args.transactionType

    /**
     * Without the JvmName, this property's getter and getPaymentGatewayReady() would have the same
     * JVM signature and fail to compile.
     */
    @get:JvmName("currentPaymentGatewayReady")
    var paymentGatewayReady: PaymentGatewayReady? = null
        private set

    init {
        // Resume a payment gateway restored from saved state, otherwise start a new one
        getPaymentGatewayReady()?.let {
            // A restored response is replayed through the same path, so the post or redirect side
            // effect is emitted again.
            startPaymentGateway(Result.success(it))
        } ?: viewModelScope.launch {
            // Arguments equal to -1 are sent as null. For example, couponId -1 becomes no coupon,
            // while couponId 12 is sent as 12. Every result the flow emits goes through
            // startPaymentGateway.
            postBidsPgStartUseCase.execute(Triple(productId, transactionType, InstantBidParam(
                productId = args.productId,
                option = args.option,
                price = args.price,
                shippingAddressId = args.address.idValue,
                useCredit = args.usePoint,
                credit = args.point,
                couponId = args.couponId.takeIf { it != -1 },
                requestKey = args.requestKey,
                id = tradeIndex.takeIf { it != -1 },
                inventoryType = transactionType.serverInventoryType(),
                inventoryItemId = args.inventoryId.takeIf { it != -1 },
                deliveryMethod = args.deliveryMethod,
                billingKey = args.billingKey,
                paymentMethod = productId,
                shippingMemoParam = args.shippingMemoParam,
                transactionKey = args.transactionKey
            ))).collect { startPaymentGateway(it) }
        }
    }

    fun onStateInitialized() = Unit

    /**
     * Orbit's initial state hook does nothing beyond calling the empty onStateInitialized.
     */
    override fun initialState() {
        onStateInitialized()
    }

    fun checkOrderStatus(paymentGatewayReady: PaymentGatewayReady) {
        // The check runs on the IO dispatcher and handles each emitted result separately.
        viewModelScope.launch(Dispatchers.IO) {
            getCheckOrderStatusUseCase.execute(productId to paymentGatewayReady).collect {
                it.onSuccess { bidDetail ->
                    ExceptionLogger.logException(NonCrashLogException())
                    intent {
                        postSideEffect(PaymentEvent.BidDetailLoaded(bidDetail))
                    }

                    // The summary is refreshed through the app and also through the repository
                    // flow. That flow is launched in appScope, so it can keep running after this
                    // ViewModel is cleared.
                    KreamApp.getInstance().refreshMySummary()

                    //refresh
                    mySummaryRepository.getMySummary().launchIn(appScope)
                }

                it.onFailure { throwable: Throwable ->
                    ExceptionLogger.logException(NonCrashLogException(throwable, throwable.toString()))
                    intent {
                        // The false flag here contrasts with the true flag posted when starting
                        // the gateway fails.
                        postSideEffect(PaymentEvent.ErrorEvent(throwable, false))
                    }
                }
            }
        }
    }

    /**
     * The response is stored before any side effect is posted, so returnUrlFinished can find it
     * afterwards.
     */
    private fun startPaymentGateway(result: Result<PaymentGatewayReady>) =
        intent {
            result.onSuccess { paymentGatewayReady ->
                ExceptionLogger.logException(NonCrashLogException())
                setPaymentGatewayReady(paymentGatewayReady)
                // The method is compared in lowercase using Locale.US, so "POST" and "Post" both
                // match. A post response with null data posts no event at all.
                if (paymentGatewayReady.requestMethod?.lowercase(Locale.US) == "post") {
                    paymentGatewayReady.data?.let {
                        postSideEffect(
                            PaymentEvent.PostDataEvent(
                                paymentGatewayReady.url,
                                it.toByteArray()
                            )
                        )
                    }
                } else {
                    postSideEffect(
                        PaymentEvent.RedirectEvent(
                            paymentGatewayReady.url,
                            paymentGatewayReady.headers
                        )
                    )
                }
                // This check runs after the navigation event and only adds a log entry for a url
                // that startsWithHttp.
                if (paymentGatewayReady.url.startsWithHttp()) {
                    ExceptionLogger.logException(
                        NonCrashLogException(HttpSchemeRequestException(paymentGatewayReady.url))
                    )
                }
            }
            result.onFailure {
                ExceptionLogger.logException(NonCrashLogException(it, it.toString()))
                // For a 409 error, the error body is converted to BidError with the Retrofit
                // converter. If that body carries a bid, the bid is shown as loaded detail, and
                // return@intent skips the generic error.
                if (it is HttpException && it.code() == 409) {
                    val error = it.response()?.errorBody()
                    if (error != null) {
                        val bidError =
                            retrofit.responseBodyConverter<BidError>(
                                BidError::class.java,
                                BidError::class.annotations.toTypedArray()
                            ).convert(error)

                        bidError?.bid?.let { bidDetail ->
                            postSideEffect(PaymentEvent.BidDetailLoaded(bidDetail))
                            return@intent
                        }
                    }
                }
                // Every other failure, including a 409 without a bid, ends here.
                postSideEffect(PaymentEvent.ErrorEvent(it, true))
            }
        }

    /**
     * Written from its caller (the payment page reached its return URL): checks the order of the
     * gateway response this step started.
     */
    fun returnUrlFinished() {
        // Nothing happens if no gateway response has been received or restored.
        paymentGatewayReady?.let { checkOrderStatus(it) }
    }

    /**
     * The value is written to saved state first so it survives process recreation, and then to the
     * field that returnUrlFinished reads.
     */
    fun setPaymentGatewayReady(paymentGatewayReady: PaymentGatewayReady?) {
        savedStateHandle.set("paymentGatewayReady", paymentGatewayReady)
        this.paymentGatewayReady = paymentGatewayReady
    }

    /**
     * The value is read only from saved state, never from the field. This lets init use it before
     * the field has been set.
     */
    fun getPaymentGatewayReady(): PaymentGatewayReady? {
        return savedStateHandle.get<PaymentGatewayReady>("paymentGatewayReady")
    }
}

/*
 * Backs the sell-review screen: it builds its arguments from the SavedStateHandle, keeps a
 * SellProductReviewState through Orbit intents and reductions, and posts side effects for
 * navigation, web pages and the loading indicator. On creation it starts two collectors: one fills
 * in the product from askFlowUseCase, and one copies payment, payout and cash-receipt settings
 * from the app's user flow. requestReview needs a product and an address in state, and it stores
 * its result as reviewAsk. requestSell needs both product and reviewAsk, so a review has to
 * succeed before a sale can be sent. Changing the address runs the review again, so reviewAsk
 * always matches the current address.
 */
package com.dorrivan.kream.ui.trade.sell

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.AskParam
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.ReviewAskParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.usecase.market.ReviewAskUseCase
import com.dorrivan.kream.usecase.market.SellAskUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import params.AskQueryOptions
import params.ProductAskKey
import params.ProductTransactionInfoKey
import sellreview.NavigateAddressSettingEffect
import sellreview.NavigateShippingMemoEffect
import sellreview.SellProductReviewArgs
import sellreview.SellProductReviewEvent
import sellreview.SettingNavigationEffect
import sellreview.ShowWebEffect
import sellreview.ToggleLoadingEffect
import usecase.AskFlowUseCase

/**
 * The savedStateHandle is handed to SavedStateBaseViewModel and is also read once by the first
 * init block to build args.
 */
class SellProductReviewViewModel constructor(
    private val sellAskUseCase: SellAskUseCase,
    private val askFlowUseCase: AskFlowUseCase,
    private val reviewAskUseCase: ReviewAskUseCase,
    private val productTransactionInfoUseCase: ProductTransactionInfoUseCase,
    private val mySummaryRepository: MySummaryRepository,
    savedStateHandle: SavedStateHandle,
    private val scope: CoroutineScope
) :
    SavedStateBaseViewModel<SellProductReviewState, SellProductReviewEvent>(savedStateHandle) {

    /**
     * This is assigned in the init block below, and the private properties after that block read
     * from it. Kotlin runs property initializers and init blocks from top to bottom, so the block
     * has to stay above those properties.
     */
    val args: SellProductReviewArgs

    // Reads the navigation arguments, failing the same way the generated navigation args do.
    init {
        // requestKey, option, previewAsk, transactionType and dateLimit are required. A missing
        // key or a stored null throws IllegalArgumentException, so the view model cannot be
        // created without them.
        if (!savedStateHandle.contains("requestKey")) {
            throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
        }
        val requestKey = savedStateHandle.get<String>("requestKey")
            ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        // productId is optional. When the key is absent it becomes -1, and that value goes
        // straight into ProductAskKey. A key that is present but holds null still throws.
        val productId = if (savedStateHandle.contains("productId")) {
            savedStateHandle.get<Int>("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        } else {
            -1
        }
        if (!savedStateHandle.contains("option")) {
            throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
        }
        val option = savedStateHandle.get<String>("option")
            ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("previewAsk")) {
            throw IllegalArgumentException("Required argument \"previewAsk\" is missing and does not have an android:defaultValue")
        }
        // This check tests the class, not the stored value, so it gives the same answer for every
        // instance. It throws only when the type implements neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(PreviewAsk::class.java) &&
            !Serializable::class.java.isAssignableFrom(PreviewAsk::class.java)
        ) {
            throw UnsupportedOperationException(PreviewAsk::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val previewAsk = savedStateHandle.get<PreviewAsk>("previewAsk")
            ?: throw IllegalArgumentException("Argument \"previewAsk\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("transactionType")) {
            throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java) &&
            !Serializable::class.java.isAssignableFrom(TransactionType::class.java)
        ) {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val transactionType = savedStateHandle.get<TransactionType>("transactionType")
            ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("dateLimit")) {
            throw IllegalArgumentException("Required argument \"dateLimit\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(DateLimit::class.java) &&
            !Serializable::class.java.isAssignableFrom(DateLimit::class.java)
        ) {
            throw UnsupportedOperationException(DateLimit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val dateLimit = savedStateHandle.get<DateLimit>("dateLimit")
            ?: throw IllegalArgumentException("Argument \"dateLimit\" is marked as non-null but was passed a null value")
        // shippingAddress and shippingMemo are optional. An absent key and a stored null both give
        // null; getInitialSavedState then falls back to the user's saved address, but it has no
        // fallback for the memo.
        val address = if (savedStateHandle.contains("shippingAddress")) {
            if (!Parcelable::class.java.isAssignableFrom(UserAddress::class.java) &&
                !Serializable::class.java.isAssignableFrom(UserAddress::class.java)
            ) {
                throw UnsupportedOperationException(UserAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            savedStateHandle.get<UserAddress>("shippingAddress")
        } else {
            null
        }
        val shippingMemo = if (savedStateHandle.contains("shippingMemo")) {
            if (!Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) &&
                !Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)
            ) {
                throw UnsupportedOperationException(UserShippingMemo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            savedStateHandle.get<UserShippingMemo>("shippingMemo")
        } else {
            null
        }
        // -1 marks an absent askId. requestSell turns it back into null before sending.
        val askId = if (savedStateHandle.contains("askId")) {
            savedStateHandle.get<Int>("askId")
                ?: throw IllegalArgumentException("Argument \"askId\" of type integer does not support null values")
        } else {
            -1
        }
        args = SellProductReviewArgs(
            requestKey = requestKey,
            option = option,
            previewAsk = previewAsk,
            transactionType = transactionType,
            dateLimit = dateLimit,
            productId = productId,
            address = address,
            shippingMemo = shippingMemo,
            askId = askId,
        )
    }

    /**
     * These copies of args fields are fixed for the life of the view model and are read by
     * requestReview and requestSell.
     */
    private val askId = args.askId
    private val dateLimit = args.dateLimit
    private val previewAsk = args.previewAsk
    private val requestKey = args.requestKey
    private val transactionType = args.transactionType

    /**
     * Args take priority and the current user is the fallback. For example, with no
     * shippingAddress argument the address comes from KreamApp's user, and it stays null when
     * there is no user.
     */
    override fun getInitialSavedState(): SellProductReviewState {
        return SellProductReviewState(
            address = args.address ?: KreamApp.getApplication().user?.address,
            shippingMemo = args.shippingMemo,
            userPayment = KreamApp.getApplication().user?.payment,
            userPayoutAccount = KreamApp.getApplication().user?.payoutAccount,
            cashReceiptConfig = KreamApp.getApplication().user?.cashReceiptConfig
        )
    }

    /**
     * This runs after the args block and the property initializers above, so args is already set.
     * Both child coroutines live in viewModelScope and are cancelled with it.
     */
    init {
        viewModelScope.launch {
            launch {
                // Only successful results update product, and each success replaces the previous
                // one. A failed result leaves the last product in state.
                askFlowUseCase(
                    parameters = ProductAskKey(args.productId, args.option) to AskQueryOptions(false, true, false)
                ).collect { result ->
                    result.onSuccess { product ->
                        intent {
                            reduce {
                                state.copy(product = product)
                            }
                        }
                    }
                }
            }
            launch {
                // Each user emission overwrites the payment, payout and cash-receipt fields but
                // not address, so an address picked on this screen is kept.
                kotlinx.coroutines.a_2.h(KreamApp.getApplication().userFlow).collect { user ->
                    intent {
                        reduce {
                            state.copy(
                                userPayment = user.payment,
                                userPayoutAccount = user.payoutAccount,
                                cashReceiptConfig = user.cashReceiptConfig
                            )
                        }
                    }
                }
            }
        }
    }

    // Guards against submitting the same sell request twice.
    private var initialState = false

    /**
     * Stores the agreement checkbox value in state. No other method in this class reads it.
     */
    fun changedAgreePaymentTerms(allAgreed: Boolean) {
        intent {
            reduce {
                state.copy(allAgreed = allAgreed)
            }
        }
    }

    /**
     * Does nothing unless both product and address are set. It sets reviewing to true, and each
     * emission then stores the result and clears reviewing. A failed result stores null in
     * reviewAsk, and requestSell returns early until a later review succeeds.
     */
    fun requestReview() {
        intent {
            val product = state.product
            val address = state.address
            if (product != null && address != null) {
                reduce {
                    state.copy(reviewing = true)
                }
                // product.option is force-unwrapped, so a product without an option throws here.
                // previewPrice comes from the navigation argument, not from an earlier review, and
                // buyInstant is derived from transactionType.
                reviewAskUseCase.invoke(
                    parameters = ReviewAskParam(
                        addressId = address.id,
                        productOptionId = product.option!!,
                        size = product.release.id,
                        promotionId = "",
                        previewPrice = previewAsk.price,
                        buyInstant = transactionType.isInstant()
                    )
                ).collect {
                    reduce {
                        state.copy(reviewAsk = it.getOrNull(), reviewing = false)
                    }
                }
            }
        }
    }

    /**
     * Returns without posting anything when product or reviewAsk is missing, or while an earlier
     * submission has not yet emitted.
     */
    fun requestSell() {
        intent {
            val product = state.product ?: return@intent
            val reviewAsk = state.reviewAsk ?: return@intent
            // initialState is cleared only when the sell flow emits, so calls made before that
            // first emission return here.
            if (initialState) return@intent
            initialState = true
            // The request below sends expireDay 1 for instant transactions and dateLimit.day
            // otherwise. It takes previewPrice from the review result rather than from previewAsk.
            // It turns askId -1 into null, so an askId argument of 42 is sent as 42 and an absent
            // one as null.
            postSideEffect(ToggleLoadingEffect(true))
            // This requires a successful review and an address. address is force-unwrapped and
            // throws if it is null.
            sellAskUseCase.invoke(
                parameters = AskParam(
                    productOptionId = product.option!!,
                    previewPrice = reviewAsk.price,
                    buyInstant = transactionType.isInstant(),
                    addressId = state.address!!.id,
                    size = product.release.id,
                    expireDay = if (transactionType.isInstant()) 1 else dateLimit.day,
                    requestKey = requestKey,
                    noReceiptCashType = state.cashReceiptConfig?.type,
                    askId = if (askId != -1) askId else null,
                    shippingMemo = state.shippingMemo?.let {
                        // A memo is sent only when both its id and its message are present.
                        // Otherwise shippingMemo is sent as null.
                        val memoId = it.id
                        val memo = it.message
                        if (memoId != null && memo != null) {
                            UserShippingMemoParam(
                                memoId = memoId.toInt(),
                                memo = memo
                            )
                        } else {
                            null
                        }
                    }
                )
            ).collect {
                // Every emission, success or failure, clears the in-flight flag and hides the
                // loading indicator. The result itself is not inspected here.
                initialState = false
                postSideEffect(ToggleLoadingEffect(false))
            }
        }
    }

    /**
     * Unlike showSellGuide, this passes no url, so webType is the only thing that identifies the
     * page.
     */
    fun showPenaltyPolicy() {
        intent {
            postSideEffect(
                ShowWebEffect(
                    webType = SettingWebType.PenaltyPolicy,
                    url = null
                )
            )
        }
    }

    /**
     * When the product and its release category are both known, a category query parameter is
     * appended to the InspectionRule url; for example, category shoes adds category=shoes.
     * Otherwise url is null.
     */
    fun showSellGuide() {
        intent {
            val product = state.product
            val category = product?.release?.category
            postSideEffect(
                ShowWebEffect(
                    webType = SettingWebType.InspectionRule,
                    url = if (product == null || category == null) {
                        null
                    } else {
                        Uri.parse(SettingWebType.InspectionRule.url)
                            .buildUpon()
                            .appendQueryParameter("category", category)
                            .build()
                            .toString()
                    }
                )
            )
        }
    }

    /**
     * Passes the current address, which may be null.
     */
    fun navigateSettingAddress() {
        intent {
            postSideEffect(NavigateAddressSettingEffect(address = state.address))
        }
    }

    fun navigateSettingPayment() {
        intent {
            postSideEffect(SettingNavigationEffect.Payment)
        }
    }

    fun navigateSettingPayout() {
        intent {
            postSideEffect(SettingNavigationEffect.Payout)
        }
    }

    fun navigateSettingCashReceipt() {
        intent {
            postSideEffect(SettingNavigationEffect.CashReceipt)
        }
    }

    /**
     * Passes the current memo, which may be null.
     */
    fun navigateSettingShippingMemo() {
        intent {
            postSideEffect(
                NavigateShippingMemoEffect(
                    shippingMemo = state.shippingMemo
                )
            )
        }
    }

    /**
     * Stores the new address and then runs the review again, because reviewAsk was computed with
     * the old addressId. requestReview starts its own intent.
     */
    fun updateShippingAddress(address: UserAddress) {
        intent {
            reduce {
                state.copy(address = address)
            }
            requestReview()
        }
    }

    /**
     * Unlike an address change, a new memo does not start a new review. The memo is read only when
     * requestSell builds its request.
     */
    fun updateShippingMemo(shippingMemo: UserShippingMemo) {
        intent {
            reduce {
                state.copy(shippingMemo = shippingMemo)
            }
        }
    }

    /**
     * Looks up transaction info for the product's release id and this screen's transactionType.
     * Failed results leave state unchanged.
     */
    fun updateTransactionInfo(product: Product) {
        intent {
            productTransactionInfoUseCase(
                parameters = ProductTransactionInfoKey(
                    sizeId = product.release.id,
                    transactionType = transactionType
                )
            ).collect { result ->
                result.onSuccess { info ->
                    reduce {
                        // Each success replaces agreements with a new empty list and keeps only
                        // Ask and Sell delivery items. The bidding notice is kept only when
                        // isVisible() is true; otherwise sellerNotice becomes null.
                        state.copy(
                            agreements = ArrayList(),
                            deliveryItems = info.filterByTypes(
                                arrayOf(
                                    TransactionType.Ask,
                                    TransactionType.Sell
                                )
                            ),
                            sellerNotice = info.biddingNotice?.takeIf { it.isVisible() }
                        )
                    }
                }
            }
        }
    }

}

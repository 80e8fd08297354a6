/*
 * Drives a return review screen by loading a review for the bid passed in navigation arguments,
 * letting the user change the shipping address and memo, and submitting the return request. Each
 * action runs as an Orbit intent that shows progress, collects a use case result flow and hides
 * progress again. It then reduces state, posts a navigation side effect or hands the failure to
 * handleError. Address and memo changes store the returned bid and then call updateReview again,
 * so the review is reloaded after each successful change.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import analytics.AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.BidUpdateShipping
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.market.GetReturnReviewUseCase
import com.dorrivan.kream.usecase.market.PostReturnRequestParam
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class ReturnReviewViewModel @Inject constructor(
    private val getReturnReviewUseCase: GetReturnReviewUseCase,
    private val postShippingAddressUseCase: PostShippingAddressUseCase,
    private val putShippingMemoUseCase: PutShippingMemoUseCase,
    private val postReturnRequestUseCase: PostReturnRequestUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturnReviewState, ReturnRequestSideEffect>() {
    /**
     * Read once from the saved state; its bid detail seeds the state, and its request body is sent
     * unchanged by request().
     */
    private val args = ReturnReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val returnInfoType = args.returnInfoType

    /**
     * Seeding from the argument detail means state.detail.identifier is available before any load
     * has finished.
     */
    override fun initialState() = ReturnReviewState(args.bidDetail)

    init {
        // Runs after args is set because args is declared above this block, so the first load uses
        // the identifier from the arguments.
        updateReview()
    }

    private fun navigateComplete(detail: BidDetail) = intent {
        postSideEffect(ReturnRequestSideEffect.NavigateComplete(returnInfoType, detail))
    }

    fun navigateSettingAddress() = intent {
        // Uses the return-specific address when one is set and falls back to the bid's shipping
        // address when it is null.
        postSideEffect(ReturnRequestSideEffect.NavigateSettingAddress(
            state.detail.returnAddressValue ?: state.detail.shippingAddress
        ))
    }

    fun navigateSettingPayment() = intent {
        postSideEffect(ReturnRequestSideEffect.NavigateSettingPayment)
    }

    fun navigateSettingShippingMemo() = intent {
        // Same fallback as the address: the return memo if present, otherwise the bid's shipping
        // memo.
        postSideEffect(ReturnRequestSideEffect.NavigateSettingShippingMemo(
            state.detail.returnShippingMemo ?: state.detail.shippingMemo
        ))
    }

    fun request() = intent {
        // Progress is hidden on every emission of the flow, so each path, success or failure,
        // turns it off again.
        postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(true))
        postReturnRequestUseCase.execute(PostReturnRequestParam(
            state.detail.identifier,
            returnInfoType.bidAction.value,
            args.requestBody
        )).collect { mold ->
            postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(false))
            mold.onSuccess {
                // Starts a separate intent that posts the completion side effect with the detail
                // returned by the request.
                navigateComplete(it)
            }
            mold.exceptionOrNull()?.run {
                // Of all the actions here, only request logs the exception to analytics before
                // passing it to handleError.
                AnalyticsLogger.logException(this)
                handleError(fromThrowable(this))
            }
        }
    }

    fun updateReview() = intent {
        postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(true))
        getReturnReviewUseCase.execute(Pair(state.detail.identifier, returnInfoType.bidAction.value)).collect { mold ->
            postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(false))
            mold.onSuccess {
                reduce {
                    state.copy(orderReturnReview = it)
                }
            }
            mold.exceptionOrNull()?.run {
                handleError(fromThrowable(this)) {
                    // Navigates back for any error whose code differs from 9990, including a null
                    // error; the lambda then returns false in every case.
                    if (it?.code != 9990) {
                        intent {
                            postSideEffect(ReturnRequestSideEffect.NavigateBack)
                        }
                    }
                    false
                }
            }
        }
    }

    /** The screen's calls, in the forms it uses: its button, the settings' actions and their results. */
    fun finishReturnRequest() = request()

    /**
     * These forwarders keep no state of their own; each one only calls the method it names.
     */
    fun changeAddress() = navigateSettingAddress()

    fun changePaymentMethod() = navigateSettingPayment()

    fun changeShippingMemo() = navigateSettingShippingMemo()

    fun onPaymentResult() = updateReview()

    fun selectAddress(addressId: Int) = updateShippingAddressId(addressId)

    fun selectShippingMemo(memo: UserShippingMemo) = updateShippingMemo(memo)

    fun updateShippingAddressId(shippingAddressId: Int) = intent {
        postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(true))
        // Sends the chosen address id for the current bid's identifier.
        postShippingAddressUseCase.execute(Pair(state.detail.identifier, BidUpdateShipping(shippingAddressId))).collect { mold ->
            postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(false))
            mold.onSuccess {
                reduce {
                    // Only state.bid changes here; the review itself is refreshed by the
                    // updateReview call that follows.
                    state.copy(bid = it)
                }
                updateReview()
            }
            mold.exceptionOrNull()?.run {
                handleError(fromThrowable(this))
            }
        }
    }

    fun updateShippingMemo(memo: UserShippingMemo) = intent {
        postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(true))
        // The memo's type and text are copied into the request parameter for the current bid.
        putShippingMemoUseCase.execute(Pair(state.detail.identifier, UserShippingMemoParam(memo.memoType, memo.memoText))).collect { mold ->
            postSideEffect(ReturnRequestSideEffect.ChangeProgressVisibility(false))
            mold.onSuccess {
                reduce {
                    state.copy(bid = it)
                }
                updateReview()
            }
            mold.exceptionOrNull()?.run {
                handleError(fromThrowable(this))
            }
        }
    }
}

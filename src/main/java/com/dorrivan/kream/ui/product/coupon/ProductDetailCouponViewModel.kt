/*
 * Runs a product's coupon sheet: it loads the product's coupons into state, issues one coupon or
 * all coupons, and routes named button actions to login navigation or to redemption.
 * requestProductCoupons stores the product id in state, and both issue methods read that stored
 * id. A successful issue starts a reload, sets isIssued, posts IssueCouponComplete and then logs a
 * click_coupon_download analytics event. Error code 2114 shows the server message as a toast.
 * During issuing it also reloads the coupons, and during loading it dismisses the sheet.
 */
package com.dorrivan.kream.ui.product.coupon

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.jalvalia.toJalvaLia
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase
import com.dorrivan.kream.usecase.product.IssueProductCouponUseCase
import com.dorrivan.kream.usecase.product.IssueProductCouponUseCaseParam
import com.dorrivan.kream.usecase.product.ProductCouponsUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import analytics.EventTracker
import logging.Logger2

/**
 * The class implements EventTracker by delegating to the injected tracker, so calls such as
 * logAmplitudeEvent in this class are forwarded to eventTracker.
 */
@HiltViewModel
class ProductDetailCouponViewModel @Inject constructor(
    private val getProductCouponsUseCase: ProductCouponsUseCase,
    private val issueProductCouponUseCase: IssueProductCouponUseCase,
    private val issueProductAllCouponsUseCase: IssueProductAllCouponsUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<ProductDetailCouponState, CouponEvent>(), EventTracker by eventTracker {

    override fun initialState(): ProductDetailCouponState
        = ProductDetailCouponState()

    fun handleButtonAction(
        buttonActionType: ButtonActionType?,
        buttonActionValue: String?,
        couponId: Int?,
        analyticsScreenName: String
    ) {
        // Only NamedAction buttons do anything; other action types, and values that map to any
        // other NamedActionValue, fall through silently.
        if (buttonActionType == ButtonActionType.NamedAction) {
            when (NamedActionValue.fromValue(buttonActionValue)) {
                NamedActionValue.LoginAndRefresh -> {
                    navigateLoginSignUp()
                }

                NamedActionValue.Redeem -> {
                    // A null couponId reaches issueCoupon, which returns before making any
                    // request.
                    issueCoupon(couponId, analyticsScreenName)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel or join the whole issue-reload-log
     * sequence.
     */
    fun issueAllCoupons(analyticsScreenName: String) =
        viewModelScope.launch {
            try {
                issueProductAllCouponsUseCase.execute(state.productId)
                // The reload launches its own coroutine and is not awaited, so isIssued and the
                // completion event can arrive before the refreshed coupon list does.
                requestProductCoupons()
                intent {
                    reduce {
                        state.copy(isIssued = true)
                    }
                    postSideEffect(CouponEvent.IssueCouponComplete.INSTANCE)
                }

                // Runs only after a successful issue, because a failed execute jumps straight to
                // the catch block.
                logAmplitudeEvent(
                    "click_coupon_download",
                    mapOf(
                        "product_id" to state.productId,
                        "button_name" to "쿠폰 전체 받기",
                        "screen_name" to analyticsScreenName
                    )
                )
            } catch (e: Throwable) {
                // The lambda returns true when it handles code 2114 itself and false for any other
                // code or a null body.
                handleError(e.fromThrowable()) { body ->
                    return@handleError when (body?.code) {
                        // error 2114: show the server's message and reload the coupons
                        2114 -> {
                            showToast(body.message)
                            requestProductCoupons()
                            true
                        }

                        else -> false
                    }
                }
            }
        }

    fun issueCoupon(
        couponId: Int?,
        analyticsScreenName: String
    ) = viewModelScope.launch {
        // Shadows the nullable parameter with a non-null local and exits before any network call
        // when no id was given.
        val couponId = couponId ?: return@launch
        try {
            issueProductCouponUseCase.execute(
                IssueProductCouponUseCaseParam(
                    state.productId,
                    couponId
                )
            )
            // Reloading without an argument reuses state.productId, so the list refreshes for the
            // product the coupon was issued on.
            requestProductCoupons()
            intent {
                reduce {
                    state.copy(isIssued = true)
                }
                postSideEffect(CouponEvent.IssueCouponComplete.INSTANCE)
            }
            logAmplitudeEvent(
                "click_coupon_download",
                mapOf(
                    "product_id" to state.productId,
                    "button_name" to "쿠폰 받기",
                    "screen_name" to analyticsScreenName
                )
            )
        } catch (e: Throwable) {
            handleError(e.fromThrowable()) { body ->
                return@handleError when (body?.code) {
                    // error 2114: show the server's message and reload the coupons
                    2114 -> {
                        showToast(body.message)
                        requestProductCoupons()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    fun navigateLoginSignUp() {
        intent {
            postSideEffect(CouponEvent.NavigateLoginSignup.INSTANCE)
        }
    }

    /**
     * The default value is read from state at call time, so calling with no argument reloads the
     * product already shown.
     */
    fun requestProductCoupons(
        productId: Int = state.productId
    ) = viewModelScope.launch {
        // The product id is recorded before the fetch, so later issue calls target this product
        // even if the fetch fails.
        intent {
            reduce {
                state.copy(
                    isLoading = true,
                    productId = productId
                )
            }
        }
        try {
            // Only the coupons field of the response is kept, and each coupon is converted with
            // toJalvaLia before it is stored as an immutable list.
            val data = getProductCouponsUseCase.execute(productId).coupons.map {
                it.toJalvaLia()
            }
            intent {
                reduce {
                    state.copy(coupons = data.toImmutableList(), isLoading = false)
                }
            }
        } catch (throwable: Throwable) {
            // Every loading failure is logged before it is classified, including 2114.
            Logger2.e(throwable)
            handleError(throwable.fromThrowable()) { errorModel ->
                return@handleError when (errorModel?.code) {
                    // error 2114: show the server's message and close the screen
                    2114 -> {
                        showToast(errorModel.message)
                        intent {
                            // Code 2114 closes the sheet instead of retrying, so isLoading stays
                            // true on this path.
                            postSideEffect(CouponEvent.Dismiss(true))
                        }
                        true
                    }

                    else -> {
                        // Only errors other than 2114 clear the loading flag, which leaves the
                        // sheet open with its previous coupon list.
                        intent {
                            reduce {
                                state.copy(isLoading = false)
                            }
                        }
                        false
                    }
                }
            }
        }
    }
}

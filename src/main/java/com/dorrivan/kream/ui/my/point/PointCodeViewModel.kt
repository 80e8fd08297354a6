/*
 * Tracks whether the point-code field holds non-blank text and redeems a code through
 * CouponUseCase, collecting its result flow inside an Orbit intent. A successful result posts
 * RedeemSuccess to the page, and a failure is turned into a message through ErrorMessageHelper.
 */
package com.dorrivan.kream.ui.my.point

import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.coupon.CouponUseCase
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@dagger.hilt.android.lifecycle.HiltViewModel
class PointCodeViewModel @javax.inject.Inject constructor(
    private val couponUseCase: CouponUseCase
) : BaseViewModel<PointCodeState, PointCodeEvent>() {

    override fun initialState(): PointCodeState {
        // Starts with the flag false, as for an empty field.
        return PointCodeState(false)
    }

    fun onPointCodeTextChanged(text: String) {
        intent {
            // Replaces the whole state on each change, and whitespace-only text counts as blank,
            // giving false.
            reduce { PointCodeState(!text.isBlank()) }
        }
    }

    fun redeemCoupon(code: String) {
        intent {
            // Each emitted result is handled in turn, so every emission posts its own event or
            // error.
            couponUseCase.redeem(code).collect { result ->
                handleRedeemResult(result)
            }
        }
    }

    /**
     * A redeemed code tells the page (RedeemSuccess), which hands the history its result; a refused
     * one shows the server's message and leaves the page as it is.
     */
    private suspend fun org.orbitmvi.orbit.syntax.simple.SimpleSyntax<PointCodeState, PointCodeEvent>.handleRedeemResult(
        result: Result<com.dorrivan.kream.models.coupon.CouponRedeemResponse>
    ) {
        result.onSuccess { postSideEffect(PointCodeEvent.RedeemSuccess) }
        result.onFailure { com.dorrivan.kream.util.ErrorMessageHelper.handleError(com.dorrivan.kream.util.ErrorMessageHelper.fromThrowable(it)) }
    }
}

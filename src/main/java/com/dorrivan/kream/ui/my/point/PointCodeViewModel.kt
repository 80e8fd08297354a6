package com.dorrivan.kream.ui.my.point

import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.coupon.CouponUseCase
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import w7.PointCodeState

class PointCodeViewModel(
    private val couponUseCase: CouponUseCase
) : BaseViewModel<PointCodeState>() {

    override fun createInitialState(): PointCodeState {
        return PointCodeState(false)
    }

    fun onPointCodeTextChanged(text: String) {
        intent {
            // The flag is true only when the text has a non-whitespace character; "" or "   "
            // gives false.
            reduce { PointCodeState(!text.isBlank()) }
        }
    }

    fun redeemCoupon(code: String) {
        intent {
            // Each emitted result is handled in arrival order.
            couponUseCase.redeem(code).collect { result ->
                handleRedeemResult(result)
            }
        }
    }
}

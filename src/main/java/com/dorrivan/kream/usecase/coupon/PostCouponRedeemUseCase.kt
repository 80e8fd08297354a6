/*
 * Sends a coupon code to the coupon repository for redemption and hands back the reply as a
 * one-value flow of Result. The raw string is wrapped in CouponRedeemParam before the call.
 */
package com.dorrivan.kream.usecase.coupon

import com.dorrivan.kream.models.coupon.CouponRedeemParam
import com.dorrivan.kream.models.coupon.CouponRedeemResponse
import com.dorrivan.kream.usecase.FlowUseCase
import api.CouponRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCouponRedeemUseCase @Inject constructor(private val couponApi: CouponRepository) :
    FlowUseCase<String, CouponRedeemResponse>() {
    /**
     * Emits a single successful Result once redeemCoupon returns. This builder has no failure
     * branch, so a throw from the call ends the flow without emitting.
     */
    override fun buildFlow(parameters: String): Flow<Result<CouponRedeemResponse>> = flow {
        couponApi.redeemCoupon(CouponRedeemParam(parameters)).let {
            emit(Result.success(it))
        }
    }

    /** A redemption in the form the older point code page calls it by (PointCodeViewModel). */
    fun redeem(code: String) = execute(code)
}

/*
 * Sends a coupon redeem request to MyApi and reports the ConfirmResult as a one-item flow through
 * FlowUseCase.
 */
package com.dorrivan.kream.usecase.my

import app.my.api.MyApi
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.MyCouponRedeemParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PostCouponRedeemUseCase @Inject constructor(private val myApi: MyApi) :
    FlowUseCase<MyCouponRedeemParam, ConfirmResult>() {
    override fun buildFlow(parameters: MyCouponRedeemParam) = flow {
        // The whole MyCouponRedeemParam goes to redeemCoupon as is, and a thrown error skips the
        // emit.
        emit(Result.success(myApi.redeemCoupon(parameters)))
    }
}

/*
 * Adapts a coroutine Flow into Orbit intents, so each emitted value is handled as a coupon
 * redemption result on the exhibition view model.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.my.ConfirmResult
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class RedeemCouponCollector<T> constructor(private val viewModel: ExhibitionViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.intent {
            // Every emitted value must be a Result<ConfirmResult>, because it is cast without any
            // check.
            handleRedeemCouponResult(value as Result<ConfirmResult>)
        }
    }
}

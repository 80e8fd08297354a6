/*
 * Replaces the desired price in state with the value given at construction; null is stored as is.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.SideEffect
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// 입력되는 가격을 업데이트해주는 함수.
class UpdatePriceLambda(private val price: Double?){
    suspend operator fun invoke(simple: SimpleSyntax<State, SideEffect>) = with(simple) {
        // Copying keeps every other state field unchanged.
        reduce {
            state.copy(desiredPrice = price)
        }
    }
}

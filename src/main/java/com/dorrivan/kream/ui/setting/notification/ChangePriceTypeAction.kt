/*
 * Writes the chosen price type into the price-notification screen state when invoked inside an
 * Orbit intent.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.user.NotificationPriceType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ChangePriceTypeAction(
    private val priceType: NotificationPriceType
) {

    suspend operator fun invoke(
        context: SimpleSyntax<AddPriceNotificationViewModel.State, AddPriceNotificationViewModel.SideEffect>
    ) {
        // Only priceType changes; every other state field is carried over by copy.
        context.reduce {
            state.copy(priceType = priceType)
        }
    }

}

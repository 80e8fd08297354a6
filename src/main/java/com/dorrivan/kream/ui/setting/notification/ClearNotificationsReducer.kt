/*
 * Reducer that replaces the screen's price notification list with an empty list, keeping all other
 * state fields as they were.
 */
package com.dorrivan.kream.ui.setting.notification

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ClearNotificationsReducer : (SimpleContext<AddPriceNotificationViewModel.State>) -> AddPriceNotificationViewModel.State {

    override fun invoke(context: SimpleContext<AddPriceNotificationViewModel.State>): AddPriceNotificationViewModel.State {
        return context.state.copy(
            priceNotifications = emptyList()
        )
    }

}

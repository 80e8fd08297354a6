/*
 * Reducer that overwrites priceNotifications with the list given at construction; it does no
 * removal itself, so callers must pass the remaining entries.
 */
package com.dorrivan.kream.ui.setting.notification

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class RemoveNotificationsReducer(
    private val notifications: List<NotificationUiModel.Price>
) : (SimpleContext<AddPriceNotificationViewModel.State>) -> AddPriceNotificationViewModel.State {

    override fun invoke(context: SimpleContext<AddPriceNotificationViewModel.State>): AddPriceNotificationViewModel.State {
        return context.state.copy(priceNotifications = notifications)
    }

}

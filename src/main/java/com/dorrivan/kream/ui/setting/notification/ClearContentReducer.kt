/*
 * Reducer that resets the entered desired price to null while copying every other field of the
 * current screen state unchanged.
 */
package com.dorrivan.kream.ui.setting.notification

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ClearContentReducer : (SimpleContext<AddPriceNotificationViewModel.State>) -> AddPriceNotificationViewModel.State {

    override fun invoke(context: SimpleContext<AddPriceNotificationViewModel.State>): AddPriceNotificationViewModel.State {
        return context.state.copy(
            desiredPrice = null
        )
    }

}

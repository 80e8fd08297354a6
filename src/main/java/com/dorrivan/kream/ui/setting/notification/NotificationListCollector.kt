/*
 * Turns a loaded list of user notification settings into price UI models and stores them in screen
 * state, or reports the failure.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class NotificationListCollector<T : List<UserNotificationSetting>>(private val model: AddPriceNotificationViewModel) :
    FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            // Each successful emission starts its own intent on the view model, since the
            // collector holds no Orbit context; an empty list yields an empty priceNotifications.
            model.intent {
                reduce {
                    val notifications = value.getOrThrow().map {
                        NotificationUiModel.mapper.map(it, true)
                    }
                    state.copy(priceNotifications = notifications)
                }
            }
        }

        value.onFailure {
            val exception = it.fromThrowable()
            handleError(exception)
        }

    }

}

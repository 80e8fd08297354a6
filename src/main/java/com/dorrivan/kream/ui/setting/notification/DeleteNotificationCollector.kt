/*
 * Handles a delete result inside the caller's intent via its container: it hides the progress bar,
 * then on success flags pending registration and drops the matching entry from state, and on
 * failure clears content and reports the error.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import retrofit2.Response

/**
 * 삭제 요청 결과를 처리하는 수집기.
 *
 * 삭제 완료 후 [State.priceNotifications] 에서 해당 알림을 제거합니다.
 */
class DeleteNotificationCollector<T>(
    private val container: SimpleSyntax<AddPriceNotificationViewModel.State, AddPriceNotificationViewModel.SideEffect>,
    private val model: AddPriceNotificationViewModel,
    private val id: Int
) : FlowCollector<T> {
    /**
     * value must be a Result wrapping Response<Unit>, otherwise the cast throws.
     */
    override suspend fun emit(value: T) {
        container.postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
        (value as Result<Response<Unit>>).onSuccess {
            model.setPendingRegistration(true)
            val updatedNotifications =
                container.state.priceNotifications
                    .toMutableList()
                    .apply {
                        // Removes every entry with this id; if none matches, an unchanged copy is
                        // still written to state.
                        removeIf { it.id == id }
                    }

            container.reduce { state.copy(priceNotifications = updatedNotifications) }
        }.onFailure { throwable ->
            model.clearContentFor(container)
            handleError(throwable.fromThrowable())
        }
    }
}

/*
 * Handles a registration result inside the caller's intent. The progress bar is hidden for either
 * outcome. On success, registration is flagged pending, a toast with the price and option is
 * posted, content is cleared and the new entry is prepended to the state list. On failure, content
 * is cleared and the error goes to handleError.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 알림 등록 결과를 처리하는 수집기.
 *
 * 등록 성공 시 새 알림 항목을 State 의 priceNotifications 리스트 맨 앞에 추가합니다.
 */
class RegisterNotificationCollector<T>(
    private val container: SimpleSyntax<AddPriceNotificationViewModel.State, AddPriceNotificationViewModel.SideEffect>,
    private val model: AddPriceNotificationViewModel,
    private val price: Double,
    private val productId: Int,
    private val option: ProductOption
) : FlowCollector<T> {
    /**
     * value must be a Result of UserNotificationSetting, otherwise the cast throws.
     */
    override suspend fun emit(value: T) {
        container.postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
        (value as Result<UserNotificationSetting>).onSuccess { result ->
            model.setPendingRegistration(true)
            container.postSideEffect(
                AddPriceNotificationViewModel.SideEffect.ShowRegisteredToast(
                    container.state.priceTypeOrDefault,
                    price,
                    productId,
                    option
                )
            )
            // The toast above reads priceTypeOrDefault before this call, while the list below is
            // read after it.
            model.clearContentFor(container)
            val updatedList =
                container.state.priceNotifications
                    .toMutableList()
                    .apply {
                        // Index 0 puts the newest entry first, e.g. [A, B] becomes [new, A, B].
                        add(0, NotificationUiModel.mapper.map(result, true))
                    }
            container.reduce {
                state.copy(priceNotifications = updatedList)
            }
        }.onFailure { throwable ->
            model.clearContentFor(container)
            handleError(throwable.fromThrowable())
        }
    }
}

/*
 * Sends a price notification setting to the user API and emits the outcome once as a Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.services.user.PriceNotificationSettingsParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostPriceNotificationSettingsUseCase @Inject constructor(
    private val userApi: UserApi
) : FlowUseCase<PriceNotificationSettingsParam, UserNotificationSetting>() {

    override fun buildFlow(parameters: PriceNotificationSettingsParam): Flow<Result<UserNotificationSetting>> =
        flow {
            // runCatching turns any throwable from the call, cancellation included, into
            // Result.failure, so the flow emits a failure rather than throwing.
            emit(
                runCatching {
                    userApi.addPriceNotificationSetting(parameters)
                }
            )
        }
}

/*
 * Emits one Result per collection for UserApi.getPriceNotificationSettings.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetPriceNotificationSettingsUseCase @Inject constructor(
    private val userApi: UserApi,
) : FlowUseCase<Unit, List<UserNotificationSetting>>() {
    override fun buildFlow(parameters: Unit) = flow {
        emit(
            runCatching {
                // runCatching turns any Throwable from this call into Result.failure, so
                // collectors get errors as values, not exceptions.
                userApi.getPriceNotificationSettings()
            }
        )
    }
}

/*
 * Fetches the price notification settings for the product given by the Int parameter and emits
 * them as one Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProductPriceNotificationSettingsUseCase @Inject constructor
    (private val userApi: UserApi) : FlowUseCase<Int, List<UserNotificationSetting>>() {

    override fun buildFlow(parameters: Int): Flow<Result<List<UserNotificationSetting>>> {
        return flow {
            emit(
                try {
                    Result.success(
                        userApi.getPriceNotificationSettingsForProduct(parameters)
                    )
                } catch (e: Throwable) {
                    // Any Throwable from the API call becomes a failed Result, so this flow emits
                    // one value instead of throwing.
                    Result.failure(e)
                }
            )
        }
    }
}

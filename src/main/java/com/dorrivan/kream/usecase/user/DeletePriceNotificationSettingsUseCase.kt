/*
 * Removes one price-notification setting, identified by the Int argument, through
 * deletePriceNotificationSetting, and emits one toResult-wrapped response.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import network.toResult

class DeletePriceNotificationSettingsUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Int, Response<Unit>>() {
    /**
     * The request waits until the flow is collected and is repeated on every new collection.
     */
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> =
        flow { emit(userApi.deletePriceNotificationSetting(parameters).toResult()) }
}

/*
 * Removes the price-notification setting tied to a product by passing the Int straight to
 * deletePriceNotificationSettingForProduct, then emits one toResult-wrapped response.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import network.toResult

class DeleteProductPriceNotificationSettingsUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Int, Response<Unit>>() {
    /**
     * Nothing is sent until the flow is collected.
     */
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> =
        flow { emit(userApi.deletePriceNotificationSettingForProduct(parameters).toResult()) }
}

/*
 * Sets a default address by wrapping the Int parameter in SetDefaultParam for UserApi, then emits
 * the returned UserAddress as one successful Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.services.user.SetDefaultParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostDefaultAddressesUseCase @Inject constructor
    (private val userApi: UserApi) : FlowUseCase<Int, UserAddress>() {

    override fun buildFlow(parameters: Int): Flow<Result<UserAddress>> {
        return flow {
            val param = SetDefaultParam(parameters)
            // A failing call is not caught and propagates from the flow.
            emit(Result.success(userApi.setDefaultAddress(param)))
        }
    }
}

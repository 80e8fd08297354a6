/*
 * Fetches one UserAddress by its Int id from UserApi and emits it as a single successful Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAddressUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Int, UserAddress>() {
    /**
     * The address goes straight into Result.success, and this block does not catch an exception
     * thrown by getAddress.
     */
    override fun buildFlow(parameters: Int): Flow<Result<UserAddress>> =
        flow { emit(Result.success(userApi.getAddress(parameters))) }
}

/*
 * Emits the list from UserApi.getAddresses as one successful Result per collection; if that call
 * throws, the exception leaves the flow unwrapped.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetAddressesUseCase @Inject constructor(
    private val userApi: UserApi,
) : FlowUseCase<Unit, List<UserAddress>>() {
    override fun buildFlow(parameters: Unit) = flow {
        emit(Result.success(userApi.getAddresses()))
    }
}

/*
 * Saves an address through UserApi, choosing between creating and updating by the parameter's id,
 * and emits the saved UserAddress as one successful Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.services.user.UserAddressParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostAddressUseCase @Inject constructor
    (private val userApi: UserApi) : FlowUseCase<UserAddressParam, UserAddress>() {

    override fun buildFlow(parameters: UserAddressParam): Flow<Result<UserAddress>> {
        return flow {
            // A missing id means a new address; otherwise the existing one is updated
            val addressId = parameters.id
            // For id 7 this calls updateAddress(7, parameters); the whole parameters object, id
            // included, is passed in both branches.
            val address = when (addressId == null) {
                true -> userApi.addAddress(parameters)
                else -> userApi.updateAddress(addressId, parameters)
            }
            emit(Result.success(address))
        }
    }
}

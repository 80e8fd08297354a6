/*
 * Loads the shipping memos from UserApi and emits the list once as a successful Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserShippingMemosUseCase @Inject constructor
    (private val userApi: UserApi) : FlowUseCase<Unit, List<UserShippingMemo>>() {

    override fun buildFlow(parameters: Unit): Flow<Result<List<UserShippingMemo>>> {
        return flow {
            // An API exception is not wrapped in Result.failure here; it propagates through the
            // flow.
            emit(Result.success(userApi.getShippingMemos()))
        }
    }
}

/*
 * Creates a payout account through the user API and emits it once as a successful Result in a cold
 * flow.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.services.user.PayoutAccountParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostPayoutsUseCase @Inject constructor(
    private val userApi: UserApi
) : FlowUseCase<PayoutAccountParam, PayoutAccount>() {

    /**
     * The call runs on collection, and any exception it throws is not caught here, so it leaves
     * the flow instead of becoming Result.failure.
     */
    override fun buildFlow(parameters: PayoutAccountParam): Flow<Result<PayoutAccount>> = flow {
        emit(
            Result.success(userApi.createPayoutAccount(parameters))
        )
    }
}

/*
 * Saves a default cash-receipt setting by posting the receipt type and identifier through UserApi
 * and emitting the returned CashReceiptConfig once as a successful Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.services.user.DefaultReceiptConfigParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostDefaultReceiptConfig @Inject constructor(
    private val userApi: UserApi
) : FlowUseCase<Pair<CashReceiptType, String>, CashReceiptConfig>() {
    override fun buildFlow(parameters: Pair<CashReceiptType, String>): Flow<Result<CashReceiptConfig>> =
        flow {
            // The first element is the receipt type and the second is the identifier, which is
            // passed on unchanged.
            val (type, identifier) = parameters
            // requireNotNull runs before the request, so a type whose value is null throws
            // IllegalArgumentException and nothing is emitted.
            emit(Result.success(
                userApi.setDefaultReceiptConfig(
                    param = DefaultReceiptConfigParam(
                        type = requireNotNull(type.value),
                        identifier = identifier
                    )
                )
            ))
        }
}

/*
 * Each collection calls UserApi.getDeregisterAgreements once and emits its list wrapped in
 * Result.success; a thrown error is not turned into Result.failure here.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.AgreementItem
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetDeregisterAgreementsUseCase @Inject constructor(
    private val userApi: UserApi
) : FlowUseCase<Unit, List<AgreementItem>>() {
    override fun buildFlow(parameters: Unit) = flow {
        emit(Result.success(userApi.getDeregisterAgreements()))
    }
}

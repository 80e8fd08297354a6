/*
 * Asks AuthApi whether a registration referral code can be used, passing the parameter object
 * unchanged, and emits the reply as one success in a cold flow.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCode
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class PostCheckReferralCodeUsableUseCase @Inject constructor(private val authApi: AuthApi) :
    FlowUseCase<RegistrationCheckReferralCodeParam, RegistrationCheckReferralCode>() {
    override fun buildFlow(parameters: RegistrationCheckReferralCodeParam): Flow<Result<RegistrationCheckReferralCode>> = flow {
        // The call runs on each collection, so collecting twice sends two requests.
        emit(Result.success(authApi.checkReferralCodeUsable(parameters)))
    }
}

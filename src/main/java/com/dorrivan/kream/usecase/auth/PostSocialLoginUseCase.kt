/*
 * Exposes AuthApi's social login as a FlowUseCase taking a pair, whose flow emits the returned
 * credential as one successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.SocialLoginParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostSocialLoginUseCase @Inject constructor(
    private val authApi: AuthApi
) : FlowUseCase<Pair<String,SocialLoginParam>,SocialLoginCredential>(){

    override fun buildFlow(parameters: Pair<String,SocialLoginParam>): Flow<Result<SocialLoginCredential>> {
        return flow {
            // The pair's String goes first and the SocialLoginParam second to socialLogin, both
            // unchanged.
            emit(Result.success(authApi.socialLogin(parameters.first,parameters.second)))
        }
    }
}

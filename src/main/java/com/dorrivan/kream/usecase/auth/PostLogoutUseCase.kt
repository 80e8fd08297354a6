/*
 * Logs out by sending the stored refresh token to the auth API, then passes the Retrofit response
 * to ApiResponses.toResult for one emitted Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.auth.AccessToken
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResponses
import retrofit2.Response
import kotlin.Result

class PostLogoutUseCase @Inject constructor(
    private val authApi: AuthApi,
    private val authPref: AuthPreference,
) : FlowUseCase<Unit, Response<Unit>>() {
    override fun buildFlow(parameters: Unit): Flow<Result<Response<Unit>>> = flow {
        // The token is read inside the flow, so each collection uses the value stored at that
        // moment.
        val token = AccessToken(authPref.refreshToken)
        emit(ApiResponses.toResult(authApi.logout(token)))
    }
}

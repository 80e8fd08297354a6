/*
 * Backend stand-in (Backend.kt): sign-in, sign-out and the device token of app.auth.network.AuthApi.
 */
package backend

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.RegisterDeviceTokenParam
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserLogin
import com.dorrivan.kream.services.auth.AccessToken
import retrofit2.Response

class AuthApiStandIn(private val b: Backend) : AuthApi by notServed() {
    /** Each user's registered device tokens. */
    val deviceTokens = mutableMapOf<Int, String>()

    override suspend fun login(user: UserLogin): UserCredential = b.state.login(user.email, user.password)

    override suspend fun logout(parameters: AccessToken): Response<Unit> {
        b.state.logout(parameters.accessToken)
        return Response.success(Unit)
    }

    override suspend fun registerDeviceToken(parameters: RegisterDeviceTokenParam): Response<Unit> {
        parameters.token?.let { deviceTokens[b.me().id] = it }
        return Response.success(Unit)
    }
}

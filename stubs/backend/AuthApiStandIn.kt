/*
 * Backend stand-in (Backend.kt): sign-in, sign-out and the device token of app.auth.network.AuthApi;
 * the account's recovery (find the email, reset the password; no SMS service: a message to a phone
 * is kept in [State.sentMessages] and printed to the log).
 */
package backend

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.EmailFind
import com.dorrivan.kream.models.auth.PasswordReset
import com.dorrivan.kream.models.auth.RegisterDeviceTokenParam
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserLogin
import com.dorrivan.kream.services.auth.AccessToken
import com.dorrivan.kream.services.auth.EmailFindParam
import com.dorrivan.kream.services.auth.PasswordResetParam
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

    /** The email of the account with that phone number, none when no account has it. */
    override suspend fun findEmail(params: EmailFindParam): EmailFind =
        EmailFind(b.state.users.firstOrNull { samePhone(it.phone, params.phone) }?.email)

    /**
     * The account with that phone number and email gets a temporary password, sent to the phone,
     * and must change it after signing in with it; with no such account no phone is named.
     */
    override suspend fun resetPassword(params: PasswordResetParam): PasswordReset {
        val user = b.state.userByEmail(params.email)?.takeIf { samePhone(it.phone, params.phone) }
            ?: return PasswordReset(null)
        val password = "Tmp" + (100000..999999).random() + "!"
        b.state.setPassword(user.id, password)
        b.state.replaceUser(user.copy(passwordChangeRequired = true))
        b.state.sentMessages += user.phone!! to password
        println("backend: SMS to ${user.phone}: temporary password $password")
        return PasswordReset(user.phone)
    }

    /** Phone numbers compare by their national digits: "+8201012345678" is "010-1234-5678". */
    private fun samePhone(a: String?, b: String?): Boolean {
        fun national(phone: String) = phone.filter { it.isDigit() || it == '+' }.removePrefix("+82").trimStart('0')
        return a != null && b != null && national(a) == national(b)
    }
}

/*
 * Backend stand-in (Backend.kt): sign-in, sign-out and the device token of app.auth.network.AuthApi;
 * the account's recovery (find the email, reset the password; no SMS service: a message to a phone
 * is kept in [State.sentMessages] and printed to the log); sign-up (a free email, a referral code,
 * which is a member's username, the registration) and the identity verification. The verification
 * service is a plain stand-in: its page (/identification/KEY, Backend.kt) goes straight back to the
 * return URL, and each verification is of a new person, the next of the numbers 010-9000-0001,
 * 010-9000-0002, ...; the check names the account that already has the number, if any.
 */
package backend

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.models.auth.IdentificationStart
import com.dorrivan.kream.models.auth.RegistrationCheckEmail
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCode
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserParam
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import java.util.UUID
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

    /** The verifications started: check key to the verified phone number. */
    val identifications = mutableMapOf<String, String>()
    private var verified = 0

    override suspend fun checkEmailUsable(registrationCheckEmailParam: RegistrationCheckEmailParam): RegistrationCheckEmail =
        RegistrationCheckEmail(b.state.userByEmail(registrationCheckEmailParam.email) == null)

    override suspend fun checkReferralCodeUsable(registrationCheckReferralCodeParam: RegistrationCheckReferralCodeParam): RegistrationCheckReferralCode =
        RegistrationCheckReferralCode(referrer(registrationCheckReferralCodeParam.code) != null)

    private fun referrer(code: String?): User? = b.state.users.firstOrNull { it.username != null && it.username.equals(code?.trim(), ignoreCase = true) }

    override suspend fun startIdentification(): IdentificationStart {
        val key = UUID.randomUUID().toString()
        identifications[key] = "010-9000-%04d".format(++verified)
        val page = "http://127.0.0.1:${b.port}/identification/$key"
        return IdentificationStart(page, emptyMap(), "$page/done", key, null, "auth/identification/$key/check", "GET")
    }

    /** The verified person's key (the check key) and the email of the account that has their number. */
    override suspend fun checkIdentification(requestId: String): IdentificationOk {
        val phone = identifications[requestId] ?: throw ApiError(400, 9999, "본인인증을 다시 진행해주세요.")
        return IdentificationOk(requestId, b.state.users.firstOrNull { samePhone(it.phone, phone) }?.email)
    }

    /** The signed-in user takes the verified number (an account without a phone, a changed phone). */
    override suspend fun confirmIdentification(params: IdentificationConfirmParam): User {
        val phone = identifications[params.idKey] ?: throw ApiError(400, 9999, "본인인증을 다시 진행해주세요.")
        return b.state.replaceUser(b.me().copy(phone = phone, latestVerifiedPhone = phone, isIdentified = true))
    }

    /** A new account for a verified person: a free email, a known referral code or none, a number no account has. */
    override suspend fun register(user: UserParam): User {
        val phone = identifications[user.idKey] ?: throw ApiError(400, 9999, "본인인증을 다시 진행해주세요.")
        if (b.state.userByEmail(user.email) != null) throw ApiError(400, 9999, "이미 사용 중인 이메일입니다.")
        if (b.state.users.any { samePhone(it.phone, phone) }) throw ApiError(400, 9999, "이미 가입된 휴대폰 번호입니다.")
        if (user.invitedReferralCode != null && referrer(user.invitedReferralCode) == null) throw ApiError(400, 9999, "추천인 코드를 확인해주세요.")
        val created = b.moshi.adapter(User::class.java).fromJsonValue(
            mapOf(
                "id" to (b.state.users.maxOf { it.id } + 1),
                "email" to user.email.trim(),
                "phone" to phone,
                "latest_verified_phone" to phone,
                "is_identified" to true,
                "is_admin" to false,
                "is_active" to true,
                "has_available_payment_methods" to false,
                "can_change_password" to (user.password != null),
                "password_change_required" to false,
                "usable_credit" to 0,
                "display_name" to user.displayName,
                "preferences" to b.moshi.adapter(com.dorrivan.kream.models.user.UserPreferences::class.java).toJsonValue(user.preferences)
            )
        )!!
        b.state.addUser(created, user.password.orEmpty())
        identifications.remove(user.idKey)
        return created
    }

    /** Phone numbers compare by their national digits: "+8201012345678" is "010-1234-5678". */
    private fun samePhone(a: String?, b: String?): Boolean {
        fun national(phone: String) = phone.filter { it.isDigit() || it == '+' }.removePrefix("+82").trimStart('0')
        return a != null && b != null && national(a) == national(b)
    }
}

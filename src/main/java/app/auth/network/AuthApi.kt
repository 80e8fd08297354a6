package app.auth.network

import com.dorrivan.kream.models.auth.AgeVerificationReview
import com.dorrivan.kream.models.auth.EmailFind
import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.models.auth.IdentificationStart
import com.dorrivan.kream.models.auth.PasswordReset
import com.dorrivan.kream.models.auth.RegisterDeviceTokenParam
import com.dorrivan.kream.models.auth.RegistrationCheckEmail
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCode
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.SocialLoginParam
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserLogin
import com.dorrivan.kream.models.user.UserParam
import com.dorrivan.kream.services.auth.AccessToken
import com.dorrivan.kream.services.auth.EmailFindParam
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.services.auth.PasswordResetParam

import retrofit2.Response

import vv.a_2
import vv.f_2
import vv.o_2
import vv.s_2

/**
 * Every call suspends. Model-typed results come from the response body, while logout and
 * registerDeviceToken return the raw Response.
 */
interface AuthApi {
    @f_2("auth/identification/age-verify-review/")
    suspend fun getAgeVerificationReview(): AgeVerificationReview

    @o_2("auth/registration")
    suspend fun register(@a_2 user: UserParam): User

    @o_2("auth/login")
    suspend fun login(@a_2 user: UserLogin): UserCredential

    /**
     * "service" appears both in braces in the path and as the argument to the parameter
     * annotation, so rename the two together.
     */
    @o_2("auth/social/{service}/login")
    suspend fun socialLogin(
        @s_2("service") service: String,
        @a_2 user: SocialLoginParam
    ): SocialLoginCredential

    @o_2("auth/reset_password")
    suspend fun resetPassword(@a_2 params: PasswordResetParam): PasswordReset

    @o_2("auth/check_email_usable")
    suspend fun checkEmailUsable(@a_2 registrationCheckEmailParam: RegistrationCheckEmailParam): RegistrationCheckEmail

    @o_2("auth/check_referral_code_usable")
    suspend fun checkReferralCodeUsable(@a_2 registrationCheckReferralCodeParam: RegistrationCheckReferralCodeParam): RegistrationCheckReferralCode

    @o_2("auth/find_email")
    suspend fun findEmail(@a_2 params: EmailFindParam): EmailFind

    /**
     * Response<Unit> lets the caller read the status code without parsing a body.
     * registerDeviceToken works the same way.
     */
    @o_2("auth/logout")
    suspend fun logout(@a_2 parameters: AccessToken): Response<Unit>

    @o_2("auth/device_tokens")
    suspend fun registerDeviceToken(@a_2 parameters: RegisterDeviceTokenParam): Response<Unit>

    /**
     * Unlike confirmIdentification, this call takes no body argument.
     */
    @o_2("auth/identification/start")
    suspend fun startIdentification(): IdentificationStart

    @o_2("auth/identification/confirm")
    suspend fun confirmIdentification(@a_2 params: IdentificationConfirmParam): User

    /**
     * request_id in braces and the string given for requestId must stay identical.
     */
    @f_2("auth/identification/{request_id}/check")
    suspend fun checkIdentification(@s_2("request_id") requestId: String): IdentificationOk
}
